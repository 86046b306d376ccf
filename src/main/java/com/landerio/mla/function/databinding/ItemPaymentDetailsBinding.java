/*
 * Typed handle for the item_payment_details layout. It carries the same twelve view fields and the
 * same PayTheFeesItemViewModel type as the pay-the-fees item binding, but every factory method
 * resolves through R.layout.item_payment_details. The concrete subclass supplies the views to the
 * protected constructor and implements setItem, and getItem returns the last stored model or null.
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
import com.landerio.mla.function.ui.paythefees.item.PayTheFeesItemViewModel;

public abstract class ItemPaymentDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor. The subclass casts each array slot
   * to TextView, so the layout must keep these views TextViews.
   */
  @NonNull
  public final TextView itemPayTheFeesTv;

  @NonNull
  public final TextView itemPaythefeesMoneySumTv;

  @NonNull
  public final TextView itemPaythefeesMoneyTv;

  @NonNull
  public final TextView itemPaythefeesNormalTv;

  @NonNull
  public final TextView itemPaythefeesPaidInTv;

  @NonNull
  public final TextView itemPaythefeesPaidinnubTv;

  @NonNull
  public final TextView itemPaythefeesPayableTv;

  @NonNull
  public final TextView itemPaythefeesPeoplenubTv;

  @NonNull
  public final TextView itemPaythefeesPurposeTv;

  @NonNull
  public final TextView itemPaythefeesPurposecontentTv;

  @NonNull
  public final TextView itemPaythefeesTimeTv;

  /**
   * The only field typed as plain View, so the element behind line_one may be any view class.
   */
  @NonNull
  public final View lineOne;

  /**
   * Set by the subclass's setItem, which also raises a change for the item property. The subclass
   * reads it when binding the click command.
   */
  @Bindable
  protected PayTheFeesItemViewModel mItem;

  /**
   * Argument order follows the field declarations. Since eleven are TextViews, swapped arguments
   * compile and attach a field to the wrong view.
   */
  protected ItemPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemPayTheFeesTv, TextView itemPaythefeesMoneySumTv,
      TextView itemPaythefeesMoneyTv, TextView itemPaythefeesNormalTv,
      TextView itemPaythefeesPaidInTv, TextView itemPaythefeesPaidinnubTv,
      TextView itemPaythefeesPayableTv, TextView itemPaythefeesPeoplenubTv,
      TextView itemPaythefeesPurposeTv, TextView itemPaythefeesPurposecontentTv,
      TextView itemPaythefeesTimeTv, View lineOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPayTheFeesTv = itemPayTheFeesTv;
    this.itemPaythefeesMoneySumTv = itemPaythefeesMoneySumTv;
    this.itemPaythefeesMoneyTv = itemPaythefeesMoneyTv;
    this.itemPaythefeesNormalTv = itemPaythefeesNormalTv;
    this.itemPaythefeesPaidInTv = itemPaythefeesPaidInTv;
    this.itemPaythefeesPaidinnubTv = itemPaythefeesPaidinnubTv;
    this.itemPaythefeesPayableTv = itemPaythefeesPayableTv;
    this.itemPaythefeesPeoplenubTv = itemPaythefeesPeoplenubTv;
    this.itemPaythefeesPurposeTv = itemPaythefeesPurposeTv;
    this.itemPaythefeesPurposecontentTv = itemPaythefeesPurposecontentTv;
    this.itemPaythefeesTimeTv = itemPaythefeesTimeTv;
    this.lineOne = lineOne;
  }

  /**
   * The subclass both stores the model and schedules a rebind that reads it.
   */
  public abstract void setItem(@Nullable PayTheFeesItemViewModel Item);

  @Nullable
  public PayTheFeesItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; with attachToRoot false, the parent only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentDetailsBinding>inflateInternal(inflater, R.layout.item_payment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root comes back detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentDetailsBinding>inflateInternal(inflater, R.layout.item_payment_details, null, false, component);
  }

  public static ItemPaymentDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_payment_details, the layout id the lookup
    // uses.
    return (ItemPaymentDetailsBinding)bind(component, view, R.layout.item_payment_details);
  }
}
