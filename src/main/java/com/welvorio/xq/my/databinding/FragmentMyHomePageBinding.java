package com.welvorio.xq.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.ui.myhomepage.MyHomePageViewModel;

/**
 * Base binding for fragment_my_home_page, which binds nothing but holds the view model.
 */
public abstract class FragmentMyHomePageBinding extends ViewDataBinding {
  @Bindable
  protected MyHomePageViewModel mViewModel;

  protected FragmentMyHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MyHomePageViewModel viewModel);

  @Nullable
  public MyHomePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyHomePageBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMyHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyHomePageBinding>inflateInternal(
        inflater, R.layout.fragment_my_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyHomePageBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMyHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyHomePageBinding>inflateInternal(
        inflater, R.layout.fragment_my_home_page, null, false, component);
  }

  public static FragmentMyHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * calling from overridden bind methods of Databinding classes.
   * Never call this method from your activity or fragment.
   * This is used to provide Dagger support for Android Data Binding.
   */
  @Deprecated
  public static FragmentMyHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyHomePageBinding)bind(component, view, R.layout.fragment_my_home_page);
  }
}
