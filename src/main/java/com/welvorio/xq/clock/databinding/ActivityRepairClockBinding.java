/*
 * Offers typed inflate and bind entry points for the activity_repair_clock layout, with no view
 * fields and no variables. The overloads without a component take DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those give the layout id to ViewDataBinding,
 * which inflates a new tree or binds the view given and returns the concrete subclass.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.R;

/**
 * Base type for activity_repair_clock. Nothing is bound.
 */
public abstract class ActivityRepairClockBinding extends ViewDataBinding {

    /**
     * The count of watched fields goes straight to ViewDataBinding, which sizes its listener table
     * from it.
     */
    protected ActivityRepairClockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller adds the returned
     * view.
     */
    public static ActivityRepairClockBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRepairClockBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityRepairClockBinding>inflateInternal(inflater, R.layout.activity_repair_clock, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching, so no parent layout parameters are applied.
     */
    public static ActivityRepairClockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRepairClockBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityRepairClockBinding>inflateInternal(inflater, R.layout.activity_repair_clock, null, false, component);
    }

    public static ActivityRepairClockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRepairClockBinding bind(View view, Object component) {
        return (ActivityRepairClockBinding)bind(component, view, R.layout.activity_repair_clock);
    }
}
