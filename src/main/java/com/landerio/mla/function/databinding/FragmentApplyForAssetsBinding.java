/*
 * Abstract binding for the fragment_apply_for_assets layout, exposing its RecyclerView and holding
 * a bindable FixedAssetsViewPageItemViewModel that a subclass applies through setViewModel. The
 * static inflate methods build an instance from the layout resource, and the bind methods wrap a
 * view already inflated from it. The short forms supply DataBindingUtil's default component and
 * forward to the forms that take one.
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
 * One page of the fixed assets pager: the assets to audit.
 */
public abstract class FragmentApplyForAssetsBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor from the mapped views and fixed for the binding's life;
   * the list adapter is set on it during binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView applyForAssetsContentRecy;

  /**
   * Stored by the subclass setter; getViewModel returns it as is, so it stays null until a model
   * is set.
   */
  @Bindable
  protected com.landerio.mla.function.ui.fixedassets.viewpage.FixedAssetsViewPageItemViewModel mViewModel;

  protected FragmentApplyForAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView applyForAssetsContentRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyForAssetsContentRecy = applyForAssetsContentRecy;
  }

  public abstract void setViewModel(@Nullable com.landerio.mla.function.ui.fixedassets.viewpage.FixedAssetsViewPageItemViewModel viewModel);

  @Nullable
  public com.landerio.mla.function.ui.fixedassets.viewpage.FixedAssetsViewPageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApplyForAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyForAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyForAssetsBinding>inflateInternal(inflater, R.layout.fragment_apply_for_assets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyForAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and its root is not added to any
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyForAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyForAssetsBinding>inflateInternal(inflater, R.layout.fragment_apply_for_assets, null, false, component);
  }

  public static FragmentApplyForAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyForAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApplyForAssetsBinding)bind(component, view, R.layout.fragment_apply_for_assets);
  }
}
