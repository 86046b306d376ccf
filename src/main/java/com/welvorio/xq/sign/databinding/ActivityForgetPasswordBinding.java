/*
 * Gives typed access to the activity_forget_password layout. It offers two ways in: the inflate
 * overloads create a fresh view tree from R.layout.activity_forget_password, and the bind
 * overloads attach to a view already built from it. The eight views are fixed final fields taken
 * from the constructor, while mViewModel is the single mutable part, changed through the abstract
 * setViewModel. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
 */
package com.welvorio.xq.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.ui.forgetpassword.ForgetPasswordViewModel;

/**
 * Base binding for activity_forget_password. It holds the id-bound views and the
 * ForgetPasswordViewModel variable, while the subclass pushes values onto the views.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView forgetBack;

  @NonNull
  public final EditText forgetCodeEt;

  @NonNull
  public final EditText forgetConfirmPasswordEt;

  @NonNull
  public final TextView forgetGainCodeTv;

  @NonNull
  public final EditText forgetPasswordEt;

  @NonNull
  public final EditText forgetPhoneEt;

  @NonNull
  public final Button forgetSubmitBtn;

  @NonNull
  public final TextView forgetTitleTv;

  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView forgetBack, EditText forgetCodeEt, EditText forgetConfirmPasswordEt,
      TextView forgetGainCodeTv, EditText forgetPasswordEt, EditText forgetPhoneEt,
      Button forgetSubmitBtn, TextView forgetTitleTv) {
    // _localFieldCount is the number of observables this binding watches. The subclass passes 6.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are assigned in the order of the parameters. A view passed in the wrong position
    // would end up behind the wrong field, because several share the type EditText.
    this.forgetBack = forgetBack;
    this.forgetCodeEt = forgetCodeEt;
    this.forgetConfirmPasswordEt = forgetConfirmPasswordEt;
    this.forgetGainCodeTv = forgetGainCodeTv;
    this.forgetPasswordEt = forgetPasswordEt;
    this.forgetPhoneEt = forgetPhoneEt;
    this.forgetSubmitBtn = forgetSubmitBtn;
    this.forgetTitleTv = forgetTitleTv;
  }

  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so a component installed later through
    // DataBindingUtil affects only later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the data binding library and returns the binding it creates; when
    // attachToRoot is true, the tree is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is not attached, and layout params written on its
    // root element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    // Fetches the default component and passes it on, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_forget_password layout for this cast to hold.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
