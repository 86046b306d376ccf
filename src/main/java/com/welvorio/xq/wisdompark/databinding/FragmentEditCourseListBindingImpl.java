/*
 * Binds the edit-course-list layout. The constructor resolves the root ConstraintLayout, the
 * included title layout and the prompt TextView from a three-slot array, links the title binding
 * as a contained child and schedules a first pass. mDirtyFlags records pending work: invalidateAll
 * and whole-object changes to the title binding set bits in it. executeBindings clears those bits
 * and runs the title binding's own pending work, and it sets no attributes on this layout's own
 * views. Lifecycle owner and pending-binding checks are passed on to the title binding too.
 */
package com.welvorio.xq.wisdompark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.wisdompark.BR;
import com.welvorio.xq.wisdompark.R;

public class FragmentEditCourseListBindingImpl extends FragmentEditCourseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 holds one include, my_title_layout, whose binding goes into slot 1
        // of the three slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"my_title_layout"},
            new int[] {1},
            new int[] {com.welvorio.xq.base.R.layout.my_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The prompt TextView is found by its id and stored in slot 2.
        sViewsWithIds.put(R.id.fragment_editcourselist_prompt_il, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditCourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 3 entries, indexed as set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEditCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, and onFieldChange uses it as case 0
        // for the title binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.welvorio.xq.base.databinding.MyTitleLayoutBinding) bindings[1]
            );
        // Marks this binding as the container of the title binding.
        setContainedBinding(this.fragmentEditcourselistTitleIl);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit. Assigning it replaces the all-ones starting
                // value with a single known pending bit.
                mDirtyFlags = 0x4L;
        }
        // The title binding is invalidated too, so a full refresh covers both layouts.
        fragmentEditcourselistTitleIl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending for this binding.
        if (fragmentEditcourselistTitleIl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.welvorio.xq.wisdompark.ui.babyschedule.classschedulepreview.EditCourseListViewModel) variable);
        }
        else {
            // Any other variable id is reported as not handled. A viewModel value of another type
            // fails the cast with a ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvorio.xq.wisdompark.ui.babyschedule.classschedulepreview.EditCourseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentEditcourselistTitleIl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentEditcourselistTitleIl((com.welvorio.xq.base.databinding.MyTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentEditcourselistTitleIl(com.welvorio.xq.base.databinding.MyTitleLayoutBinding FragmentEditcourselistTitleIl, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1. A single-property change on the
        // title binding returns false and schedules nothing.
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
        synchronized(this) {
            // The flags are cleared under the lock before binding, so a change that arrives during
            // the pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings right away, inside this pass.
        executeBindingsOn(fragmentEditcourselistTitleIl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
