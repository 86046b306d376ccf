/*
 * Typed handle for the item_payment layout, holding three TextViews and a bindable
 * PaymentInformItemViewModel. The static inflate and bind methods all end in ViewDataBinding calls
 * keyed by R.layout.item_payment. The subclass supplies setItem and the view references, and
 * getItem returns the last stored model or null.
 */
package com.landerio.mla.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.paythefees.item.PaymentInformItemViewModel;

public abstract class ItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemPayMoneyTv;

  @NonNull
  public final TextView itemPayNameTv;

  @NonNull
  public final TextView itemPayTimeTv;

  @Bindable
  protected PaymentInformItemViewModel mItem;

  /**
   * Views are taken in declaration order: money, name, time. All three are TextViews, so swapping
   * two arguments still compiles but points a field at the wrong view.
   */
  protected ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemPayMoneyTv, TextView itemPayNameTv, TextView itemPayTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPayMoneyTv = itemPayMoneyTv;
    this.itemPayNameTv = itemPayNameTv;
    this.itemPayTimeTv = itemPayTimeTv;
  }

  public abstract void setItem(@Nullable PaymentInformItemViewModel Item);

  @Nullable
  public PaymentInformItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates; with attachToRoot false, the parent only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root is returned detached.
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, null, false, component);
  }

  public static ItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_payment, the layout id used for the
    // lookup.
    return (ItemPaymentBinding)bind(component, view, R.layout.item_payment);
  }
}
