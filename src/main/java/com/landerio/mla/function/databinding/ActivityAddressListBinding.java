/*
 * Abstract binding for the address-list layout. It holds the title LinearLayout and the
 * AddressListViewModel, while a subclass supplies setViewModel and the binding logic. Static
 * inflate and bind methods create instances: the shorter overloads pass DataBindingUtil's default
 * component to the longer ones, which resolve R.layout.activity_address_list.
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

import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.addresslist.vm.AddressListViewModel;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressListTitleLl;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel. It stays null until a
   * view model is set and may be set back to null.
   */
  @Bindable
  protected AddressListViewModel mViewModel;

  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressListTitleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressListTitleLl = addressListTitleLl;
  }

  public abstract void setViewModel(@Nullable AddressListViewModel viewModel);

  @Nullable
  public AddressListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates detached (null parent, attachToRoot false), so the caller must
    // add the returned root view to a parent itself.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_address_list; the cast narrows the base
    // class result to this binding type.
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
