/*
 * Concrete binding for activity_baby_reviews_details. It maps ten id-bearing views plus one
 * included title layout into slots and hands them to the parent constructor. It registers the
 * title binding as a child. The child is kept in step with the parent: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on it, so one pass here
 * also refreshes the title bar. The view model arrives through setVariable or setViewModel and is
 * kept in mViewModel.
 */
package com.landerio.mla.function.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;

public class ActivityBabyReviewsDetailsBindingImpl extends ActivityBabyReviewsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 slots. The include directly under the root (slot 0) places
        // my_title_layout in slot 1, which the constructor casts to MyTitleLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"my_title_layout"},
            new int[] {1},
            new int[] {com.welvorio.xq.base.R.layout.my_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 11, because slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.iv_edit, 2);
        sViewsWithIds.put(R.id.babyreviews_details_refresh_srl, 3);
        sViewsWithIds.put(R.id.babyreviews_titilbg_img, 4);
        sViewsWithIds.put(R.id.babyreviews_details_content_recy, 5);
        sViewsWithIds.put(R.id.cl_loading, 6);
        sViewsWithIds.put(R.id.guide, 7);
        sViewsWithIds.put(R.id.iv_loading_empty, 8);
        sViewsWithIds.put(R.id.pb_loading, 9);
        sViewsWithIds.put(R.id.tv_loading_tip, 10);
        sViewsWithIds.put(R.id.bt_loading_retry, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBabyReviewsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the include and ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBabyReviewsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which watches the included title binding; onFieldChange handles
        // it as case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.landerio.mla.view.layout.SmartRefreshLayout) bindings[3]
            , (com.welvorio.xq.base.databinding.MyTitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the title binding as a child, so its changes are reported back here through
        // onFieldChange with local id 0.
        setContainedBinding(this.babyreviewsDetailsTitleIl);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so the title bar is refreshed in the same pass.
        babyreviewsDetailsTitleIl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, because executeBindings
        // flushes it.
        if (babyreviewsDetailsTitleIl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted; any other id returns false, so the caller can tell
        // the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.landerio.mla.function.ui.babyreviews.details.BabyReviewsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landerio.mla.function.ui.babyreviews.details.BabyReviewsDetailsViewModel ViewModel) {
        // Stores the model so that getViewModel returns it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so LiveData bound inside the title layout follows this
        // screen's lifecycle.
        babyreviewsDetailsTitleIl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included title binding registered by setContainedBinding.
                return onChangeBabyreviewsDetailsTitleIl((com.welvorio.xq.base.databinding.MyTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBabyreviewsDetailsTitleIl(com.welvorio.xq.base.databinding.MyTitleLayoutBinding BabyreviewsDetailsTitleIl, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true; any other field id
        // is reported as not handled.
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
            // Clears the flags before doing the work, so a change that arrives during the pass
            // sets fresh bits for the next rebind.
            mDirtyFlags = 0;
        }
        // Runs the title binding's own pending bindings in this same pass.
        executeBindingsOn(babyreviewsDetailsTitleIl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): babyreviewsDetailsTitleIl
        flag 1 (0x2L): viewModel
        flag mapping end*/
}
