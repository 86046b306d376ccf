/*
 * Declares the views and the bindable item of an item_performences row and offers factory methods
 * that inflate or bind that layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which give R.layout.item_performences to
 * ViewDataBinding. ItemPerformencesBindingImpl fills the text view and implements setItem.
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
 * One saved performance of the baby manifestation page.
 */
public abstract class ItemPerformencesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemPerformencesTv;

  /**
   * Holds the view model last passed to setItem; getItem returns it as stored, null until one is
   * set.
   */
  @Bindable
  protected com.landerio.mla.function.ui.babymanifestation.item.PerformencesItemViewModel mItem;

  /**
   * _localFieldCount tells the base class how many observable slots to keep; the subclass supplies
   * the text view it found in the layout.
   */
  protected ItemPerformencesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemPerformencesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPerformencesTv = itemPerformencesTv;
  }

  public abstract void setItem(@Nullable com.landerio.mla.function.ui.babymanifestation.item.PerformencesItemViewModel item);

  @Nullable
  public com.landerio.mla.function.ui.babymanifestation.item.PerformencesItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPerformencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; the new view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so the layout id and the component decide which binding class
    // is built.
    return ViewDataBinding.<ItemPerformencesBinding>inflateInternal(inflater, R.layout.item_performences, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPerformencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPerformencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is inflated detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<ItemPerformencesBinding>inflateInternal(inflater, R.layout.item_performences, null, false, component);
  }

  public static ItemPerformencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPerformencesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding type.
    return (ItemPerformencesBinding)bind(component, view, R.layout.item_performences);
  }
}
