/*
 * Base binding type for the item_kindergarten_linkman layout. It exposes a group-title TextView
 * and a nested RecyclerView, plus the KindergartenLinkmanItemViewModel they are bound to. The
 * static inflate overloads build a binding from the layout, and bind attaches one to an existing
 * view from it. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent().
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
 * A department of the address book; a tap opens its people.
 */
public abstract class ItemKindergartenLinkmanBinding extends ViewDataBinding {
  /**
   * Carries the group's click command, which the subclass attaches in each binding pass.
   */
  @NonNull
  public final android.widget.TextView itemKindergartenLinkmanGroupTv;

  /**
   * Receives the model's list and item layout as its adapter, and its visibility follows the
   * model's recyVisibility.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemKindergartenLinkmanRecy;

  /**
   * Written only by the subclass's setItem; null until set, and getItem returns it unchanged.
   */
  @Bindable
  protected com.landerio.mla.function.ui.addresslist.item.KindergartenLinkmanItemViewModel mItem;

  /**
   * The subclass passes both views in layout order, plus the number of observable fields it may
   * register.
   */
  protected ItemKindergartenLinkmanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemKindergartenLinkmanGroupTv, androidx.recyclerview.widget.RecyclerView itemKindergartenLinkmanRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemKindergartenLinkmanGroupTv = itemKindergartenLinkmanGroupTv;
    this.itemKindergartenLinkmanRecy = itemKindergartenLinkmanRecy;
  }

  public abstract void setItem(@Nullable com.landerio.mla.function.ui.addresslist.item.KindergartenLinkmanItemViewModel item);

  @Nullable
  public com.landerio.mla.function.ui.addresslist.item.KindergartenLinkmanItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKindergartenLinkmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKindergartenLinkmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<ItemKindergartenLinkmanBinding>inflateInternal(inflater, R.layout.item_kindergarten_linkman, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKindergartenLinkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKindergartenLinkmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemKindergartenLinkmanBinding>inflateInternal(inflater, R.layout.item_kindergarten_linkman, null, false, component);
  }

  public static ItemKindergartenLinkmanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKindergartenLinkmanBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_kindergarten_linkman; the cast assumes the binding for
    // that layout id is of this type.
    return (ItemKindergartenLinkmanBinding)bind(component, view, R.layout.item_kindergarten_linkman);
  }
}
