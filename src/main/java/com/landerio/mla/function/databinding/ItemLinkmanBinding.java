/*
 * Base binding type for the item_linkman layout, bound to a LinkmanItemViewModel. It exposes no
 * views publicly, so any views live in the subclass. The static inflate overloads build a binding
 * from the layout, and bind attaches one to a view from it. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent().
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
 * One person of the address book (the layout is the base module's item_linkman).
 */
public abstract class ItemLinkmanBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setItem; getItem returns it unchanged, so it is null
   * before an item is set.
   */
  @Bindable
  protected com.landerio.mla.function.ui.addresslist.item.LinkmanItemViewModel mItem;

  /**
   * The only argument is the count of observable fields the subclass may register; no views are
   * passed up.
   */
  protected ItemLinkmanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.landerio.mla.function.ui.addresslist.item.LinkmanItemViewModel item);

  @Nullable
  public com.landerio.mla.function.ui.addresslist.item.LinkmanItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLinkmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLinkmanBinding>inflateInternal(inflater, R.layout.item_linkman, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and left unattached, so the caller must place it.
    return ViewDataBinding.<ItemLinkmanBinding>inflateInternal(inflater, R.layout.item_linkman, null, false, component);
  }

  public static ItemLinkmanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkmanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view's item_linkman layout is of this type.
    return (ItemLinkmanBinding)bind(component, view, R.layout.item_linkman);
  }
}
