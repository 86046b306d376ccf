/*
 * Declares the typed view holder for the activity_complain layout. Its final fields expose the
 * layout's views, and it keeps a bindable ComplainViewModel. Its static inflate and bind entry
 * points all go through ViewDataBinding, using DataBindingUtil's default component unless one is
 * passed. The concrete subclass supplies setViewModel and the binding pass.
 */
package com.welvorio.xq.merlotmoment.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.ui.complain.ComplainViewModel;

public abstract class ActivityComplainBinding extends ViewDataBinding {
  @NonNull
  public final View complainLine1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView meilotmomentComplainCauseRecy;

  @NonNull
  public final TextView meilotmomentComplainCauseTv;

  @NonNull
  public final View meilotmomentComplainTitleViwe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel(); null until a
   * model is set.
   */
  @Bindable
  protected ComplainViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast; argument order must match what the
   * subclass passes, since swapping the two View or two TextView arguments would still compile.
   */
  protected ActivityComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View complainLine1, ImageView ivBack, RecyclerView meilotmomentComplainCauseRecy,
      TextView meilotmomentComplainCauseTv, View meilotmomentComplainTitleViwe, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainLine1 = complainLine1;
    this.ivBack = ivBack;
    this.meilotmomentComplainCauseRecy = meilotmomentComplainCauseRecy;
    this.meilotmomentComplainCauseTv = meilotmomentComplainCauseTv;
    this.meilotmomentComplainTitleViwe = meilotmomentComplainTitleViwe;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ComplainViewModel viewModel);

  @Nullable
  public ComplainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form fills in DataBindingUtil's default component; with attachToParent
    // true the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_complain and returns its binding cast to this
    // type.
    return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent LayoutInflater cannot build layout params for the root, and the view
    // comes back unattached for the caller to place.
    return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater, R.layout.activity_complain, null, false, component);
  }

  public static ActivityComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view rather than inflating a new one; the view should be the root
    // of activity_complain.
    return (ActivityComplainBinding)bind(component, view, R.layout.activity_complain);
  }
}
