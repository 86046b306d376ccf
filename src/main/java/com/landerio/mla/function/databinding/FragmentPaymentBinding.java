/*
 * Abstract binding for the fragment_payment layout that exposes its header LinearLayout and a
 * bindable PaymentPageItemViewModel. Each static factory without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. Those overloads
 * call inflateInternal or the inherited bind lookup with the fragment_payment layout id and return
 * the result as this type. A subclass stores the view model through setViewModel, and getViewModel
 * reads the protected field back.
 */
package com.landerio.mla.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.ui.paythefees.item.PaymentPageItemViewModel;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentPaymentHeadLl;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns whatever is stored here,
   * including null.
   */
  @Bindable
  protected PaymentPageItemViewModel mViewModel;

  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentPaymentHeadLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPaymentHeadLl = fragmentPaymentHeadLl;
  }

  public abstract void setViewModel(@Nullable PaymentPageItemViewModel viewModel);

  @Nullable
  public PaymentPageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, com.landerio.mla.function.R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, com.landerio.mla.function.R.layout.fragment_payment, null, false, component);
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view, and the result is cast to
    // this type.
    return (FragmentPaymentBinding)bind(component, view, com.landerio.mla.function.R.layout.fragment_payment);
  }
}
