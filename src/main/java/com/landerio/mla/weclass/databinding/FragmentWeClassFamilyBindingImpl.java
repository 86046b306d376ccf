/*
 * Binds the family fragment layout to a WeClassFamilyViewModel. The layout has a root
 * ConstraintLayout, two RecyclerViews and an included title layout. Three dirty-flag bits drive
 * the work: 0x1 marks a change reported by the included title binding, 0x2 marks that the view
 * model was set, and 0x4 requests a full refresh. setViewModel and invalidateAll set bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock, passes the view
 * model to the title binding, sets up the lists on a full refresh, and finally runs the included
 * binding's own pending work.
 */
package com.landerio.mla.weclass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landerio.mla.weclass.BR;

public class FragmentWeClassFamilyBindingImpl extends FragmentWeClassFamilyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 4 matches the binding slots. The include sits under root slot 0, and its
        // binding is stored at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"my_title_layout"},
            new int[] {3},
            new int[] {com.welvorio.xq.base.R.layout.my_title_layout});
        // No extra views are looked up by id; every bound view is found through its tag or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentWeClassFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills 4 slots: 0 is the root, 1 and 2 are the
        // RecyclerViews, and 3 is the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWeClassFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the included binding, as local field id 0; onFieldChange
        // routes that id.
        super(bindingComponent, root, 1
            , (com.welvorio.xq.base.databinding.MyTitleLayoutBinding) bindings[3]
            );
        // Registers the title binding as a child of this binding, so its changes are reported back
        // through onFieldChange.
        setContainedBinding(this.fragmentWeclassTitleIl);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the RecyclerViews below are
        // cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first executeBindings take the
        // full-refresh path, which sets up the layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than OR-ed. This loses nothing, because
                // executeBindings treats 0x4 as covering the view-model step (mask 0x6).
                mDirtyFlags = 0x4L;
        }
        fragmentWeclassTitleIl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding has any dirty bit or the included title binding
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentWeclassTitleIl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.landerio.mla.weclass.ui.family.WeClassFamilyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landerio.mla.weclass.ui.family.WeClassFamilyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone reruns the title step but not the list setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentWeclassTitleIl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentWeclassTitleIl((com.welvorio.xq.base.databinding.MyTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentWeclassTitleIl(com.welvorio.xq.base.databinding.MyTitleLayoutBinding FragmentWeclassTitleIl, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding sets bit 0x1. Any other
        // field id returns false and dirties nothing.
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
        // The flags are copied and cleared under the lock, so changes that arrive during binding
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerio.mla.weclass.ui.family.WeClassFamilyViewModel viewModel = mViewModel;
        // 0x6 means the view model was set or a full refresh was requested. Example: after
        // setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the title gets the view model,
        // while 0x2 & 0x4 = 0 skips the list setup.
        if ((dirtyFlags & 0x6L) != 0) {
            this.fragmentWeclassTitleIl.setTitleViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Layout managers and vertical dividers are installed only on a full refresh, so
            // setting the view model again does not replace them.
            this.mboundView1.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView1.getContext()));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            this.mboundView2.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView2.getContext()));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(mboundView2, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        // The included title binding runs its pending bindings after this one has passed it the
        // view model.
        executeBindingsOn(fragmentWeclassTitleIl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
