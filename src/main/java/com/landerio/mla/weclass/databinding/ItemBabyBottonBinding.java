/*
 * Abstract binding for the item_baby_botton layout. It exposes two TextViews and a bindable item
 * of type WeClassViewModel. Each static inflate and bind overload funnels into ViewDataBinding
 * with this layout's id, using the default binding component when none is given. The concrete
 * subclass supplies setItem.
 */
package com.landerio.mla.weclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.weclass.R;
import com.landerio.mla.weclass.ui.WeClassViewModel;

public abstract class ItemBabyBottonBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBabybottonPercentumTv;

  @NonNull
  public final TextView itemBabybottonStatebabyTv;

  /**
   * Read by getItem; only the subclass's setItem writes it.
   */
  @Bindable
  protected WeClassViewModel mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks for
   * change callbacks.
   */
  protected ItemBabyBottonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBabybottonPercentumTv, TextView itemBabybottonStatebabyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBabybottonPercentumTv = itemBabybottonPercentumTv;
    this.itemBabybottonStatebabyTv = itemBabybottonStatebabyTv;
  }

  public abstract void setItem(@Nullable WeClassViewModel item);

  @Nullable
  public WeClassViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBabyBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overload passes the default component to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBabyBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_baby_botton under root, attaching it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_baby_botton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBabyBottonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBabyBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false create the view detached, with no parent layout
    // params.
    return ViewDataBinding.<ItemBabyBottonBinding>inflateInternal(inflater, R.layout.item_baby_botton, null, false, component);
  }

  @NonNull
  public static ItemBabyBottonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBabyBottonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this binding
    // type.
    return (ItemBabyBottonBinding)bind(component, view, R.layout.item_baby_botton);
  }
}
