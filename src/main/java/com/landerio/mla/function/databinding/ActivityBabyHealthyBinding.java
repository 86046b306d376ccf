/*
 * Abstract binding for the activity_baby_healthy layout. It keeps the content ViewPager and the
 * @Bindable view model. Its static factories inflate that layout or bind an existing root, and
 * each resolves to the concrete subclass through the merged binder mapper by layout id. Setting
 * the view model is left to the subclass, which owns the dirty bits and the rebind.
 */
package com.landerio.mla.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.R;

/**
 * Older baby health page: one pager page per record.
 */
public abstract class ActivityBabyHealthyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager babyHealthyContentVp;

  /**
   * Exposed by getViewModel; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected com.landerio.mla.function.ui.babyhealthy.BabyHealthyViewModel mViewModel;

  /**
   * The ViewPager comes from the subclass, which found it by layout tag; _localFieldCount is the
   * number of observables the subclass watches.
   */
  protected ActivityBabyHealthyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager babyHealthyContentVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyHealthyContentVp = babyHealthyContentVp;
  }

  public abstract void setViewModel(@Nullable com.landerio.mla.function.ui.babyhealthy.BabyHealthyViewModel viewModel);

  @Nullable
  public com.landerio.mla.function.ui.babyhealthy.BabyHealthyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBabyHealthyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyHealthyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view joins root; otherwise root only supplies layout params.
    return ViewDataBinding.<ActivityBabyHealthyBinding>inflateInternal(inflater, R.layout.activity_baby_healthy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyHealthyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is detached and has no parent layout params.
    return ViewDataBinding.<ActivityBabyHealthyBinding>inflateInternal(inflater, R.layout.activity_baby_healthy, null, false, component);
  }

  public static ActivityBabyHealthyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyHealthyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_baby_healthy layout for the mapper to
    // return this binding type.
    return (ActivityBabyHealthyBinding)bind(component, view, R.layout.activity_baby_healthy);
  }
}
