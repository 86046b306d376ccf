/*
 * Binds the send-code screen's layout to a SendCodeViewModel, holding one final reference per view
 * named in the layout plus the current view model. Static inflate and bind factories create the
 * binding from layout activity_send_code, either by inflating it or by wrapping an already
 * inflated root view. Subclasses must implement setViewModel, which stores the model read back by
 * getViewModel.
 */
package com.welvorio.xq.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.view.fourcode.CaptchaInputView;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.ui.login.sendcode.SendCodeViewModel;

public abstract class ActivitySendCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CaptchaInputView captchaInputView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView loginHintPhoneLeftTv;

  @NonNull
  public final TextView loginHintPhoneRigthTv;

  @NonNull
  public final TextView loginPhonenumShowTv;

  @NonNull
  public final TextView loginRetransmitTv;

  @NonNull
  public final TextView loginTitleTv;

  /**
   * Starts null and stays null until a subclass's setViewModel writes it, so getViewModel can
   * return null.
   */
  @Bindable
  protected SendCodeViewModel mViewModel;

  /**
   * Takes views already located by a subclass and keeps them unchanged; _localFieldCount goes to
   * the superclass, which uses it to size how many observed fields it tracks.
   */
  protected ActivitySendCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CaptchaInputView captchaInputView, TextView hint,
      TextView loginHintPhoneLeftTv, TextView loginHintPhoneRigthTv, TextView loginPhonenumShowTv,
      TextView loginRetransmitTv, TextView loginTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.captchaInputView = captchaInputView;
    this.hint = hint;
    this.loginHintPhoneLeftTv = loginHintPhoneLeftTv;
    this.loginHintPhoneRigthTv = loginHintPhoneRigthTv;
    this.loginPhonenumShowTv = loginPhonenumShowTv;
    this.loginRetransmitTv = loginRetransmitTv;
    this.loginTitleTv = loginTitleTv;
  }

  public abstract void setViewModel(@Nullable SendCodeViewModel viewModel);

  @Nullable
  public SendCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the shared default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds a binding for activity_send_code; root and attachToRoot are passed through, so the
    // view is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null parent and false, so the inflated view is never attached to any parent here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_code, null, false, component);
  }

  public static ActivitySendCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_send_code layout.
    return (ActivitySendCodeBinding)bind(component, view, R.layout.activity_send_code);
  }
}
