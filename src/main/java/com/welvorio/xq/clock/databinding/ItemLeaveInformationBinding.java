/*
 * Defines the base binding for the leave-information list row. It exposes no child views and keeps
 * only a bindable LeaveAuditItemViewModel, written by subclasses through setItem and read by
 * getItem. The static inflate and bind overloads build or attach a binding for
 * R.layout.item_leave_information. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.leaveaudit.item.LeaveAuditItemViewModel;

public abstract class ItemLeaveInformationBinding extends ViewDataBinding {

    protected ItemLeaveInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only the component, root and observable-field count are needed, because no child views
        // are exposed.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * getItem returns null until a subclass setItem assigns this field.
     */
    @Bindable
    protected LeaveAuditItemViewModel mItem;

    public abstract void setItem(@Nullable LeaveAuditItemViewModel Item);
    @Nullable
    public LeaveAuditItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemLeaveInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component while keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLeaveInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout params come from root when it is non-null, even when attachToRoot is false.
        return ViewDataBinding.<ItemLeaveInformationBinding>inflateInternal(inflater, R.layout.item_leave_information, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLeaveInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLeaveInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<ItemLeaveInformationBinding>inflateInternal(inflater, R.layout.item_leave_information, null, false, component);
    }
    @NonNull
    public static ItemLeaveInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLeaveInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result; view must be the root of item_leave_information for the cast to
        // hold.
        return (ItemLeaveInformationBinding)bind(component, view, R.layout.item_leave_information);
    }
}
