/*
 * Defines the base binding for a clock-settings list row. It exposes the message-name and message
 * text views, a Switch, and a divider-like View named line1, together with a bindable
 * ClockSetItemViewModel. The inflate and bind factories target R.layout.item_clockset_recy. The
 * overloads without a component parameter pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one, and those call ViewDataBinding's inflateInternal or bind.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.setting.item.ClockSetItemViewModel;

public abstract class ItemClocksetRecyBinding extends ViewDataBinding {

    protected ItemClocksetRecyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemClocksetMessageTv
        , TextView itemClocksetMessagenameTv
        , Switch itemClocksetSwitch
        , View line1
    ) {
        // Forwards the component, root and observable-field count to ViewDataBinding before the
        // view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClocksetMessageTv = itemClocksetMessageTv;
        this.itemClocksetMessagenameTv = itemClocksetMessagenameTv;
        this.itemClocksetSwitch = itemClocksetSwitch;
        this.line1 = line1;
    }
    public final TextView itemClocksetMessageTv;
    public final TextView itemClocksetMessagenameTv;
    public final Switch itemClocksetSwitch;
    /**
     * Typed only as View, so callers get no widget-specific methods on it without a cast.
     */
    public final View line1;
    /**
     * Written by subclass setItem implementations and read back through getItem; it stays null
     * until set.
     */
    @Bindable
    protected ClockSetItemViewModel mItem;

    public abstract void setItem(@Nullable ClockSetItemViewModel Item);
    @Nullable
    public ClockSetItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemClocksetRecyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClocksetRecyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument fixes the return type; inflateInternal still decides which
        // binding class it creates for the layout id.
        return ViewDataBinding.<ItemClocksetRecyBinding>inflateInternal(inflater, R.layout.item_clockset_recy, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClocksetRecyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClocksetRecyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attach, so the returned views are detached and
        // have no parent layout params.
        return ViewDataBinding.<ItemClocksetRecyBinding>inflateInternal(inflater, R.layout.item_clockset_recy, null, false, component);
    }
    @NonNull
    public static ItemClocksetRecyBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClocksetRecyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result, which assumes view is the root of item_clockset_recy and not of
        // another layout.
        return (ItemClocksetRecyBinding)bind(component, view, R.layout.item_clockset_recy);
    }
}
