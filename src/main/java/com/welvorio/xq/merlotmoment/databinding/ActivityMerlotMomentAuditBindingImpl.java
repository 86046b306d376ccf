/*
 * Connects the audit screen's layout to its binding: static tables map an included title layout
 * and a tab layout to slots in the array that mapBindings fills, and the constructor hands those
 * slots to the superclass. One dirty-flag word, guarded by synchronized(this), is set by
 * invalidateAll and by the include's change callback, and executeBindings clears it. No expression
 * here reads the view model, so each binding pass only runs the included title binding.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.BR;

public class ActivityMerlotMomentAuditBindingImpl extends ActivityMerlotMomentAuditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the include and 2 the tab layout; setIncludes records that
        // the root holds the include at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"my_title_layout"},
            new int[] {1},
            new int[] {com.welvorio.xq.base.R.layout.my_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvorio.xq.merlotmoment.R.id.meilotmoment_audit_tab_tl, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMerlotMomentAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 3 slots, numbered by the tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMerlotMomentAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the included title binding watched through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.welvorio.xq.base.databinding.MyTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding as its container.
        setContainedBinding(this.meilotmomentAuditTitleIl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits, since a full pass covers them.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its views refresh along with this one.
        meilotmomentAuditTitleIl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (meilotmomentAuditTitleIl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewMedol is accepted; any other id changes nothing and returns false.
        if (BR.viewMedol == variableId) {
            setViewMedol((com.welvorio.xq.merlotmoment.ui.audit.MerlotMomentAuditViewMedol) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMedol(@Nullable com.welvorio.xq.merlotmoment.ui.audit.MerlotMomentAuditViewMedol ViewMedol) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mViewMedol = ViewMedol;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        meilotmomentAuditTitleIl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeilotmomentAuditTitleIl((com.welvorio.xq.base.databinding.MyTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeilotmomentAuditTitleIl(com.welvorio.xq.base.databinding.MyTitleLayoutBinding MeilotmomentAuditTitleIl, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1; other property ids return false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, inside this pass.
        executeBindingsOn(meilotmomentAuditTitleIl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meilotmomentAuditTitleIl
        flag 1 (0x2L): viewMedol
        flag 2 (0x4L): null
    flag mapping end*/
}
