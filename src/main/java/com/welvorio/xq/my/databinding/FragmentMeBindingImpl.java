/*
 * Maps the inflated fragment_me views into an array, hands them to FragmentMeBinding's
 * constructor, and keeps the menu RecyclerView in step with the view model's list. Three dirty
 * bits record what changed: 0x1 when the list reports a change, 0x2 when the view model is
 * replaced, and 0x4 on a full invalidate. setViewModel and list callbacks set a bit and request a
 * rebind. executeBindings later takes and clears the bits under the instance lock, re-reads both
 * view model fields, and reapplies the adapter. The observable registration in slot 0 must follow
 * whichever list the current view model holds.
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
 * Binds fragment_me: the menu list follows viewModel.observableList with viewModel.itemBinding
 * (my_itme_me_first). The profile card, the class/child row and the refresh layout are found by id and set up
 * by MeFragment.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression take the slots after the bound ones.
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are the root and the RecyclerView, which mapBindings finds by their
        // binding tags rather than by id. These six ids fill slots 2 to 7, matching the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.layout_srl, 2);
        sViewsWithIds.put(R.id.my_change_the_role_ll, 3);
        sViewsWithIds.put(R.id.my_change_the_role_tv, 4);
        sViewsWithIds.put(R.id.my_head_portrait_img, 5);
        sViewsWithIds.put(R.id.my_user_ll, 6);
        sViewsWithIds.put(R.id.my_user_name_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Reached through onFieldChange for slot 0. Only a BR._all notification sets bit 0x1 and
     * returns true, so that the base class schedules a rebind; any other field id is reported as
     * unhandled and leaves the bits alone.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.welvorio.xq.my.ui.viewmodel.MyItemViewModel> value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 8 must exceed every slot index used (root 0, RecyclerView 1, id-only views 2 to 7),
     * because each index is stored in an array of that size.
     */
    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the list registration made in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.landerio.mla.view.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.myItemRecy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so that it can later be found from that
        // view.
        setRootTag(root);
        // Sets bit 0x4, so the first pass applies the adapter even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 on its own already passes the 0x7 mask
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit still waits for executeBindings; this binding has no child bindings
        // to ask as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a generic caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.welvorio.xq.my.ui.viewmodel.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvorio.xq.my.ui.viewmodel.MeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read observableList and itemBinding. The rebind is
            // only requested here, so the views change on a later pass, not inside this call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.welvorio.xq.my.ui.viewmodel.MyItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives while this
        // pass runs sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvorio.xq.my.ui.viewmodel.MeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.welvorio.xq.my.ui.viewmodel.MyItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.welvorio.xq.my.ui.viewmodel.MyItemViewModel> viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null view model both locals stay null. updateRegistration with null
                // removes the listener from the previous list.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Watches the current list; initData replaces its items, not the list.
                updateRegistration(0, viewModelObservableList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits reaches this call. For example, a list change alone gives 0x1
            // & 0x7 = 0x1, so the same list and item binding are passed again. The nulls leave the
            // adapter, item ids, view holder factory and diff config unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.myItemRecy, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.welvorio.xq.my.ui.viewmodel.MyItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.welvorio.xq.my.ui.viewmodel.MyItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.welvorio.xq.my.ui.viewmodel.MyItemViewModel>) null);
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
