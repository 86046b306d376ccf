/*
 * Gives typed access to the back image, next button and title of fragment_user_registration. It
 * creates that binding by inflating the layout or by attaching to an inflated view. Component-less
 * overloads pass DataBindingUtil's default component on. FragmentUserRegistrationBindingImpl fills
 * these fields by slot and watches no observables. It copies two click commands from the view
 * model only when setViewModel or invalidateAll marks the binding dirty.
 */
package com.welvorio.xq.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.ui.register.UserRegistrationViewModel;

/**
 * Base binding for fragment_user_registration. It holds the id-bound views and the
 * UserRegistrationViewModel variable, while the subclass wires the click commands.
 */
public abstract class FragmentUserRegistrationBinding extends ViewDataBinding {
  /**
   * Gets the view model's backOnClick() command on each rebind; the next button gets the plain
   * field nextOnClockCommand, so reassigning that field later does not reach the button until the
   * next rebind.
   */
  @NonNull
  public final ImageView registrationBack;

  @NonNull
  public final Button registrationNextBtn;

  /**
   * Bound by id only, with no expression, so rebinds leave its text untouched.
   */
  @NonNull
  public final TextView registrationTitleTv;

  /**
   * Null until setViewModel runs; a null model makes the impl set null click commands on both
   * buttons.
   */
  @Bindable
  protected UserRegistrationViewModel mViewModel;

  /**
   * The impl passes 0 for _localFieldCount because no observable field is registered.
   */
  protected FragmentUserRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView registrationBack, Button registrationNextBtn, TextView registrationTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registrationBack = registrationBack;
    this.registrationNextBtn = registrationNextBtn;
    this.registrationTitleTv = registrationTitleTv;
  }

  public abstract void setViewModel(@Nullable UserRegistrationViewModel viewModel);

  @Nullable
  public UserRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static FragmentUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attaching, so the returned root view is detached.
   */
  @NonNull
  @Deprecated
  public static FragmentUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_registration, null, false, component);
  }

  public static FragmentUserRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_user_registration layout for this cast to hold.
    return (FragmentUserRegistrationBinding)bind(component, view, R.layout.fragment_user_registration);
  }
}
