package com.welvorio.xq.utils;

/**
 * Filters repeated taps: isFastClick() is true for a tap that comes at least a second after the
 * last one that got through, false for the taps in between.
 */
public class UtilFastClick {

    private static final int MIN_DELAY_TIME = 1000;

    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = currentClickTime;
            return true;
        }
        return false;
    }
}
