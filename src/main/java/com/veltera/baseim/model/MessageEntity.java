package com.veltera.baseim.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One notice: a payload of a push frame (type 4: id, title, content and time) or an entry of the
 * notice pager (a friend request: who asked (otherId, applayName, extStr = the asker's icon), what
 * was answered (status: 1 waiting, 2 agreed, 3 refused)).
 */
public class MessageEntity implements Serializable {
    public String id;
    public String title;
    public String info;
    public String ctime;
    public String otherId;
    public String applayName;
    public String extStr;
    public String status;

    public static MessageEntity getInstanceFromJson(JSONObject json) {
        MessageEntity entity = new MessageEntity();
        entity.id = json.optString("id");
        entity.title = json.optString("title");
        entity.info = json.optString("info");
        entity.ctime = json.optString("ctime");
        entity.otherId = json.optString("otherId");
        entity.applayName = json.optString("applayName");
        entity.extStr = json.optString("extStr");
        entity.status = json.optString("status");
        return entity;
    }
}
