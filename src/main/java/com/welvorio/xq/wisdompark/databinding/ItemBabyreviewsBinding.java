/*
 * Declares the binding for the baby reviews list item layout, carrying one BabyReviesItemViewModel
 * variable named item. The static factories either inflate R.layout.item_babyreviews or attach to
 * an existing view of that layout. Every short overload supplies DataBindingUtil's default
 * component and delegates to its deprecated long form, which calls ViewDataBinding's
 * inflateInternal or bind. The subclass implements setItem.
 */
package com.welvorio.xq.wisdompark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.ui.babyreviews.item.BabyReviesItemViewModel;

public abstract class ItemBabyreviewsBinding extends ViewDataBinding {
  @Bindable
  protected BabyReviesItemViewModel mItem;

  protected ItemBabyreviewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BabyReviesItemViewModel item);

  @Nullable
  public BabyReviesItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBabyreviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBabyreviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false, the usual case for list rows, lets the row take
    // the parent's layout parameters without being added to it.
    return ViewDataBinding.<ItemBabyreviewsBinding>inflateInternal(inflater, R.layout.item_babyreviews, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBabyreviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBabyreviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBabyreviewsBinding>inflateInternal(inflater, R.layout.item_babyreviews, null, false, component);
  }

  public static ItemBabyreviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBabyreviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_babyreviews; the cast yields this type so getItem and
    // setItem are reachable.
    return (ItemBabyreviewsBinding)bind(component, view, R.layout.item_babyreviews);
  }
}
