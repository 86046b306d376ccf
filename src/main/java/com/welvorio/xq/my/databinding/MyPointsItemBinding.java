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
import com.welvorio.xq.my.ui.mypoints.MyPointsItemViewModel;

/**
 * Base binding for my_points_item, one points log entry. Its bound views have no ids, so it has no view fields.
 */
public abstract class MyPointsItemBinding extends ViewDataBinding {
  @Bindable
  protected MyPointsItemViewModel mItem;

  protected MyPointsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MyPointsItemViewModel item);

  @Nullable
  public MyPointsItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static MyPointsItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MyPointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPointsItemBinding>inflateInternal(
        inflater, R.layout.my_points_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyPointsItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static MyPointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPointsItemBinding>inflateInternal(
        inflater, R.layout.my_points_item, null, false, component);
  }

  public static MyPointsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * calling from overridden bind methods of Databinding classes.
   * Never call this method from your activity or fragment.
   * This is used to provide Dagger support for Android Data Binding.
   */
  @Deprecated
  public static MyPointsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyPointsItemBinding)bind(component, view, R.layout.my_points_item);
  }
}
