/*
 * Parses one chat group from a JSON object at two depths. One parse copies only the scalar fields;
 * the other also reads allanceNum, the member list and the creating user. Missing keys become
 * empty strings or 0 through optString and optInt. userInfos starts as an empty list, so callers
 * can iterate it without a null check.
 */
package com.veltera.im.model;

import com.veltera.baseim.model.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupInfoEntity implements Serializable {

    public String uid;
    public String cgid;
    public int type;
    public String name;
    public String icon;
    public String ctime;
    public String utime;
    public String num;
    public String notice; //群公告
    public String check;
    public String allanceNum;
    public UserInfo userInfo; //群主
    public List<UserInfo> userInfos; //群成员列表

    public GroupInfoEntity() {

        this.userInfos = new ArrayList<>();
    }

    /**
     * Flat parse only: allanceNum and userInfo stay null and userInfos stays empty.
     */
    public static GroupInfoEntity getInstanceFromJson(JSONObject json) {
        GroupInfoEntity entity = new GroupInfoEntity();
        entity.uid = json.optString("uid");
        entity.cgid = json.optString("cgid");
        entity.type = json.optInt("type");
        entity.name = json.optString("name");
        entity.icon = json.optString("icon");
        entity.ctime = json.optString("ctime");
        entity.utime = json.optString("utime");
        entity.num = json.optString("num");
        entity.notice = json.optString("notice");
        entity.check = json.optString("check");
        return entity;
    }

    /**
     * Repeats the flat fields and adds allanceNum, then reads the members and the creator inside
     * one try block.
     */
    public static GroupInfoEntity getInstanceFromJsonInfn(JSONObject json) {

        GroupInfoEntity entity = new GroupInfoEntity();
        entity.uid = json.optString("uid");
        entity.cgid = json.optString("cgid");
        entity.type = json.optInt("type");
        entity.name = json.optString("name");
        entity.icon = json.optString("icon");
        entity.ctime = json.optString("ctime");
        entity.utime = json.optString("utime");
        entity.num = json.optString("num");
        entity.notice = json.optString("notice");
        entity.check = json.optString("check");
        entity.allanceNum = json.optString("allanceNum");
        try {
            // getJSONArray throws JSONException when userList is absent or not an array. The catch
            // prints it and returns the entity as parsed so far, so a missing userList also skips
            // the creator below.
            JSONArray userList = json.getJSONArray("userList");
            if (userList.length() > 0) {
                for (int i = 0; i < userList.length(); i++) {
                    UserInfo userInfo = UserInfo.getInstanceFromJson(userList.getJSONObject(i));
                    entity.userInfos.add(userInfo);
                }
            }
            // This runs after the members are read, so a failure here keeps the members already
            // added. A missing creatUser leaves userInfo null.
            entity.userInfo = UserInfo.getInstanceFromJson(json.getJSONObject("creatUser"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entity;
    }
}
