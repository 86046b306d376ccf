/*
 * Converts dp to pixels by density, adding 0.5 before truncating: 10dp at density 1.5 gives 15px.
 */
package com.welvorio.xq.utils;

import android.content.Context;

/**
 * Converts sizes between dp and pixels.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
