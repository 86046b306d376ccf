/*
 * Declares the typed binding for the activity_apply_for_card layout. It exposes the layout's time
 * and reason sections, its submit button and the included title binding as public final fields,
 * along with a bindable ApplyForCardViewModel slot. The static inflate and bind methods create or
 * attach an instance for that layout resource. A concrete subclass supplies setViewModel and the
 * rebinding logic.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.approval.newapplication.cardreissue.ApplyForCardViewModel;

public abstract class ActivityApplyForCardBinding extends ViewDataBinding {

    public final View applycardReasonContentIl;

    public final Button applycardSubmitBtn;

    public final View applycardTimeIl;

    /**
     * Holds a nested binding object for an included layout rather than a view, so its root and
     * widgets are reached through that binding.
     */
    public final MyTitleLayoutBinding applycardTitleIl;

    /**
     * Only the subclass's setViewModel writes this field, and getViewModel reads it back without
     * triggering any rebind.
     */
    @Bindable
    protected ApplyForCardViewModel mViewModel;

    protected ActivityApplyForCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
          View applycardReasonContentIl, Button applycardSubmitBtn, View applycardTimeIl,
          MyTitleLayoutBinding applycardTitleIl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applycardReasonContentIl = applycardReasonContentIl;
        this.applycardSubmitBtn = applycardSubmitBtn;
        this.applycardTimeIl = applycardTimeIl;
        this.applycardTitleIl = applycardTitleIl;
    }

    public abstract void setViewModel(@Nullable ApplyForCardViewModel viewModel);

    @Nullable
    public ApplyForCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes DataBindingUtil's default component to the four-argument overload; attachToRoot
     * decides whether the inflated root is added to root.
     */
    public static ActivityApplyForCardBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyForCardBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityApplyForCardBinding>inflateInternal(inflater, R.layout.activity_apply_for_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root
     * itself.
     */
    public static ActivityApplyForCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyForCardBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityApplyForCardBinding>inflateInternal(inflater, R.layout.activity_apply_for_card, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityApplyForCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyForCardBinding bind(View view, Object component) {
        return (ActivityApplyForCardBinding)bind(component, view, R.layout.activity_apply_for_card);
    }
}
