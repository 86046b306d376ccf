/*
 * Gives typed access to the views of layout item_viewpager_addresslist, one RecyclerView per page,
 * and to the AddressListViewPagerItemViewModel bound to it. New bindings come from the inflate
 * overloads, and existing views are wrapped with bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete binding implements setItem and stores into
 * mItem, which getItem returns.
 */
package com.landerio.mla.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.R;

/**
 * One page of the address book: its people.
 */
public abstract class ItemViewpagerAddresslistBinding extends ViewDataBinding {
  /**
   * Public and final, so code holding the binding can reach the list, for example to set a layout
   * manager, without a view lookup.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemViewpagerAddresslistRecy;

  @Bindable
  protected com.landerio.mla.function.ui.addresslist.vm.AddressListViewPagerItemViewModel mItem;

  protected ItemViewpagerAddresslistBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView itemViewpagerAddresslistRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemViewpagerAddresslistRecy = itemViewpagerAddresslistRecy;
  }

  /**
   * Left abstract here; the concrete binding stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable com.landerio.mla.function.ui.addresslist.vm.AddressListViewPagerItemViewModel item);

  @Nullable
  public com.landerio.mla.function.ui.addresslist.vm.AddressListViewPagerItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemViewpagerAddresslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerAddresslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the root stays
    // detached.
    return ViewDataBinding.<ItemViewpagerAddresslistBinding>inflateInternal(inflater, R.layout.item_viewpager_addresslist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewpagerAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerAddresslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so placing the root is left to the caller.
    return ViewDataBinding.<ItemViewpagerAddresslistBinding>inflateInternal(inflater, R.layout.item_viewpager_addresslist, null, false, component);
  }

  public static ItemViewpagerAddresslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewpagerAddresslistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewpagerAddresslistBinding)bind(component, view, R.layout.item_viewpager_addresslist);
  }
}
