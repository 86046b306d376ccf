// Stand-in for the MVVMHabit library, written from the app's calls.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;


import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The application's SharedPreferences file "spUtils". Objects (putObject) are kept as JSON under their key, with their class name under
 * the key plus ".class", so getString(key) gives the JSON and getObject(key) the object.
 */
public final class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";
    private static final String CLASS_SUFFIX = ".class";
    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    // Looked up on every call, so a new application object (a new test) gets its own prefs.
    private SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).remove(key + CLASS_SUFFIX).apply();
    }

    /**
     * "" when there is no such string.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    /**
     * -1 when there is no such int.
     */
    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    /**
     * Stores the object as JSON (Gson) with its class name; null removes the key.
     */
    public void putObject(String key, Object object) {
        if (object == null) {
            sp().edit().remove(key).remove(key + CLASS_SUFFIX).apply();
            return;
        }
        sp().edit()
                .putString(key, new Gson().toJson(object))
                .putString(key + CLASS_SUFFIX, object.getClass().getName())
                .apply();
    }

    /**
     * The object stored with putObject, rebuilt from its JSON; null when the key holds none (or
     * holds a plain string), the class is gone or the JSON does not parse.
     */
    @SuppressWarnings("unchecked")
    public <T> T getObject(String key) {
        SharedPreferences sp = sp();
        String className = sp.getString(key + CLASS_SUFFIX, null);
        String json = sp.getString(key, null);
        if (className == null || json == null) {
            return null;
        }
        try {
            Class<?> type = Class.forName(className, true, SPUtils.class.getClassLoader());
            return (T) new Gson().fromJson(json, type);
        } catch (ClassNotFoundException | JsonParseException e) {
            return null;
        }
    }

    /**
     * Removes every value of this file.
     */
    public void clear() {
        sp().edit().clear().apply();
    }
}
