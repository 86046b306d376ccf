/*
 * Declares the typed binding for the activity_attendance_status layout. It exposes the header
 * images and texts, a CalendarLayout, a CalendarView, a NestedScrollView and a status image as
 * public final fields, plus a bindable AttendanceStatusViewModel slot. The static inflate and bind
 * factories create or attach a binding for that layout. A subclass implements setViewModel and the
 * rebinding behaviour.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.attendancestatus.AttendanceStatusViewModel;

public abstract class ActivityAttendanceStatusBinding extends ViewDataBinding {

    public final ImageView attendanceBackImg;

    public final TextView attendanceMonthDayTv;

    public final ImageView attendanceMonthlyImg;

    public final TextView attendanceStatusTv;

    /**
     * The two calendar widgets from the com.haibin.calendarview library are held with their
     * concrete classes, so callers can use their full APIs without casting.
     */
    public final CalendarLayout calendarLayout;

    public final CalendarView calendarView;

    public final ImageView dummyStatusImg;

    public final NestedScrollView nestedScrollView;

    /**
     * Only the subclass's setViewModel assigns this field; getViewModel returns whatever was last
     * stored, or null before any assignment.
     */
    @Bindable
    protected AttendanceStatusViewModel mViewModel;

    /**
     * Parameters arrive in alphabetical field order, not slot order, and the subclass does the
     * mapping: for example, attendanceStatusTv is fourth here but comes from slot 7.
     */
    protected ActivityAttendanceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView attendanceBackImg, TextView attendanceMonthDayTv, ImageView attendanceMonthlyImg,
          TextView attendanceStatusTv, CalendarLayout calendarLayout, CalendarView calendarView,
          ImageView dummyStatusImg, NestedScrollView nestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attendanceBackImg = attendanceBackImg;
        this.attendanceMonthDayTv = attendanceMonthDayTv;
        this.attendanceMonthlyImg = attendanceMonthlyImg;
        this.attendanceStatusTv = attendanceStatusTv;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.dummyStatusImg = dummyStatusImg;
        this.nestedScrollView = nestedScrollView;
    }

    public abstract void setViewModel(@Nullable AttendanceStatusViewModel viewModel);

    @Nullable
    public AttendanceStatusViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies DataBindingUtil's default component; attachToRoot decides whether the inflated root
     * is added to root.
     */
    public static ActivityAttendanceStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This explicit-component variant is the one the three-argument overload delegates to.
     */
    @Deprecated
    public static ActivityAttendanceStatusBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAttendanceStatusBinding>inflateInternal(inflater, R.layout.activity_attendance_status, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller is responsible for placing the returned root, for
     * example with setContentView.
     */
    public static ActivityAttendanceStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAttendanceStatusBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityAttendanceStatusBinding>inflateInternal(inflater, R.layout.activity_attendance_status, null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static ActivityAttendanceStatusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAttendanceStatusBinding bind(View view, Object component) {
        return (ActivityAttendanceStatusBinding)bind(component, view, R.layout.activity_attendance_status);
    }
}
