/*
 * Ties the select-the-class layout to a SelectTheClassViewModel and exposes a LinearLayout, a
 * TextView and the included title layout binding as public final fields. The bound variable is
 * named selectTheClassViewModel, so its setter and getter carry that name rather than viewModel.
 * The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_select_the_class, and the bind overloads wrap an already inflated tree from
 * that layout. The subclass supplies the view lookup and the setter.
 */
package com.landerio.mla.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.rollcall.selecttheclass.SelectTheClassViewModel;
import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;

@SuppressWarnings("unchecked")
public abstract class ActivitySelectTheClassBinding extends ViewDataBinding {
  /**
   * A plain LinearLayout reference, not a nested binding, unlike selectTheclassTitleIl.
   */
  @NonNull
  public final LinearLayout selectTheclassRecordedInAttendanceIl;

  @NonNull
  public final TextView selectTheclassSelectTheClassTv;

  /**
   * The included title layout, held as its own binding object; its views are reached through it.
   */
  @NonNull
  public final MyTitleLayoutBinding selectTheclassTitleIl;

  /**
   * Null until the subclass's setter runs; the getter returns it unchanged.
   */
  @Bindable
  protected SelectTheClassViewModel mSelectTheClassViewModel;

  /**
   * All three view references are assigned once here from the subclass's lookup.
   */
  protected ActivitySelectTheClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout selectTheclassRecordedInAttendanceIl,
      TextView selectTheclassSelectTheClassTv, MyTitleLayoutBinding selectTheclassTitleIl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectTheclassRecordedInAttendanceIl = selectTheclassRecordedInAttendanceIl;
    this.selectTheclassSelectTheClassTv = selectTheclassSelectTheClassTv;
    this.selectTheclassTitleIl = selectTheclassTitleIl;
  }

  /**
   * Abstract, so the concrete subclass decides whether setting the view model marks dirty bits or
   * schedules a rebind.
   */
  public abstract void setSelectTheClassViewModel(
      @Nullable SelectTheClassViewModel selectTheClassViewModel);

  @Nullable
  public SelectTheClassViewModel getSelectTheClassViewModel() {
    return mSelectTheClassViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether root becomes the parent.
   */
  @NonNull
  public static ActivitySelectTheClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTheClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectTheClassBinding>inflateInternal(inflater, R.layout.activity_select_the_class, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivitySelectTheClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTheClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectTheClassBinding>inflateInternal(inflater, R.layout.activity_select_the_class, null, false, component);
  }

  public static ActivitySelectTheClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. The result of the base lookup is cast to
   * this type, so the view must come from activity_select_the_class.
   */
  @Deprecated
  public static ActivitySelectTheClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectTheClassBinding)bind(component, view, R.layout.activity_select_the_class);
  }
}
