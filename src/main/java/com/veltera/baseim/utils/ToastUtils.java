/*
 * Shows short or long toasts of a text or string resource; every public method goes through
 * show().
 */
package com.veltera.baseim.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short and long toasts; one asked for off the main thread is shown on it.
 */
public class ToastUtils {

    public static void showShort(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    private static void show(final Context context, final String text, final int duration) {
        // A thread without a looper gives null here and takes the posted path.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            // The toast then appears later on the main thread, after show() has returned, so the
            // caller does not wait for it.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, duration).show();
                }
            });
        }
    }
}
