/*
 * Abstract binding for the appointment-designate layout. It exposes no view fields, only the
 * AppointmentDesignateViewModel, and leaves setViewModel to a subclass. The static factories
 * resolve R.layout.activity_appointment_designate: short overloads delegate to the long ones using
 * DataBindingUtil's default component.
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
import com.landerio.mla.function.ui.appointmentdesignate.AppointmentDesignateViewModel;

public abstract class ActivityAppointmentDesignateBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel. It is null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected AppointmentDesignateViewModel mViewModel;

  protected ActivityAppointmentDesignateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AppointmentDesignateViewModel viewModel);

  @Nullable
  public AppointmentDesignateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppointmentDesignateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDesignateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<ActivityAppointmentDesignateBinding>inflateInternal(inflater, R.layout.activity_appointment_designate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentDesignateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDesignateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so layout parameters from any future parent are not
    // applied at inflation time.
    return ViewDataBinding.<ActivityAppointmentDesignateBinding>inflateInternal(inflater, R.layout.activity_appointment_designate, null, false, component);
  }

  public static ActivityAppointmentDesignateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentDesignateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_appointment_designate for the cast to this binding
    // type to fit.
    return (ActivityAppointmentDesignateBinding)bind(component, view, R.layout.activity_appointment_designate);
  }
}
