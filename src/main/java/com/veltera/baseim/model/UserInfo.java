package com.veltera.baseim.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The IM user: the one logged in (kept in MsgCache "user_info") and any user the IM server lists
 * (friends, group members, search results).
 */
public class UserInfo implements Serializable {

    public String id;
    public String name;
    public String icon;
    public String token;
    public String phone;
    public String password;
    /** 1 male, else female. */
    public int sex;
    public String number;
    public String info;
    public String remark;
    /** Host, port and register id of the push socket (MsgPushService); the chat socket uses the same. */
    public String notice;
    public String tzPoint;
    public String noticeId;
    /** 1 when the user is a friend of the account, 0 when not. */
    public int isFriends;
    public String money;
    public String diamond;
    /** Ticked in a list that picks users: 1 not ticked, 2 ticked. */
    public int check = 1;
    public String ctime;
    public String type;
    /** First letter of the name for the contact list index, set by CommonUtil.setUserInitialLetter. */
    public String initialLetter;

    public static UserInfo getInstanceFromJson(JSONObject json) {
        UserInfo info = new UserInfo();
        info.id = json.optString("id");
        info.name = json.optString("name");
        info.icon = json.optString("icon");
        info.token = json.optString("token");
        info.phone = json.optString("phone");
        info.sex = json.optInt("sex");
        info.number = json.optString("number");
        info.info = json.optString("info");
        info.remark = json.optString("remark");
        info.notice = json.optString("notice");
        info.tzPoint = json.optString("tzPoint");
        info.noticeId = json.optString("noticeId");
        info.isFriends = json.optInt("isFriends");
        info.money = json.optString("money");
        info.diamond = json.optString("diamond");
        info.ctime = json.optString("ctime");
        info.type = json.optString("type");
        return info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getSex() {
        return sex;
    }

    public String getNumber() {
        return number;
    }

    public String getInfo() {
        return info;
    }

    public String getRemark() {
        return remark;
    }

    public String getNotice() {
        return notice;
    }

    public String getTzPoint() {
        return tzPoint;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public int getIsFriends() {
        return isFriends;
    }

    public String getMoney() {
        return money;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInitialLetter() {
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }
}
