/*
 * Base binding type for the item_fixed_assets_audit layout. It exposes the warehouse TextView and
 * the bound FixedAssetsAuditItemViewModel, and its static inflate and bind methods create a
 * concrete binding for that layout or attach one to it. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that has one.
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
 * One asset to audit (its warehouse).
 */
public abstract class ItemFixedAssetsAuditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemFixedAssetsWarehouseTv;

  /**
   * Written only by the subclass's setItem. getItem returns it unchanged, so it is null until an
   * item is set.
   */
  @Bindable
  protected com.landerio.mla.function.ui.fixedassets.item.FixedAssetsAuditItemViewModel mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The TextView comes from the subclass, which finds it while mapping the layout.
   */
  protected ItemFixedAssetsAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemFixedAssetsWarehouseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFixedAssetsWarehouseTv = itemFixedAssetsWarehouseTv;
  }

  public abstract void setItem(@Nullable com.landerio.mla.function.ui.fixedassets.item.FixedAssetsAuditItemViewModel item);

  @Nullable
  public com.landerio.mla.function.ui.fixedassets.item.FixedAssetsAuditItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFixedAssetsAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFixedAssetsAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFixedAssetsAuditBinding>inflateInternal(inflater, R.layout.item_fixed_assets_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFixedAssetsAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFixedAssetsAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ItemFixedAssetsAuditBinding>inflateInternal(inflater, R.layout.item_fixed_assets_audit, null, false, component);
  }

  public static ItemFixedAssetsAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFixedAssetsAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_fixed_assets_audit. The cast assumes the binding
    // found for that layout id is of this type.
    return (ItemFixedAssetsAuditBinding)bind(component, view, R.layout.item_fixed_assets_audit);
  }
}
