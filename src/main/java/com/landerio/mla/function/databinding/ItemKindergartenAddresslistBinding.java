/*
 * Base binding type for the item_kindergarten_addresslist layout. It exposes the page's
 * RecyclerView and the KindergartenAddressListViewPagerItemViewModel bound to it. The static
 * inflate overloads build a binding from the layout, and bind attaches one to a view inflated from
 * it. Each overload without a component argument forwards DataBindingUtil.getDefaultComponent().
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
 * Campus page of the address book.
 */
public abstract class ItemKindergartenAddresslistBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemKindergartenAddresslistRecy;

  /**
   * Written only through the subclass's setItem; getItem returns it unchanged, so it is null
   * before an item is set.
   */
  @Bindable
  protected com.landerio.mla.function.ui.addresslist.vm.KindergartenAddressListViewPagerItemViewModel mItem;

  /**
   * The subclass passes the RecyclerView it found while mapping the layout, along with the count
   * of observable fields it may register.
   */
  protected ItemKindergartenAddresslistBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView itemKindergartenAddresslistRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemKindergartenAddresslistRecy = itemKindergartenAddresslistRecy;
  }

  public abstract void setItem(@Nullable com.landerio.mla.function.ui.addresslist.vm.KindergartenAddressListViewPagerItemViewModel item);

  @Nullable
  public com.landerio.mla.function.ui.addresslist.vm.KindergartenAddressListViewPagerItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKindergartenAddresslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKindergartenAddresslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With false, root can still
    // supply layout parameters, but the caller must add the view.
    return ViewDataBinding.<ItemKindergartenAddresslistBinding>inflateInternal(inflater, R.layout.item_kindergarten_addresslist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKindergartenAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKindergartenAddresslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemKindergartenAddresslistBinding>inflateInternal(inflater, R.layout.item_kindergarten_addresslist, null, false, component);
  }

  public static ItemKindergartenAddresslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKindergartenAddresslistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is of this type.
    return (ItemKindergartenAddresslistBinding)bind(component, view, R.layout.item_kindergarten_addresslist);
  }
}
