/*
 * Parses the home-screen response into one object: the success and code fields, then, from its
 * data object, four lists and a city. Each list is filled by passing every array element to its
 * element type's getInstanceFromJson, in array order. AppData casts its cached entry under
 * APPDATA_KEY to this class, so instances are also kept in that cache.
 */
package com.veltera.im.model;

import com.veltera.im.citypicker.model.City;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeEntity implements Serializable {
    public City city;
    public List<BannerEntity> banners;
    public List<HomePluginsEntity> homePluginss;
    public List<HomePluginsEntity> myPluginss;
    public List<AdvertisingEntity> advertisings;
    public boolean success;
    public int code;

    public HomeEntity() {
        this.banners = new ArrayList<>();
        this.homePluginss = new ArrayList<>();
        this.myPluginss = new ArrayList<>();
        this.advertisings = new ArrayList<>();
    }

    public static HomeEntity getInstanceFromJson(JSONObject jsonObject) {
        HomeEntity entity = new HomeEntity();
        entity.success = jsonObject.optBoolean("success");
        entity.code = jsonObject.optInt("code");
        JSONObject data = jsonObject.optJSONObject("data");
        if (data == null) {
            data = new JSONObject();
        }

        // A missing array is skipped and leaves the constructor's empty list in place. The three
        // blocks below follow the same rule.
        JSONArray bannerList = data.optJSONArray("bannerList");

        if (bannerList != null) {
            int length = bannerList.length();
            for (int i = 0; i < length; i++) {
                JSONObject json = bannerList.optJSONObject(i);
                BannerEntity bean = BannerEntity.getInstanceFromJson(json);
                entity.banners.add(bean);
            }
        }

        JSONArray homePlugins = data.optJSONArray("homePlugins");

        if (homePlugins != null) {
            int length = homePlugins.length();
            for (int i = 0; i < length; i++) {
                JSONObject json = homePlugins.optJSONObject(i);
                HomePluginsEntity bean = HomePluginsEntity.getInstanceFromJson(json);
                entity.homePluginss.add(bean);
            }
        }

        // myPlugins uses the same element type as homePlugins but fills its own list.
        JSONArray myPlugins = data.optJSONArray("myPlugins");

        if (myPlugins != null) {
            int length = myPlugins.length();
            for (int i = 0; i < length; i++) {
                JSONObject json = myPlugins.optJSONObject(i);
                HomePluginsEntity bean = HomePluginsEntity.getInstanceFromJson(json);
                entity.myPluginss.add(bean);
            }
        }

        JSONArray advertisingList = data.optJSONArray("advertisingList");

        if (advertisingList != null) {
            int length = advertisingList.length();
            for (int i = 0; i < length; i++) {
                JSONObject json = advertisingList.optJSONObject(i);
                AdvertisingEntity bean = AdvertisingEntity.getInstanceFromJson(json);
                entity.advertisings.add(bean);
            }
        }
        // area is not null-checked. When it is missing, null goes to City.getInstanceFromJson, and
        // that method decides what city then holds.
        JSONObject area = data.optJSONObject("area");
        entity.city = City.getInstanceFromJson(area);

        return entity;
    }
}
