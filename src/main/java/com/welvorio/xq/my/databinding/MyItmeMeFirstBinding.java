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
import com.welvorio.xq.my.ui.viewmodel.MyItemViewModel;

/**
 * Base binding for my_itme_me_first, one Me menu entry. Its bound views have no ids, so it has no view fields.
 */
public abstract class MyItmeMeFirstBinding extends ViewDataBinding {
  @Bindable
  protected MyItemViewModel mItem;

  protected MyItmeMeFirstBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MyItemViewModel item);

  @Nullable
  public MyItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static MyItmeMeFirstBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MyItmeMeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyItmeMeFirstBinding>inflateInternal(
        inflater, R.layout.my_itme_me_first, root, attachToRoot, component);
  }

  @NonNull
  public static MyItmeMeFirstBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static MyItmeMeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyItmeMeFirstBinding>inflateInternal(
        inflater, R.layout.my_itme_me_first, null, false, component);
  }

  public static MyItmeMeFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * calling from overridden bind methods of Databinding classes.
   * Never call this method from your activity or fragment.
   * This is used to provide Dagger support for Android Data Binding.
   */
  @Deprecated
  public static MyItmeMeFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyItmeMeFirstBinding)bind(component, view, R.layout.my_itme_me_first);
  }
}
