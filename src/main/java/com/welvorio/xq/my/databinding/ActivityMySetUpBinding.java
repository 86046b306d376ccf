package com.welvorio.xq.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.ui.mysetup.MySetUpViewModel;

/**
 * Base binding for activity_my_set_up: the settings rows, the reminder switch, the cancel-account row and the
 * included base title (a binding, not a view).
 */
public abstract class ActivityMySetUpBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat fragmetnIsremindSwitch;

  @NonNull
  public final LinearLayout myFragmentUserLogoutLl;

  @NonNull
  public final Button mySetupSignOutBtn;

  @NonNull
  public final TextView mySetupAboutTv;

  @NonNull
  public final TextView mySetupChangePasswordTv;

  @NonNull
  public final TextView mySetupChangePhoneTv;

  @NonNull
  public final MyTitleLayoutBinding myTitleInclude;

  @Bindable
  protected MySetUpViewModel mViewModel;

  protected ActivityMySetUpBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat fragmetnIsremindSwitch, LinearLayout myFragmentUserLogoutLl, Button mySetupSignOutBtn, TextView mySetupAboutTv, TextView mySetupChangePasswordTv, TextView mySetupChangePhoneTv, MyTitleLayoutBinding myTitleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmetnIsremindSwitch = fragmetnIsremindSwitch;
    this.myFragmentUserLogoutLl = myFragmentUserLogoutLl;
    this.mySetupSignOutBtn = mySetupSignOutBtn;
    this.mySetupAboutTv = mySetupAboutTv;
    this.mySetupChangePasswordTv = mySetupChangePasswordTv;
    this.mySetupChangePhoneTv = mySetupChangePhoneTv;
    this.myTitleInclude = myTitleInclude;
  }

  public abstract void setViewModel(@Nullable MySetUpViewModel viewModel);

  @Nullable
  public MySetUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * calling from overridden inflate methods of Databinding classes.
   * Never call this method from your activity or fragment.
   * This is used to provide Dagger support for Android Data Binding.
   */
  @NonNull
  @Deprecated
  public static ActivityMySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySetUpBinding>inflateInternal(
        inflater, R.layout.activity_my_set_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * calling from overridden inflate methods of Databinding classes.
   * Never call this method from your activity or fragment.
   * This is used to provide Dagger support for Android Data Binding.
   */
  @NonNull
  @Deprecated
  public static ActivityMySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySetUpBinding>inflateInternal(
        inflater, R.layout.activity_my_set_up, null, false, component);
  }

  public static ActivityMySetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * calling from overridden bind methods of Databinding classes.
   * Never call this method from your activity or fragment.
   * This is used to provide Dagger support for Android Data Binding.
   */
  @Deprecated
  public static ActivityMySetUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMySetUpBinding)bind(component, view, R.layout.activity_my_set_up);
  }
}
