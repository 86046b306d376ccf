/*
 * Declares the binding contract for a tag item layout that holds a single TextView. A subclass
 * passes that view in through the constructor and stores the tag view model through setItem. The
 * static helpers all resolve to R.layout.item_tags. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which inflate or
 * bind the view.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.ui.release.item.TagsItemViewModel;

public abstract class ItemTagsBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTagTv;

  /**
   * Stays null until setItem is called; getItem returns it exactly as stored.
   */
  @Bindable
  protected TagsItemViewModel mItem;

  protected ItemTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTagTv = itemTagTv;
  }

  /**
   * Each concrete binding decides whether setting the item also marks the binding dirty.
   */
  public abstract void setItem(@Nullable TagsItemViewModel item);

  @Nullable
  public TagsItemViewModel getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagsBinding>inflateInternal(inflater, R.layout.item_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view detached, with a null root and false, so the caller must add
   * binding.getRoot() to a parent itself.
   */
  @NonNull
  @Deprecated
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTagsBinding>inflateInternal(inflater, R.layout.item_tags, null, false, component);
  }

  @NonNull
  public static ItemTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from item_tags, because bind looks up the binding by
    // that layout id.
    return (ItemTagsBinding)bind(component, view, R.layout.item_tags);
  }
}
