/*
 * Fills the page's RecyclerView from its view model and keeps it current. Setting the view model
 * marks bit 0x2 and schedules a rebind. executeBindings reads viewModel.items, re-registers
 * observer slot 0 on that list, and hands the list with viewModel.itemBinding to the collection
 * adapter helper. Later whole-list changes come back through onFieldChange and set bit 0x1, which
 * starts another pass, so the adapter follows the list without a new setViewModel.
 */
package com.landerio.mla.function.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;

/**
 * Binding for item_viewpage_baby_healthy: recycler bindings.
 */
public class ItemViewpageBabyHealthyBindingImpl extends ItemViewpageBabyHealthyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemViewpageBabyHealthyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemViewpageBabyHealthyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used for viewModel.items. bindings[1] is the recycler and
        // bindings[0] is the root LinearLayout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.itemViewpageBabyhealthyRecy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the list changed, 0x2 means the view model was replaced, 0x4
                // means a full refresh; 0x7 covers all three.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.landerio.mla.function.ui.babyhealthy.vp.BabyHealthtVPItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landerio.mla.function.ui.babyhealthy.vp.BabyHealthtVPItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only a whole-list notice (BR._all) in slot 0 is counted. Returning true asks the
            // base class to schedule executeBindings.
            case 0 :
                // viewModel.items
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step keeps any change that lands mid-pass
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerio.mla.function.ui.babyhealthy.vp.BabyHealthtVPItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.landerio.mla.function.ui.babyhealthy.item.BabyHealthInformationItemViewModel> viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Slot 0 is re-pointed on every pass. This drops the observer on a replaced list, and
            // when the view model or its items is null, nothing is observed.
            updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setViewModel(vm) leaves the flags at 0x2, which passes the 0x7 mask, so
            // vm.items and vm.itemBinding reach the adapter. A null view model passes null for
            // both.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemViewpageBabyhealthyRecy, (viewModel != null ? viewModel.itemBinding : null), viewModelItems, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
