/*
 * Declares the binding type for fragment_release: the one view with an id, the tag RecyclerView,
 * and a bindable view model slot whose setter a subclass provides. Static inflate and bind
 * overloads either inflate the layout or wrap a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.R;

/**
 * Holds the views of fragment_release: the often used tags of the publish form.
 */
public abstract class FragmentReleaseBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; callers reach the tag list through this field.
     */
    public final androidx.recyclerview.widget.RecyclerView fragmentReleaseTagRecy;

    /**
     * Protected so that the implementing class can store it; getViewModel returns it, and it is
     * null until set.
     */
    @Bindable
    protected com.welvorio.xq.merlotmoment.ui.release.ReleaseViewModel mViewModel;

    protected FragmentReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView fragmentReleaseTagRecy
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentReleaseTagRecy = fragmentReleaseTagRecy;
    }

    /**
     * Implemented by the subclass, which decides whether setting the view model schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.welvorio.xq.merlotmoment.ui.release.ReleaseViewModel viewModel);

    @Nullable
    public com.welvorio.xq.merlotmoment.ui.release.ReleaseViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root and attachToRoot lets the caller add the inflated view to a parent in the
        // same call.
        return ViewDataBinding.<FragmentReleaseBinding>inflateInternal(inflater, R.layout.fragment_release, root, attachToRoot, component);
    }
    public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentReleaseBinding>inflateInternal(inflater, R.layout.fragment_release, null, false, component);
    }
    public static FragmentReleaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReleaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the data binding runtime returning the binding that is mapped to
        // fragment_release.
        return (FragmentReleaseBinding)bind(component, view, R.layout.fragment_release);
    }
}
