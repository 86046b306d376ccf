/*
 * Abstract binding for the item_baby_cookbook_child layout, exposing its TextView and holding a
 * bindable BabyCookBookChildItemViewModel that the subclass stores through setBcbcItem. The static
 * inflate methods create an instance from the layout resource, and the bind methods wrap a view
 * already inflated from it. Overloads without a component fall back to DataBindingUtil's default.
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
 * One dish of a meal of the baby recipe.
 */
public abstract class ItemBabyCookbookChildBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor and fixed for the binding's life.
   */
  @NonNull
  public final android.widget.TextView itemBabycookbookChildTv;

  /**
   * Stored by setBcbcItem in the subclass; getBcbcItem returns it as stored, which is null before
   * any set.
   */
  @Bindable
  protected com.landerio.mla.function.ui.babycookbook.item.BabyCookBookChildItemViewModel mBcbcItem;

  protected ItemBabyCookbookChildBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemBabycookbookChildTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBabycookbookChildTv = itemBabycookbookChildTv;
  }

  public abstract void setBcbcItem(@Nullable com.landerio.mla.function.ui.babycookbook.item.BabyCookBookChildItemViewModel bcbcItem);

  @Nullable
  public com.landerio.mla.function.ui.babycookbook.item.BabyCookBookChildItemViewModel getBcbcItem() {
    return mBcbcItem;
  }

  @NonNull
  public static ItemBabyCookbookChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBabyCookbookChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBabyCookbookChildBinding>inflateInternal(inflater, R.layout.item_baby_cookbook_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBabyCookbookChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBabyCookbookChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBabyCookbookChildBinding>inflateInternal(inflater, R.layout.item_baby_cookbook_child, null, false, component);
  }

  /**
   * For a view already inflated; the cast in the two-argument form expects it to come from
   * item_baby_cookbook_child.
   */
  public static ItemBabyCookbookChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBabyCookbookChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBabyCookbookChildBinding)bind(component, view, R.layout.item_baby_cookbook_child);
  }
}
