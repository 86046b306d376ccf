/*
 * Declares the binding contract for the moment group item layout. It exposes nineteen non-null
 * views: text rows, action icons, a barrier, two RecyclerViews, a play icon and three
 * CornerImageViews. The constructor takes them in the alphabetical order of the field names and
 * assigns each argument to the field of the same name. It also declares a bindable
 * MerlotMomentItemViewModel that subclasses must store through setItem. The static inflate and
 * bind helpers all target R.layout.item_merlotmoment_group. The overloads without a component look
 * up DataBindingUtil's default component and forward it to the deprecated overloads, which do the
 * real work.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.ui.meilotmomentitem.MerlotMomentItemViewModel;
import com.welvorio.xq.ui.view.CornerImageView;
import com.welvorio.xq.utils.CircleImageView;

public abstract class ItemMerlotmomentGroupBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierToLabel;

  @NonNull
  public final CircleImageView itemMerlotmomentgroupAvatarCimg;

  @NonNull
  public final ImageView itemMerlotmomentgroupCommentImg;

  @NonNull
  public final TextView itemMerlotmomentgroupCommentTv;

  @NonNull
  public final TextView itemMerlotmomentgroupContentTv;

  /**
   * Exposed as a raw RecyclerView; whoever binds the item must attach the adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView itemMerlotmomentgroupLabelList;

  /**
   * This is the layout's root container, placed in bindings slot 0.
   */
  @NonNull
  public final ConstraintLayout itemMerlotmomentgroupLayoutCl;

  @NonNull
  public final TextView itemMerlotmomentgroupMoreTv;

  @NonNull
  public final ImageView itemMerlotmomentgroupSettingImg;

  @NonNull
  public final TextView itemMerlotmomentgroupSettingTv;

  @NonNull
  public final ImageView itemMerlotmomentgroupSupportImg;

  @NonNull
  public final TextView itemMerlotmomentgroupSupportTv;

  @NonNull
  public final TextView itemMerlotmomentgroupTimeTv;

  @NonNull
  public final TextView itemMerlotmomentgroupUsernameTv;

  /**
   * The landscape image and its background image are separate views that share the CornerImageView
   * type.
   */
  @NonNull
  public final CornerImageView ivImageLandscape;

  @NonNull
  public final CornerImageView ivImageLandscapeBg;

  @NonNull
  public final CornerImageView ivImagePortrait;

  @NonNull
  public final ImageView ivPlayLandscape;

  /**
   * The images list is a second RecyclerView, independent of the label list, and also needs its
   * own adapter from outside this binding.
   */
  @NonNull
  public final RecyclerView rvImages;

  /**
   * Left null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected MerlotMomentItemViewModel mItem;

  /**
   * Views must arrive in this exact order, because the parameters are assigned positionally and a
   * concrete binding must cast each bindings slot to match.
   */
  protected ItemMerlotmomentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierToLabel, CircleImageView itemMerlotmomentgroupAvatarCimg,
      ImageView itemMerlotmomentgroupCommentImg, TextView itemMerlotmomentgroupCommentTv,
      TextView itemMerlotmomentgroupContentTv, RecyclerView itemMerlotmomentgroupLabelList,
      ConstraintLayout itemMerlotmomentgroupLayoutCl, TextView itemMerlotmomentgroupMoreTv,
      ImageView itemMerlotmomentgroupSettingImg, TextView itemMerlotmomentgroupSettingTv,
      ImageView itemMerlotmomentgroupSupportImg, TextView itemMerlotmomentgroupSupportTv,
      TextView itemMerlotmomentgroupTimeTv, TextView itemMerlotmomentgroupUsernameTv,
      CornerImageView ivImageLandscape, CornerImageView ivImageLandscapeBg,
      CornerImageView ivImagePortrait, ImageView ivPlayLandscape, RecyclerView rvImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierToLabel = barrierToLabel;
    this.itemMerlotmomentgroupAvatarCimg = itemMerlotmomentgroupAvatarCimg;
    this.itemMerlotmomentgroupCommentImg = itemMerlotmomentgroupCommentImg;
    this.itemMerlotmomentgroupCommentTv = itemMerlotmomentgroupCommentTv;
    this.itemMerlotmomentgroupContentTv = itemMerlotmomentgroupContentTv;
    this.itemMerlotmomentgroupLabelList = itemMerlotmomentgroupLabelList;
    this.itemMerlotmomentgroupLayoutCl = itemMerlotmomentgroupLayoutCl;
    this.itemMerlotmomentgroupMoreTv = itemMerlotmomentgroupMoreTv;
    this.itemMerlotmomentgroupSettingImg = itemMerlotmomentgroupSettingImg;
    this.itemMerlotmomentgroupSettingTv = itemMerlotmomentgroupSettingTv;
    this.itemMerlotmomentgroupSupportImg = itemMerlotmomentgroupSupportImg;
    this.itemMerlotmomentgroupSupportTv = itemMerlotmomentgroupSupportTv;
    this.itemMerlotmomentgroupTimeTv = itemMerlotmomentgroupTimeTv;
    this.itemMerlotmomentgroupUsernameTv = itemMerlotmomentgroupUsernameTv;
    this.ivImageLandscape = ivImageLandscape;
    this.ivImageLandscapeBg = ivImageLandscapeBg;
    this.ivImagePortrait = ivImagePortrait;
    this.ivPlayLandscape = ivPlayLandscape;
    this.rvImages = rvImages;
  }

  /**
   * The concrete binding decides whether setting the item also schedules a rebind of dependent
   * views.
   */
  public abstract void setItem(@Nullable MerlotMomentItemViewModel item);

  @Nullable
  public MerlotMomentItemViewModel getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemMerlotmomentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with the group layout id, and the type argument returns the
   * binding already typed.
   */
  @NonNull
  @Deprecated
  public static ItemMerlotmomentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMerlotmomentGroupBinding>inflateInternal(inflater, R.layout.item_merlotmoment_group, root, attachToRoot, component);
  }

  /**
   * Inflates a detached view with no parent, using the default component.
   */
  @NonNull
  public static ItemMerlotmomentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerlotmomentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must later add binding.getRoot() to a parent.
    return ViewDataBinding.<ItemMerlotmomentGroupBinding>inflateInternal(inflater, R.layout.item_merlotmoment_group, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the group layout.
   */
  @NonNull
  public static ItemMerlotmomentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerlotmomentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_merlotmoment_group; bind looks up
    // the binding by this layout id.
    return (ItemMerlotmomentGroupBinding)bind(component, view, R.layout.item_merlotmoment_group);
  }
}
