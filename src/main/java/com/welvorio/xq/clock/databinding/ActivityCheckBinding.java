/*
 * Declares the typed binding for the activity_check layout. Its public final fields are a map
 * view, a coordinator layout, two relative layouts (one named bottomSheet), several image views, a
 * text view and three sections typed as plain View. The bindable slot uses the mvvmhabit
 * BaseViewModel type, so any subclass of it can be assigned. The static inflate and bind factories
 * create or attach a binding for the layout, and setViewModel is left to a concrete subclass.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.welvorio.xq.clock.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityCheckBinding extends ViewDataBinding {

    /**
     * Named DmapView as it stands; holding the com.amap.api.maps MapView with its concrete type
     * lets callers reach its API without casting.
     */
    public final MapView DmapView;

    public final RelativeLayout bottomSheet;

    /**
     * Typed only as View, as are checkLocation and emptyPage, so widget-specific calls need a
     * cast.
     */
    public final View checkCalendarIl;

    public final View checkLocation;

    public final RelativeLayout checkUpglide;

    public final CoordinatorLayout coordinatorLayout;

    public final View emptyPage;

    public final ImageView imClose;

    public final ImageView imgRule;

    public final TextView mainTv;

    public final ImageView myCheckUp;

    /**
     * Declared with the broad BaseViewModel type, so getViewModel returns that type and callers
     * must cast to reach a specific model.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Parameters follow the field order, and the subclass decides which mapped view fills each
     * one.
     */
    protected ActivityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
          MapView DmapView, RelativeLayout bottomSheet, View checkCalendarIl, View checkLocation,
          RelativeLayout checkUpglide, CoordinatorLayout coordinatorLayout, View emptyPage,
          ImageView imClose, ImageView imgRule, TextView mainTv, ImageView myCheckUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DmapView = DmapView;
        this.bottomSheet = bottomSheet;
        this.checkCalendarIl = checkCalendarIl;
        this.checkLocation = checkLocation;
        this.checkUpglide = checkUpglide;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyPage = emptyPage;
        this.imClose = imClose;
        this.imgRule = imgRule;
        this.mainTv = mainTv;
        this.myCheckUp = myCheckUp;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the deprecated overload with DataBindingUtil's default component.
     */
    public static ActivityCheckBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCheckBinding>inflateInternal(inflater, R.layout.activity_check, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is not attached anywhere.
     */
    public static ActivityCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCheckBinding>inflateInternal(inflater, R.layout.activity_check, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_check rather than inflating it again.
     */
    public static ActivityCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCheckBinding bind(View view, Object component) {
        return (ActivityCheckBinding)bind(component, view, R.layout.activity_check);
    }
}
