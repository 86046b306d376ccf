/*
 * Binds the class selection layout, which embeds a title layout and drives a RecyclerView and a
 * Button from SelectTheClassViewModel. The constructor maps six slots, links the included title
 * binding as a child and invalidates everything. A new view model, invalidateAll and changes to
 * the view model's items list each raise a bit in mDirtyFlags. executeBindings then gives items
 * and the item binding to the list adapter, sets the button's click command and finally runs the
 * title binding's pending work. The lifecycle owner and invalidation are forwarded to the title
 * binding as well.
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
 * Binding for activity_select_the_class: click, recycler bindings.
 */
public class ActivitySelectTheClassBindingImpl extends ActivitySelectTheClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 is the slot count. The entry for slot 0, the root, says my_title_layout is included
        // there and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"my_title_layout"},
            new int[] {1},
            new int[] {com.welvorio.xq.base.R.layout.my_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Only the two id-bearing views are listed. Slots 2 and 3 hold the RecyclerView and the
        // Button, whose tags the constructor clears afterwards.
        sViewsWithIds.put(R.id.select_theclass_select_the_class_tv, 4);
        sViewsWithIds.put(R.id.select_theclass_recorded_in_attendance_il, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySelectTheClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectTheClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the items list. The arguments
        // take slot 5 for the LinearLayout, slot 4 for the TextView and slot 1 for the included
        // title binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.welvorio.xq.base.databinding.MyTitleLayoutBinding) bindings[1]
            );
        // Registers the title binding as contained in this one.
        setContainedBinding(this.selectTheclassTitleIl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. The title binding keeps its own flags, so it is
                // invalidated separately.
                mDirtyFlags = 0x4L;
        }
        selectTheclassTitleIl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts as pending for this binding.
        if (selectTheclassTitleIl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.selectTheClassViewModel is handled, and every other id returns false.
        if (BR.selectTheClassViewModel == variableId) {
            setSelectTheClassViewModel((com.landerio.mla.function.ui.rollcall.selecttheclass.SelectTheClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectTheClassViewModel(@Nullable com.landerio.mla.function.ui.rollcall.selecttheclass.SelectTheClassViewModel SelectTheClassViewModel) {
        this.mSelectTheClassViewModel = SelectTheClassViewModel;
        synchronized(this) {
            // 0x2 marks that the view model itself was replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectTheClassViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same lifecycle owner as this binding.
        selectTheclassTitleIl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the items list registered in executeBindings. Only fieldId BR._all
            // sets bit 0x1 and returns true, which asks for a rebind; any other field id returns
            // false.
            case 0 :
                // selectTheClassViewModel.items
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerio.mla.function.ui.rollcall.selecttheclass.SelectTheClassViewModel selectTheClassViewModel = mSelectTheClassViewModel;
        androidx.databinding.ObservableList<com.landerio.mla.function.ui.rollcall.selecttheclass.ClassItemViewModel> selectTheClassViewModelItems = null;

        // 0x7 covers a changed list, a replaced view model and a full invalidation, and any of
        // them rereads items.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, items stays null.
            if (selectTheClassViewModel != null) {
                // read selectTheClassViewModel.items
                selectTheClassViewModelItems = selectTheClassViewModel.items;
            }
            // Moves the observer to the current list, or drops it when items is null. A list that
            // has been replaced then no longer triggers rebinds.
            updateRegistration(0, selectTheClassViewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Gives the adapter the item binding and the list. When there is no view model both
            // are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, (selectTheClassViewModel != null ? selectTheClassViewModel.itemBinding : null), selectTheClassViewModelItems, null, null, null, null);
            // The click command is also null when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, (selectTheClassViewModel != null ? selectTheClassViewModel.onToCallTheRollOnClickCommand : null), false);
        }
        // The title binding runs after this binding's own updates, in the same pass.
        executeBindingsOn(selectTheclassTitleIl);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
