/*
 * Typed handle for the item_payment_inform layout, holding an ImageView, a TextView and a bindable
 * PaymentInformItemViewModel. All static inflate and bind methods resolve through
 * R.layout.item_payment_inform. The concrete subclass passes the two views to the protected
 * constructor and implements setItem, and getItem returns the last stored model or null.
 */
package com.landerio.mla.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.paythefees.item.PaymentInformItemViewModel;

public abstract class ItemPaymentInformBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIsremindImg;

  @NonNull
  public final TextView itemPaymentNameTv;

  @Bindable
  protected PaymentInformItemViewModel mItem;

  /**
   * The image comes first and the text second. Because the two types differ, a swapped call fails
   * to compile.
   */
  protected ItemPaymentInformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIsremindImg, TextView itemPaymentNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIsremindImg = itemIsremindImg;
    this.itemPaymentNameTv = itemPaymentNameTv;
  }

  public abstract void setItem(@Nullable PaymentInformItemViewModel Item);

  @Nullable
  public PaymentInformItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPaymentInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentInformBinding>inflateInternal(inflater, R.layout.item_payment_inform, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is returned detached.
    return ViewDataBinding.<ItemPaymentInformBinding>inflateInternal(inflater, R.layout.item_payment_inform, null, false, component);
  }

  public static ItemPaymentInformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentInformBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_payment_inform, the layout id used for the
    // lookup.
    return (ItemPaymentInformBinding)bind(component, view, R.layout.item_payment_inform);
  }
}
