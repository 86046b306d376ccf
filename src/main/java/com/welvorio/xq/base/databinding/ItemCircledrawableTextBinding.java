/*
 * Declares the binding type for the item_circledrawable_text layout: references to its image, text
 * and background views and a slot for the item model. inflate builds a new tree with its binding,
 * bind wraps an existing item_circledrawable_text tree, and ItemCircledrawableTextBindingImpl
 * fills in the views and implements setItem.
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
 * Base for the item_circledrawable_text layout binding. It exposes the round image, the name text and the
 * background view, and holds the CricleDrawableTextItemViewModel bound as variable item.
 */
public abstract class ItemCircledrawableTextBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView itemCircledrawableTextCimg;
    @NonNull
    public final TextView itemCircledrawableTextTv;
    @NonNull
    public final View vBg;
    @Bindable
    protected CricleDrawableTextItemViewModel mItem;

    /**
     * Stores the views the subclass cast from mapBindings slots 1, 2 and 3, each expected
     * non-null.
     */
    protected ItemCircledrawableTextBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView itemCircledrawableTextCimg, TextView itemCircledrawableTextTv, View vBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCircledrawableTextCimg = itemCircledrawableTextCimg;
        this.itemCircledrawableTextTv = itemCircledrawableTextTv;
        this.vBg = vBg;
    }

    /**
     * Implemented in the subclass, which also marks the item dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable CricleDrawableTextItemViewModel Item);

    @Nullable
    public CricleDrawableTextItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCircledrawableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null when none is configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircledrawableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the item view to root; false only uses root for layout
        // parameters, as a list adapter typically needs.
        return ViewDataBinding.<ItemCircledrawableTextBinding>inflateInternal(inflater, R.layout.item_circledrawable_text, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCircledrawableTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircledrawableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent here, so XML layout parameters on the root are not resolved.
        return ViewDataBinding.<ItemCircledrawableTextBinding>inflateInternal(inflater, R.layout.item_circledrawable_text, null, false, component);
    }
    @NonNull
    public static ItemCircledrawableTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircledrawableTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_circledrawable_text tree for the cast to succeed.
        return (ItemCircledrawableTextBinding)bind(component, view, R.layout.item_circledrawable_text);
    }
}
