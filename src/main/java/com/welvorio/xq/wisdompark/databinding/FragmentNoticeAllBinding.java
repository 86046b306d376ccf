/*
 * Gives typed access to the views of the fragment_notice_all layout. It has the same fields as the
 * send-notice binding: a refresh layout around a RecyclerView, a guideline, and a loading
 * container with a progress bar, an empty image, tip text and a retry button. Its bindable slot
 * holds a NoticeAllPageViewModel instead. Each inflate and bind factory names
 * R.layout.fragment_notice_all, and ViewDataBinding creates the concrete subclass, which fills
 * these fields through the protected constructor.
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
import com.welvorio.xq.wisdompark.ui.notice.announcenotice.NoticeAllPageViewModel;

public abstract class FragmentNoticeAllBinding extends ViewDataBinding {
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
  protected NoticeAllPageViewModel mViewModel;

  /**
   * Views are passed in alphabetical field order. The subclass is responsible for choosing the
   * right mapped slot for each one.
   */
  protected FragmentNoticeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The subclass decides how a new model is stored and whether it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable NoticeAllPageViewModel viewModel);

  @Nullable
  public NoticeAllPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoticeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component. The overloads without a component all
    // follow this pattern.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the base class creates for the inflated tree.
    return ViewDataBinding.<FragmentNoticeAllBinding>inflateInternal(inflater, R.layout.fragment_notice_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, and the caller
    // must attach it.
    return ViewDataBinding.<FragmentNoticeAllBinding>inflateInternal(inflater, R.layout.fragment_notice_all, null, false, component);
  }

  public static FragmentNoticeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_notice_all, since its tagged children
    // are mapped by that layout id.
    return (FragmentNoticeAllBinding)bind(component, view, R.layout.fragment_notice_all);
  }
}
