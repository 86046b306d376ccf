/*
 * Maps fragment_my_points into a root refresh layout and a RecyclerView, both found by their
 * binding tags. The same three dirty bits drive the work: 0x1 when the observed list reports a
 * change, 0x2 when setViewModel runs, and 0x4 from invalidateAll. executeBindings snapshots and
 * clears the bits, then splits the work by mask. The refresh and load-more commands go to the
 * refresh layout only when the view model or a full invalidate is pending (0x6). The list adapter
 * is reapplied on any of the three bits (0x7).
 */
package com.welvorio.xq.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.my.BR;
import com.welvorio.xq.my.R;

/**
 * Binds fragment_my_points: pull and load-more run viewModel.onRefreshCommand / onLoadMoreCommand (the
 * smartrefreshlayout adapter of this module); the list follows viewModel.observableList in viewModel.adapter.
 */
public class FragmentMyPointsBindingImpl extends FragmentMyPointsBinding  {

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
    private final com.landerio.mla.view.layout.SmartRefreshLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Only BR._all sets bit 0x1 and returns true to schedule a rebind; other field ids leave the
     * bits unchanged and return false.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.welvorio.xq.my.ui.mypoints.MyPointsItemViewModel> value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public FragmentMyPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the refresh layout root and 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMyPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.observableList.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.landerio.mla.view.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass run both binding calls, even with a null view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 already passes both the 0x6 and 0x7
                // masks.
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
        // Any other id returns false, so a generic caller learns that the variable is not part of
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvorio.xq.my.ui.mypoints.MyPointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvorio.xq.my.ui.mypoints.MyPointsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes both masks, so the next pass rebinds the commands as well as the
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observable slot.
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.welvorio.xq.my.ui.mypoints.MyPointsItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvorio.xq.my.ui.mypoints.MyPointsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.welvorio.xq.my.ui.mypoints.MyPointsItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.welvorio.xq.my.ui.mypoints.MyPointsItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.welvorio.xq.my.ui.mypoints.MyPointsItemViewModel> viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelObservableList = viewModel.observableList;
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelAdapter = viewModel.adapter;
                }
                // Moves slot 0 to the current list, or with null drops the old list's listener, so
                // that later changes to this list set bit 0x1.
                updateRegistration(0, viewModelObservableList);
            // For example, a list change alone gives 0x1 & 0x6 = 0, so the commands are not read
            // and the refresh layout call below is skipped, leaving its commands as they were.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Both commands are passed as null when the view model is null.
            com.welvorio.xq.my.binding.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView0, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The view model's own adapter is passed where fragment_me passes null; item ids, view
            // holder factory and diff config stay null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.welvorio.xq.my.ui.mypoints.MyPointsItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.welvorio.xq.my.ui.mypoints.MyPointsItemViewModel>) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
