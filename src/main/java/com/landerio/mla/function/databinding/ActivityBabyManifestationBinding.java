/*
 * Abstract binding for the activity_baby_manifestation layout. It holds two RecyclerViews, the
 * save Button and the @Bindable view model. The static factories inflate this layout or bind an
 * existing root, and the layout id decides through the merged binder mapper which concrete
 * subclass is built. The subclass owns setViewModel and the dirty-bit bookkeeping behind it.
 */
package com.landerio.mla.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.R;

/**
 * Baby manifestation: choose today's performances and save them.
 */
public abstract class ActivityBabyManifestationBinding extends ViewDataBinding {
  /**
   * Shows the performencesItems list of the model.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView babyManifestationListRecy;

  /**
   * Its click runs the model's saveClickCommand.
   */
  @NonNull
  public final android.widget.Button babyManifestationSaveBt;

  /**
   * Shows the performencesDetailitems list of the model.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView babyManifestationSelectRecy;

  /**
   * Returned by getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected com.landerio.mla.function.ui.babymanifestation.BabyManifestationViewModel mViewModel;

  /**
   * The argument order matches the subclass call: list recycler, save button, then select
   * recycler.
   */
  protected ActivityBabyManifestationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView babyManifestationListRecy, android.widget.Button babyManifestationSaveBt, androidx.recyclerview.widget.RecyclerView babyManifestationSelectRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyManifestationListRecy = babyManifestationListRecy;
    this.babyManifestationSaveBt = babyManifestationSaveBt;
    this.babyManifestationSelectRecy = babyManifestationSelectRecy;
  }

  public abstract void setViewModel(@Nullable com.landerio.mla.function.ui.babymanifestation.BabyManifestationViewModel viewModel);

  @Nullable
  public com.landerio.mla.function.ui.babymanifestation.BabyManifestationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBabyManifestationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyManifestationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<ActivityBabyManifestationBinding>inflateInternal(inflater, R.layout.activity_baby_manifestation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyManifestationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyManifestationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<ActivityBabyManifestationBinding>inflateInternal(inflater, R.layout.activity_baby_manifestation, null, false, component);
  }

  public static ActivityBabyManifestationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyManifestationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated activity_baby_manifestation layout, because the mapper
    // chooses the binding by layout id.
    return (ActivityBabyManifestationBinding)bind(component, view, R.layout.activity_baby_manifestation);
  }
}
