/*
 * Gives callers typed access to the round image and the name text of the
 * item_horizontal_circkedrawable_text layout, and to the bound item view model. Instances come
 * from the static inflate and bind methods, which hand the layout id to ViewDataBinding so it
 * builds the concrete subclass. That subclass implements setItem, while getItem only reads the
 * stored field.
 */
package com.welvorio.xq.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.base.R;
import com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel;
import com.welvorio.xq.utils.CircleImageView;

/**
 * Base for the item_horizontal_circkedrawable_text layout binding. It exposes the round image and
 * the name text, and holds the CricleDrawableTextItemViewModel bound as variable item.
 */
public abstract class ItemHorizontalCirckedrawableTextBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView itemCircledrawableTextCimg;
    @NonNull
    public final TextView itemCircledrawableTextTv;
    /**
     * Written only by the subclass's setItem and returned by getItem, so it is null until an item
     * is set.
     */
    @Bindable
    protected CricleDrawableTextItemViewModel mItem;

    /**
     * The two views are already resolved from the mapped layout. _localFieldCount tells the base
     * class how many observable slots to track.
     */
    protected ItemHorizontalCirckedrawableTextBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView itemCircledrawableTextCimg, TextView itemCircledrawableTextTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCircledrawableTextCimg = itemCircledrawableTextCimg;
        this.itemCircledrawableTextTv = itemCircledrawableTextTv;
    }

    public abstract void setItem(@Nullable CricleDrawableTextItemViewModel Item);

    @Nullable
    public CricleDrawableTextItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHorizontalCirckedrawableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHorizontalCirckedrawableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters and the row is not
        // added to it.
        return ViewDataBinding.<ItemHorizontalCirckedrawableTextBinding>inflateInternal(inflater, R.layout.item_horizontal_circkedrawable_text, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHorizontalCirckedrawableTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHorizontalCirckedrawableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root has no parent layout parameters.
        return ViewDataBinding.<ItemHorizontalCirckedrawableTextBinding>inflateInternal(inflater, R.layout.item_horizontal_circkedrawable_text, null, false, component);
    }
    @NonNull
    public static ItemHorizontalCirckedrawableTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHorizontalCirckedrawableTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_horizontal_circkedrawable_text layout for
        // the cast to this type to hold.
        return (ItemHorizontalCirckedrawableTextBinding)bind(component, view, R.layout.item_horizontal_circkedrawable_text);
    }
}
