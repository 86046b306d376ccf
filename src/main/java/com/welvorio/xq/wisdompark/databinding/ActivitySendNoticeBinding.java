/*
 * Abstract binding for the activity_send_notice layout. It exposes five views by id as public
 * final fields, including two SwitchButton widgets, and carries the SendNoticeViewModel variable.
 * A concrete subclass supplies the views through the constructor and implements setViewModel. The
 * static inflate and bind methods all end in ViewDataBinding with R.layout.activity_send_notice,
 * using the default component unless one is passed in.
 */
package com.welvorio.xq.wisdompark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.ui.view.SwitchButton;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.ui.notice.announcenotice.publish.SendNoticeViewModel;

public abstract class ActivitySendNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout parentContainer;

  /**
   * A SwitchButton, the app's own widget, which is read or set directly by callers through this
   * field.
   */
  @NonNull
  public final SwitchButton shareSwitch;

  @NonNull
  public final SwitchButton signSwitch;

  /**
   * A TextView held by id. Its text is not set by this class.
   */
  @NonNull
  public final TextView switchObject;

  /**
   * Written by the subclass's setViewModel. It is null until a view model has been set.
   */
  @Bindable
  protected SendNoticeViewModel mViewModel;

  /**
   * The five views come from the subclass's mapped slots in the order listed, and each is stored
   * once and never changed.
   */
  protected ActivitySendNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout parentContainer, SwitchButton shareSwitch, SwitchButton signSwitch, TextView switchObject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.parentContainer = parentContainer;
    this.shareSwitch = shareSwitch;
    this.signSwitch = signSwitch;
    this.switchObject = switchObject;
  }

  public abstract void setViewModel(@Nullable SendNoticeViewModel viewModel);

  @Nullable
  public SendNoticeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is not added
    // to it.
    return ViewDataBinding.<ActivitySendNoticeBinding>inflateInternal(inflater, R.layout.activity_send_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivitySendNoticeBinding>inflateInternal(inflater, R.layout.activity_send_notice, null, false, component);
  }

  public static ActivitySendNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (ActivitySendNoticeBinding)bind(component, view, R.layout.activity_send_notice);
  }
}
