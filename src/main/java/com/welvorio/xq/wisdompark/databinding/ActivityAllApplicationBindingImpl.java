/*
 * Keeps a bit set of dirty flags. setViewModel, invalidateAll and change callbacks from the
 * observed list and the title binding set the flags. executeBindings takes and clears them under
 * the object lock, then updates only the views whose flags are set. The constructor maps the
 * layout into an array, hands the title binding to the base class and calls invalidateAll, so the
 * first pass fills everything.
 */
package com.welvorio.xq.wisdompark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvorio.xq.wisdompark.BR;

/**
 * Binds the all-functions screen: the title row (my_title_layout, driven by the same view model)
 * and a grid of four columns filled from the view model's observableList with itemBinding2.
 */
public class ActivityAllApplicationBindingImpl extends ActivityAllApplicationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three mapped slots: 0 is the root LinearLayout, 1 the RecyclerView, and 2 the title
        // layout included under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"my_title_layout"},
            new int[] {2},
            new int[] {com.welvorio.xq.base.R.layout.my_title_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityAllApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAllApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: id 0 is the title binding and id 1 the view model's list, the same
        // ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.welvorio.xq.base.databinding.MyTitleLayoutBinding) bindings[2]
            );
        // Ties the title binding to this one, so its changes come back here and executeBindingsOn
        // can run it.
        setContainedBinding(this.allApplicationTitleIl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the setup pass. Its mask checks also make it read the view model and
                // set the adapter, the title and the grid layout manager. The included title is
                // invalidated too.
                mDirtyFlags = 0x8L;
        }
        allApplicationTitleIl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still waiting in the title row counts as pending for this binding as well.
        if (allApplicationTitleIl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is taken. Any other id returns false, so the caller can tell it
        // was not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvorio.xq.wisdompark.ui.more.AllApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvorio.xq.wisdompark.ui.more.AllApplicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 re-reads the list, the item binding and the title, but does not build the
            // layout manager again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title row gets the same lifecycle owner, so its LiveData observers follow the same
        // screen.
        allApplicationTitleIl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAllApplicationTitleIl((com.welvorio.xq.base.databinding.MyTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAllApplicationTitleIl(com.welvorio.xq.base.databinding.MyTitleLayoutBinding AllApplicationTitleIl, int fieldId) {
        // Only a whole-object change (BR._all) is recorded. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel> ViewModelObservableList, int fieldId) {
        // A whole-list change sets 0x2, which falls inside mask 0xe, so the adapter is set again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new flags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel> viewModelItemBinding2 = null;
        androidx.databinding.ObservableList<com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel> viewModelObservableList = null;
        com.welvorio.xq.wisdompark.ui.more.AllApplicationViewModel viewModel = mViewModel;

        // 0xe covers list, view model and setup. For example, a list change alone (0x2) re-reads
        // the fields and resets the adapter, but leaves the title (mask 0xc) and the layout
        // manager (0x8) as they are.
        if ((dirtyFlags & 0xeL) != 0) {



                // With no view model, both values stay null, and registering null on slot 1 stops
                // watching the old list.
                if (viewModel != null) {
                    // read viewModel.itemBinding2
                    viewModelItemBinding2 = viewModel.itemBinding2;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Registering a different list moves the change listener from the previous list to
                // the new one.
                updateRegistration(1, viewModelObservableList);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.allApplicationTitleIl.setTitleViewModel(viewModel);
        }
        // Only on the setup pass is a GridLayoutManager with 4 spans created, so a new view model
        // keeps the existing one.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this.mboundView1.getContext(), 4));
        }
        // The null adapter, ids and holder factory let BindingRecyclerViewAdapters build its
        // default adapter from the item binding and list.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding2, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, null);
        }
        // Runs the title row's own pending updates after this binding has pushed the view model
        // into it.
        executeBindingsOn(allApplicationTitleIl);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allApplicationTitleIl
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
