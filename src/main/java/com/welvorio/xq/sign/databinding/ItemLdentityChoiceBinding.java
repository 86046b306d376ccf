/*
 * Creates and types the binding for the item_ldentity_choice row, by inflating that layout or by
 * attaching to an inflated view, and holds the item variable. Overloads without a component pass
 * DataBindingUtil's default component on. ItemLdentityChoiceBindingImpl keeps the row's three
 * views in private fields. On each rebind it copies the item's img, role and click command onto
 * them.
 */
package com.welvorio.xq.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.ui.identity.LdentityChoiceItemViewModel;

/**
 * Base for the item_ldentity_choice layout binding. It holds the LdentityChoiceItemViewModel bound
 * as variable item; the row's views have no ids.
 */
public abstract class ItemLdentityChoiceBinding extends ViewDataBinding {
    /**
     * Null until setItem runs; the impl then registers item.img and item.role, so later changes to
     * those fields update the row even without a new item.
     */
    @Bindable
    protected LdentityChoiceItemViewModel mItem;

    /**
     * Takes only the count of watched observables; the impl passes 2, for item.img and item.role.
     */
    protected ItemLdentityChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable LdentityChoiceItemViewModel Item);

    @Nullable
    public LdentityChoiceItemViewModel getItem() {
        return mItem;
    }

    /**
     * With attachToRoot true the row is added to root, as a list adapter would not usually want;
     * with false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemLdentityChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLdentityChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLdentityChoiceBinding>inflateInternal(inflater, R.layout.item_ldentity_choice, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLdentityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLdentityChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLdentityChoiceBinding>inflateInternal(inflater, R.layout.item_ldentity_choice, null, false, component);
    }
    /**
     * Attaches to a row view that is already inflated, using the default component.
     */
    @NonNull
    public static ItemLdentityChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLdentityChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an item_ldentity_choice layout.
        return (ItemLdentityChoiceBinding)bind(component, view, R.layout.item_ldentity_choice);
    }
}
