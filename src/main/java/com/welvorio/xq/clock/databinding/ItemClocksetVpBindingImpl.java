/*
 * Implements the pager-page binding, whose only mapped view is the SmartRefreshLayout root. No ids
 * are registered, so mapBindings fills a single slot, and the base receives no child views. A
 * dirty-flag word tracks whether a pass is due. setViewModel stores the view model without
 * requesting a rebind. executeBindings clears the flags and writes nothing to the root.
 */
package com.welvorio.xq.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.ui.myclock.ui.setting.item.ClockSetViewPagerItemViewModel;

public class ItemClocksetVpBindingImpl extends ItemClocksetVpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table means no child view is looked up by id; only the root is mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final SmartRefreshLayout mboundView0;

    public ItemClocksetVpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: index 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemClocksetVpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The cast requires the layout's root element to be a SmartRefreshLayout; any other root
        // type throws ClassCastException.
        this.mboundView0 = (SmartRefreshLayout) bindings[0];
        // Clears the root's tag before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted here, unlike the row bindings, which take BR.item; any
        // other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ClockSetViewPagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClockSetViewPagerItemViewModel ViewModel) {
        // Stores the view model only; no flags are set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the base was given 0 observable fields.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
