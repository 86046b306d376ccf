/*
 * Gives typed access to the fragment_my_submit layout through twelve final view fields: a
 * SmartRefreshLayout, a RecyclerView, two RelativeLayouts, a ConstraintLayout, a Guideline, a
 * plain View, an ImageView, a ProgressBar, two TextViews and a Button. Callers create it through
 * inflate or bind, which pass the layout resource to the data binding runtime and cast the result.
 * FragmentMySubmitBindingImpl fills the fields and implements setViewModel, while getViewModel
 * reads back the same mViewModel field.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.approval.submit.MySubmitViewModel;

public abstract class FragmentMySubmitBinding extends ViewDataBinding {
  @NonNull
  public final Button btLoadingRetry;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final Guideline guide;

  /**
   * Typed as a plain View, not a Guideline, so only View methods are available on it.
   */
  @NonNull
  public final View guide1;

  @NonNull
  public final ImageView ivLoadingEmpty;

  @NonNull
  public final RecyclerView mysubmitContentRecy;

  @NonNull
  public final SmartRefreshLayout mysubmitRefreshRecy;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final RelativeLayout rlTaglayout;

  @NonNull
  public final TextView tvLoadingTip;

  @NonNull
  public final TextView tvTag;

  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected MySubmitViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical field order rather than layout order. The subclass casts
   * each array slot to fit this order, so adding a view means changing both the parameter list and
   * those casts together.
   */
  protected FragmentMySubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLoadingRetry, ConstraintLayout clLoading, Guideline guide, View guide1,
      ImageView ivLoadingEmpty, RecyclerView mysubmitContentRecy,
      SmartRefreshLayout mysubmitRefreshRecy, ProgressBar pbLoading, RelativeLayout rlTag,
      RelativeLayout rlTaglayout, TextView tvLoadingTip, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoadingRetry = btLoadingRetry;
    this.clLoading = clLoading;
    this.guide = guide;
    this.guide1 = guide1;
    this.ivLoadingEmpty = ivLoadingEmpty;
    this.mysubmitContentRecy = mysubmitContentRecy;
    this.mysubmitRefreshRecy = mysubmitRefreshRecy;
    this.pbLoading = pbLoading;
    this.rlTag = rlTag;
    this.rlTaglayout = rlTaglayout;
    this.tvLoadingTip = tvLoadingTip;
    this.tvTag = tvTag;
  }

  public abstract void setViewModel(@Nullable MySubmitViewModel viewModel);

  @Nullable
  public MySubmitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component; root supplies layout params, and attachToRoot
    // decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which concrete binding class to construct before the cast to
    // this type.
    return ViewDataBinding.<FragmentMySubmitBinding>inflateInternal(inflater, R.layout.fragment_my_submit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false is what the single-argument inflate relies on.
    return ViewDataBinding.<FragmentMySubmitBinding>inflateInternal(inflater, R.layout.fragment_my_submit, null, false, component);
  }

  @NonNull
  public static FragmentMySubmitBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_my_submit, or the runtime cannot
    // build the matching binding for the cast.
    return (FragmentMySubmitBinding)bind(component, view, R.layout.fragment_my_submit);
  }
}
