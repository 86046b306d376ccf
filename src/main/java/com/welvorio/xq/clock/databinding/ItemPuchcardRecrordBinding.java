/*
 * Exposes typed inflate and bind entry points for the item_puchcard_recrord layout, with no view
 * fields and no variables. The overloads without a component fetch DataBindingUtil's default
 * component. They hand it to the deprecated overloads, which pass the layout id to ViewDataBinding
 * to inflate a new tree or bind a view that already exists.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.R;

/**
 * Base type for item_puchcard_recrord. Nothing is bound.
 */
public abstract class ItemPuchcardRecrordBinding extends ViewDataBinding {

    /**
     * The watched-field count is forwarded unchanged to ViewDataBinding, which sizes its listener
     * table from it.
     */
    protected ItemPuchcardRecrordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the
     * returned view.
     */
    public static ItemPuchcardRecrordBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPuchcardRecrordBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemPuchcardRecrordBinding>inflateInternal(inflater, R.layout.item_puchcard_recrord, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching, so no parent layout parameters are set.
     */
    public static ItemPuchcardRecrordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPuchcardRecrordBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemPuchcardRecrordBinding>inflateInternal(inflater, R.layout.item_puchcard_recrord, null, false, component);
    }

    public static ItemPuchcardRecrordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPuchcardRecrordBinding bind(View view, Object component) {
        return (ItemPuchcardRecrordBinding)bind(component, view, R.layout.item_puchcard_recrord);
    }
}
