/*
 * Declares the typed binding for activity_fixed_assets. Its only named element is an included
 * title bar, exposed as babyBirthdayTitleIl. It also holds a bindable FixedAssetsViewModel that is
 * assigned through the abstract setViewModel. The static inflate and bind factories resolve
 * R.layout.activity_fixed_assets through the library, which returns the concrete subclass that
 * drives the layout's view pager from that model.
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
import com.landerio.mla.function.ui.fixedassets.FixedAssetsViewModel;
import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;

public abstract class ActivityFixedAssetsBinding extends ViewDataBinding {
  /**
   * The included title layout is exposed as a nested binding, so its views are reached through it.
   */
  @NonNull
  public final MyTitleLayoutBinding babyBirthdayTitleIl;

  @Bindable
  protected FixedAssetsViewModel mViewModel;

  /**
   * Stores the nested title binding, which the subclass takes from slot 2 of the mapped bindings.
   */
  protected ActivityFixedAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTitleLayoutBinding babyBirthdayTitleIl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyBirthdayTitleIl = babyBirthdayTitleIl;
  }

  /**
   * The subclass's version also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FixedAssetsViewModel viewModel);

  @Nullable
  public FixedAssetsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFixedAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFixedAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to the library's inflation.
    return ViewDataBinding.<ActivityFixedAssetsBinding>inflateInternal(inflater, R.layout.activity_fixed_assets, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFixedAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFixedAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent forces attachToRoot to false.
    return ViewDataBinding.<ActivityFixedAssetsBinding>inflateInternal(inflater, R.layout.activity_fixed_assets, null, false, component);
  }

  public static ActivityFixedAssetsBinding bind(@NonNull View view) {
    // The view must be the root of an activity_fixed_assets tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFixedAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to the class the library registered for this layout id.
    return (ActivityFixedAssetsBinding)bind(component, view, R.layout.activity_fixed_assets);
  }
}
