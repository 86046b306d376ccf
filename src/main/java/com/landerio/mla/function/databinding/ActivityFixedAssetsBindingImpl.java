/*
 * Concrete binding for activity_fixed_assets. It places the root LinearLayout, an id-less
 * ViewPager and the included title bar into three slots, and drives the pager from
 * FixedAssetsViewModel. setViewModel, or a change to the observed items list, sets dirty bits that
 * lead to a rebind. executeBindings then reads adapter, pageTitles, itemBinding, items and
 * onPageSelectedCommand from the model and hands them to the binding-collection pager adapter and
 * the mvvmhabit scroll adapter. The items list is re-registered on each relevant pass, so later
 * list changes come back through onFieldChange slot 1. The title binding is invalidated, given the
 * lifecycle owner and flushed together with this binding.
 */
package com.landerio.mla.function.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.BR;

public class ActivityFixedAssetsBindingImpl extends ActivityFixedAssetsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots; the include under the root (slot 0) places my_title_layout in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"my_title_layout"},
            new int[] {2},
            new int[] {com.welvorio.xq.base.R.layout.my_title_layout});
        // The layout has no id-bearing views, so the pager is known only by its position, slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.viewpager.widget.ViewPager mboundView1;

    public ActivityFixedAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, pager at 1, included title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFixedAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the title binding and slot 1 watches viewModel.items.
        super(bindingComponent, root, 2
            , (com.welvorio.xq.base.databinding.MyTitleLayoutBinding) bindings[2]
            );
        // Links the title binding as a child, so its changes arrive through onFieldChange slot 0.
        setContainedBinding(this.babyBirthdayTitleIl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.viewpager.widget.ViewPager) bindings[1];
        // Clears the pager's tag, which the library read while mapping the slots.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 in the mapping. Both the 0xe and 0xc masks in executeBindings
                // include it, so the first pass applies every pager binding.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child as well, so the title bar is redrawn in the same pass.
        babyBirthdayTitleIl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts here, because executeBindings flushes it.
        if (babyBirthdayTitleIl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.landerio.mla.function.ui.fixedassets.FixedAssetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landerio.mla.function.ui.fixedassets.FixedAssetsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 0x4 (viewModel) under the lock before the rebind request, so the scheduled
            // pass sees the new model.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of the @Bindable getViewModel that its value changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        babyBirthdayTitleIl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBabyBirthdayTitleIl((com.welvorio.xq.base.databinding.MyTitleLayoutBinding) object, fieldId);
            case 1 :
                // Slot 1 holds whichever items list the last executeBindings registered.
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.landerio.mla.function.ui.fixedassets.viewpage.FixedAssetsViewPageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBabyBirthdayTitleIl(com.welvorio.xq.base.databinding.MyTitleLayoutBinding BabyBirthdayTitleIl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.landerio.mla.function.ui.fixedassets.viewpage.FixedAssetsViewPageItemViewModel> ViewModelItems, int fieldId) {
        // A whole-object change sets flag 0x2, which falls inside the 0xe mask, so the pager
        // adapter is reapplied on the next pass.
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
            // Copies and clears the flags under the lock, so a setViewModel call during this pass
            // leaves its bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<com.landerio.mla.function.ui.fixedassets.viewpage.FixedAssetsViewPageItemViewModel> viewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles viewModelPageTitles = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.landerio.mla.function.ui.fixedassets.viewpage.FixedAssetsViewPageItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.landerio.mla.function.ui.fixedassets.viewpage.FixedAssetsViewPageItemViewModel> viewModelItems = null;
        com.landerio.mla.function.ui.fixedassets.FixedAssetsViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPageSelectedCommand = null;

        // 0xe covers items (0x2), viewModel (0x4) and flag 3 (0x8). Example: only the list
        // changed, so the flags are 0x2; 0x2 & 0xe is nonzero, so the model is re-read.
        if ((dirtyFlags & 0xeL) != 0) {



                // With a null model every local stays null, and nulls are what reach the adapters
                // below.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.pageTitles
                    viewModelPageTitles = viewModel.pageTitles;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Points slot 1 at the current list, or at null when there is no model, so only
                // that list's changes trigger onFieldChange.
                updateRegistration(1, viewModelItems);


                if (viewModel != null) {
                    // read viewModel.onPageSelectedCommand
                    viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Rebinds the pager's adapter, item layout, items and titles together from the values
            // read above.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, viewModelAdapter, viewModelPageTitles);
        }
        // 0xc leaves out the items bit. With flags of 0x2 alone, 0x2 & 0xc is 0, so the
        // page-selected command is not rebound.
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the page-selected command is bound; the other two command arguments of the
            // scroll adapter get null.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.mboundView1, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, viewModelOnPageSelectedCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null);
        }
        // Flushes the title binding's pending bindings in this same pass.
        executeBindingsOn(babyBirthdayTitleIl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): babyBirthdayTitleIl
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag mapping end*/
}
