/*
 * Abstract binding for the item_baby_cookbook layout, exposing one TextView and a bindable
 * BabyCookBookItemViewModel. The inflate overloads without a component substitute
 * DataBindingUtil's default component and forward to those that take one. Those call
 * inflateInternal with the item_baby_cookbook layout id, and the bind pair does the same through
 * the inherited bind lookup and casts the result. setBabyCookBookItem is left to a subclass, and
 * getBabyCookBookItem returns the protected field.
 */
package com.landerio.mla.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.ui.babycookbook.item.BabyCookBookItemViewModel;

public abstract class ItemBabyCookbookBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass passes in.
   */
  @NonNull
  public final TextView itemBabycookbookSuchamealTv;

  /**
   * Null unless a subclass assigns it; the getter returns it unchanged.
   */
  @Bindable
  protected BabyCookBookItemViewModel mBabyCookBookItem;

  /**
   * _localFieldCount sets how many observables the subclass may register.
   */
  protected ItemBabyCookbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBabycookbookSuchamealTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBabycookbookSuchamealTv = itemBabycookbookSuchamealTv;
  }

  public abstract void setBabyCookBookItem(@Nullable BabyCookBookItemViewModel babyCookBookItem);

  @Nullable
  public BabyCookBookItemViewModel getBabyCookBookItem() {
    return mBabyCookBookItem;
  }

  @NonNull
  public static ItemBabyCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_baby_cookbook, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBabyCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemBabyCookbookBinding>inflateInternal(inflater, com.landerio.mla.function.R.layout.item_baby_cookbook, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBabyCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_baby_cookbook, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBabyCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root view.
    return ViewDataBinding.<ItemBabyCookbookBinding>inflateInternal(inflater, com.landerio.mla.function.R.layout.item_baby_cookbook, null, false, component);
  }

  public static ItemBabyCookbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBabyCookbookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view, and the result is cast to
    // this type.
    return (ItemBabyCookbookBinding)bind(component, view, com.landerio.mla.function.R.layout.item_baby_cookbook);
  }
}
