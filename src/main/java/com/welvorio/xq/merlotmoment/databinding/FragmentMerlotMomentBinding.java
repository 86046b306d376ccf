/*
 * Declares the typed view fields and the bindable viewModel slot for the fragment_merlot_moment
 * layout, plus static factories that inflate or bind that layout. Each factory without a component
 * argument fetches DataBindingUtil's default component and hands off to its counterpart. That
 * counterpart has ViewDataBinding build the concrete binding for the layout id. A subclass
 * supplies setViewModel and passes the mapped views into the constructor.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.ui.MerlotMomentViewModel;

public abstract class FragmentMerlotMomentBinding extends ViewDataBinding {

    public final Button btLoadingRetry;
    public final ConstraintLayout clLoading;
    public final ImageView fragmentEntranceFabtn;
    public final RecyclerView fragmentMerlotMomentItemRecy;
    public final SmartRefreshLayout fragmentMerlotMomentItemSrl;
    public final TextView fragmentNatureTv;
    public final TextView fragmentReviewImg;
    public final View fragmentTitleImg;
    public final Guideline guide;
    public final ImageView ivLoadingEmpty;
    public final ProgressBar pbLoading;
    public final TextView tvLoadingTip;


    protected FragmentMerlotMomentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btLoadingRetry, ConstraintLayout clLoading
        , ImageView fragmentEntranceFabtn
        , RecyclerView fragmentMerlotMomentItemRecy, SmartRefreshLayout fragmentMerlotMomentItemSrl
        , TextView fragmentNatureTv, TextView fragmentReviewImg, View fragmentTitleImg
        , Guideline guide, ImageView ivLoadingEmpty, ProgressBar pbLoading, TextView tvLoadingTip
        ) {
        // _localFieldCount tells the base class how many observable fields to track; the
        // implementation in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned once here from the slots the subclass mapped; callers reach views
        // through these public fields.
        this.btLoadingRetry = btLoadingRetry;
        this.clLoading = clLoading;
        this.fragmentEntranceFabtn = fragmentEntranceFabtn;
        this.fragmentMerlotMomentItemRecy = fragmentMerlotMomentItemRecy;
        this.fragmentMerlotMomentItemSrl = fragmentMerlotMomentItemSrl;
        this.fragmentNatureTv = fragmentNatureTv;
        this.fragmentReviewImg = fragmentReviewImg;
        this.fragmentTitleImg = fragmentTitleImg;
        this.guide = guide;
        this.ivLoadingEmpty = ivLoadingEmpty;
        this.pbLoading = pbLoading;
        this.tvLoadingTip = tvLoadingTip;
    }
    /**
     * Each implementation decides whether storing a model also refreshes the views.
     */
    public abstract void setViewModel(@Nullable MerlotMomentViewModel viewModel);

    @Nullable
    public MerlotMomentViewModel getViewModel() {
        // Null until a model is set through setViewModel, which setVariable also routes to.
        return mViewModel;
    }

    @Bindable
    protected MerlotMomentViewModel mViewModel;

    public static FragmentMerlotMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the caller must add the returned
        // root view to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMerlotMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_merlot_moment and returns the binding created
        // for it, typed by the explicit type argument.
        return ViewDataBinding.<FragmentMerlotMomentBinding>inflateInternal(inflater, R.layout.fragment_merlot_moment, root, attachToRoot, component);
    }
    public static FragmentMerlotMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMerlotMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is created detached and without layout params from
        // a parent.
        return ViewDataBinding.<FragmentMerlotMomentBinding>inflateInternal(inflater, R.layout.fragment_merlot_moment, null, false, component);
    }
    public static FragmentMerlotMomentBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMerlotMomentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is fragment_merlot_moment; the base bind looks up the
        // binding for that layout id.
        return (FragmentMerlotMomentBinding)bind(component, view, R.layout.fragment_merlot_moment);
    }
}
