package com.welvorio.xq.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Base binding for fragment_my_set_up: the settings rows, the reminder switch and the included base title.
 */
public abstract class FragmentMySetUpBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat fragmetnIsremindSwitch;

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

  protected FragmentMySetUpBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat fragmetnIsremindSwitch, Button mySetupSignOutBtn, TextView mySetupAboutTv, TextView mySetupChangePasswordTv, TextView mySetupChangePhoneTv, MyTitleLayoutBinding myTitleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmetnIsremindSwitch = fragmetnIsremindSwitch;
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
  public static FragmentMySetUpBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMySetUpBinding>inflateInternal(
        inflater, R.layout.fragment_my_set_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySetUpBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMySetUpBinding>inflateInternal(
        inflater, R.layout.fragment_my_set_up, null, false, component);
  }

  public static FragmentMySetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * calling from overridden bind methods of Databinding classes.
   * Never call this method from your activity or fragment.
   * This is used to provide Dagger support for Android Data Binding.
   */
  @Deprecated
  public static FragmentMySetUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMySetUpBinding)bind(component, view, R.layout.fragment_my_set_up);
  }
}
