/*
 * Abstract binding for the activity_all_application layout. It holds the included title row's
 * binding and the AllApplicationViewModel variable, and leaves the wiring and updates to its
 * concrete subclass. Each inflate and bind overload leads into ViewDataBinding with
 * R.layout.activity_all_application, using the default binding component unless one is passed.
 */
package com.welvorio.xq.wisdompark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.ui.more.AllApplicationViewModel;

public abstract class ActivityAllApplicationBinding extends ViewDataBinding {
  /**
   * Binding of the included my_title_layout. The subclass takes it from the mapped views and
   * pushes the same view model into it on each pass where the view model changes.
   */
  @NonNull
  public final MyTitleLayoutBinding allApplicationTitleIl;

  /**
   * The subclass's setViewModel writes this field and marks the bindings dirty. getViewModel only
   * reads it back, and it stays null until a view model is set.
   */
  @Bindable
  protected AllApplicationViewModel mViewModel;

  protected ActivityAllApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTitleLayoutBinding allApplicationTitleIl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allApplicationTitleIl = allApplicationTitleIl;
  }

  public abstract void setViewModel(@Nullable AllApplicationViewModel viewModel);

  @Nullable
  public AllApplicationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAllApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAllApplicationBinding>inflateInternal(inflater, R.layout.activity_all_application, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityAllApplicationBinding>inflateInternal(inflater, R.layout.activity_all_application, null, false, component);
  }

  public static ActivityAllApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that has already been inflated instead of making a new one.
    return (ActivityAllApplicationBinding)bind(component, view, R.layout.activity_all_application);
  }
}
