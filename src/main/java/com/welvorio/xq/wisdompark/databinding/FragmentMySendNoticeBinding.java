/*
 * Gives typed access to the views of the fragment_my_send_notice layout: a refresh layout around a
 * RecyclerView, a guideline, and a loading container holding a progress bar, an empty image, tip
 * text and a retry button. It also holds a bindable MySendNoticeViewModle slot. Every inflate and
 * bind factory passes R.layout.fragment_my_send_notice to ViewDataBinding, which creates the
 * concrete subclass. That subclass fills these final fields through the constructor and reacts to
 * setViewModel.
 */
package com.welvorio.xq.wisdompark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.ui.notice.announcenotice.MySendNoticeViewModle;

public abstract class FragmentMySendNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button btLoadingRetry;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivLoadingEmpty;

  @NonNull
  public final RecyclerView mRecy;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoadingTip;

  @Bindable
  protected MySendNoticeViewModle mViewModel;

  /**
   * Views arrive in alphabetical field order, not slot order. For example, the subclass passes
   * slots 6, 2, 8, 3, 7, 1, 4, 5 for btLoadingRetry through tvLoadingTip.
   */
  protected FragmentMySendNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLoadingRetry, ConstraintLayout clLoading, Guideline guide, ImageView ivLoadingEmpty,
      RecyclerView mRecy, SmartRefreshLayout mRefresh, ProgressBar pbLoading, TextView tvLoadingTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoadingRetry = btLoadingRetry;
    this.clLoading = clLoading;
    this.guide = guide;
    this.ivLoadingEmpty = ivLoadingEmpty;
    this.mRecy = mRecy;
    this.mRefresh = mRefresh;
    this.pbLoading = pbLoading;
    this.tvLoadingTip = tvLoadingTip;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so the loading views
   * follow the new model's status.
   */
  public abstract void setViewModel(@Nullable MySendNoticeViewModle viewModel);

  @Nullable
  public MySendNoticeViewModle getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMySendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component. The two other overloads without a
    // component do the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the base class creates for the inflated tree.
    return ViewDataBinding.<FragmentMySendNoticeBinding>inflateInternal(inflater, R.layout.fragment_my_send_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySendNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentMySendNoticeBinding>inflateInternal(inflater, R.layout.fragment_my_send_notice, null, false, component);
  }

  public static FragmentMySendNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMySendNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_my_send_notice, since its tagged children are
    // mapped by that layout id.
    return (FragmentMySendNoticeBinding)bind(component, view, R.layout.fragment_my_send_notice);
  }
}
