/*
 * Declares the binding base for my_title_layout. It exposes an ImageView and two TextViews as
 * public final fields and holds a TitleViewModle variable. Overloads without a component argument
 * add DataBindingUtil's default component and forward to those that take one, which ask
 * ViewDataBinding to inflate or bind R.layout.my_title_layout. The concrete subclass supplies the
 * three views to the constructor and implements setTitleViewModel.
 */
package com.welvorio.xq.base.databinding;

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

import com.welvorio.xq.base.R;
import com.welvorio.xq.ui.base.title.TitleViewModle;

public abstract class MyTitleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftBabckTv;
    @NonNull
    public final TextView mainTv;
    @NonNull
    public final TextView rightView;
    @Bindable
    protected TitleViewModle mTitleViewModel;

    /**
     * The subclass passes the three views it located, so these fields are set once and are never
     * null afterwards.
     */
    protected MyTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftBabckTv, TextView mainTv, TextView rightView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftBabckTv = leftBabckTv;
        this.mainTv = mainTv;
        this.rightView = rightView;
    }

    public abstract void setTitleViewModel(@Nullable TitleViewModle TitleViewModel);

    @Nullable
    public TitleViewModle getTitleViewModel() {
        return mTitleViewModel;
    }

    @NonNull
    public static MyTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates my_title_layout, attaching to root only when attachToRoot is true.
        return ViewDataBinding.<MyTitleLayoutBinding>inflateInternal(inflater, R.layout.my_title_layout, root, attachToRoot, component);
    }
    @NonNull
    public static MyTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is not attached anywhere.
        return ViewDataBinding.<MyTitleLayoutBinding>inflateInternal(inflater, R.layout.my_title_layout, null, false, component);
    }
    @NonNull
    public static MyTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from my_title_layout instead of creating one.
        return (MyTitleLayoutBinding)bind(component, view, R.layout.my_title_layout);
    }
}
