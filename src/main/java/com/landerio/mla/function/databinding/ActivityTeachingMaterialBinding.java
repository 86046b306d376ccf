/*
 * Declares the typed binding for the teaching material layout. It exposes a ViewPager and a
 * TabLayout and keeps a bindable TeachingMaterialViewModel slot. Its static factories inflate or
 * bind R.layout.activity_teaching_material through the ViewDataBinding helpers, and the subclass
 * fills both view fields through the constructor.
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
 * Teaching material: material, documents and favourites tabs.
 */
public abstract class ActivityTeachingMaterialBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, like teachingMaterialTitleTab.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager teachingMaterialContentVp;

  @NonNull
  public final com.google.android.material.tabs.TabLayout teachingMaterialTitleTab;

  /**
   * Bindable so that a change can be announced as BR.viewModel. Only the subclass's setter assigns
   * it.
   */
  @Bindable
  protected com.landerio.mla.function.ui.teachingmaterial.TeachingMaterialViewModel mViewModel;

  /**
   * The local field count goes to the base class, then the two views are stored.
   */
  protected ActivityTeachingMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager teachingMaterialContentVp, com.google.android.material.tabs.TabLayout teachingMaterialTitleTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teachingMaterialContentVp = teachingMaterialContentVp;
    this.teachingMaterialTitleTab = teachingMaterialTitleTab;
  }

  /**
   * The concrete binding records the value and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.landerio.mla.function.ui.teachingmaterial.TeachingMaterialViewModel viewModel);

  @Nullable
  public com.landerio.mla.function.ui.teachingmaterial.TeachingMaterialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTeachingMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeachingMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the layout inflated under root. The layout is attached only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityTeachingMaterialBinding>inflateInternal(inflater, R.layout.activity_teaching_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeachingMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeachingMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityTeachingMaterialBinding>inflateInternal(inflater, R.layout.activity_teaching_material, null, false, component);
  }

  public static ActivityTeachingMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeachingMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for this layout id, so view must come from
    // activity_teaching_material.
    return (ActivityTeachingMaterialBinding)bind(component, view, R.layout.activity_teaching_material);
  }
}
