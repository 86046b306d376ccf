// Stand-in for the cjt2325 camera library (not served by any registry): written from the app's calls.
package com.cjt2325.cameralibrary.util;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
