/*
 * Abstract binding for the baby birthday layout. It exposes a content ViewPager, a title view, two
 * tab bars and the BabyBirthdayViewModel, with setViewModel left to a subclass. Static inflate and
 * bind factories target R.layout.activity_baby_birthday, the shorter ones delegating with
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.babyBirthday.BabyBirthdayViewModel;

public abstract class ActivityBabyBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager babyBirthdayContentVp;

  /**
   * Typed as a plain View rather than a nested binding, so the title layout's inner views are not
   * exposed as fields here.
   */
  @NonNull
  public final View babyBirthdayTitleIl;

  /**
   * Held alongside the TabLayout below. Each tab bar is a separate reference, set once in the
   * constructor.
   */
  @NonNull
  public final SlidingTabLayout babyBirthdayTitleStab;

  @NonNull
  public final TabLayout babyBirthdayTitleTab;

  /**
   * Returned by getViewModel. It is null until the subclass stores a view model.
   */
  @Bindable
  protected BabyBirthdayViewModel mViewModel;

  /**
   * The four view arguments are stored unchanged in final fields, so a binding instance can never
   * point them at other views.
   */
  protected ActivityBabyBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager babyBirthdayContentVp, View babyBirthdayTitleIl,
      SlidingTabLayout babyBirthdayTitleStab, TabLayout babyBirthdayTitleTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyBirthdayContentVp = babyBirthdayContentVp;
    this.babyBirthdayTitleIl = babyBirthdayTitleIl;
    this.babyBirthdayTitleStab = babyBirthdayTitleStab;
    this.babyBirthdayTitleTab = babyBirthdayTitleTab;
  }

  public abstract void setViewModel(@Nullable BabyBirthdayViewModel viewModel);

  @Nullable
  public BabyBirthdayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBabyBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned root view.
    return ViewDataBinding.<ActivityBabyBirthdayBinding>inflateInternal(inflater, R.layout.activity_baby_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, passing a null parent and false for attachToRoot.
    return ViewDataBinding.<ActivityBabyBirthdayBinding>inflateInternal(inflater, R.layout.activity_baby_birthday, null, false, component);
  }

  public static ActivityBabyBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_baby_birthday for the cast to this binding type to
    // fit.
    return (ActivityBabyBirthdayBinding)bind(component, view, R.layout.activity_baby_birthday);
  }
}
