/*
 * Gives callers typed ways to create or attach the binding for the activity_punching_card_record
 * layout. This type has no view fields and no variables. The inflate overloads without a
 * component, and the one-argument bind, fetch the default component from DataBindingUtil. They
 * forward it to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * ViewDataBinding either inflates a new view tree or wraps a view that already exists, and returns
 * the concrete subclass.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.R;

/**
 * Base type for activity_punching_card_record. Nothing is bound.
 */
public abstract class ActivityPunchingCardRecordBinding extends ViewDataBinding {

    /**
     * The local field count is passed straight to ViewDataBinding, which sizes its table of
     * watched fields from it.
     */
    protected ActivityPunchingCardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must add
     * the returned root view itself.
     */
    public static ActivityPunchingCardRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPunchingCardRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityPunchingCardRecordBinding>inflateInternal(inflater, R.layout.activity_punching_card_record, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no parent layout
     * parameters.
     */
    public static ActivityPunchingCardRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPunchingCardRecordBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityPunchingCardRecordBinding>inflateInternal(inflater, R.layout.activity_punching_card_record, null, false, component);
    }

    public static ActivityPunchingCardRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPunchingCardRecordBinding bind(View view, Object component) {
        return (ActivityPunchingCardRecordBinding)bind(component, view, R.layout.activity_punching_card_record);
    }
}
