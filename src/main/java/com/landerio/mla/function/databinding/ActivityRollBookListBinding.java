/*
 * Ties the roll book list screen layout to a RollBookListViewModel and exposes its named views as
 * public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_roll_book_list. The bind overloads wrap a view tree that was already inflated
 * from that layout. The concrete subclass looks up the views, passes them into the protected
 * constructor and implements setViewModel, so callers get an instance through inflate or bind and
 * then set the view model.
 */
package com.landerio.mla.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.rollcall.rollbook.RollBookListViewModel;
import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityRollBookListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rollBooklistClassinformation;

  @NonNull
  public final TextView rollBooklistClassroomTv;

  @NonNull
  public final TextView rollBooklistDataTv;

  @NonNull
  public final RecyclerView rollBooklistRollcallAbsenceListRecy;

  @NonNull
  public final RecyclerView rollBooklistRollcallAttendanceListRecy;

  /**
   * The included title layout is held as its own binding object, so its child views are reached
   * through this field rather than directly.
   */
  @NonNull
  public final MyTitleLayoutBinding rollBooklistTitleIl;

  /**
   * Written only by the subclass's setViewModel; it stays null until a view model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected RollBookListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change events;
   * the subclass passes 1, for the included title binding.
   */
  protected ActivityRollBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rollBooklistClassinformation, TextView rollBooklistClassroomTv,
      TextView rollBooklistDataTv, RecyclerView rollBooklistRollcallAbsenceListRecy,
      RecyclerView rollBooklistRollcallAttendanceListRecy, MyTitleLayoutBinding rollBooklistTitleIl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rollBooklistClassinformation = rollBooklistClassinformation;
    this.rollBooklistClassroomTv = rollBooklistClassroomTv;
    this.rollBooklistDataTv = rollBooklistDataTv;
    this.rollBooklistRollcallAbsenceListRecy = rollBooklistRollcallAbsenceListRecy;
    this.rollBooklistRollcallAttendanceListRecy = rollBooklistRollcallAttendanceListRecy;
    this.rollBooklistTitleIl = rollBooklistTitleIl;
  }

  public abstract void setViewModel(@Nullable RollBookListViewModel viewModel);

  @Nullable
  public RollBookListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The root supplies layout parameters and, when attachToRoot
   * is true, becomes the parent of the inflated view.
   */
  @NonNull
  public static ActivityRollBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRollBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRollBookListBinding>inflateInternal(inflater, R.layout.activity_roll_book_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityRollBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRollBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRollBookListBinding>inflateInternal(inflater, R.layout.activity_roll_book_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_roll_book_list, because the base
   * lookup used here is keyed by that layout id.
   */
  public static ActivityRollBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRollBookListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRollBookListBinding)bind(component, view, R.layout.activity_roll_book_list);
  }
}
