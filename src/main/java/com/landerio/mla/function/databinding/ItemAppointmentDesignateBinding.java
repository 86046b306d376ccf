/*
 * Abstract binding for the item_appointment_designate layout, exposing fourteen TextViews and a
 * bindable AppointmentDesignateItemViewModel named item. The constructor stores each view it
 * receives, and the concrete binding supplies them from an id-indexed array. The static inflate
 * and bind overloads route through DataBindingUtil's default component to inflateInternal or the
 * inherited bind lookup with this layout's id. No binding expression fills these views, so any
 * text on them has to be set through the public fields.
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

import com.landerio.mla.function.ui.appointmentdesignate.item.AppointmentDesignateItemViewModel;

public abstract class ItemAppointmentDesignateBinding extends ViewDataBinding {
  /**
   * Most fields come in pairs named X and XContent that sit in adjacent slots of the concrete
   * binding's array, for example ChildName at 9 and ChildNameContent at 10.
   */
  @NonNull
  public final TextView itemAppointdesignateChildNameContentTv;

  @NonNull
  public final TextView itemAppointdesignateChildNameTv;

  @NonNull
  public final TextView itemAppointdesignateDataOfBirthContentTv;

  @NonNull
  public final TextView itemAppointdesignateDataOfBirthTv;

  /**
   * Has no plain counterpart; its neighbour at slot 1 is itemAppointdesignatePatriarchnameTv.
   */
  @NonNull
  public final TextView itemAppointdesignateFamliynameContentTv;

  @NonNull
  public final TextView itemAppointdesignateIspaythefeesContentTv;

  @NonNull
  public final TextView itemAppointdesignateIspaythefeesTv;

  @NonNull
  public final TextView itemAppointdesignatePatriarchPhonenumContentTv;

  @NonNull
  public final TextView itemAppointdesignatePatriarchPhonenumTv;

  @NonNull
  public final TextView itemAppointdesignatePatriarchnameTv;

  @NonNull
  public final TextView itemAppointdesignateSaxContentTv;

  @NonNull
  public final TextView itemAppointdesignateSaxTv;

  @NonNull
  public final TextView itemAppointdesignateTimeContentTv;

  @NonNull
  public final TextView itemAppointdesignateTimeTv;

  /**
   * The concrete setItem stores the item here without requesting a rebind, and no view reads it;
   * it is null by default.
   */
  @Bindable
  protected AppointmentDesignateItemViewModel mItem;

  /**
   * Parameters follow alphabetical field order, not slot order, so the concrete binding passes
   * slot 10 first and slot 5 last to match.
   */
  protected ItemAppointmentDesignateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemAppointdesignateChildNameContentTv,
      TextView itemAppointdesignateChildNameTv, TextView itemAppointdesignateDataOfBirthContentTv,
      TextView itemAppointdesignateDataOfBirthTv, TextView itemAppointdesignateFamliynameContentTv,
      TextView itemAppointdesignateIspaythefeesContentTv, TextView itemAppointdesignateIspaythefeesTv,
      TextView itemAppointdesignatePatriarchPhonenumContentTv,
      TextView itemAppointdesignatePatriarchPhonenumTv, TextView itemAppointdesignatePatriarchnameTv,
      TextView itemAppointdesignateSaxContentTv, TextView itemAppointdesignateSaxTv,
      TextView itemAppointdesignateTimeContentTv, TextView itemAppointdesignateTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAppointdesignateChildNameContentTv = itemAppointdesignateChildNameContentTv;
    this.itemAppointdesignateChildNameTv = itemAppointdesignateChildNameTv;
    this.itemAppointdesignateDataOfBirthContentTv = itemAppointdesignateDataOfBirthContentTv;
    this.itemAppointdesignateDataOfBirthTv = itemAppointdesignateDataOfBirthTv;
    this.itemAppointdesignateFamliynameContentTv = itemAppointdesignateFamliynameContentTv;
    this.itemAppointdesignateIspaythefeesContentTv = itemAppointdesignateIspaythefeesContentTv;
    this.itemAppointdesignateIspaythefeesTv = itemAppointdesignateIspaythefeesTv;
    this.itemAppointdesignatePatriarchPhonenumContentTv = itemAppointdesignatePatriarchPhonenumContentTv;
    this.itemAppointdesignatePatriarchPhonenumTv = itemAppointdesignatePatriarchPhonenumTv;
    this.itemAppointdesignatePatriarchnameTv = itemAppointdesignatePatriarchnameTv;
    this.itemAppointdesignateSaxContentTv = itemAppointdesignateSaxContentTv;
    this.itemAppointdesignateSaxTv = itemAppointdesignateSaxTv;
    this.itemAppointdesignateTimeContentTv = itemAppointdesignateTimeContentTv;
    this.itemAppointdesignateTimeTv = itemAppointdesignateTimeTv;
  }

  /**
   * The concrete binding implements this as a plain store.
   */
  public abstract void setItem(@Nullable AppointmentDesignateItemViewModel item);

  @Nullable
  public AppointmentDesignateItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAppointmentDesignateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root supplies layout parameters, and attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_appointment_designate, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAppointmentDesignateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppointmentDesignateBinding>inflateInternal(inflater, com.landerio.mla.function.R.layout.item_appointment_designate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppointmentDesignateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent; the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_appointment_designate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAppointmentDesignateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppointmentDesignateBinding>inflateInternal(inflater, com.landerio.mla.function.R.layout.item_appointment_designate, null, false, component);
  }

  public static ItemAppointmentDesignateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAppointmentDesignateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view, and the result is cast to
    // this type.
    return (ItemAppointmentDesignateBinding)bind(component, view, com.landerio.mla.function.R.layout.item_appointment_designate);
  }
}
