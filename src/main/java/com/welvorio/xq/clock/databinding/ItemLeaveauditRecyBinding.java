/*
 * Provides typed inflate and bind entry points for the item_leaveaudit_recy layout, with no view
 * fields and no variables. The overloads without a component pick up DataBindingUtil's default
 * component. They forward to the deprecated overloads, which give the layout id to ViewDataBinding
 * to inflate a new tree or bind the given view.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.R;

/**
 * Base type for item_leaveaudit_recy. Nothing is bound.
 */
public abstract class ItemLeaveauditRecyBinding extends ViewDataBinding {

    /**
     * The count of watched fields is passed through to ViewDataBinding, which sizes its listener
     * table from it.
     */
    protected ItemLeaveauditRecyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is false, root only provides layout parameters and the caller adds the
     * returned view.
     */
    public static ItemLeaveauditRecyBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLeaveauditRecyBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemLeaveauditRecyBinding>inflateInternal(inflater, R.layout.item_leaveaudit_recy, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout parameters apply.
     */
    public static ItemLeaveauditRecyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLeaveauditRecyBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemLeaveauditRecyBinding>inflateInternal(inflater, R.layout.item_leaveaudit_recy, null, false, component);
    }

    public static ItemLeaveauditRecyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLeaveauditRecyBinding bind(View view, Object component) {
        return (ItemLeaveauditRecyBinding)bind(component, view, R.layout.item_leaveaudit_recy);
    }
}
