/*
 * Declares the binding base for the item_linear layout: it holds the LeanItemViewModel variable
 * and offers static factories that inflate the layout or attach to an existing view. Each factory
 * without a component argument passes DataBindingUtil's default component to the variant that
 * takes one. Those variants delegate to ViewDataBinding, which creates the concrete binding, so
 * callers get a ready binding and then call setItem.
 */
package com.welvorio.xq.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.base.R;
import com.welvorio.xq.ui.base.item.LeanItemViewModel;

public abstract class ItemLinearBinding extends ViewDataBinding {
    @Bindable
    protected LeanItemViewModel mItem;

    protected ItemLinearBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable LeanItemViewModel Item);

    @Nullable
    public LeanItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_linear into root (attached only if attachToRoot)
        // and returns the matching binding.
        return ViewDataBinding.<ItemLinearBinding>inflateInternal(inflater, R.layout.item_linear, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemLinearBinding>inflateInternal(inflater, R.layout.item_linear, null, false, component);
    }
    @NonNull
    public static ItemLinearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLinearBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_linear instead of inflating a new one.
        return (ItemLinearBinding)bind(component, view, R.layout.item_linear);
    }
}
