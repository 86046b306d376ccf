/*
 * Gives typed access to the fragment_new_application layout: two included entries held as plain
 * Views and a RelativeLayout, plus a bindable NewApplicationViewModel. The static inflate and bind
 * methods go through the data binding runtime and cast the result.
 * FragmentNewApplicationBindingImpl implements setViewModel and wires the model's click commands
 * onto the two View fields, while getViewModel returns the stored field.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.approval.newapplication.NewApplicationViewModel;

public abstract class FragmentNewApplicationBinding extends ViewDataBinding {
  @NonNull
  public final View fragmentNewapplicationLeaveIl;

  @NonNull
  public final View fragmentNewapplicationReissuecardIl;

  @NonNull
  public final RelativeLayout rlReissuecard;

  /**
   * Null until setViewModel runs; a null model causes null commands to be passed when the click
   * handlers are bound.
   */
  @Bindable
  protected NewApplicationViewModel mViewModel;

  /**
   * Takes the views already cast by the subclass; _localFieldCount is zero here, because no
   * observable fields are tracked.
   */
  protected FragmentNewApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View fragmentNewapplicationLeaveIl,
      View fragmentNewapplicationReissuecardIl, RelativeLayout rlReissuecard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNewapplicationLeaveIl = fragmentNewapplicationLeaveIl;
    this.fragmentNewapplicationReissuecardIl = fragmentNewapplicationReissuecardIl;
    this.rlReissuecard = rlReissuecard;
  }

  public abstract void setViewModel(@Nullable NewApplicationViewModel viewModel);

  @Nullable
  public NewApplicationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and attachToRoot decides whether
    // the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewApplicationBinding>inflateInternal(inflater, R.layout.fragment_new_application, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewApplicationBinding>inflateInternal(inflater, R.layout.fragment_new_application, null, false, component);
  }

  @NonNull
  public static FragmentNewApplicationBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_new_application tree for the cast to hold.
    return (FragmentNewApplicationBinding)bind(component, view, R.layout.fragment_new_application);
  }
}
