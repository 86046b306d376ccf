/*
 * Defines the base binding for the clock-settings pager page layout. It exposes no child views,
 * only a bindable ClockSetViewPagerItemViewModel reached through setViewModel and getViewModel.
 * The static inflate and bind overloads create or attach a binding for R.layout.item_clockset_vp.
 * The overloads without a component parameter fall back to DataBindingUtil.getDefaultComponent()
 * and forward to the component-taking ones.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.setting.item.ClockSetViewPagerItemViewModel;

public abstract class ItemClocksetVpBinding extends ViewDataBinding {

    protected ItemClocksetVpBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view parameters are passed because this layout exposes no tagged children.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Set by the subclass setViewModel; getViewModel returns null until that runs.
     */
    @Bindable
    protected ClockSetViewPagerItemViewModel mViewModel;

    public abstract void setViewModel(@Nullable ClockSetViewPagerItemViewModel ViewModel);
    @Nullable
    public ClockSetViewPagerItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemClocksetVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component and the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClocksetVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated views are added to root as well as returned in
        // the binding.
        return ViewDataBinding.<ItemClocksetVpBinding>inflateInternal(inflater, R.layout.item_clockset_vp, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClocksetVpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClocksetVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the binding's root itself.
        return ViewDataBinding.<ItemClocksetVpBinding>inflateInternal(inflater, R.layout.item_clockset_vp, null, false, component);
    }
    @NonNull
    public static ItemClocksetVpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClocksetVpBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the plain ViewDataBinding from the base bind; view is expected to be the root of
        // item_clockset_vp.
        return (ItemClocksetVpBinding)bind(component, view, R.layout.item_clockset_vp);
    }
}
