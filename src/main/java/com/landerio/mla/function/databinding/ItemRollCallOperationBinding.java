/*
 * Declares the check box and the bindable item of an item_roll_call_operation row, together with
 * factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand
 * R.layout.item_roll_call_operation to ViewDataBinding. ItemRollCallOperationBindingImpl finds the
 * check box and attaches the item's checked command to it.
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
 * One child of the roll call, ticked when present.
 */
public abstract class ItemRollCallOperationBinding extends ViewDataBinding {
  /**
   * Gets the item's onCheckedBindingCommand as its checked change handler.
   */
  @NonNull
  public final android.widget.CheckBox itemRollCallOperationCb;

  /**
   * Holds the view model last passed to setItem; getItem returns it as stored, null until one is
   * set.
   */
  @Bindable
  protected com.landerio.mla.function.ui.rollcall.rollcalloperation.item.RollCallOperationItemViewModel mItem;

  /**
   * _localFieldCount tells the base class how many observable slots to keep; the subclass supplies
   * the check box it found.
   */
  protected ItemRollCallOperationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox itemRollCallOperationCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRollCallOperationCb = itemRollCallOperationCb;
  }

  public abstract void setItem(@Nullable com.landerio.mla.function.ui.rollcall.rollcalloperation.item.RollCallOperationItemViewModel item);

  @Nullable
  public com.landerio.mla.function.ui.rollcall.rollcalloperation.item.RollCallOperationItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRollCallOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; the new view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRollCallOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRollCallOperationBinding>inflateInternal(inflater, R.layout.item_roll_call_operation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRollCallOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRollCallOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is inflated detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<ItemRollCallOperationBinding>inflateInternal(inflater, R.layout.item_roll_call_operation, null, false, component);
  }

  public static ItemRollCallOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRollCallOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding type.
    return (ItemRollCallOperationBinding)bind(component, view, R.layout.item_roll_call_operation);
  }
}
