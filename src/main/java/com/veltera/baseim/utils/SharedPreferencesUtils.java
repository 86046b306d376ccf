package com.veltera.baseim.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.veltera.baseim.BaseApplication;

/**
 * The IM module's small settings, in the preferences file "im_settings".
 */
public class SharedPreferencesUtils {

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences("im_settings", Context.MODE_PRIVATE);
    }

    /** "1" (the sticker set is shown, the default) or "0" (removed) for the set name of user master. */
    public static String getEmotionSP(String name, String master) {
        return sp().getString(name + "_" + master, "1");
    }

    public static void setEmotionSP(String name, String master, String value) {
        sp().edit().putString(name + "_" + master, value).apply();
    }

    /** The id of the newest notice of kind key that user uid has been told of; "0" at first. */
    public static String getNoticeFriendsIndex(String uid, String key) {
        return sp().getString(key + "_" + uid, "0");
    }

    public static void setNoticeFriendsIndex(String uid, String id, String key) {
        sp().edit().putString(key + "_" + uid, id).apply();
    }

    /** The city the user picked on the plugin home; "" until one is picked. */
    public static String getSpCity(String uid) {
        return sp().getString("city_" + uid, "");
    }

    public static void setSpCity(String uid, String city) {
        sp().edit().putString("city_" + uid, city).apply();
    }

    public static void setHuaWeiToken(String token) {
        sp().edit().putString("huawei_token", token).apply();
    }

    public static String getMeizuPushId() {
        return sp().getString("meizu_push_id", "");
    }

    public static void setMeizuPushId(String id) {
        sp().edit().putString("meizu_push_id", id).apply();
    }
}
