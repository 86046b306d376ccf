/*
 * Declares the views and the variable of the clock settings layout, which a subclass fills in. The
 * constructor stores the title include, the tab strip, the pager and the right image view as final
 * fields. The view model lives in a protected field that the subclass's setViewModel writes and
 * getViewModel reads. The static inflate and bind overloads create a binding for
 * activity_clock_set, with either the default component or a given one.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.setting.ClockSetViewModel;

/**
 * Base type for activity_clock_set: the title include, the add button, the place/WiFi tabs and their pages.
 */
public abstract class ActivityClockSetBinding extends ViewDataBinding {

    /**
     * Typed as the include's own binding, so the include's variables are set through this field.
     */
    public final MyTitleLayoutBinding clockSetIl;

    public final SlidingTabLayout clocksetTitleStab;

    public final ViewPager clocksetVp;

    public final ImageView rightView;

    @Bindable
    protected ClockSetViewModel mViewModel;

    protected ActivityClockSetBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleLayoutBinding clockSetIl, SlidingTabLayout clocksetTitleStab, ViewPager clocksetVp, ImageView rightView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clockSetIl = clockSetIl;
        this.clocksetTitleStab = clocksetTitleStab;
        this.clocksetVp = clocksetVp;
        this.rightView = rightView;
    }

    public abstract void setViewModel(@Nullable ClockSetViewModel viewModel);

    @Nullable
    public ClockSetViewModel getViewModel() {
        // Returns the last value passed to setViewModel, or null if nothing has been set or null
        // was passed.
        return mViewModel;
    }

    public static ActivityClockSetBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClockSetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityClockSetBinding>inflateInternal(inflater, R.layout.activity_clock_set, root, attachToRoot, component);
    }

    public static ActivityClockSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClockSetBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and no attach, the root comes back detached.
        return ViewDataBinding.<ActivityClockSetBinding>inflateInternal(inflater, R.layout.activity_clock_set, null, false, component);
    }

    public static ActivityClockSetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClockSetBinding bind(View view, Object component) {
        // The view must be the root of an inflated activity_clock_set layout for the cast to hold.
        return (ActivityClockSetBinding)bind(component, view, R.layout.activity_clock_set);
    }
}
