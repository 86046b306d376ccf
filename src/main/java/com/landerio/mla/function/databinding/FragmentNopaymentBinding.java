/*
 * Abstract binding for the fragment_nopayment layout, exposing its header LinearLayout and
 * RecyclerView and holding a bindable PaymentPageItemViewModel that a subclass applies in
 * setViewModel. Instances come from the static inflate methods, which inflate the layout resource,
 * or from the bind methods, which wrap a view inflated from it. Forms without a component pass
 * DataBindingUtil's default.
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
 * Payers of a fee item (paid or unpaid); the header row shows for the paid list.
 */
public abstract class FragmentNopaymentBinding extends ViewDataBinding {
  /**
   * Header row handed in by the subclass constructor; nothing in this class changes its
   * visibility.
   */
  @NonNull
  public final android.widget.LinearLayout llTitle;

  /**
   * List view that receives the payer adapter during binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paymentinformationContentRecy;

  /**
   * Stored by the subclass setter; getViewModel returns it unchanged, and it is null before any
   * model is set.
   */
  @Bindable
  protected com.landerio.mla.function.ui.paythefees.item.PaymentPageItemViewModel mViewModel;

  protected FragmentNopaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llTitle, androidx.recyclerview.widget.RecyclerView paymentinformationContentRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.paymentinformationContentRecy = paymentinformationContentRecy;
  }

  public abstract void setViewModel(@Nullable com.landerio.mla.function.ui.paythefees.item.PaymentPageItemViewModel viewModel);

  @Nullable
  public com.landerio.mla.function.ui.paythefees.item.PaymentPageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNopaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNopaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNopaymentBinding>inflateInternal(inflater, R.layout.fragment_nopayment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNopaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNopaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNopaymentBinding>inflateInternal(inflater, R.layout.fragment_nopayment, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating one; the view must come from fragment_nopayment
   * for the cast in the two-argument form to hold.
   */
  public static FragmentNopaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNopaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNopaymentBinding)bind(component, view, R.layout.fragment_nopayment);
  }
}
