/*
 * Declares the binding for the curriculum list item layout, with one CurriculumItemViewModel
 * variable named item. Its static factories inflate R.layout.item_curriculum or bind to a view
 * already made from it. The short overloads add DataBindingUtil's default component and call their
 * deprecated long forms, which use ViewDataBinding's inflateInternal or bind. setItem is left to
 * the concrete subclass.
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

import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.ui.babyschedule.classlist.CurriculumItemViewModel;

public abstract class ItemCurriculumBinding extends ViewDataBinding {
  @Bindable
  protected CurriculumItemViewModel mItem;

  protected ItemCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CurriculumItemViewModel item);

  @Nullable
  public CurriculumItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ItemCurriculumBinding>inflateInternal(inflater, R.layout.item_curriculum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is returned detached, without container layout parameters.
    return ViewDataBinding.<ItemCurriculumBinding>inflateInternal(inflater, R.layout.item_curriculum, null, false, component);
  }

  public static ItemCurriculumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurriculumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCurriculumBinding)bind(component, view, R.layout.item_curriculum);
  }
}
