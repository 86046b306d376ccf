/*
 * Sets the status bar to a colour resource. The window is first flagged to draw the system bar
 * backgrounds itself, or the colour would not show.
 */
package com.welvorio.xq.utils;

import android.app.Activity;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Colours the status bar of a screen.
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int colorId) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }
}
