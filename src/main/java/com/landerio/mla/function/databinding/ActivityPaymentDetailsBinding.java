/*
 * Declares the typed binding for the payment details layout. It exposes seven views, including a
 * RecyclerView, a TabLayout and a ViewPager, and a bindable PaymentDetailsViewModel slot. Its
 * static inflate and bind factories all pass R.layout.activity_payment_details to the
 * ViewDataBinding helpers, and the subclass supplies the views through the protected constructor.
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
 * One fee item of a class with its paid and unpaid payers.
 */
public abstract class ActivityPaymentDetailsBinding extends ViewDataBinding {
  /**
   * The view fields are final and never reassigned after construction.
   */
  @NonNull
  public final android.widget.TextView itemCentreTv;

  @NonNull
  public final android.widget.ImageView itemLeftTv;

  @NonNull
  public final android.widget.TextView itemRightTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paymentdetailsContentRecy;

  @NonNull
  public final android.widget.RelativeLayout paymentdetailsTitleRl;

  @NonNull
  public final com.google.android.material.tabs.TabLayout paymentdetailsTitleTab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager paymentdetailsTitleVp;

  /**
   * Bindable, so a change can be reported under BR.viewModel. The field is written only through
   * the subclass's setViewModel.
   */
  @Bindable
  protected com.landerio.mla.function.ui.paythefees.paymentdetails.PaymentDetailsViewModel mViewModel;

  /**
   * The count of local observed fields is passed to the base class before the views are stored.
   */
  protected ActivityPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemCentreTv, android.widget.ImageView itemLeftTv, android.widget.TextView itemRightTv, androidx.recyclerview.widget.RecyclerView paymentdetailsContentRecy, android.widget.RelativeLayout paymentdetailsTitleRl, com.google.android.material.tabs.TabLayout paymentdetailsTitleTab, androidx.viewpager.widget.ViewPager paymentdetailsTitleVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCentreTv = itemCentreTv;
    this.itemLeftTv = itemLeftTv;
    this.itemRightTv = itemRightTv;
    this.paymentdetailsContentRecy = paymentdetailsContentRecy;
    this.paymentdetailsTitleRl = paymentdetailsTitleRl;
    this.paymentdetailsTitleTab = paymentdetailsTitleTab;
    this.paymentdetailsTitleVp = paymentdetailsTitleVp;
  }

  /**
   * The implementation stores the value and then requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.landerio.mla.function.ui.paythefees.paymentdetails.PaymentDetailsViewModel viewModel);

  @Nullable
  public com.landerio.mla.function.ui.paythefees.paymentdetails.PaymentDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached.
    return ViewDataBinding.<ActivityPaymentDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_details, null, false, component);
  }

  public static ActivityPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from activity_payment_details, because the result of the
    // generic bind for that layout id is cast to this type.
    return (ActivityPaymentDetailsBinding)bind(component, view, R.layout.activity_payment_details);
  }
}
