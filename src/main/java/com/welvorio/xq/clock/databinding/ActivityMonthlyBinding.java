/*
 * Declares the variable of the monthly layout, with no views of its own. The view model lives in a
 * protected field that a subclass's setViewModel writes and getViewModel reads back. The static
 * inflate and bind overloads create a binding for activity_monthly, with either DataBindingUtil's
 * default component or a component the caller gives.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.monthly.MonthlyViewModel;

/**
 * Base type for activity_monthly. The monthly screen looks its views up by id; the view model is only stored for getViewModel.
 */
public abstract class ActivityMonthlyBinding extends ViewDataBinding {

    @Bindable
    protected MonthlyViewModel mViewModel;

    protected ActivityMonthlyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses decide whether setting the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MonthlyViewModel viewModel);

    @Nullable
    public MonthlyViewModel getViewModel() {
        // Returns the last value passed to setViewModel, or null before any call.
        return mViewModel;
    }

    public static ActivityMonthlyBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMonthlyBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityMonthlyBinding>inflateInternal(inflater, R.layout.activity_monthly, root, attachToRoot, component);
    }

    public static ActivityMonthlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMonthlyBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and no attach, the root comes back detached.
        return ViewDataBinding.<ActivityMonthlyBinding>inflateInternal(inflater, R.layout.activity_monthly, null, false, component);
    }

    public static ActivityMonthlyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMonthlyBinding bind(View view, Object component) {
        // The view must be the root of an inflated activity_monthly layout for the cast to hold.
        return (ActivityMonthlyBinding)bind(component, view, R.layout.activity_monthly);
    }
}
