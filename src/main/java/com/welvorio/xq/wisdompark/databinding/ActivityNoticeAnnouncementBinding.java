/*
 * Abstract binding for the activity_notice_announcement layout. It exposes two views found by id
 * and carries the NoticeAnnouncementViewModel variable. Its concrete subclass fills the view
 * fields from mapped slots. Every inflate and bind overload resolves
 * R.layout.activity_notice_announcement through ViewDataBinding, with the default component unless
 * one is passed.
 */
package com.welvorio.xq.wisdompark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.ui.notice.NoticeAnnouncementViewModel;

public abstract class ActivityNoticeAnnouncementBinding extends ViewDataBinding {
  /**
   * The ImageView with id notice_sendnotice_img. It is final and non-null once constructed.
   */
  @NonNull
  public final ImageView noticeSendnoticeImg;

  /**
   * Held as a plain View with id rl_pagetype, so a caller needing a particular layout type must
   * cast it.
   */
  @NonNull
  public final View rlPagetype;

  /**
   * Set through the subclass's setViewModel. getViewModel returns null until then.
   */
  @Bindable
  protected NoticeAnnouncementViewModel mViewModel;

  /**
   * The subclass passes the views it mapped at slots 1 and 2.
   */
  protected ActivityNoticeAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView noticeSendnoticeImg, View rlPagetype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeSendnoticeImg = noticeSendnoticeImg;
    this.rlPagetype = rlPagetype;
  }

  public abstract void setViewModel(@Nullable NoticeAnnouncementViewModel viewModel);

  @Nullable
  public NoticeAnnouncementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNoticeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ActivityNoticeAnnouncementBinding>inflateInternal(inflater, R.layout.activity_notice_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view.
    return ViewDataBinding.<ActivityNoticeAnnouncementBinding>inflateInternal(inflater, R.layout.activity_notice_announcement, null, false, component);
  }

  public static ActivityNoticeAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view instead of creating a new one.
    return (ActivityNoticeAnnouncementBinding)bind(component, view, R.layout.activity_notice_announcement);
  }
}
