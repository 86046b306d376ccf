/*
 * Declares the binding contract for the comment item layout. It holds eight non-null view
 * references that a subclass passes through the constructor, plus a bindable comment item view
 * model that subclasses store through setItem. The static inflate and bind helpers all resolve to
 * R.layout.item_merlotmoment_commment. The overloads that take no component look up the default
 * component from DataBindingUtil and forward it to the deprecated overloads, which do the actual
 * inflating or binding. Callers get the concrete binding back typed as this abstract class.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.ui.details.comment.MerlotMomentCommentItemViewModel;
import com.welvorio.xq.utils.CircleImageView;

public abstract class ItemMerlotmomentCommmentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView itemMerlotmomentcommentAvatarCimg;

  @NonNull
  public final TextView itemMerlotmomentcommentContentTv;

  @NonNull
  public final TextView itemMerlotmomentcommentTimeTv;

  @NonNull
  public final TextView itemMerlotmomentcommentUsernameTv;

  @NonNull
  public final ImageView itemMerlotmomentgroupLikeImg;

  @NonNull
  public final TextView itemMerlotmomentgroupLikenubTv;

  @NonNull
  public final ImageView itemMerlotmomentgroupReplyImg;

  @NonNull
  public final TextView itemMerlotmomentgroupReplyTv;

  @Bindable
  protected MerlotMomentCommentItemViewModel mItem;

  /**
   * A subclass must pass the views in this parameter order (avatar, content, time, username, like
   * image, like count, reply image, reply text), because each argument is assigned to the field in
   * the same position.
   */
  protected ItemMerlotmomentCommmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView itemMerlotmomentcommentAvatarCimg, TextView itemMerlotmomentcommentContentTv,
      TextView itemMerlotmomentcommentTimeTv, TextView itemMerlotmomentcommentUsernameTv,
      ImageView itemMerlotmomentgroupLikeImg, TextView itemMerlotmomentgroupLikenubTv,
      ImageView itemMerlotmomentgroupReplyImg, TextView itemMerlotmomentgroupReplyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMerlotmomentcommentAvatarCimg = itemMerlotmomentcommentAvatarCimg;
    this.itemMerlotmomentcommentContentTv = itemMerlotmomentcommentContentTv;
    this.itemMerlotmomentcommentTimeTv = itemMerlotmomentcommentTimeTv;
    this.itemMerlotmomentcommentUsernameTv = itemMerlotmomentcommentUsernameTv;
    this.itemMerlotmomentgroupLikeImg = itemMerlotmomentgroupLikeImg;
    this.itemMerlotmomentgroupLikenubTv = itemMerlotmomentgroupLikenubTv;
    this.itemMerlotmomentgroupReplyImg = itemMerlotmomentgroupReplyImg;
    this.itemMerlotmomentgroupReplyTv = itemMerlotmomentgroupReplyTv;
  }

  /**
   * Each concrete binding decides whether storing the item also marks the bindings dirty.
   */
  public abstract void setItem(@Nullable MerlotMomentCommentItemViewModel item);

  @Nullable
  public MerlotMomentCommentItemViewModel getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root is used
   * only for layout parameters.
   */
  @NonNull
  public static ItemMerlotmomentCommmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerlotmomentCommmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument makes inflateInternal return the binding already typed, so no cast
    // is needed here.
    return ViewDataBinding.<ItemMerlotmomentCommmentBinding>inflateInternal(inflater, R.layout.item_merlotmoment_commment, root, attachToRoot, component);
  }

  /**
   * Inflates the layout with no parent and without attaching it, using the default component.
   */
  @NonNull
  public static ItemMerlotmomentCommmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerlotmomentCommmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is created detached, so the caller must add
    // binding.getRoot() to a parent.
    return ViewDataBinding.<ItemMerlotmomentCommmentBinding>inflateInternal(inflater, R.layout.item_merlotmoment_commment, null, false, component);
  }

  /**
   * For a view that has already been inflated from this layout.
   */
  @NonNull
  public static ItemMerlotmomentCommmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerlotmomentCommmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind checks the view against the layout id and returns its binding. The cast assumes that
    // the view came from item_merlotmoment_commment.
    return (ItemMerlotmomentCommmentBinding)bind(component, view, R.layout.item_merlotmoment_commment);
  }
}
