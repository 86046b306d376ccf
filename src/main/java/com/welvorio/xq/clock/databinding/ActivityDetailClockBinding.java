/*
 * Abstract binding for the activity_detail_clock layout: it exposes two image views and a bindable
 * DetailClockViewModel, and the subclass decides how the view model updates the views. The static
 * inflate and bind factories pass either the default component or a given one to ViewDataBinding,
 * which builds the concrete binding for this layout id.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.detailclock.DetailClockViewModel;

public abstract class ActivityDetailClockBinding extends ViewDataBinding {
    public final ImageView ivHeadIcon;
    public final ImageView ivLocationIcon;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected DetailClockViewModel mViewModel;

    protected ActivityDetailClockBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeadIcon, ImageView ivLocationIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadIcon = ivHeadIcon;
        this.ivLocationIcon = ivLocationIcon;
    }

    public abstract void setViewModel(DetailClockViewModel detailClockViewModel);

    public DetailClockViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; the overloads that take a component are
     * deprecated.
     */
    public static ActivityDetailClockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailClockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot works as in LayoutInflater: when true the inflated layout is added to root.
        return (ActivityDetailClockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_clock, root, attachToRoot, component);
    }

    public static ActivityDetailClockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailClockBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the layout is not attached anywhere.
        return (ActivityDetailClockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_clock, null, false, component);
    }

    public static ActivityDetailClockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailClockBinding bind(View view, Object component) {
        // The cast assumes view is the root of an activity_detail_clock layout.
        return (ActivityDetailClockBinding) bind(component, view, R.layout.activity_detail_clock);
    }
}
