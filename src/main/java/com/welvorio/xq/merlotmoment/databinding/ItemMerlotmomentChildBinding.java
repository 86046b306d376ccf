/*
 * Binds the item_merlotmoment_child layout, which has one picture ImageView. The static inflate
 * and bind methods build or attach a binding for R.layout.item_merlotmoment_child through
 * ViewDataBinding, and the constructor stores the ImageView. A concrete subclass implements
 * setChildItemViewModel. getChildItemViewModel returns mChildItemViewModel, which is null until
 * that subclass stores a value.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.R;

/**
 * Holds the views of item_merlotmoment_child: a CardView root and one picture.
 */
public abstract class ItemMerlotmomentChildBinding extends ViewDataBinding {

    /**
     * Final and public; assigned only in the constructor from the mapped views.
     */
    public final android.widget.ImageView itemMerlotmomentPictureImg;

    @Bindable
    protected com.welvorio.xq.merlotmoment.ui.meilotmomentitem.MerlotMomentImgItemViewMode mChildItemViewModel;

    /**
     * _localFieldCount is handed straight to ViewDataBinding, which sizes its observable-field
     * tracking from it.
     */
    protected ItemMerlotmomentChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemMerlotmomentPictureImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMerlotmomentPictureImg = itemMerlotmomentPictureImg;
    }

    /**
     * Abstract, so this class alone does not decide whether storing the view model changes the
     * picture.
     */
    public abstract void setChildItemViewModel(@Nullable com.welvorio.xq.merlotmoment.ui.meilotmomentitem.MerlotMomentImgItemViewMode childItemViewModel);

    @Nullable
    public com.welvorio.xq.merlotmoment.ui.meilotmomentitem.MerlotMomentImgItemViewMode getChildItemViewModel() {
        return mChildItemViewModel;
    }

    public static ItemMerlotmomentChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component to the @Deprecated overload that
        // takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMerlotmomentChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMerlotmomentChildBinding>inflateInternal(inflater, R.layout.item_merlotmoment_child, root, attachToRoot, component);
    }
    public static ItemMerlotmomentChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMerlotmomentChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must place getRoot() into a
        // hierarchy.
        return ViewDataBinding.<ItemMerlotmomentChildBinding>inflateInternal(inflater, R.layout.item_merlotmoment_child, null, false, component);
    }
    public static ItemMerlotmomentChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMerlotmomentChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_merlotmoment_child.
        return (ItemMerlotmomentChildBinding)bind(component, view, R.layout.item_merlotmoment_child);
    }
}
