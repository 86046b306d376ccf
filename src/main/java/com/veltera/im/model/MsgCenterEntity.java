/*
 * Parses one page of a cursor-paged message list. The cursor fields and the hasnext flag come from
 * the top level, and each element of the data array becomes a MessageEntity in messages, in array
 * order.
 */
package com.veltera.im.model;

import com.veltera.baseim.model.MessageEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgCenterEntity implements Serializable {

    public String cursor;
    public String size;
    public String preCursor;
    public String nextCursor;
    public boolean hasnext; //true-还有下一页 false-没有下一页
    public List<MessageEntity> messages;

    public MsgCenterEntity() {
        this.messages = new ArrayList<>();
    }

    public static MsgCenterEntity getInstanceFromJson(JSONObject json) {
        MsgCenterEntity obj = new MsgCenterEntity();
        // The cursors and the size are kept as strings, and optString turns a missing key into an
        // empty string.
        obj.cursor = json.optString("cursor");
        obj.size = json.optString("size");
        obj.preCursor = json.optString("preCursor");
        obj.nextCursor = json.optString("nextCursor");
        obj.hasnext = json.optBoolean("hasnext");
        try {
            // When data is missing or not an array, getJSONArray throws. The catch prints the
            // error and the page is returned with an empty messages list and its cursor fields
            // already set.
            JSONArray data = json.getJSONArray("data");
            if (data != null) {
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    // Elements that are not objects reach MessageEntity.getInstanceFromJson as
                    // null.
                    JSONObject jsonObject = data.optJSONObject(i);
                    MessageEntity entity = MessageEntity.getInstanceFromJson(jsonObject);
                    obj.messages.add(entity);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
