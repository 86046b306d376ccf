/*
 * Builds the item_mothly_vp binding around a NestedScrollView root and holds a view model that no
 * view reads here. The public constructor maps a single root slot, and the private one tags the
 * root and calls invalidateAll. setVariable routes BR.viewModel to setViewModel and returns false
 * for any other id. executeBindings only resets the flags under the instance lock, so a rebind
 * changes no view.
 */
package com.welvorio.xq.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.ui.myclock.ui.monthly.vm.MonthlyViewPagerItemViewModel;
import androidx.core.widget.NestedScrollView;

/**
 * Binding for item_mothly_vp. The month page looks its views up by id; the view model is only stored for getViewModel.
 */
public class ItemMothlyVpBindingImpl extends ItemMothlyVpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public ItemMothlyVpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 with null includes and a null id map collects only the root, into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMothlyVpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clearing the root's layout tag before setRootTag lets the root carry this binding, so a
        // later bind on the view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; bit 0x1 is mapped to the view model, which
                // setViewModel never sets.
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
        // The cast throws ClassCastException if a value of another type is passed for
        // BR.viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((MonthlyViewPagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field is written, with no dirty bit, no property-change notice and no rebind
     * request. hasPendingBindings therefore stays as it was.
     */
    public void setViewModel(@Nullable MonthlyViewPagerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
