/*
 * Abstract binding for the fragment_we_class_family layout, carrying the WeClassFamilyViewModel
 * field and the included title binding. Its inflate and bind factories mirror
 * FragmentWeClassBinding. The plain overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_we_class_family. DataBinderMapperImpl builds the concrete
 * FragmentWeClassFamilyBindingImpl when the root tag is "layout/fragment_we_class_family_0".
 */
package com.landerio.mla.weclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.weclass.R;
import com.landerio.mla.weclass.ui.family.WeClassFamilyViewModel;
import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;

/**
 * Base binding for fragment_we_class_family. Its title is a binding from com.welvorio.xq.base, whose
 * mapper is listed in collectDependencies.
 */
public abstract class FragmentWeClassFamilyBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected WeClassFamilyViewModel mViewModel;

  /**
   * Final and set once by the constructor, so the title binding stays the same instance for this
   * binding's lifetime.
   */
  public final MyTitleLayoutBinding fragmentWeclassTitleIl;

  protected FragmentWeClassFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTitleLayoutBinding fragmentWeclassTitleIl) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentWeclassTitleIl = fragmentWeclassTitleIl;
  }

  public abstract void setViewModel(@Nullable WeClassFamilyViewModel viewModel);

  @Nullable
  public WeClassFamilyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWeClassFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, or
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWeClassFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeClassFamilyBinding>inflateInternal(inflater, R.layout.fragment_we_class_family, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeClassFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWeClassFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so parent layout parameters are not
    // applied.
    return ViewDataBinding.<FragmentWeClassFamilyBinding>inflateInternal(inflater, R.layout.fragment_we_class_family, null, false, component);
  }

  public static FragmentWeClassFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWeClassFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // A root whose tag is not "layout/fragment_we_class_family_0" makes DataBinderMapperImpl throw
    // IllegalArgumentException, and an untagged root makes it throw RuntimeException.
    return (FragmentWeClassFamilyBinding)bind(component, view, R.layout.fragment_we_class_family);
  }
}
