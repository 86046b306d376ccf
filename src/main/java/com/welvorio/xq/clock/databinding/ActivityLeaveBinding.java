/*
 * Declares the views and the variable of the leave request layout, which a subclass fills in. The
 * constructor stores five form rows, the title include and the submit button as final fields. The
 * view model lives in a protected field that the subclass's setViewModel writes and getViewModel
 * reads. The static inflate and bind overloads create a binding for activity_leave, with either
 * the default component or a given one.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.approval.newapplication.leave.LeaveViewModel;

/**
 * Base type for activity_leave: the title include, the leave type, start, end, length and reason rows and the submit button.
 */
public abstract class ActivityLeaveBinding extends ViewDataBinding {

    /**
     * The five row fields are typed only as View, so reaching their child views needs lookups or
     * casts.
     */
    public final View leaveEndtimeIl;

    public final View leaveLeavetimeIl;

    public final View leaveReasonIl;

    public final View leaveStarttimeIl;

    /**
     * This is the one row kept as a binding, so the include's variables can be set through it.
     */
    public final MyTitleLayoutBinding leaveTitleIl;

    public final View leaveTypeIl;

    public final Button submitBtn;

    @Bindable
    protected LeaveViewModel mViewModel;

    protected ActivityLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount, View leaveEndtimeIl, View leaveLeavetimeIl, View leaveReasonIl, View leaveStarttimeIl, MyTitleLayoutBinding leaveTitleIl, View leaveTypeIl, Button submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leaveEndtimeIl = leaveEndtimeIl;
        this.leaveLeavetimeIl = leaveLeavetimeIl;
        this.leaveReasonIl = leaveReasonIl;
        this.leaveStarttimeIl = leaveStarttimeIl;
        this.leaveTitleIl = leaveTitleIl;
        this.leaveTypeIl = leaveTypeIl;
        this.submitBtn = submitBtn;
    }

    public abstract void setViewModel(@Nullable LeaveViewModel viewModel);

    @Nullable
    public LeaveViewModel getViewModel() {
        // Returns the last value passed to setViewModel, or null before any call.
        return mViewModel;
    }

    public static ActivityLeaveBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLeaveBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityLeaveBinding>inflateInternal(inflater, R.layout.activity_leave, root, attachToRoot, component);
    }

    public static ActivityLeaveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLeaveBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and no attach, the root comes back detached.
        return ViewDataBinding.<ActivityLeaveBinding>inflateInternal(inflater, R.layout.activity_leave, null, false, component);
    }

    public static ActivityLeaveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLeaveBinding bind(View view, Object component) {
        // The view must be the root of an inflated activity_leave layout for the cast to hold.
        return (ActivityLeaveBinding)bind(component, view, R.layout.activity_leave);
    }
}
