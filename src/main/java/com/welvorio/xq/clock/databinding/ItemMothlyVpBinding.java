/*
 * Declares the typed handle for item_mothly_vp, with no view fields and one bindable
 * MonthlyViewPagerItemViewModel. The subclass implements setViewModel, and getViewModel returns
 * the stored model, which is null until one is set. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component. They forward to the deprecated overloads,
 * which give the layout id to ViewDataBinding to inflate a new view tree or bind an existing one.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.monthly.vm.MonthlyViewPagerItemViewModel;

/**
 * Base type for item_mothly_vp. The month page looks its views up by id; the view model is only stored for getViewModel.
 */
public abstract class ItemMothlyVpBinding extends ViewDataBinding {

    /**
     * Filled only by the subclass's setViewModel; nothing else in these types writes it.
     */
    @Bindable
    protected MonthlyViewPagerItemViewModel mViewModel;

    protected ItemMothlyVpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model without marking anything dirty, so calling this triggers no
     * rebind.
     */
    public abstract void setViewModel(@Nullable MonthlyViewPagerItemViewModel viewModel);

    @Nullable
    public MonthlyViewPagerItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * If attachToRoot is false, root only lends layout parameters and the caller must add the
     * returned view.
     */
    public static ItemMothlyVpBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMothlyVpBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemMothlyVpBinding>inflateInternal(inflater, R.layout.item_mothly_vp, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root has no parent layout parameters until the caller adds
     * it.
     */
    public static ItemMothlyVpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMothlyVpBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemMothlyVpBinding>inflateInternal(inflater, R.layout.item_mothly_vp, null, false, component);
    }

    public static ItemMothlyVpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMothlyVpBinding bind(View view, Object component) {
        return (ItemMothlyVpBinding)bind(component, view, R.layout.item_mothly_vp);
    }
}
