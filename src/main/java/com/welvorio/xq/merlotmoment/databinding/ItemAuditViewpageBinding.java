/*
 * Binds the item_audit_viewpage layout. The static factories inflate or attach
 * R.layout.item_audit_viewpage through ViewDataBinding, the constructor keeps the RecyclerView
 * found in it, and a subclass implements setViewModel. getViewModel reads back mViewModel. Nothing
 * in this class touches the list beyond storing it, so anything that fills the page must work
 * through itemAuditViewpageRecy directly.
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
 * Holds the views of item_audit_viewpage: one page of the audit screen, a list.
 */
public abstract class ItemAuditViewpageBinding extends ViewDataBinding {

    /**
     * Nothing here sets an adapter or a layout manager on this RecyclerView.
     */
    public final androidx.recyclerview.widget.RecyclerView itemAuditViewpageRecy;

    @Bindable
    protected com.welvorio.xq.merlotmoment.ui.audit.viewpage.ViewPageItemViewModel mViewModel;

    protected ItemAuditViewpageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView itemAuditViewpageRecy
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAuditViewpageRecy = itemAuditViewpageRecy;
    }

    /**
     * Abstract, so the concrete binding decides what storing a view model does; this class only
     * provides the field and the getter.
     */
    public abstract void setViewModel(@Nullable com.welvorio.xq.merlotmoment.ui.audit.viewpage.ViewPageItemViewModel viewModel);

    @Nullable
    public com.welvorio.xq.merlotmoment.ui.audit.viewpage.ViewPageItemViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemAuditViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAuditViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_audit_viewpage with the given parent and attach
        // flag and returns the binding created for that tree.
        return ViewDataBinding.<ItemAuditViewpageBinding>inflateInternal(inflater, R.layout.item_audit_viewpage, root, attachToRoot, component);
    }
    public static ItemAuditViewpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAuditViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout_ attributes of the root are not resolved against any
        // container.
        return ViewDataBinding.<ItemAuditViewpageBinding>inflateInternal(inflater, R.layout.item_audit_viewpage, null, false, component);
    }
    public static ItemAuditViewpageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAuditViewpageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_audit_viewpage layout; for any
        // other view the lookup does not yield this type.
        return (ItemAuditViewpageBinding)bind(component, view, R.layout.item_audit_viewpage);
    }
}
