/*
 * Base binding for the clock rule layout, with no views or variables of its own. Callers get an
 * instance from one of the inflate or bind overloads. Each overload either supplies
 * DataBindingUtil's default component or passes the caller's component on to the library together
 * with the activity_clock_rule layout id.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.R;

/**
 * Base type for activity_clock_rule. The rule screen looks its views up by id; nothing is bound.
 */
public abstract class ActivityClockRuleBinding extends ViewDataBinding {

    protected ActivityClockRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityClockRuleBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Forwards to the four-argument form with the default component, so both paths inflate the
        // same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClockRuleBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityClockRuleBinding>inflateInternal(inflater, R.layout.activity_clock_rule, root, attachToRoot, component);
    }

    public static ActivityClockRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClockRuleBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with no attach returns a detached root, which the caller must add to a
        // window or view itself.
        return ViewDataBinding.<ActivityClockRuleBinding>inflateInternal(inflater, R.layout.activity_clock_rule, null, false, component);
    }

    public static ActivityClockRuleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClockRuleBinding bind(View view, Object component) {
        // The view must be the root of an inflated activity_clock_rule layout; the cast takes the
        // library's binding for that layout id as this type.
        return (ActivityClockRuleBinding)bind(component, view, R.layout.activity_clock_rule);
    }
}
