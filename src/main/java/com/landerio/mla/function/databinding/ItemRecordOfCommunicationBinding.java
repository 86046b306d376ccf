/*
 * Declares the two text views and the bindable item of an item_record_of_communication row,
 * together with factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand
 * R.layout.item_record_of_communication to ViewDataBinding. ItemRecordOfCommunicationBindingImpl
 * finds the views and writes the item's time and content into them.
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
 * One communication record of an appointment.
 */
public abstract class ItemRecordOfCommunicationBinding extends ViewDataBinding {
  /**
   * Shows the item's content field; the subclass takes it from binding slot 2.
   */
  @NonNull
  public final android.widget.TextView itemRecordContentTv;

  /**
   * Shows the item's tiem field; the subclass takes it from binding slot 1.
   */
  @NonNull
  public final android.widget.TextView itemRecordTimeTv;

  /**
   * Holds the view model last passed to setItem; getItem returns it as stored, null until one is
   * set.
   */
  @Bindable
  protected com.landerio.mla.function.ui.appointmentdesignate.item.AppointmentContentItemViewModel mItem;

  /**
   * The two views arrive in this order, content before time, which the subclass follows when it
   * picks them from its slots.
   */
  protected ItemRecordOfCommunicationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemRecordContentTv, android.widget.TextView itemRecordTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecordContentTv = itemRecordContentTv;
    this.itemRecordTimeTv = itemRecordTimeTv;
  }

  public abstract void setItem(@Nullable com.landerio.mla.function.ui.appointmentdesignate.item.AppointmentContentItemViewModel item);

  @Nullable
  public com.landerio.mla.function.ui.appointmentdesignate.item.AppointmentContentItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRecordOfCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; the new view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordOfCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordOfCommunicationBinding>inflateInternal(inflater, R.layout.item_record_of_communication, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordOfCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordOfCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is inflated detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<ItemRecordOfCommunicationBinding>inflateInternal(inflater, R.layout.item_record_of_communication, null, false, component);
  }

  public static ItemRecordOfCommunicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordOfCommunicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding type.
    return (ItemRecordOfCommunicationBinding)bind(component, view, R.layout.item_record_of_communication);
  }
}
