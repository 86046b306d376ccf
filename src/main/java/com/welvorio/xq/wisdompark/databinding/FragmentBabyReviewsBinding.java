/*
 * Declares the typed binding for the fragment_baby_reviews layout. It keeps a BabyReviewsViewModel
 * that a subclass stores through setViewModel and that getViewModel reads back. Every inflate and
 * bind overload ends in a ViewDataBinding helper with this layout id, and the overloads without a
 * component pass DataBindingUtil's default component.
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
import com.welvorio.xq.wisdompark.ui.babyreviews.BabyReviewsViewModel;

public abstract class FragmentBabyReviewsBinding extends ViewDataBinding {
  @Bindable
  protected BabyReviewsViewModel mViewModel;

  protected FragmentBabyReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BabyReviewsViewModel viewModel);

  @Nullable
  public BabyReviewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBabyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBabyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Root may be null, and then
    // nothing is attached whatever the flag says.
    return ViewDataBinding.<FragmentBabyReviewsBinding>inflateInternal(inflater, R.layout.fragment_baby_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBabyReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBabyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentBabyReviewsBinding>inflateInternal(inflater, R.layout.fragment_baby_reviews, null, false, component);
  }

  public static FragmentBabyReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBabyReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_baby_reviews rather than inflating a
    // new one.
    return (FragmentBabyReviewsBinding)bind(component, view, R.layout.fragment_baby_reviews);
  }
}
