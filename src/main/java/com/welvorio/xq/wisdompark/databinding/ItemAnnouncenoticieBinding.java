/*
 * Declares the abstract binding type for the item_announcenoticie layout and the static ways to
 * obtain one. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_announcenoticie and casts the result. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the item view model is kept in mItem for the subclass
 * to bind.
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
import com.welvorio.xq.wisdompark.ui.notice.announcenotice.announcelist.AnnounceNoticeItemViewModel;

public abstract class ItemAnnouncenoticieBinding extends ViewDataBinding {
  @Bindable
  protected AnnounceNoticeItemViewModel mItem;

  protected ItemAnnouncenoticieBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable AnnounceNoticeItemViewModel Item);

  @Nullable
  public AnnounceNoticeItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAnnouncenoticieBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root still supplies layout parameters, but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncenoticieBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAnnouncenoticieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_announcenoticie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnouncenoticieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncenoticieBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return (ItemAnnouncenoticieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_announcenoticie, null, false, component);
  }

  public static ItemAnnouncenoticieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnouncenoticieBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnnouncenoticieBinding)bind(component, view, R.layout.item_announcenoticie);
  }
}
