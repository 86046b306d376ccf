/*
 * Stand-in for the Xiaomi push SDK's log hook (not served): keeps the app's logger; the plain push
 * stand-in has nothing to log.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    public static void setLogger(Context context, LoggerInterface logger) {
    }
}
