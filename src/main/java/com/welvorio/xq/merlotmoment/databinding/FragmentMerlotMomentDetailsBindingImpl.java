/*
 * Binds fragment_merlot_moment_details, whose root holds an included title layout and three views
 * with ids. The constructor maps five views, makes the included title a contained binding and
 * marks everything dirty. Each later pass clears the flags and hands execution to the title
 * binding, so this class writes to no view itself. Dirty state and pending checks cover both this
 * binding and the title, and the lifecycle owner is passed down to the title too.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;

/**
 * Binding for fragment_merlot_moment_details with no binding expressions: the viewModel is kept but written to no view.
 */
public class FragmentMerlotMomentDetailsBindingImpl extends FragmentMerlotMomentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the included title, and 2 to 4 the views with ids below; the
        // same 5 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include under the root, index 0, goes to slot 1 and is built from base's
        // my_title_layout.
        sIncludes.setIncludes(0,
            new String[] {"my_title_layout"},
            new int[] {1},
            new int[] {com.welvorio.xq.base.R.layout.my_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_merlot_moment_line1, 2);
        sViewsWithIds.put(R.id.fragment_merlotmomentdetails_content_sv, 3);
        sViewsWithIds.put(R.id.fragment_merlot_moment_comments_ll, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMerlotMomentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMerlotMomentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed fields (field 0 is the title binding, handled in
        // onFieldChange); the views follow the parent constructor's order, not slot order: slots
        // 4, 2, 3, then 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (com.welvorio.xq.base.databinding.MyTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title becomes contained in this binding, and this binding's executeBindings runs the
        // title's bindings.
        setContainedBinding(this.fragmentMerlotmomentdetailsTitleIl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), the bit for a full invalidation; the title is
                // invalidated separately because its flags live in its own binding.
                mDirtyFlags = 0x4L;
        }
        fragmentMerlotmomentdetailsTitleIl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as well, so a clean parent with a dirty title still
        // reports true.
        if (fragmentMerlotmomentdetailsTitleIl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvorio.xq.merlotmoment.ui.details.MerlotMomentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvorio.xq.merlotmoment.ui.details.MerlotMomentDetailsViewModel ViewModel) {
        // The view model is stored without setting a dirty bit or requesting a rebind, because no
        // expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same lifecycle owner as this binding.
        fragmentMerlotmomentdetailsTitleIl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentMerlotmomentdetailsTitleIl((com.welvorio.xq.base.databinding.MyTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMerlotmomentdetailsTitleIl(com.welvorio.xq.base.databinding.MyTitleLayoutBinding FragmentMerlotmomentdetailsTitleIl, int fieldId) {
        // Only a change to all properties (BR._all, id 0) sets flag 0; a change to a single
        // property returns false.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the title binding runs its own pending bindings.
        executeBindingsOn(fragmentMerlotmomentdetailsTitleIl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentMerlotmomentdetailsTitleIl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
