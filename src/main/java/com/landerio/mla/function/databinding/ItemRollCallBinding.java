/*
 * Declares the four text views and the bindable roll call item of an item_roll_call row, along
 * with factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand
 * R.layout.item_roll_call to ViewDataBinding. ItemRollCallBindingImpl finds the views and writes
 * the item's class, time, count and state into them.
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
 * One roll call of a class: class, time, counts and state.
 */
public abstract class ItemRollCallBinding extends ViewDataBinding {
  /**
   * Shows rollCallItem.classRoom and also takes the row's click command.
   */
  @NonNull
  public final android.widget.TextView itemRollCallClassroomTv;

  /**
   * Shows rollCallItem.personnumText.
   */
  @NonNull
  public final android.widget.TextView itemRollCallPersonnumTv;

  /**
   * Shows rollCallItem.attendanceStatus.
   */
  @NonNull
  public final android.widget.TextView itemRollCallStatusTv;

  /**
   * Shows rollCallItem.attendanceTime.
   */
  @NonNull
  public final android.widget.TextView itemRollCallTimeTv;

  /**
   * Holds the view model last passed to setRollCallItem; the variable is named rollCallItem, not
   * item, so callers must use BR.rollCallItem.
   */
  @Bindable
  protected com.landerio.mla.function.ui.rollcall.RollCallItemViewModel mRollCallItem;

  /**
   * The views come in alphabetical order, not layout order; the subclass maps its slots to match.
   */
  protected ItemRollCallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemRollCallClassroomTv, android.widget.TextView itemRollCallPersonnumTv, android.widget.TextView itemRollCallStatusTv, android.widget.TextView itemRollCallTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRollCallClassroomTv = itemRollCallClassroomTv;
    this.itemRollCallPersonnumTv = itemRollCallPersonnumTv;
    this.itemRollCallStatusTv = itemRollCallStatusTv;
    this.itemRollCallTimeTv = itemRollCallTimeTv;
  }

  public abstract void setRollCallItem(@Nullable com.landerio.mla.function.ui.rollcall.RollCallItemViewModel rollCallItem);

  @Nullable
  public com.landerio.mla.function.ui.rollcall.RollCallItemViewModel getRollCallItem() {
    return mRollCallItem;
  }

  @NonNull
  public static ItemRollCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; the new view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRollCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRollCallBinding>inflateInternal(inflater, R.layout.item_roll_call, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRollCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRollCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is inflated detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<ItemRollCallBinding>inflateInternal(inflater, R.layout.item_roll_call, null, false, component);
  }

  public static ItemRollCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRollCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding type.
    return (ItemRollCallBinding)bind(component, view, R.layout.item_roll_call);
  }
}
