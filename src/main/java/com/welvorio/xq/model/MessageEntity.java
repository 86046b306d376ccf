/*
 * Holds one notification record as public string fields that the static factory fills from a JSON
 * object. Every value stays a string, including score, status and the two time fields.
 */
package com.welvorio.xq.model;

import java.io.Serializable;

import org.json.JSONObject;

public class MessageEntity implements Serializable {
    public String id;
    public String extStr;// 备注
    public String info;// 内容
    public String title; //标题
    public String applyType; //通知分类
    public String otherId; //受理人的ID
    public String applayName; //申请人
    public String uname;//通知人
    public String roomName;
    public String allianceName;
    public String score;
    public String status;
    public String type;
    public String utime;
    public String ctime;


    /**
     * Each key is read with optString, so a missing key becomes an empty string rather than null
     * or an exception, and numbers come back as their text. The id key is read twice, and the
     * second read stores the same value.
     */
    public static MessageEntity getInstanceFromJson(JSONObject json){
        MessageEntity e = new MessageEntity();
        e.id = json.optString("id");
        e.extStr = json.optString("extStr");
        e.info = json.optString("info");
        e.title = json.optString("title");
        e.applyType = json.optString("applyType");
        e.otherId = json.optString("otherId");
        e.applayName = json.optString("applayName");
        e.uname = json.optString("uname");
        e.roomName = json.optString("roomName");
        e.allianceName = json.optString("allianceName");
        e.score = json.optString("score");
        e.status = json.optString("status");
        e.type = json.optString("type");
        e.utime = json.optString("utime");
        e.id = json.optString("id");
        e.ctime = json.optString("ctime");
        return e;
    }
}
