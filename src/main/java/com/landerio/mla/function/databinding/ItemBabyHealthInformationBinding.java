/*
 * Abstract binding for the item_baby_health_information layout, exposing its TextView and holding
 * a bindable BabyHealthInformationItemViewModel that the subclass stores through setItem.
 * Instances come either from the inflate methods, which inflate the layout resource, or from the
 * bind methods, which wrap a view already inflated from it. Forms without a component pass
 * DataBindingUtil's default.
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
 * One line of the older baby health page.
 */
public abstract class ItemBabyHealthInformationBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor and fixed thereafter.
   */
  @NonNull
  public final android.widget.TextView itemBabyhealthInformationTv;

  /**
   * Stored by the subclass's setItem; getItem returns it as stored, which is null until a model is
   * set.
   */
  @Bindable
  protected com.landerio.mla.function.ui.babyhealthy.item.BabyHealthInformationItemViewModel mItem;

  protected ItemBabyHealthInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemBabyhealthInformationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBabyhealthInformationTv = itemBabyhealthInformationTv;
  }

  public abstract void setItem(@Nullable com.landerio.mla.function.ui.babyhealthy.item.BabyHealthInformationItemViewModel item);

  @Nullable
  public com.landerio.mla.function.ui.babyhealthy.item.BabyHealthInformationItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBabyHealthInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBabyHealthInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBabyHealthInformationBinding>inflateInternal(inflater, R.layout.item_baby_health_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBabyHealthInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBabyHealthInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBabyHealthInformationBinding>inflateInternal(inflater, R.layout.item_baby_health_information, null, false, component);
  }

  /**
   * For a view already inflated; the two-argument form casts the result and expects the view to
   * come from item_baby_health_information.
   */
  public static ItemBabyHealthInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBabyHealthInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBabyHealthInformationBinding)bind(component, view, R.layout.item_baby_health_information);
  }
}
