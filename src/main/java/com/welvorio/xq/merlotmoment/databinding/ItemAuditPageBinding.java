/*
 * Gives typed access to the item_audit_page view tree. The static inflate and bind methods go
 * through ViewDataBinding to create or attach a binding for R.layout.item_audit_page, and the
 * constructor keeps the single TextView found there. A concrete subclass decides what setItem
 * does, while getItem returns whatever that subclass last stored in mItem, or null before any
 * store.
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
 * Holds the views of item_audit_page: one moment or complaint waiting for the principal.
 */
public abstract class ItemAuditPageBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the mapped views and final, so it refers to the same
     * TextView for the whole life of the binding.
     */
    public final android.widget.TextView itemAuditPageContentTv;

    @Bindable
    protected com.welvorio.xq.merlotmoment.ui.audit.viewpage.item.MerlotMomentAuditItemViewModel mItem;

    protected ItemAuditPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemAuditPageContentTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAuditPageContentTv = itemAuditPageContentTv;
    }

    public abstract void setItem(@Nullable com.welvorio.xq.merlotmoment.ui.audit.viewpage.item.MerlotMomentAuditItemViewModel item);

    @Nullable
    public com.welvorio.xq.merlotmoment.ui.audit.viewpage.item.MerlotMomentAuditItemViewModel getItem() {
        return mItem;
    }

    public static ItemAuditPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the @Deprecated four-argument form; with
        // attachToRoot true the new tree is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAuditPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAuditPageBinding>inflateInternal(inflater, R.layout.item_audit_page, root, attachToRoot, component);
    }
    public static ItemAuditPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAuditPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAuditPageBinding>inflateInternal(inflater, R.layout.item_audit_page, null, false, component);
    }
    public static ItemAuditPageBinding bind(@NonNull View view) {
        // The cast in the two-argument form holds only when view is the root of an item_audit_page
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAuditPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAuditPageBinding)bind(component, view, R.layout.item_audit_page);
    }
}
