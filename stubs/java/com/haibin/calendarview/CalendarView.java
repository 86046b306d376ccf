/*
 * Builds the header and a six-by-seven grid of cells once in the constructor; draw() repaints
 * every cell from the shown month, the selected day and the marked days, while pick() and
 * showMonth() change that state, redraw, and then tell the listeners.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the haibin CalendarView library (not served by any registry): a month grid (a row
 * of weekday names, then the month's days in weeks starting on Sunday). It marks the days a screen
 * hands to setSchemeDate, keeps one selected day (today at first) and reports the day the user
 * taps; when the month may scroll, a horizontal swipe shows the next or previous month and reports
 * the change. Days of other months are left blank.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF5DCB65;

    private final int curYear;
    private final int curMonth;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private boolean monthViewScrollable = true;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnWeekChangeListener weekChangeListener;
    private final List<TextView> cells = new ArrayList<>();
    private final GestureDetector gestures;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        shownYear = curYear;
        shownMonth = curMonth;
        selected = day(curYear, curMonth, today.get(java.util.Calendar.DAY_OF_MONTH));
        LinearLayout head = row();
        for (String name : WEEK) {
            head.addView(cell(name));
        }
        for (int week = 0; week < 6; week++) {
            LinearLayout row = row();
            for (int i = 0; i < 7; i++) {
                final TextView cell = cell("");
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pick(Integer.parseInt(cell.getText().toString()));
                    }
                });
                cells.add(cell);
                row.addView(cell);
            }
        }
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (!monthViewScrollable || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                showMonth(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        draw();
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(0xFF333333);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private void draw() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.size(); i++) {
            TextView cell = cells.get(i);
            int number = i - offset + 1;
            if (number < 1 || number > days) {
                cell.setText("");
                cell.setBackground(null);
                cell.setClickable(false);
                continue;
            }
            cell.setText(String.valueOf(number));
            cell.setClickable(true);
            Calendar calendar = day(shownYear, shownMonth, number);
            Calendar marked = schemes.get(calendar.toString());
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            if (calendar.equals(selected)) {
                background.setColor(SELECTED_COLOR);
                cell.setTextColor(Color.WHITE);
            } else {
                background.setColor(Color.TRANSPARENT);
                cell.setTextColor(0xFF333333);
            }
            if (marked != null) {
                background.setStroke((int) (2 * getResources().getDisplayMetrics().density), marked.getSchemeColor());
            }
            cell.setBackground(background);
        }
    }

    private void pick(int number) {
        selected = day(shownYear, shownMonth, number);
        Calendar marked = schemes.get(selected.toString());
        if (marked != null) {
            selected.setSchemeColor(marked.getSchemeColor());
            selected.setScheme(marked.getScheme());
        }
        draw();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, true);
        }
    }

    /** Shows the month after (1) or before (-1) the one shown; the selection moves to its first day. */
    private void showMonth(int step) {
        shownMonth += step;
        if (shownMonth > 12) {
            shownMonth = 1;
            shownYear++;
        } else if (shownMonth < 1) {
            shownMonth = 12;
            shownYear--;
        }
        selected = day(shownYear, shownMonth, 1);
        draw();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return gestures.onTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** The marked days, keyed by Calendar.toString(); replaces the marks shown before. */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate == null ? new HashMap<String, Calendar>() : new HashMap<>(schemeDate);
        draw();
    }

    /**
     * Empty in this stub, unlike the library, where it limits the grid to the shown month's days;
     * here other months' cells stay blank anyway.
     */
    public void setOnlyCurrentMode() {
    }

    /**
     * Empty here, unlike the library, where it also shows the neighbouring months' days; this stub
     * never draws them.
     */
    public void setAllMode() {
    }

    public void setMonthViewScrollable(boolean monthViewScrollable) {
        this.monthViewScrollable = monthViewScrollable;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /**
     * Kept but never called, as this stub has no week view; the library calls it when the shown
     * week changes.
     */
    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        this.weekChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called by this stub, which keeps no date range; the library calls it for a tapped
         * day outside its range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }
}
