/*
 * Declares the binding for the notice details fragment layout. It holds one variable, a
 * NoticeDetailsViewModel, and offers static factories that either inflate
 * R.layout.fragment_notice_details or attach to a view already inflated from it. Each short
 * overload fills in DataBindingUtil's default component and forwards to its deprecated long form,
 * which hands off to ViewDataBinding's inflate or bind support. The concrete subclass supplies
 * setViewModel and the rebinding work.
 */
package com.welvorio.xq.wisdompark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.ui.notice.announcenotice.details.NoticeDetailsViewModel;

public abstract class FragmentNoticeDetailsBinding extends ViewDataBinding {
  @Bindable
  protected NoticeDetailsViewModel mViewModel;

  protected FragmentNoticeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NoticeDetailsViewModel viewModel);

  @Nullable
  public NoticeDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout parameters to the new view; with true the
    // inflated view is also added to it.
    return ViewDataBinding.<FragmentNoticeDetailsBinding>inflateInternal(inflater, R.layout.fragment_notice_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentNoticeDetailsBinding>inflateInternal(inflater, R.layout.fragment_notice_details, null, false, component);
  }

  public static FragmentNoticeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_notice_details; the result keeps this class's
    // view model accessors.
    return (FragmentNoticeDetailsBinding)bind(component, view, R.layout.fragment_notice_details);
  }
}
