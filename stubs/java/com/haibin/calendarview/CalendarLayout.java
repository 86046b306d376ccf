package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the haibin CalendarView library's CalendarLayout: the column that holds the
 * calendar and the content under it. This stand-in always shows the whole month (it never folds
 * to one week), so it is always expanded.
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return true;
    }

    public boolean expand() {
        return true;
    }

    public void setModeOnlyMonthView() {
    }
}
