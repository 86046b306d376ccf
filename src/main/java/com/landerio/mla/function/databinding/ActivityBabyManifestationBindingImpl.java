/*
 * Binds activity_baby_manifestation to a BabyManifestationViewModel. Each of two RecyclerViews
 * gets an adapter built from one of the model's observable lists, and the save button gets a click
 * command. The two lists are local fields 0 and 1, with dirty bits 0x1 and 0x2; setViewModel sets
 * 0x4 and invalidateAll sets 0x8. When any bit is set, executeBindings reads both lists again,
 * moves both registrations and resets both adapters and the click handler together.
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
 * Binding for activity_baby_manifestation: click, recycler bindings.
 */
public class ActivityBabyManifestationBindingImpl extends ActivityBabyManifestationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: the four views are found by layout tags. The root takes slot 0, the
        // select recycler 1, the save button 2 and the list recycler 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBabyManifestationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for the root and one for each of the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBabyManifestationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one for each list, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.babyManifestationListRecy.setTag(null);
        this.babyManifestationSaveBt.setTag(null);
        this.babyManifestationSelectRecy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, above the two list bits and the model bit 0x4.
                mDirtyFlags = 0x8L;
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
        // Other variable ids return false. A value of the wrong type throws on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.landerio.mla.function.ui.babymanifestation.BabyManifestationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landerio.mla.function.ui.babymanifestation.BabyManifestationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next rebind read both lists from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the detail list; a change to it as a whole sets 0x1 and asks for a
            // rebind.
            case 0 :
                // viewModel.performencesDetailitems
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Local field 1 is the performance list, with bit 0x2. Worked case: adding an item to
            // it sets 0x2, and the 0xf mask then rebinds both recyclers and the button.
            case 1 :
                // viewModel.performencesItems
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps a change that arrives during
            // the rebind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerio.mla.function.ui.babymanifestation.BabyManifestationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.landerio.mla.function.ui.babymanifestation.item.PerformencesDetailItemViewModel> viewModelPerformencesDetailitems = null;
        androidx.databinding.ObservableList<com.landerio.mla.function.ui.babymanifestation.item.PerformencesItemViewModel> viewModelPerformencesItems = null;

        // 0xf is the union of all four bits, so the two lists are not rebound separately.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.performencesDetailitems
                viewModelPerformencesDetailitems = viewModel.performencesDetailitems;
            }
            // The slot ids 0 and 1 used here must match the onFieldChange cases; a null model
            // unregisters both lists.
            updateRegistration(0, viewModelPerformencesDetailitems);
            if (viewModel != null) {
                // read viewModel.performencesItems
                viewModelPerformencesItems = viewModel.performencesItems;
            }
            updateRegistration(1, viewModelPerformencesItems);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // The select recycler shows the detail items, not the performance list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.babyManifestationSelectRecy, (viewModel != null ? viewModel.performencesDetailitemBinding : null), viewModelPerformencesDetailitems, null, null, null, null);
            // A null model passes a null command, and the last argument is false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.babyManifestationSaveBt, (viewModel != null ? viewModel.saveClickCommand : null), false);
            // The list recycler shows performencesItems with its own item binding; a null model
            // passes nulls.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.babyManifestationListRecy, (viewModel != null ? viewModel.performencesItemBinding : null), viewModelPerformencesItems, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
