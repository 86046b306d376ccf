/*
 * Declares the typed binding for the fragment_child_reviews layout. It keeps a
 * ChildeRviewsViewModel that a subclass sets through setViewModel and that getViewModel returns.
 * Each inflate and bind overload ends in a ViewDataBinding helper with this layout id, and the
 * overloads lacking a component use DataBindingUtil's default component.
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
import com.welvorio.xq.wisdompark.ui.babyreviews.ChildeRviewsViewModel;

public abstract class FragmentChildReviewsBinding extends ViewDataBinding {
  @Bindable
  protected ChildeRviewsViewModel mViewModel;

  protected FragmentChildReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChildeRviewsViewModel viewModel);

  @Nullable
  public ChildeRviewsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChildReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root. When root is null nothing is attached,
    // whatever the flag says.
    return ViewDataBinding.<FragmentChildReviewsBinding>inflateInternal(inflater, R.layout.fragment_child_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentChildReviewsBinding>inflateInternal(inflater, R.layout.fragment_child_reviews, null, false, component);
  }

  public static FragmentChildReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_child_reviews rather than inflating a fresh one.
    return (FragmentChildReviewsBinding)bind(component, view, R.layout.fragment_child_reviews);
  }
}
