/*
 * Declares the view fields and the bindable viewModel slot for the fragment_merlot_moment_details
 * layout, together with static factories that inflate or bind it. The title bar is held as a
 * binding object rather than a plain view, so its own views are reached through that binding.
 * Factories without a component argument pass DataBindingUtil's default component to their
 * counterparts, which call ViewDataBinding with the layout id. A subclass provides setViewModel
 * and the mapped views.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.ui.details.MerlotMomentDetailsViewModel;

public abstract class FragmentMerlotMomentDetailsBinding extends ViewDataBinding {

    public final LinearLayout fragmentMerlotMomentCommentsLl;
    public final View fragmentMerlotMomentLine1;
    public final ScrollView fragmentMerlotmomentdetailsContentSv;
    /**
     * Binding of the included title layout, giving typed access to the views inside it.
     */
    public final MyTitleLayoutBinding fragmentMerlotmomentdetailsTitleIl;


    protected FragmentMerlotMomentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout fragmentMerlotMomentCommentsLl, View fragmentMerlotMomentLine1
        , ScrollView fragmentMerlotmomentdetailsContentSv
        , MyTitleLayoutBinding fragmentMerlotmomentdetailsTitleIl
        ) {
        // _localFieldCount is the number of observable fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentMerlotMomentCommentsLl = fragmentMerlotMomentCommentsLl;
        this.fragmentMerlotMomentLine1 = fragmentMerlotMomentLine1;
        this.fragmentMerlotmomentdetailsContentSv = fragmentMerlotmomentdetailsContentSv;
        this.fragmentMerlotmomentdetailsTitleIl = fragmentMerlotmomentdetailsTitleIl;
    }
    public abstract void setViewModel(@Nullable MerlotMomentDetailsViewModel viewModel);

    @Nullable
    public MerlotMomentDetailsViewModel getViewModel() {
        // Null until a model has been stored.
        return mViewModel;
    }

    @Bindable
    protected MerlotMomentDetailsViewModel mViewModel;

    public static FragmentMerlotMomentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMerlotMomentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_merlot_moment_details and returns the binding made for it;
        // with attachToRoot false the caller attaches the root view.
        return ViewDataBinding.<FragmentMerlotMomentDetailsBinding>inflateInternal(inflater, R.layout.fragment_merlot_moment_details, root, attachToRoot, component);
    }
    public static FragmentMerlotMomentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMerlotMomentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view comes back detached.
        return ViewDataBinding.<FragmentMerlotMomentDetailsBinding>inflateInternal(inflater, R.layout.fragment_merlot_moment_details, null, false, component);
    }
    public static FragmentMerlotMomentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMerlotMomentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_merlot_moment_details.
        return (FragmentMerlotMomentDetailsBinding)bind(component, view, R.layout.fragment_merlot_moment_details);
    }
}
