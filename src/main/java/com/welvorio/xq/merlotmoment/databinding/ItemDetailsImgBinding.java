/*
 * Binds the item_details_img layout, which holds one ImageView. The static factories inflate
 * R.layout.item_details_img or bind an existing view of it through ViewDataBinding, and the
 * constructor stores the ImageView. A subclass supplies setItem, and getItem returns the
 * MerlotMomentDetailsImgItemViewMedel last stored in mItem, or null if none has been stored.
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
 * Holds the views of item_details_img: one picture of a moment.
 */
public abstract class ItemDetailsImgBinding extends ViewDataBinding {

    /**
     * Final and public; it is the only view reference this class keeps.
     */
    public final android.widget.ImageView itemDetailsImgIv;

    @Bindable
    protected com.welvorio.xq.merlotmoment.ui.details.imgitem.MerlotMomentDetailsImgItemViewMedel mItem;

    protected ItemDetailsImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemDetailsImgIv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDetailsImgIv = itemDetailsImgIv;
    }

    /**
     * Abstract: whether storing the item also refreshes any view is up to the implementing class.
     */
    public abstract void setItem(@Nullable com.welvorio.xq.merlotmoment.ui.details.imgitem.MerlotMomentDetailsImgItemViewMedel item);

    @Nullable
    public com.welvorio.xq.merlotmoment.ui.details.imgitem.MerlotMomentDetailsImgItemViewMedel getItem() {
        return mItem;
    }

    public static ItemDetailsImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; when attachToRoot is true the
        // inflated tree becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailsImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailsImgBinding>inflateInternal(inflater, R.layout.item_details_img, root, attachToRoot, component);
    }
    public static ItemDetailsImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailsImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the root's layout_ attributes are not applied
        // against a container.
        return ViewDataBinding.<ItemDetailsImgBinding>inflateInternal(inflater, R.layout.item_details_img, null, false, component);
    }
    public static ItemDetailsImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailsImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of an item_details_img tree.
        return (ItemDetailsImgBinding)bind(component, view, R.layout.item_details_img);
    }
}
