/*
 * Declares the typed handle for the item_pay_the_fees layout: one final field per identified view,
 * plus a bindable PayTheFeesItemViewModel slot. Callers get an instance through the static inflate
 * or bind methods, and each of these resolves to ViewDataBinding with the
 * R.layout.item_pay_the_fees id. The concrete subclass supplies setItem and passes the view
 * references to the protected constructor. getItem only reads mItem back, so it returns whatever
 * the last setItem stored.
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

public abstract class ItemPayTheFeesBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor from the view the subclass found
   * by its layout id. The subclass casts every slot to TextView, so the layout must keep these
   * views TextViews.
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
   * The only field typed as plain View, so the layout element behind line_one may be any view
   * class.
   */
  @NonNull
  public final View lineOne;

  @Bindable
  protected PayTheFeesItemViewModel mItem;

  /**
   * Arguments arrive in the order the fields are declared. All but the last are TextViews, so two
   * swapped arguments still compile but attach a field to the wrong view.
   */
  protected ItemPayTheFeesBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The concrete binding decides here whether a new model marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable PayTheFeesItemViewModel Item);

  @Nullable
  public PayTheFeesItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPayTheFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's process-wide default component and delegates to the four-argument
    // overload. With attachToRoot false, the parent only supplies layout parameters and the caller
    // adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayTheFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayTheFeesBinding>inflateInternal(inflater, R.layout.item_pay_the_fees, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayTheFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout parameters and is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayTheFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayTheFeesBinding>inflateInternal(inflater, R.layout.item_pay_the_fees, null, false, component);
  }

  public static ItemPayTheFeesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayTheFeesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_pay_the_fees, because the lookup is keyed
    // by that layout id.
    return (ItemPayTheFeesBinding)bind(component, view, R.layout.item_pay_the_fees);
  }
}
