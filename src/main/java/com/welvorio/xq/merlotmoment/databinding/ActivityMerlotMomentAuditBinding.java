/*
 * Declares the typed holder for activity_merlot_moment_audit. It exposes a TabLayout, the binding
 * of an included title layout, and a bindable MerlotMomentAuditViewMedol. Its static inflate and
 * bind methods delegate to ViewDataBinding and fill in DataBindingUtil's default component when
 * none is passed. The concrete subclass implements setViewMedol.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.ui.audit.MerlotMomentAuditViewMedol;

public abstract class ActivityMerlotMomentAuditBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout meilotmomentAuditTabTl;

  /**
   * Holds the included layout's own binding rather than a View, so its views are reached through
   * that object's fields.
   */
  @NonNull
  public final MyTitleLayoutBinding meilotmomentAuditTitleIl;

  /**
   * getViewMedol() returns this as is, null until a model is set.
   */
  @Bindable
  protected MerlotMomentAuditViewMedol mViewMedol;

  /**
   * Both members come from the subclass in this order; the title argument is a binding, not a
   * View.
   */
  protected ActivityMerlotMomentAuditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout meilotmomentAuditTabTl,
      MyTitleLayoutBinding meilotmomentAuditTitleIl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meilotmomentAuditTabTl = meilotmomentAuditTabTl;
    this.meilotmomentAuditTitleIl = meilotmomentAuditTitleIl;
  }

  public abstract void setViewMedol(@Nullable MerlotMomentAuditViewMedol viewMedol);

  @Nullable
  public MerlotMomentAuditViewMedol getViewMedol() {
    return mViewMedol;
  }

  @NonNull
  public static ActivityMerlotMomentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with DataBindingUtil's default component; attachToParent decides whether the root
    // is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerlotMomentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_merlot_moment_audit under the given parent and casts the result
    // to this type.
    return ViewDataBinding.<ActivityMerlotMomentAuditBinding>inflateInternal(inflater, R.layout.activity_merlot_moment_audit, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMerlotMomentAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerlotMomentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root unattached for the caller to place.
    return ViewDataBinding.<ActivityMerlotMomentAuditBinding>inflateInternal(inflater, R.layout.activity_merlot_moment_audit, null, false, component);
  }

  public static ActivityMerlotMomentAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerlotMomentAuditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for an existing view, which should be the root of
    // activity_merlot_moment_audit.
    return (ActivityMerlotMomentAuditBinding)bind(component, view, R.layout.activity_merlot_moment_audit);
  }
}
