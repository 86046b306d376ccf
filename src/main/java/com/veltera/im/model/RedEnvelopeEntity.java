/*
 * Parses a red-envelope record. Every scalar field is copied as a string with optString, so a
 * missing key becomes an empty string. The optional userList array becomes UserInfo entries that
 * hold only id, name, icon, money and ctime. Unlike GroupInfoEntity, the entries are built field
 * by field here, not through UserInfo.getInstanceFromJson.
 */
package com.veltera.im.model;

import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RedEnvelopeEntity implements Serializable {

    public String id;
    public String uid;
    public String getUid;
    public String sendIcon;
    public String userName;
    public String getUserName;
    public String getIcon;
    public String getMoney;
    public String utime;
    public String money;
    public String title;
    public String status;
    public List<UserInfo> users;

    public RedEnvelopeEntity() {
        this.users = new ArrayList<>();
    }

    public static RedEnvelopeEntity getInstanceFromJson(JSONObject json) {
        RedEnvelopeEntity entity = new RedEnvelopeEntity();
        entity.id = json.optString("id");
        entity.money = json.optString("money");
        entity.uid = json.optString("uid");
        entity.status = json.optString("status");
        entity.getUid = json.optString("getUid");
        entity.title = json.optString("title");
        entity.userName = json.optString("userName");
        entity.sendIcon = json.optString("sendIcon");
        entity.getUserName = json.optString("getUserName");
        entity.getIcon = json.optString("getIcon");
        entity.getMoney = json.optString("getMoney");
        entity.utime = json.optString("utime");
        // optJSONArray yields null for a missing or non-array userList. Whenever the loop does not
        // run, users stays the constructor's empty list.
        JSONArray userList = json.optJSONArray("userList");
        if (!CommonUtil.isBlank(userList)) {
            if (userList.length() > 0) {
                for (int i = 0; i < userList.length(); i++) {
                    // Each element must be a JSON object. Otherwise optJSONObject returns null,
                    // and the optString calls below throw NullPointerException.
                    JSONObject jsonObject = userList.optJSONObject(i);
                    // Only five UserInfo fields are set; every other field keeps UserInfo's own
                    // default.
                    UserInfo userInfo = new UserInfo();
                    userInfo.id = jsonObject.optString("id");
                    userInfo.name = jsonObject.optString("name");
                    userInfo.icon = jsonObject.optString("icon");
                    userInfo.money = jsonObject.optString("money");
                    userInfo.ctime = jsonObject.optString("ctime");
                    entity.users.add(userInfo);
                }
            }
        }
        return entity;
    }
}
