/*
 * Gives typed access to the six views of layout item_viewpager_baby_birthday and to the
 * BabyBirthdayVPItemViewModel bound to them. The static inflate overloads create the view tree and
 * its binding, and bind wraps a view that was already inflated. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The views are stored once in the constructor.
 * setItem is abstract and left to the concrete binding chosen for the layout, while getItem only
 * returns mItem.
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
 * One birthday page: the day, week or month shown, arrows to move, and the children.
 */
public abstract class ItemViewpagerBabyBirthdayBinding extends ViewDataBinding {
  /**
   * All six view fields are final and non-null, assigned once by the constructor in the order of
   * its parameters.
   */
  @NonNull
  public final android.widget.ImageView itemBabybirthdayBeforImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemBabybirthdayContentRecy;

  @NonNull
  public final android.widget.TextView itemBabybirthdayContentTv;

  @NonNull
  public final android.widget.TextView itemBabybirthdayDataTv;

  @NonNull
  public final android.widget.ImageView itemBabybirthdayNextImg;

  @NonNull
  public final android.widget.LinearLayout itemBabybirthdayTitledataLl;

  /**
   * Stays null until the concrete binding assigns it, so getItem returns null before then.
   */
  @Bindable
  protected com.landerio.mla.function.ui.babyBirthday.item.BabyBirthdayVPItemViewModel mItem;

  /**
   * Views are matched to fields by position. The two TextViews, or the two ImageViews, could be
   * swapped without a compile error, so the argument order must follow the parameter list.
   */
  protected ItemViewpagerBabyBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemBabybirthdayBeforImg, androidx.recyclerview.widget.RecyclerView itemBabybirthdayContentRecy, android.widget.TextView itemBabybirthdayContentTv, android.widget.TextView itemBabybirthdayDataTv, android.widget.ImageView itemBabybirthdayNextImg, android.widget.LinearLayout itemBabybirthdayTitledataLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBabybirthdayBeforImg = itemBabybirthdayBeforImg;
    this.itemBabybirthdayContentRecy = itemBabybirthdayContentRecy;
    this.itemBabybirthdayContentTv = itemBabybirthdayContentTv;
    this.itemBabybirthdayDataTv = itemBabybirthdayDataTv;
    this.itemBabybirthdayNextImg = itemBabybirthdayNextImg;
    this.itemBabybirthdayTitledataLl = itemBabybirthdayTitledataLl;
  }

  public abstract void setItem(@Nullable com.landerio.mla.function.ui.babyBirthday.item.BabyBirthdayVPItemViewModel item);

  @Nullable
  public com.landerio.mla.function.ui.babyBirthday.item.BabyBirthdayVPItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemViewpagerBabyBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerBabyBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed to this class. root may be null, and the new views join root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemViewpagerBabyBirthdayBinding>inflateInternal(inflater, R.layout.item_viewpager_baby_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewpagerBabyBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerBabyBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewpagerBabyBirthdayBinding>inflateInternal(inflater, R.layout.item_viewpager_baby_birthday, null, false, component);
  }

  public static ItemViewpagerBabyBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewpagerBabyBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewpagerBabyBirthdayBinding)bind(component, view, R.layout.item_viewpager_baby_birthday);
  }
}
