/*
 * Ties the roll call operation layout to a RollCallOperationViewModel and exposes a View named
 * lineOne and the included title layout binding as public final fields. The inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.activity_roll_call_operation, and the bind
 * overloads wrap a tree already inflated from that layout. The subclass performs the view lookup
 * and implements setViewModel, which there also schedules a rebind.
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
import com.landerio.mla.function.ui.rollcall.rollcalloperation.RollCallOperationViewModel;
import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityRollCallOperationBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View lineOne;

  /**
   * The included title layout, held as its own binding; its views are reached through it.
   */
  @NonNull
  public final MyTitleLayoutBinding rollCalloperationTitleIl;

  /**
   * Set by the subclass's setViewModel and read there during executeBindings to fetch the two
   * commands.
   */
  @Bindable
  protected RollCallOperationViewModel mViewModel;

  /**
   * The subclass passes 1 as the local field count, for the title binding.
   */
  protected ActivityRollCallOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineOne, MyTitleLayoutBinding rollCalloperationTitleIl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineOne = lineOne;
    this.rollCalloperationTitleIl = rollCalloperationTitleIl;
  }

  public abstract void setViewModel(@Nullable RollCallOperationViewModel viewModel);

  @Nullable
  public RollCallOperationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether root becomes the parent.
   */
  @NonNull
  public static ActivityRollCallOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRollCallOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRollCallOperationBinding>inflateInternal(inflater, R.layout.activity_roll_call_operation, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityRollCallOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRollCallOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRollCallOperationBinding>inflateInternal(inflater, R.layout.activity_roll_call_operation, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_roll_call_operation.
   */
  public static ActivityRollCallOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRollCallOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRollCallOperationBinding)bind(component, view, R.layout.activity_roll_call_operation);
  }
}
