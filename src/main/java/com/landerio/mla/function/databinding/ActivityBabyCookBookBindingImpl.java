/*
 * Binds activity_baby_cook_book to a BabyCookBookViewModel by giving the meal RecyclerView an
 * adapter built from the model's item binding, observable list and adapter object. The list is the
 * one observed local field. executeBindings registers it, a change to it arrives in onFieldChange
 * as bit 0x1, and the next rebind reads the model again and resets the recycler. setViewModel uses
 * bit 0x2 and invalidateAll uses bit 0x4; all three share one lock with executeBindings.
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
 * Binding for activity_baby_cook_book: recycler bindings.
 */
public class ActivityBabyCookBookBindingImpl extends ActivityBabyCookBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: both views are found by layout tags, with the root in slot 0 and the
        // recycler in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBabyCookBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityBabyCookBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for suchMealObservableList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Drops the lookup tag now that the view is held in a field.
        this.babyCookbookSuchmealRecy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, above the list bit 0x1 and the view model bit
                // 0x2.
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
        // Any id other than viewModel returns false. A wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.landerio.mla.function.ui.babycookbook.BabyCookBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landerio.mla.function.ui.babycookbook.BabyCookBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces the list to be read again from the new model, which moves the
            // registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Worked case: adding an item to the registered list reports BR._all, sets 0x1 and
            // returns true, so a rebind is scheduled. Other field ids return false.
            case 0 :
                // viewModel.suchMealObservableList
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps changes that arrive during the rebind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerio.mla.function.ui.babycookbook.BabyCookBookViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.landerio.mla.function.ui.babycookbook.item.BabyCookBookItemViewModel> viewModelSuchMealObservableList = null;

        // One mask covers all three bits, so any of them makes the field read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.suchMealObservableList
                viewModelSuchMealObservableList = viewModel.suchMealObservableList;
            }
            // Moves the list listener from the list seen before to this one. With a null model it
            // gets null and only drops the old listener.
            updateRegistration(0, viewModelSuchMealObservableList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The same 0x7 mask means a list change, a new model or a full invalidation each rerun
            // setAdapter with the current item binding, list and adapter. A null model passes
            // nulls.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.babyCookbookSuchmealRecy, (viewModel != null ? viewModel.suchMealItemBinding : null), viewModelSuchMealObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) (viewModel != null ? viewModel.suchMealAdapter : null), null, null, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
