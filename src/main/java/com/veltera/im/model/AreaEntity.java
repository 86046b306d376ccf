/*
 * Parses an area response of the form {success, code, data: {area: [...]}}: it copies the status
 * fields and turns each array element into a City through City.getInstanceFromJson.
 */
package com.veltera.im.model;

import com.veltera.im.citypicker.model.City;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AreaEntity implements Serializable {

    public boolean success;
    public int code;
    public List<City> cities;

    public AreaEntity() {
        this.cities = new ArrayList<>();
    }

    public static AreaEntity getInstanceFromJson(JSONObject jsonObject) {
        AreaEntity entity = new AreaEntity();
        entity.success = jsonObject.optBoolean("success");
        entity.code = jsonObject.optInt("code");
        JSONObject data = jsonObject.optJSONObject("data");
        // A missing data object or area array leaves cities as the empty list created by the
        // constructor, never null.
        JSONArray userArray = data != null ? data.optJSONArray("area") : null;
        if (userArray != null) {
            int length = userArray.length();
            for (int i = 0; i < length; i++) {
                // optJSONObject yields null for an element that is not an object, and that null is
                // passed to City's parser unchanged.
                JSONObject json = userArray.optJSONObject(i);
                City bean = City.getInstanceFromJson(json);
                entity.cities.add(bean);
            }
        }
        return entity;
    }
}
