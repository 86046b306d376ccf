/*
 * Defines the base binding for a clock-record list row. It holds final references to the date
 * text, the two park text views and the status button, plus a bindable ClockItemViewModel that
 * subclasses set through setItem. The static inflate and bind overloads create or attach a binding
 * for R.layout.item_clock. Each non-deprecated overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which calls into
 * ViewDataBinding.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.myclock.item.ClockItemViewModel;

public abstract class ItemClockBinding extends ViewDataBinding {

    protected ItemClockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView myClockItemDateTv
        , TextView myClockItemInToTheParkTv
        , TextView myClockItemOutToTheParkTv
        , Button myClockItemStutasBtn
    ) {
        // The view fields are assigned after this call, so they are still null while the super
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.myClockItemDateTv = myClockItemDateTv;
        this.myClockItemInToTheParkTv = myClockItemInToTheParkTv;
        this.myClockItemOutToTheParkTv = myClockItemOutToTheParkTv;
        this.myClockItemStutasBtn = myClockItemStutasBtn;
    }
    public final TextView myClockItemDateTv;
    public final TextView myClockItemInToTheParkTv;
    public final TextView myClockItemOutToTheParkTv;
    public final Button myClockItemStutasBtn;
    /**
     * Protected so subclasses can write it directly; getItem returns null until setItem has stored
     * a value.
     */
    @Bindable
    protected ClockItemViewModel mItem;

    public abstract void setItem(@Nullable ClockItemViewModel Item);
    @Nullable
    public ClockItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers do not have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated views to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<ItemClockBinding>inflateInternal(inflater, R.layout.item_clock, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // to a hierarchy.
        return ViewDataBinding.<ItemClockBinding>inflateInternal(inflater, R.layout.item_clock, null, false, component);
    }
    @NonNull
    public static ItemClockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClockBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding for the layout id; the cast expects view
        // to be the root of item_clock.
        return (ItemClockBinding)bind(component, view, R.layout.item_clock);
    }
}
