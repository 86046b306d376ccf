// Stand-in for Umeng's push service, which talks to Umeng's servers and can't be had here: a plain stand-in
// that lets the app run. It sends no notifications; registering gives this install's own device token, and the
// click handler is kept for a tap on a notification.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    // Umeng common's UMConfigure.init looks for this field to tell a push SDK it supports (6.2.0 or later) and toasts
    // a warning at every start when it is missing; only its presence counts.
    public static boolean isZyb;
    private static PushAgent instance;
    private final Context context;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Answers on the main thread with a token made once for this install. */
    public void register(final IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        final String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(deviceToken);
            }
        });
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }
}
