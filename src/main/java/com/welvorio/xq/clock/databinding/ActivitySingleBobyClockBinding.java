/*
 * Supplies typed inflate and bind entry points for the activity_single_boby_clock layout, with no
 * view fields and no variables. The overloads without a component fetch DataBindingUtil's default
 * component. They hand it to the deprecated overloads, which pass the layout id to ViewDataBinding
 * to inflate a new view tree or bind an existing one.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.R;

/**
 * Base type for activity_single_boby_clock. Nothing is bound.
 */
public abstract class ActivitySingleBobyClockBinding extends ViewDataBinding {

    /**
     * The watched-field count is handed unchanged to ViewDataBinding, which sizes its listener
     * table from it.
     */
    protected ActivitySingleBobyClockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * If attachToRoot is false, root only supplies layout parameters, and the caller must add the
     * returned root view.
     */
    public static ActivitySingleBobyClockBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySingleBobyClockBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivitySingleBobyClockBinding>inflateInternal(inflater, R.layout.activity_single_boby_clock, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the root view starts without parent layout
     * parameters.
     */
    public static ActivitySingleBobyClockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySingleBobyClockBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivitySingleBobyClockBinding>inflateInternal(inflater, R.layout.activity_single_boby_clock, null, false, component);
    }

    public static ActivitySingleBobyClockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySingleBobyClockBinding bind(View view, Object component) {
        return (ActivitySingleBobyClockBinding)bind(component, view, R.layout.activity_single_boby_clock);
    }
}
