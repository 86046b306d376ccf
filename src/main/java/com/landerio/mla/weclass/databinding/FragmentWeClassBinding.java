/*
 * Abstract binding for the fragment_we_class layout, exposing its two id-bearing TextViews and the
 * WeClassViewModel field. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_we_class. The plain overloads
 * pass DataBindingUtil.getDefaultComponent() to the deprecated Object-typed ones. The concrete
 * FragmentWeClassBindingImpl is built by DataBinderMapperImpl and implements setViewModel.
 */
package com.landerio.mla.weclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.weclass.R;
import com.landerio.mla.weclass.ui.WeClassViewModel;

public abstract class FragmentWeClassBinding extends ViewDataBinding {
  /**
   * Receives slot 5 of FragmentWeClassBindingImpl's mapped view array, the view with id
   * fragment_weclass_studio_quantity_tv, which the implementation never writes to.
   */
  public final TextView fragmentWeclassStudioQuantityTv;

  public final TextView fragmentWeclassTeacherQuantityTv;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected WeClassViewModel mViewModel;

  protected FragmentWeClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentWeclassStudioQuantityTv, TextView fragmentWeclassTeacherQuantityTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentWeclassStudioQuantityTv = fragmentWeclassStudioQuantityTv;
    this.fragmentWeclassTeacherQuantityTv = fragmentWeclassTeacherQuantityTv;
  }

  public abstract void setViewModel(@Nullable WeClassViewModel viewModel);

  @Nullable
  public WeClassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentWeClassBinding>inflateInternal(inflater, R.layout.fragment_we_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentWeClassBinding>inflateInternal(inflater, R.layout.fragment_we_class, null, false, component);
  }

  public static FragmentWeClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWeClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from fragment_we_class carrying the tag
    // "layout/fragment_we_class_0"; any other tag makes DataBinderMapperImpl throw.
    return (FragmentWeClassBinding)bind(component, view, R.layout.fragment_we_class);
  }
}
