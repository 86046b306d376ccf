/*
 * Abstract binding for the item_class_text layout, exposing its TextView and holding a bindable
 * ClassItemViewModel that a subclass stores through setItem. The static inflate methods create an
 * instance from the layout resource, and the bind methods wrap a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default.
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
 * One class to choose for the roll call.
 */
public abstract class ItemClassTextBinding extends ViewDataBinding {
  /**
   * Given by the subclass constructor and fixed for the binding's life.
   */
  @NonNull
  public final android.widget.TextView itemClassTextTv;

  /**
   * Stored by the subclass setter; getItem returns it unchanged, and it is null before any set.
   */
  @Bindable
  protected com.landerio.mla.function.ui.rollcall.selecttheclass.ClassItemViewModel mItem;

  protected ItemClassTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemClassTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClassTextTv = itemClassTextTv;
  }

  public abstract void setItem(@Nullable com.landerio.mla.function.ui.rollcall.selecttheclass.ClassItemViewModel item);

  @Nullable
  public com.landerio.mla.function.ui.rollcall.selecttheclass.ClassItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemClassTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassTextBinding>inflateInternal(inflater, R.layout.item_class_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemClassTextBinding>inflateInternal(inflater, R.layout.item_class_text, null, false, component);
  }

  /**
   * Wraps an existing view; the two-argument form casts the result to this type.
   */
  public static ItemClassTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClassTextBinding)bind(component, view, R.layout.item_class_text);
  }
}
