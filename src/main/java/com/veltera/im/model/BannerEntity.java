package com.veltera.im.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One banner of the plugin home: its picture and the page it opens.
 */
public class BannerEntity implements Serializable {
    public String id;
    public String title;
    public String image;
    public String url;

    public static BannerEntity getInstanceFromJson(JSONObject json) {
        BannerEntity entity = new BannerEntity();
        entity.id = json.optString("id");
        entity.title = json.optString("title");
        entity.image = json.optString("image");
        entity.url = json.optString("url");
        return entity;
    }
}
