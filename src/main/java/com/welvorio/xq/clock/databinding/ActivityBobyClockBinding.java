/*
 * Declares the typed binding for the activity_boby_clock layout. Its one exposed view is
 * bobyClockIl, alongside a bindable ClockViewModel slot read by getViewModel. The static inflate
 * and bind overloads create or attach a binding for that layout resource, and a subclass supplies
 * setViewModel.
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
import com.welvorio.xq.clock.ui.myclock.ClockViewModel;

public abstract class ActivityBobyClockBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so any widget-specific call needs a cast by the caller.
     */
    public final View bobyClockIl;

    /**
     * Set only through the subclass's setViewModel, and null until then.
     */
    @Bindable
    protected ClockViewModel mViewModel;

    protected ActivityBobyClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
          View bobyClockIl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bobyClockIl = bobyClockIl;
    }

    public abstract void setViewModel(@Nullable ClockViewModel viewModel);

    @Nullable
    public ClockViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default component on to the four-argument overload.
     */
    public static ActivityBobyClockBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBobyClockBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityBobyClockBinding>inflateInternal(inflater, R.layout.activity_boby_clock, root, attachToRoot, component);
    }

    /**
     * Inflates unattached, so the caller adds the returned root itself.
     */
    public static ActivityBobyClockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBobyClockBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityBobyClockBinding>inflateInternal(inflater, R.layout.activity_boby_clock, null, false, component);
    }

    /**
     * Attaches to an already-inflated view of this layout rather than creating a new one.
     */
    public static ActivityBobyClockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBobyClockBinding bind(View view, Object component) {
        return (ActivityBobyClockBinding)bind(component, view, R.layout.activity_boby_clock);
    }
}
