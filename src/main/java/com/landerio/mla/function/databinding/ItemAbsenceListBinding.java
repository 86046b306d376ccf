/*
 * Abstract binding for the item_absence_list layout, exposing two TextViews, a CircleImageView and
 * a bindable AbsenceListItemViewModel named item. The inflate overloads without a component pass
 * DataBindingUtil's default component on to those that take one. Those call inflateInternal with
 * the item_absence_list layout id, and bind does the same through the inherited lookup. The
 * concrete binding writes the item's nameText into both TextViews, so text set directly on those
 * fields is overwritten on the next rebind.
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

import com.landerio.mla.function.ui.rollcall.rollbook.item.AbsenceListItemViewModel;
import com.welvorio.xq.utils.CircleImageView;

public abstract class ItemAbsenceListBinding extends ViewDataBinding {
  /**
   * Receives item.nameText on every binding pass, the same string that itemCircledrawableTextTv
   * gets.
   */
  @NonNull
  public final TextView itemCircledrawableQuTv;

  /**
   * Found by id only; no binding expression writes to it.
   */
  @NonNull
  public final CircleImageView itemCircledrawableTextCimg;

  @NonNull
  public final TextView itemCircledrawableTextTv;

  /**
   * The concrete setItem stores here, flags a change and requests a rebind; a null item leaves
   * both TextViews with null text on the next pass.
   */
  @Bindable
  protected AbsenceListItemViewModel mItem;

  protected ItemAbsenceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCircledrawableQuTv, CircleImageView itemCircledrawableTextCimg,
      TextView itemCircledrawableTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCircledrawableQuTv = itemCircledrawableQuTv;
    this.itemCircledrawableTextCimg = itemCircledrawableTextCimg;
    this.itemCircledrawableTextTv = itemCircledrawableTextTv;
  }

  public abstract void setItem(@Nullable AbsenceListItemViewModel item);

  @Nullable
  public AbsenceListItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAbsenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_absence_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAbsenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAbsenceListBinding>inflateInternal(inflater, com.landerio.mla.function.R.layout.item_absence_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAbsenceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; the caller attaches the binding's root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_absence_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAbsenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAbsenceListBinding>inflateInternal(inflater, com.landerio.mla.function.R.layout.item_absence_list, null, false, component);
  }

  public static ItemAbsenceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAbsenceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view, and the result is cast to
    // this type.
    return (ItemAbsenceListBinding)bind(component, view, com.landerio.mla.function.R.layout.item_absence_list);
  }
}
