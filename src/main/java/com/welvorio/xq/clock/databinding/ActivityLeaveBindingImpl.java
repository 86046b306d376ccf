/*
 * Binds the leave request layout to a LeaveViewModel, but only the title include reads it. The
 * constructor maps eight slots: the root, the include and six id-only views. setViewModel and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings takes those bits
 * and, when the view-model or full bit is set, passes the view model to the include before running
 * the include's own pending bindings.
 */
package com.welvorio.xq.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.approval.newapplication.leave.LeaveViewModel;

/**
 * Binding for activity_leave: the title shows the view model's title; the rows and the button are found by their ids.
 */
public class ActivityLeaveBindingImpl extends ActivityLeaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the root, slot 0, and takes slot 1; the rows and the button that
        // follow use slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"my_title_layout"},
            new int[] {1},
            new int[] {R.layout.my_title_layout});
        // These views have ids but no expressions, so they are listed by id only to give them
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leave_type_il, 2);
        sViewsWithIds.put(R.id.leave_starttime_il, 3);
        sViewsWithIds.put(R.id.leave_endtime_il, 4);
        sViewsWithIds.put(R.id.leave_leavetime_il, 5);
        sViewsWithIds.put(R.id.leave_reason_il, 6);
        sViewsWithIds.put(R.id.submit_btn, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (end time, length, reason, start time,
        // title, type, submit), not the slot order. For example, end time is slot 4 and comes
        // first.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[3]
            , (MyTitleLayoutBinding) bindings[1]
            , (View) bindings[2]
            , (Button) bindings[7]
            );
        // Ties the title include to this binding, which then runs it through executeBindingsOn.
        setContainedBinding(this.leaveTitleIl);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the title receives the view model even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone passes the 0x6 test. The include
                // keeps its own flags, so it is invalidated too.
                mDirtyFlags = 0x4L;
        }
        leaveTitleIl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leaveTitleIl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((LeaveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x2 makes the next pass hand this value to the title include.
     */
    public void setViewModel(@Nullable LeaveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle owner as this screen.
        leaveTitleIl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeaveTitleIl((MyTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeaveTitleIl(MyTitleLayoutBinding LeaveTitleIl, int fieldId) {
        // Only an all-fields change of the include sets bit 0x1. That bit lies outside 0x6, so it
        // only triggers executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a whole pass uses a single instance.
        LeaveViewModel viewModel = mViewModel;

        // For example, after setViewModel, 0x2 & 0x6 is nonzero and the title is rebound; after
        // only an include change, 0x1 & 0x6 = 0 and it is not.
        if ((dirtyFlags & 0x6L) != 0) {
                leaveTitleIl.setTitleViewModel(viewModel);
        }
        // This runs on every pass, so the include's own pending work is applied here.
        executeBindingsOn(leaveTitleIl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaveTitleIl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
