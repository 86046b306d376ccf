/*
 * isMiui calls the hidden android.os.SystemProperties.get through reflection and counts any
 * non-empty value of the MIUI version property as MIUI.
 */
package com.welvorio.xq.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells the phone's system: MIUI (Xiaomi) sets the system property ro.miui.ui.version.name.
 */
public class RomUtil {

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getProp("ro.miui.ui.version.name"));
    }

    private static String getProp(String name) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            // Any failure to find or call the method gives null, which isMiui reads as empty and
            // so answers false.
            return (String) get.invoke(null, name);
        } catch (Exception e) {
            return null;
        }
    }
}
