/*
 * Gives typed access to the views of layout item_viewpage_baby_healthy, a page holding one
 * RecyclerView, and to the BabyHealthtVPItemViewModel bound to it. The inflate overloads build a
 * new view tree, and bind wraps one that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The concrete binding for the layout implements
 * setViewModel and stores into mViewModel, which getViewModel returns.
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
 * One page of the older baby health pager.
 */
public abstract class ItemViewpageBabyHealthyBinding extends ViewDataBinding {
  /**
   * The page's list, assigned as a final field in the constructor so it is available right after
   * inflation.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemViewpageBabyhealthyRecy;

  @Bindable
  protected com.landerio.mla.function.ui.babyhealthy.vp.BabyHealthtVPItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding watches; it is passed
   * straight to ViewDataBinding.
   */
  protected ItemViewpageBabyHealthyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView itemViewpageBabyhealthyRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemViewpageBabyhealthyRecy = itemViewpageBabyhealthyRecy;
  }

  public abstract void setViewModel(@Nullable com.landerio.mla.function.ui.babyhealthy.vp.BabyHealthtVPItemViewModel viewModel);

  @Nullable
  public com.landerio.mla.function.ui.babyhealthy.vp.BabyHealthtVPItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewpageBabyHealthyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpageBabyHealthyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new root joins the parent only when attachToRoot is true. If root is null, no layout
    // parameters from a parent are applied.
    return ViewDataBinding.<ItemViewpageBabyHealthyBinding>inflateInternal(inflater, R.layout.item_viewpage_baby_healthy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewpageBabyHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpageBabyHealthyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewpageBabyHealthyBinding>inflateInternal(inflater, R.layout.item_viewpage_baby_healthy, null, false, component);
  }

  public static ItemViewpageBabyHealthyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewpageBabyHealthyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewpageBabyHealthyBinding)bind(component, view, R.layout.item_viewpage_baby_healthy);
  }
}
