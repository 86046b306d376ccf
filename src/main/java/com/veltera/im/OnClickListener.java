/*
 * Abstract click listener that drops any click arriving within MIN_CLICK_DELAY_TIME of the last
 * accepted one and passes the rest to the subclass's OnClickListener method.
 */
package com.veltera.im;

import android.util.Log;
import android.view.View;

import java.util.Calendar;

public abstract class OnClickListener implements View.OnClickListener {

    //两次点击按钮之间的间隔，目前为1000ms
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    //最后一次点击的时间
    private long lastClickTime = 0;

    public abstract void OnClickListener(View view);

    @Override
    public void onClick(View view) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strict: accepted clicks at t and t+1200 ms both fire, while a click at
        // t+600 ms or exactly t+1000 ms is dropped.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            Log.d("", "onClick: ");
            lastClickTime = currentTime;
            OnClickListener(view);
        }

    }
}
