package com.welvorio.xq.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.sign.BR;
import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.ui.identity.LdentityChoiceItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the role list to viewModel.items with viewModel.itemBinding (item_ldentity_choice). The
 * list is watched, so roles added by setList show up on the next pass. The layout manager comes
 * from the layout itself (app:layoutManager).
 */
public class ActivityLdentityChoiceBindingImpl extends ActivityLdentityChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 is the title, found by id; slots 0 and 1 are the root and the bound list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ldentity_choice_title_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLdentityChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLdentityChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewModel.items is observed under registration id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ldentityChoiceRecy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) marks a full rebind.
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
                setViewModel((com.welvorio.xq.sign.ui.identity.LdentityChoiceViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvorio.xq.sign.ui.identity.LdentityChoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) marks a new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.welvorio.xq.sign.ui.identity.LdentityChoiceItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.welvorio.xq.sign.ui.identity.LdentityChoiceItemViewModel> ViewModelItems, int fieldId) {
        // A list change arrives with BR._all and sets 0x1, so the adapter is handed the list again.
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
        com.welvorio.xq.sign.ui.identity.LdentityChoiceViewModel viewModel = mViewModel;
        ObservableList<LdentityChoiceItemViewModel> viewModelItems = null;
        ItemBinding<LdentityChoiceItemViewModel> viewModelItemBinding = null;

        // 0x7 matches a list change (0x1), a new view model (0x2) or full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points local field 0 at the current list. Passing null drops the listener on the
                // previous list.
                updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

                // The nulls leave the adapter class, item ids, view holders and diffing to the
                // library's defaults (bindingcollectionadapter 4.0.0 signature).
                BindingRecyclerViewAdapters.setAdapter(this.ldentityChoiceRecy, viewModelItemBinding, viewModelItems, (BindingRecyclerViewAdapter<LdentityChoiceItemViewModel>) null, (BindingRecyclerViewAdapter.ItemIds<? super LdentityChoiceItemViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<LdentityChoiceItemViewModel>) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
