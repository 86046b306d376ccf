/*
 * Abstract binding for the activity_new_communication layout. It exposes the add Button, the
 * content EditText and the @Bindable view model. Its static factories inflate this layout or bind
 * an existing root, and the binder mapper builds the concrete subclass that matches the layout id.
 * setViewModel is abstract so that the subclass can flag its rebind.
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
 * New communication record of an appointment.
 */
public abstract class ActivityNewCommunicationBinding extends ViewDataBinding {
  /**
   * Its click runs the model's onAddOnCommand.
   */
  @NonNull
  public final android.widget.Button newCommunicationAddBt;

  /**
   * Two-way bound to the model's content field in the subclass.
   */
  @NonNull
  public final android.widget.EditText newCommunicationContentEt;

  /**
   * Read by getViewModel and by the subclass's text listener; only setViewModel assigns it.
   */
  @Bindable
  protected com.landerio.mla.function.ui.appointmentdesignate.newcommunication.NewCommunicationViewModel mViewModel;

  /**
   * The subclass passes the views it found by layout tag; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityNewCommunicationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button newCommunicationAddBt, android.widget.EditText newCommunicationContentEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newCommunicationAddBt = newCommunicationAddBt;
    this.newCommunicationContentEt = newCommunicationContentEt;
  }

  public abstract void setViewModel(@Nullable com.landerio.mla.function.ui.appointmentdesignate.newcommunication.NewCommunicationViewModel viewModel);

  @Nullable
  public com.landerio.mla.function.ui.appointmentdesignate.newcommunication.NewCommunicationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityNewCommunicationBinding>inflateInternal(inflater, R.layout.activity_new_communication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<ActivityNewCommunicationBinding>inflateInternal(inflater, R.layout.activity_new_communication, null, false, component);
  }

  public static ActivityNewCommunicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewCommunicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_new_communication layout, or the mapper
    // will not produce this type.
    return (ActivityNewCommunicationBinding)bind(component, view, R.layout.activity_new_communication);
  }
}
