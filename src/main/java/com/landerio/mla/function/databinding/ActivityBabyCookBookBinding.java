/*
 * Abstract binding for the activity_baby_cook_book layout. It holds the meal RecyclerView and the
 * @Bindable view model, and its static methods either inflate that layout or bind a view that is
 * already inflated. Every factory passes the layout id to ViewDataBinding, which resolves the
 * concrete subclass through the merged binder mapper. setViewModel is left to that subclass so it
 * can mark its own dirty bits.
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
 * Baby recipe page: the meals of the day.
 */
public abstract class ActivityBabyCookBookBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView babyCookbookSuchmealRecy;

  /**
   * Read through getViewModel; written only by the subclass's setViewModel, which also schedules
   * the rebind.
   */
  @Bindable
  protected com.landerio.mla.function.ui.babycookbook.BabyCookBookViewModel mViewModel;

  /**
   * The generated subclass calls this with the view it has already found. _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected ActivityBabyCookBookBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView babyCookbookSuchmealRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyCookbookSuchmealRecy = babyCookbookSuchmealRecy;
  }

  public abstract void setViewModel(@Nullable com.landerio.mla.function.ui.babycookbook.BabyCookBookViewModel viewModel);

  @Nullable
  public com.landerio.mla.function.ui.babycookbook.BabyCookBookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBabyCookBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyCookBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned in
    // both cases.
    return ViewDataBinding.<ActivityBabyCookBookBinding>inflateInternal(inflater, R.layout.activity_baby_cook_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyCookBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBabyCookBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false for attach: the view is inflated without a parent's layout params and
    // stays detached.
    return ViewDataBinding.<ActivityBabyCookBookBinding>inflateInternal(inflater, R.layout.activity_baby_cook_book, null, false, component);
  }

  public static ActivityBabyCookBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBabyCookBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_baby_cook_book layout; the mapper picks
    // the binding class by the layout id.
    return (ActivityBabyCookBookBinding)bind(component, view, R.layout.activity_baby_cook_book);
  }
}
