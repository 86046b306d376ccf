/*
 * Item-click version of OnClickListener: it forwards a click to ItemClickListener only when more
 * than MIN_CLICK_DELAY_TIME ms have passed since the last forwarded click.
 */
package com.veltera.im;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

public abstract class OnItemClickListener implements AdapterView.OnItemClickListener{

    //两次点击按钮之间的间隔，目前为1000ms
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    //最后一次点击的时间
    private long lastClickTime = 0;

    public abstract void ItemClickListener(AdapterView<?> parent, View view, int position, long id);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Dropped clicks leave lastClickTime unchanged, so during rapid tapping a click fires
        // again 1000 ms after the last forwarded click, not after the last tap.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            ItemClickListener(parent, view, position, id);
        }
    }
}
