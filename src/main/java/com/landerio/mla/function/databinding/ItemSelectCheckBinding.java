/*
 * Gives typed access to the views of layout item_select_check and to the item view model bound to
 * them. The static inflate overloads create a new view tree and its binding, while bind wraps a
 * view that is already inflated. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() and delegate to the versions that take a component. The
 * concrete class chosen for the layout implements setItem and writes mItem, which getItem reads
 * back.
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
 * One performance to choose on the baby manifestation page.
 */
public abstract class ItemSelectCheckBinding extends ViewDataBinding {
  /**
   * The row's only check box, passed in by the concrete constructor from the view map, so callers
   * need no view lookup.
   */
  @NonNull
  public final android.widget.CheckBox itemSelectCheckCb;

  @Bindable
  protected com.landerio.mla.function.ui.babymanifestation.item.PerformencesDetailItemViewModel mItem;

  protected ItemSelectCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox itemSelectCheckCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelectCheckCb = itemSelectCheckCb;
  }

  public abstract void setItem(@Nullable com.landerio.mla.function.ui.babymanifestation.item.PerformencesDetailItemViewModel item);

  @Nullable
  public com.landerio.mla.function.ui.babymanifestation.item.PerformencesDetailItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCheckBinding>inflateInternal(inflater, R.layout.item_select_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemSelectCheckBinding>inflateInternal(inflater, R.layout.item_select_check, null, false, component);
  }

  public static ItemSelectCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectCheckBinding)bind(component, view, R.layout.item_select_check);
  }
}
