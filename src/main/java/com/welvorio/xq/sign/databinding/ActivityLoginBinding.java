/*
 * Gives typed access to the views of the activity_login layout and creates that binding, either by
 * inflating the layout or by attaching to a view that is already inflated. Each inflate and bind
 * overload without a component argument passes DataBindingUtil's default component on to the
 * overload that takes one. That overload hands the layout id to ViewDataBinding. The concrete
 * subclass fills the view fields through the constructor and implements setViewModel, and
 * getViewModel reads back the stored model.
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
import com.welvorio.xq.sign.ui.LoginViewModel;

/**
 * Base binding for activity_login. It holds the id-bound views and the LoginViewModel variable,
 * while the subclass pushes values onto the views.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so callers can use it directly
   * without looking the view up by id.
   */
  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivClearUserName;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSwichPasswrod;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTourists;

  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, EditText etPassword, EditText etUserName, ImageView ivClearUserName,
      ImageView ivHead, ImageView ivSwichPasswrod, TextView tvForgetPassword, TextView tvRegister,
      TextView tvTourists) {
    // _localFieldCount is the number of observables this binding watches. The subclass passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivClearUserName = ivClearUserName;
    this.ivHead = ivHead;
    this.ivSwichPasswrod = ivSwichPasswrod;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
    this.tvTourists = tvTourists;
  }

  /**
   * The annotation allows null, so clearing the model is a valid call; the subclass decides how
   * the views react.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attachToRoot through the overload below, so the returned
   * root view is detached and has no parent-derived layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating one, using the same default
   * component as the inflate overloads.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login layout for this cast to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
