/*
 * Declares the typed handle for activity_wi_fi_set: two EditText fields, a confirm Button, the
 * included title binding and a bindable TitleViewModle. The subclass fills the four final fields
 * through the protected constructor and implements setViewModel. getViewModel returns whatever
 * that setter stored, and null before any model is set. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass the layout id to ViewDataBinding.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.ui.base.title.TitleViewModle;

/**
 * Base type for activity_wi_fi_set: the title include, the WiFi name and MAC fields and the confirm button.
 */
public abstract class ActivityWiFiSetBinding extends ViewDataBinding {

    public final EditText wifiMacEt;

    public final EditText wifiNameEt;

    public final Button wifiSetOkBtn;

    /**
     * Binding of the included title layout; the subclass hands it mViewModel whenever the view
     * model is marked changed.
     */
    public final MyTitleLayoutBinding wifiSetTitleIl;

    /**
     * Written by the subclass's setViewModel, and read both by getViewModel and by the subclass
     * when it rebinds the title.
     */
    @Bindable
    protected TitleViewModle mViewModel;

    protected ActivityWiFiSetBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText wifiMacEt, EditText wifiNameEt, Button wifiSetOkBtn, MyTitleLayoutBinding wifiSetTitleIl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wifiMacEt = wifiMacEt;
        this.wifiNameEt = wifiNameEt;
        this.wifiSetOkBtn = wifiSetOkBtn;
        this.wifiSetTitleIl = wifiSetTitleIl;
    }

    /**
     * The subclass stores the model, marks it dirty, notifies BR.viewModel and requests a rebind,
     * so the title picks up the new model.
     */
    public abstract void setViewModel(@Nullable TitleViewModle viewModel);

    @Nullable
    public TitleViewModle getViewModel() {
        return mViewModel;
    }

    /**
     * If attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned view.
     */
    public static ActivityWiFiSetBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWiFiSetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityWiFiSetBinding>inflateInternal(inflater, R.layout.activity_wi_fi_set, root, attachToRoot, component);
    }

    public static ActivityWiFiSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWiFiSetBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityWiFiSetBinding>inflateInternal(inflater, R.layout.activity_wi_fi_set, null, false, component);
    }

    public static ActivityWiFiSetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWiFiSetBinding bind(View view, Object component) {
        return (ActivityWiFiSetBinding)bind(component, view, R.layout.activity_wi_fi_set);
    }
}
