package com.veltera.im.citypicker.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A city of area/getAllAreaList and of the plugin home's area.
 */
public class City implements Serializable {
    public String id;
    public String name;
    public String pinyin;

    /** An empty city for a missing object. */
    public static City getInstanceFromJson(JSONObject json) {
        City city = new City();
        if (json != null) {
            city.id = json.optString("id");
            city.name = json.optString("name");
            city.pinyin = json.optString("pinyin");
        }
        return city;
    }
}
