package com.veltera.im.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The IM app's settings kept across starts (preferences file "im_preference"): the soft keyboard
 * height, which the sticker panel takes as its own height.
 */
public class PreferenceManager {

    private static PreferenceManager instance;
    private final SharedPreferences sp;

    private PreferenceManager(Context context) {
        sp = context.getSharedPreferences("im_preference", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new PreferenceManager(context.getApplicationContext());
        }
    }

    public static PreferenceManager getInstance() {
        return instance;
    }

    public void setSoftKeybardHeight(int height) {
        sp.edit().putInt("soft_keybard_height", height).apply();
    }

    /** 0 until the keyboard has been seen. */
    public int getSoftKeybardHeight() {
        return sp.getInt("soft_keybard_height", 0);
    }
}
