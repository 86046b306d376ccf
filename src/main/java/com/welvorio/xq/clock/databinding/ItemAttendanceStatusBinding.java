/*
 * Gives typed access to the item_attendance_status layout: one ImageView and four TextViews as
 * final fields, plus a bindable mItem holding an AttendanceStatusItemViewModel. The static
 * factories inflate the layout or attach to an existing tree through the data binding runtime.
 * setItem is abstract, so the concrete subclass built by the runtime decides how a new item
 * reaches the views, while getItem returns the stored field.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.attendancestatus.item.AttendanceStatusItemViewModel;

public abstract class ItemAttendanceStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemAttendancePushtypeImg;

  @NonNull
  public final TextView itemAttendancePushtypeTv;

  @NonNull
  public final TextView itemAttendanceStatusTv;

  @NonNull
  public final TextView itemAttendanceTimeTv;

  @NonNull
  public final TextView itemInsideAndOutsideTv;

  /**
   * Null until setItem stores a value; getItem returns it unchanged, including null.
   */
  @Bindable
  protected AttendanceStatusItemViewModel mItem;

  /**
   * The subclass supplies the five views already cast; _localFieldCount is the number of
   * observable slots the runtime will track for this binding.
   */
  protected ItemAttendanceStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemAttendancePushtypeImg,
      TextView itemAttendancePushtypeTv, TextView itemAttendanceStatusTv,
      TextView itemAttendanceTimeTv, TextView itemInsideAndOutsideTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAttendancePushtypeImg = itemAttendancePushtypeImg;
    this.itemAttendancePushtypeTv = itemAttendancePushtypeTv;
    this.itemAttendanceStatusTv = itemAttendanceStatusTv;
    this.itemAttendanceTimeTv = itemAttendanceTimeTv;
    this.itemInsideAndOutsideTv = itemInsideAndOutsideTv;
  }

  /**
   * Each concrete subclass must store the item and decide whether to schedule a rebind.
   */
  public abstract void setItem(@Nullable AttendanceStatusItemViewModel item);

  @Nullable
  public AttendanceStatusItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAttendanceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and attachToRoot decides whether
    // the tree is added to root. Passing false leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which concrete binding class to build before the cast.
    return ViewDataBinding.<ItemAttendanceStatusBinding>inflateInternal(inflater, R.layout.item_attendance_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendanceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false are what the single-argument inflate relies on.
    return ViewDataBinding.<ItemAttendanceStatusBinding>inflateInternal(inflater, R.layout.item_attendance_status, null, false, component);
  }

  @NonNull
  public static ItemAttendanceStatusBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_attendance_status, or the runtime
    // cannot build the binding the cast expects.
    return (ItemAttendanceStatusBinding)bind(component, view, R.layout.item_attendance_status);
  }
}
