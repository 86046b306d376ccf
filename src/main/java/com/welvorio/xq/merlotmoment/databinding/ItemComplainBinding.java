/*
 * Binds the item_complain layout, whose single named view is one TextView. The factories create a
 * binding for R.layout.item_complain by inflating it or by attaching to an existing root. The
 * constructor stores the TextView for callers, and setItem is left to a subclass. getItem returns
 * the last stored ComplainItemViewModel, or null before any store.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.R;

/**
 * Holds the views of item_complain: one complaint reason.
 */
public abstract class ItemComplainBinding extends ViewDataBinding {

    /**
     * Final and public; set only by the constructor from the mapped views.
     */
    public final android.widget.TextView myFragmentSystemTv;

    @Bindable
    protected com.welvorio.xq.merlotmoment.ui.complain.item.ComplainItemViewModel mItem;

    protected ItemComplainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView myFragmentSystemTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myFragmentSystemTv = myFragmentSystemTv;
    }

    public abstract void setItem(@Nullable com.welvorio.xq.merlotmoment.ui.complain.item.ComplainItemViewModel item);

    @Nullable
    public com.welvorio.xq.merlotmoment.ui.complain.item.ComplainItemViewModel getItem() {
        return mItem;
    }

    public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and delegates to the @Deprecated overload that
        // takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemComplainBinding>inflateInternal(inflater, R.layout.item_complain, root, attachToRoot, component);
    }
    public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false: the tree is returned unattached, and the caller must
        // add getRoot() to a layout.
        return ViewDataBinding.<ItemComplainBinding>inflateInternal(inflater, R.layout.item_complain, null, false, component);
    }
    public static ItemComplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemComplainBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from item_complain; the cast assumes the lookup returned
        // that layout's binding.
        return (ItemComplainBinding)bind(component, view, R.layout.item_complain);
    }
}
