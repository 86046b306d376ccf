/*
 * Declares the typed view holder for activity_complain_describe. Its final fields hold the
 * layout's views, among them an EditText and the tvNum label, and ComplainDescribeViewModel is the
 * bindable variable. Static inflate and bind methods reach ViewDataBinding with either the default
 * component or a supplied one. The concrete subclass implements setViewModel and the text binding.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.ui.complain.complaintsreasons.ComplainDescribeViewModel;

public abstract class ActivityComplainDescribeBinding extends ViewDataBinding {
  @NonNull
  public final View complaindescribeLine1;

  @NonNull
  public final TextView itemCentreTv;

  @NonNull
  public final ImageButton itemLeftImg;

  @NonNull
  public final ImageView itemRightImg;

  @NonNull
  public final EditText meilotmomentComplaindescribeContentEt;

  @NonNull
  public final TextView meilotmomentComplaindescribeDescribeTv;

  @NonNull
  public final RelativeLayout meilotmomentComplaindescribeTitleRl;

  @NonNull
  public final TextView tvNum;

  /**
   * getViewModel() returns this as is, null before any model is set.
   */
  @Bindable
  protected ComplainDescribeViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass in this parameter order; three TextView arguments
   * share a type, so reordering them would compile yet wire the wrong views.
   */
  protected ActivityComplainDescribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View complaindescribeLine1, TextView itemCentreTv,
      ImageButton itemLeftImg, ImageView itemRightImg, EditText meilotmomentComplaindescribeContentEt,
      TextView meilotmomentComplaindescribeDescribeTv,
      RelativeLayout meilotmomentComplaindescribeTitleRl, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaindescribeLine1 = complaindescribeLine1;
    this.itemCentreTv = itemCentreTv;
    this.itemLeftImg = itemLeftImg;
    this.itemRightImg = itemRightImg;
    this.meilotmomentComplaindescribeContentEt = meilotmomentComplaindescribeContentEt;
    this.meilotmomentComplaindescribeDescribeTv = meilotmomentComplaindescribeDescribeTv;
    this.meilotmomentComplaindescribeTitleRl = meilotmomentComplaindescribeTitleRl;
    this.tvNum = tvNum;
  }

  /**
   * The subclass's implementation stores the model, sets its view-model dirty flag and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ComplainDescribeViewModel viewModel);

  @Nullable
  public ComplainDescribeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityComplainDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with DataBindingUtil's default component, the same one the one-argument form uses.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplainDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_complain_describe; when attachToParent is false the parent only
    // supplies layout params for the root.
    return ViewDataBinding.<ActivityComplainDescribeBinding>inflateInternal(inflater, R.layout.activity_complain_describe, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityComplainDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplainDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<ActivityComplainDescribeBinding>inflateInternal(inflater, R.layout.activity_complain_describe, null, false, component);
  }

  public static ActivityComplainDescribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainDescribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return (ActivityComplainDescribeBinding)bind(component, view, R.layout.activity_complain_describe);
  }
}
