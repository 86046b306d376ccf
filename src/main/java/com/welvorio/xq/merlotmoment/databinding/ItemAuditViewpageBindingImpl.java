/*
 * Implements ItemAuditViewpageBinding. The public constructor collects the root LinearLayout and
 * the RecyclerView into a two-slot array, gives the RecyclerView to the parent, tags the root with
 * this binding and calls invalidateAll. The dirty flags, guarded by synchronized(this), are the
 * only state that invalidateAll, hasPendingBindings and executeBindings share. setViewModel only
 * stores the view model, so the flags react to invalidateAll alone.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;

/**
 * Binding for item_audit_viewpage with no binding expressions: the viewModel is kept but written to no view.
 */
public class ItemAuditViewpageBindingImpl extends ItemAuditViewpageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers the RecyclerView id for slot 1, the index the private constructor casts to
        // RecyclerView.
        sViewsWithIds.put(R.id.item_audit_viewpage_recy, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAuditViewpageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count, with the root in slot 0 and the list in slot 1; the result feeds
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAuditViewpageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the only bit ever set; requestRebind then schedules a pass, which
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is accepted, and the method returns true only for it. For any
            // other id it returns false without touching the field.
            setViewModel((com.welvorio.xq.merlotmoment.ui.audit.viewpage.ViewPageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvorio.xq.merlotmoment.ui.audit.viewpage.ViewPageItemViewModel ViewModel) {
        // Assigns without marking a flag or scheduling a rebind, so hasPendingBindings does not
        // turn true because of this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the parent was built with a local field count of 0, so no observable
        // fields are registered to report changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
