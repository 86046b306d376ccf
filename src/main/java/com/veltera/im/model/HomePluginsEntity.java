/*
 * Maps one plugin JSON object onto plain fields. HomeEntity uses it for both its home and its
 * personal plugin lists. Missing keys fall back to org.json defaults: an empty string for text and
 * 0 for integers.
 */
package com.veltera.im.model;

import java.io.Serializable;

import org.json.JSONObject;

public class HomePluginsEntity implements Serializable {
    public long id;
    public long aid;
    public long ctime;
    public long utime;
    public String info;
    public String icon;
    public int type;
    public String address; //插件地址
    public String image;
    public String name; //名字
    public double version; //版本号
    public String content;

    public static HomePluginsEntity getInstanceFromJson(JSONObject jsonObject) {
        HomePluginsEntity entity = new HomePluginsEntity();
        entity.id = jsonObject.optLong("id");
        entity.aid = jsonObject.optLong("aid");
        entity.info = jsonObject.optString("info");
        entity.icon = jsonObject.optString("icon");
        entity.name = jsonObject.optString("name");
        entity.image = jsonObject.optString("image");
        entity.type = jsonObject.optInt("type");
        // optDouble returns NaN, not 0, when version is missing or not numeric, and NaN compares
        // false against every number.
        entity.version = jsonObject.optDouble("version");
        entity.content = jsonObject.optString("content");
        entity.address = jsonObject.optString("address");
        // The times are read as longs here, while GroupInfoEntity keeps ctime and utime as
        // strings.
        entity.ctime = jsonObject.optLong("ctime");
        entity.utime = jsonObject.optLong("utime");
        return entity;
    }
}
