/*
 * Gives typed access to the views of the activity_new_login layout and to the NewLoginViewModel
 * they show. The inflate overloads build the layout and the bind overloads wrap a view already
 * inflated from it. Overloads without a component fetch DataBindingUtil's default component and
 * pass it on to the deprecated overloads, which do the actual work. The constructor only stores
 * views that the caller has already found in the tree, so code reads them straight off the binding
 * instead of searching by id.
 */
package com.welvorio.xq.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.ui.login.NewLoginViewModel;

/**
 * Base binding for activity_new_login. It holds every view with an id and the NewLoginViewModel
 * variable; ActivityNewLoginBindingImpl pushes the model's values onto the views.
 */
public abstract class ActivityNewLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout loginAgreementHintLl;

  @NonNull
  public final TextView loginAgreementHintTv;

  @NonNull
  public final TextView loginAgreementTv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView loginClear;

  @NonNull
  public final LinearLayout loginHintLl;

  @NonNull
  public final TextView loginHintPhoneLeftTv;

  @NonNull
  public final TextView loginHintPhoneRigthTv;

  @NonNull
  public final TextView loginJumptermTv;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View loginLine;

  @NonNull
  public final EditText loginPhonenumEt;

  @NonNull
  public final TextView loginPhonenumShowTv;

  @NonNull
  public final TextView loginTitleTv;

  @NonNull
  public final TextView loginTv;

  /**
   * Never written in this class, so it stays null until a subclass assigns it, and getViewModel
   * returns null before then.
   */
  @Bindable
  protected NewLoginViewModel mViewModel;

  /**
   * No lookup happens here: each parameter is stored as given. Two arguments of the same type
   * passed in the wrong order would put the wrong view behind a field, with no error raised.
   */
  protected ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView checkBox, LinearLayout loginAgreementHintLl,
      TextView loginAgreementHintTv, TextView loginAgreementTv, Button loginBtn,
      ImageView loginClear, LinearLayout loginHintLl, TextView loginHintPhoneLeftTv,
      TextView loginHintPhoneRigthTv, TextView loginJumptermTv, View loginLine,
      EditText loginPhonenumEt, TextView loginPhonenumShowTv, TextView loginTitleTv,
      TextView loginTv) {
    // _localFieldCount is the number of observables this binding watches. The subclass passes 7.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.checkBox = checkBox;
    this.loginAgreementHintLl = loginAgreementHintLl;
    this.loginAgreementHintTv = loginAgreementHintTv;
    this.loginAgreementTv = loginAgreementTv;
    this.loginBtn = loginBtn;
    this.loginClear = loginClear;
    this.loginHintLl = loginHintLl;
    this.loginHintPhoneLeftTv = loginHintPhoneLeftTv;
    this.loginHintPhoneRigthTv = loginHintPhoneRigthTv;
    this.loginJumptermTv = loginJumptermTv;
    this.loginLine = loginLine;
    this.loginPhonenumEt = loginPhonenumEt;
    this.loginPhonenumShowTv = loginPhonenumShowTv;
    this.loginTitleTv = loginTitleTv;
    this.loginTv = loginTv;
  }

  /**
   * getViewModel reads mViewModel, so an implementation that does not write that field leaves the
   * getter returning the old model.
   */
  public abstract void setViewModel(@Nullable NewLoginViewModel viewModel);

  @Nullable
  public NewLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * LayoutParams for the new root view.
   */
  @NonNull
  @Deprecated
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater cannot build LayoutParams, so the layout_ attributes on the
   * layout's root element are dropped.
   */
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_login, null, false, component);
  }

  /**
   * Goes through the default component just as the inflate overloads do, so both paths build the
   * binding the same way.
   */
  public static ActivityNewLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_new_login layout for this cast to hold.
    return (ActivityNewLoginBinding)bind(component, view, R.layout.activity_new_login);
  }
}
