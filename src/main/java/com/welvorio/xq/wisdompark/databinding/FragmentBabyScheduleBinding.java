/*
 * Declares the typed binding for the fragment_baby_schedule layout. It holds a
 * BabyScheduleViewModel that a subclass stores through setViewModel and that getViewModel returns.
 * The inflate and bind overloads all reach a ViewDataBinding helper with this layout id, and those
 * without a component supply DataBindingUtil's default component.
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
import com.welvorio.xq.wisdompark.ui.babyschedule.BabyScheduleViewModel;

public abstract class FragmentBabyScheduleBinding extends ViewDataBinding {
  @Bindable
  protected BabyScheduleViewModel mViewModel;

  protected FragmentBabyScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BabyScheduleViewModel viewModel);

  @Nullable
  public BabyScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBabyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBabyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. A null root means nothing is
    // attached, whatever the flag says.
    return ViewDataBinding.<FragmentBabyScheduleBinding>inflateInternal(inflater, R.layout.fragment_baby_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBabyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBabyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the caller has to place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<FragmentBabyScheduleBinding>inflateInternal(inflater, R.layout.fragment_baby_schedule, null, false, component);
  }

  public static FragmentBabyScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBabyScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_baby_schedule instead of inflating a
    // new one.
    return (FragmentBabyScheduleBinding)bind(component, view, R.layout.fragment_baby_schedule);
  }
}
