package com.welvorio.xq.ui;

import android.view.View;

/**
 * A click listener that lets through at most one click per second, so a double tap does not run
 * the action twice.
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime;

    public abstract void OnMultiClick(View view);

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            OnMultiClick(v);
        }
    }
}
