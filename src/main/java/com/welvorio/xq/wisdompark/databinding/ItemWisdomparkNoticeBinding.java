/*
 * Declares the binding for the notice row layout, carrying one WisdomParkNoticeItemViewModel
 * variable named item. The static factories either inflate R.layout.item_wisdompark_notice or
 * attach to a view already inflated from it. Short overloads take DataBindingUtil's default
 * component and forward to deprecated long forms, which reach ViewDataBinding's inflateInternal or
 * bind. The concrete subclass defines setItem and the rebind logic.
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
import com.welvorio.xq.wisdompark.ui.firstitem.WisdomParkNoticeItemViewModel;

public abstract class ItemWisdomparkNoticeBinding extends ViewDataBinding {
  @Bindable
  protected WisdomParkNoticeItemViewModel mItem;

  protected ItemWisdomparkNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable WisdomParkNoticeItemViewModel item);

  @Nullable
  public WisdomParkNoticeItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWisdomparkNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWisdomparkNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For rows inside a list, pass the parent with attachToRoot false so the row gets fitting
    // layout parameters but is not added twice.
    return ViewDataBinding.<ItemWisdomparkNoticeBinding>inflateInternal(inflater, R.layout.item_wisdompark_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWisdomparkNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWisdomparkNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWisdomparkNoticeBinding>inflateInternal(inflater, R.layout.item_wisdompark_notice, null, false, component);
  }

  public static ItemWisdomparkNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWisdomparkNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_wisdompark_notice for the cast to this type to hold.
    return (ItemWisdomparkNoticeBinding)bind(component, view, R.layout.item_wisdompark_notice);
  }
}
