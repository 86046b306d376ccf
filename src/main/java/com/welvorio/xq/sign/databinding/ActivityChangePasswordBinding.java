/*
 * Offers three ways to get this binding: inflate with a parent, inflate on its own, and bind to a
 * view already inflated. Each has a deprecated twin that takes the component explicitly. The plain
 * forms pass DataBindingUtil.getDefaultComponent() to their twins, so every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_change_password.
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
import com.welvorio.xq.sign.ui.changepassword.ChangePasswordViewModel;

/**
 * Base binding for activity_change_password. It holds the id-bound views and the
 * ChangePasswordViewModel variable, while the subclass pushes values onto the views.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and are final, so each keeps the same
   * view for the life of the binding.
   */
  @NonNull
  public final ImageView changePasswordBack;

  @NonNull
  public final EditText changePasswordConfirmEt;

  @NonNull
  public final EditText changePasswordNewEt;

  @NonNull
  public final EditText changePasswordOldEt;

  @NonNull
  public final EditText changePasswordPhoneEt;

  @NonNull
  public final Button changePasswordSaveBtn;

  @NonNull
  public final TextView changePasswordTitleTv;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changePasswordBack, EditText changePasswordConfirmEt, EditText changePasswordNewEt,
      EditText changePasswordOldEt, EditText changePasswordPhoneEt, Button changePasswordSaveBtn,
      TextView changePasswordTitleTv) {
    // _localFieldCount is the number of observables this binding watches. The subclass passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordBack = changePasswordBack;
    this.changePasswordConfirmEt = changePasswordConfirmEt;
    this.changePasswordNewEt = changePasswordNewEt;
    this.changePasswordOldEt = changePasswordOldEt;
    this.changePasswordPhoneEt = changePasswordPhoneEt;
    this.changePasswordSaveBtn = changePasswordSaveBtn;
    this.changePasswordTitleTv = changePasswordTitleTv;
  }

  /**
   * Abstract, so each concrete subclass supplies the body; the argument may be null.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; a null root leaves it
   * unattached.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type is inferred from the return type, and component stays an untyped Object all
    // the way down.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view is not attached and gets no layout params from
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * Wraps an existing view instead of creating one, and goes through the deprecated overload with
   * the default component.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_change_password layout for this cast to hold.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
