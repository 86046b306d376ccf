/*
 * Ties the roll call screen layout to a RollCallViewModel. The binding exposes no view fields and
 * holds only the view model reference. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.activity_roll_call_acivity, and the bind overloads
 * wrap a tree already inflated from that layout. The concrete subclass supplies the constructor
 * call and setViewModel.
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
import com.landerio.mla.function.ui.rollcall.RollCallViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityRollCallAcivityBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected RollCallViewModel mViewModel;

  /**
   * This class exposes no view fields, so only the base arguments are passed on.
   */
  protected ActivityRollCallAcivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RollCallViewModel viewModel);

  @Nullable
  public RollCallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRollCallAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityRollCallAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRollCallAcivityBinding>inflateInternal(inflater, R.layout.activity_roll_call_acivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRollCallAcivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller adds the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityRollCallAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRollCallAcivityBinding>inflateInternal(inflater, R.layout.activity_roll_call_acivity, null, false, component);
  }

  public static ActivityRollCallAcivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the base bind lookup is cast to this type, so the view must come from
   * activity_roll_call_acivity.
   */
  @Deprecated
  public static ActivityRollCallAcivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRollCallAcivityBinding)bind(component, view, R.layout.activity_roll_call_acivity);
  }
}
