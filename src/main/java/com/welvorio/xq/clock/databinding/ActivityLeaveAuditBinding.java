/*
 * Base binding for the leave audit layout, with no views or variables of its own. Callers get an
 * instance from one of the inflate or bind overloads. Each overload either supplies
 * DataBindingUtil's default component or hands the caller's component to the library together with
 * the activity_leave_audit layout id.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.R;

/**
 * Base type for activity_leave_audit. Nothing is bound.
 */
public abstract class ActivityLeaveAuditBinding extends ViewDataBinding {

    protected ActivityLeaveAuditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityLeaveAuditBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Forwards to the four-argument form, so both paths inflate the same layout with the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLeaveAuditBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityLeaveAuditBinding>inflateInternal(inflater, R.layout.activity_leave_audit, root, attachToRoot, component);
    }

    public static ActivityLeaveAuditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLeaveAuditBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with no attach returns a detached root, which the caller must place
        // itself.
        return ViewDataBinding.<ActivityLeaveAuditBinding>inflateInternal(inflater, R.layout.activity_leave_audit, null, false, component);
    }

    public static ActivityLeaveAuditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLeaveAuditBinding bind(View view, Object component) {
        // The view must be the root of an inflated activity_leave_audit layout; the cast takes the
        // library's binding as this type.
        return (ActivityLeaveAuditBinding)bind(component, view, R.layout.activity_leave_audit);
    }
}
