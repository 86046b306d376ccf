/*
 * Declares the binding type for the recy_birthday layout. It exposes the four identified child
 * views as fields and holds one item view model. Static inflate and bind methods create instances
 * through the data binding library's default component or through a component passed in. The
 * concrete subclass does the view lookup and implements setItem.
 */
package com.landerio.mla.function.databinding;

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

import com.landerio.mla.function.ui.babyBirthday.item.BabyBirthdayUserItemViewModel;

public abstract class RecyBirthdayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemBabyCrownImg;
    @NonNull
    public final ImageView itemBabyHeadImg;
    @NonNull
    public final TextView itemBabyNameTv;
    @NonNull
    public final TextView itemBabyTimeTv;
    @Bindable
    protected BabyBirthdayUserItemViewModel mItem;
    /**
     * The views arrive already located by the subclass, so each field is final and set exactly
     * once here.
     */
    protected RecyBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemBabyCrownImg, ImageView itemBabyHeadImg, TextView itemBabyNameTv
        , TextView itemBabyTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBabyCrownImg = itemBabyCrownImg;
        this.itemBabyHeadImg = itemBabyHeadImg;
        this.itemBabyNameTv = itemBabyNameTv;
        this.itemBabyTimeTv = itemBabyTimeTv;
    }
    /**
     * The subclass defines how the model is stored.
     */
    public abstract void setItem(@Nullable BabyBirthdayUserItemViewModel Item);
    @Nullable
    public BabyBirthdayUserItemViewModel getItem() {
        return mItem;
    }
    @NonNull
    public static RecyBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component through to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the recy_birthday layout into root, attaching it only when attachToRoot is
        // true, and returns the binding that the library builds for that layout.
        return ViewDataBinding.<RecyBirthdayBinding>inflateInternal(inflater, com.landerio.mla.function.R.layout.recy_birthday, root, attachToRoot, component);
    }
    @NonNull
    public static RecyBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false returns the layout unattached.
        return ViewDataBinding.<RecyBirthdayBinding>inflateInternal(inflater, com.landerio.mla.function.R.layout.recy_birthday, null, false, component);
    }
    public static RecyBirthdayBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view comes from the recy_birthday layout.
        return (RecyBirthdayBinding)bind(component, view, com.landerio.mla.function.R.layout.recy_birthday);
    }
}
