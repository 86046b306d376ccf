/*
 * Declares the typed view fields for activity_clock, including the nested title-bar binding, and
 * the ClockViewModel variable, leaving setViewModel to the concrete subclass. Instances come from
 * the static inflate and bind methods, which pass the layout id to ViewDataBinding so it can build
 * the matching subclass. The overloads without a component argument use the default binding
 * component.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ClockViewModel;

/**
 * Base type for activity_clock: the title include, today's date, the clock-in button, the record/leave/leave-audit entries and the month's records.
 */
public abstract class ActivityClockBinding extends ViewDataBinding {

    public final Button clockInBtn;

    public final TextView clockDateTv;

    public final TextView clockLeaveAuditTv;

    public final TextView clockLeaveTv;

    public final RecyclerView clockRecordRecy;

    public final TextView clockRecordTv;

    /**
     * The binding of the included title layout. Its views and its title view model are reached
     * through this field.
     */
    public final MyTitleLayoutBinding clockTitleIl;

    /**
     * Set by the subclass's setViewModel and returned by getViewModel, so it stays null until a
     * model is set.
     */
    @Bindable
    protected ClockViewModel mViewModel;

    /**
     * The views arrive already resolved, in the order the subclass reads them from the mapped
     * bindings array.
     */
    protected ActivityClockBinding(Object _bindingComponent, View _root, int _localFieldCount, Button clockInBtn, TextView clockDateTv, TextView clockLeaveAuditTv, TextView clockLeaveTv, RecyclerView clockRecordRecy, TextView clockRecordTv, MyTitleLayoutBinding clockTitleIl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clockInBtn = clockInBtn;
        this.clockDateTv = clockDateTv;
        this.clockLeaveAuditTv = clockLeaveAuditTv;
        this.clockLeaveTv = clockLeaveTv;
        this.clockRecordRecy = clockRecordRecy;
        this.clockRecordTv = clockRecordTv;
        this.clockTitleIl = clockTitleIl;
    }

    public abstract void setViewModel(@Nullable ClockViewModel viewModel);

    @Nullable
    public ClockViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityClockBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClockBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ActivityClockBinding>inflateInternal(inflater, R.layout.activity_clock, root, attachToRoot, component);
    }

    public static ActivityClockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClockBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the inflated root gets no parent layout parameters.
        return ViewDataBinding.<ActivityClockBinding>inflateInternal(inflater, R.layout.activity_clock, null, false, component);
    }

    public static ActivityClockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClockBinding bind(View view, Object component) {
        // The view must be the root of an inflated activity_clock layout for this cast to hold.
        return (ActivityClockBinding)bind(component, view, R.layout.activity_clock);
    }
}
