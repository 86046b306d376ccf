/*
 * Gives the web screen typed access to the views of activity_mlaweb and to the bindable title
 * model. Every static inflate and bind ends in the data binding library's inflateInternal or bind
 * with R.layout.activity_mlaweb, which returns the concrete binding for that layout; the subclass
 * supplies setTitleViewModel. The overloads that take a component are deprecated, and the others
 * pass DataBindingUtil's default component to them.
 */
package com.welvorio.xq.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.base.R;
import com.welvorio.xq.ui.base.title.TitleViewModle;

/**
 * Base for the activity_mlaweb layout binding: the title row (back image, centre and right texts, the
 * right-hand container and the group that hides the row), the loading bar and the frame that
 * holds the web view. It holds the TitleViewModle bound as titleViewModel.
 */
public abstract class ActivityMlawebBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemCentreTv;
    @NonNull
    public final ImageView itemLeftTv;
    @NonNull
    public final TextView itemRightTv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlRight;
    @NonNull
    public final FrameLayout webFl;
    @NonNull
    public final Group webTitleRl;
    @Bindable
    protected TitleViewModle mTitleViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass watches; each view is stored as
     * passed, so the subclass must give them in this parameter order.
     */
    protected ActivityMlawebBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemCentreTv, ImageView itemLeftTv, TextView itemRightTv, ProgressBar progressBar, RelativeLayout rlRight, FrameLayout webFl, Group webTitleRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCentreTv = itemCentreTv;
        this.itemLeftTv = itemLeftTv;
        this.itemRightTv = itemRightTv;
        this.progressBar = progressBar;
        this.rlRight = rlRight;
        this.webFl = webFl;
        this.webTitleRl = webTitleRl;
    }

    /**
     * Abstract so the implementation decides whether storing the model also schedules a rebind.
     */
    public abstract void setTitleViewModel(@Nullable TitleViewModle TitleViewModel);

    /**
     * Null until a model has been set.
     */
    @Nullable
    public TitleViewModle getTitleViewModel() {
        return mTitleViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; root may be null.
     */
    @NonNull
    public static ActivityMlawebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept for callers that pass their own binding component; the other overloads route here or to
     * the one below.
     */
    @NonNull
    @Deprecated
    public static ActivityMlawebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMlawebBinding>inflateInternal(inflater, R.layout.activity_mlaweb, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static ActivityMlawebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above but with an explicit component; root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityMlawebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMlawebBinding>inflateInternal(inflater, R.layout.activity_mlaweb, null, false, component);
    }
    /**
     * Binds a view inflated earlier; it is expected to be the root of activity_mlaweb.
     */
    @NonNull
    public static ActivityMlawebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMlawebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library looks up the binding class by the layout id passed
        // here.
        return (ActivityMlawebBinding)bind(component, view, R.layout.activity_mlaweb);
    }
}
