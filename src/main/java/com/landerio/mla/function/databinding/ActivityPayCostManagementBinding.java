/*
 * Declares the typed binding for the fee management layout. It holds references to twelve views of
 * activity_pay_cost_management and a bindable view model slot. Its static factories either inflate
 * that layout or attach to a view that is already inflated, and each one hands the layout id to
 * the ViewDataBinding helpers. The concrete subclass fills the view fields through the protected
 * constructor, and callers set the view model after inflating or binding.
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
 * Fee management (staff): current or history fee items, pull to refresh.
 */
public abstract class ActivityPayCostManagementBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the reference stays fixed
   * for the life of the binding.
   */
  @NonNull
  public final android.widget.Button btLoadingRetry;

  @NonNull
  public final android.widget.LinearLayout clLoading;

  @NonNull
  public final android.widget.TextView itemCentreTv;

  @NonNull
  public final android.widget.ImageView itemLeftTv;

  @NonNull
  public final android.widget.TextView itemRightTv;

  @NonNull
  public final android.widget.TextView ivHistory;

  @NonNull
  public final android.widget.ImageView ivLoadingEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paycostContentRecy;

  @NonNull
  public final com.landerio.mla.view.layout.SmartRefreshLayout paycostRefreshSrl;

  @NonNull
  public final android.widget.RelativeLayout paycostTitleRl;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final android.widget.TextView tvLoadingTip;

  /**
   * Marked bindable so that setting it can raise a change for BR.viewModel. Only the subclass's
   * setViewModel writes it, and getViewModel reads it back.
   */
  @Bindable
  protected com.landerio.mla.function.ui.paythefees.PayCostManagementViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class and sizes its table of observed fields. The view
   * arguments arrive already cast by the subclass.
   */
  protected ActivityPayCostManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btLoadingRetry, android.widget.LinearLayout clLoading, android.widget.TextView itemCentreTv, android.widget.ImageView itemLeftTv, android.widget.TextView itemRightTv, android.widget.TextView ivHistory, android.widget.ImageView ivLoadingEmpty, androidx.recyclerview.widget.RecyclerView paycostContentRecy, com.landerio.mla.view.layout.SmartRefreshLayout paycostRefreshSrl, android.widget.RelativeLayout paycostTitleRl, android.widget.ProgressBar pbLoading, android.widget.TextView tvLoadingTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoadingRetry = btLoadingRetry;
    this.clLoading = clLoading;
    this.itemCentreTv = itemCentreTv;
    this.itemLeftTv = itemLeftTv;
    this.itemRightTv = itemRightTv;
    this.ivHistory = ivHistory;
    this.ivLoadingEmpty = ivLoadingEmpty;
    this.paycostContentRecy = paycostContentRecy;
    this.paycostRefreshSrl = paycostRefreshSrl;
    this.paycostTitleRl = paycostTitleRl;
    this.pbLoading = pbLoading;
    this.tvLoadingTip = tvLoadingTip;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.landerio.mla.function.ui.paythefees.PayCostManagementViewModel viewModel);

  @Nullable
  public com.landerio.mla.function.ui.paythefees.PayCostManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPayCostManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayCostManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_pay_cost_management under root and returns the
    // binding made for it. When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPayCostManagementBinding>inflateInternal(inflater, R.layout.activity_pay_cost_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayCostManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayCostManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityPayCostManagementBinding>inflateInternal(inflater, R.layout.activity_pay_cost_management, null, false, component);
  }

  public static ActivityPayCostManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayCostManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind receives this layout id and its result is cast, so view must be the root of
    // an activity_pay_cost_management hierarchy.
    return (ActivityPayCostManagementBinding)bind(component, view, R.layout.activity_pay_cost_management);
  }
}
