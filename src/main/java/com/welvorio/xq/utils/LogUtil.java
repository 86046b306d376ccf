package com.welvorio.xq.utils;

import android.util.Log;

/**
 * Writes to the system log.
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
