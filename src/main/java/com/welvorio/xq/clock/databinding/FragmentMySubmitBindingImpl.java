/*
 * Concrete binding for fragment_my_submit. mapBindings fills a thirteen-slot array in one pass
 * over the view tree: slot 0 is the root FrameLayout, and slots 1 to 12 come from the id table.
 * The private constructor casts each slot into the base class fields. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag long guarded by this object's lock.
 * executeBindings only clears that flag, because no view depends on the view model.
 */
package com.welvorio.xq.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.approval.submit.MySubmitViewModel;

public class FragmentMySubmitBindingImpl extends FragmentMySubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its array slot. For example, bt_loading_retry goes to slot 12,
        // which the private constructor casts to Button as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mysubmit_refresh_recy, 1);
        sViewsWithIds.put(R.id.mysubmit_content_recy, 2);
        sViewsWithIds.put(R.id.rl_taglayout, 3);
        sViewsWithIds.put(R.id.rl_tag, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.guide_1, 6);
        sViewsWithIds.put(R.id.cl_loading, 7);
        sViewsWithIds.put(R.id.guide, 8);
        sViewsWithIds.put(R.id.iv_loading_empty, 9);
        sViewsWithIds.put(R.id.pb_loading, 10);
        sViewsWithIds.put(R.id.tv_loading_tip, 11);
        sViewsWithIds.put(R.id.bt_loading_retry, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMySubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers root slot 0 plus the twelve id slots up to index 12; a smaller count would
        // leave the array too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMySubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of sequence to fit the base constructor's alphabetical order: first
        // 12 for the Button, then 7 for the ConstraintLayout, 8 for the Guideline, and so on.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.landerio.mla.view.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, which discards the all-ones starting value.
                mDirtyFlags = 0x2L;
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
        // Returns true only for the viewModel id; a value of another type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MySubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MySubmitViewModel ViewModel) {
        // Stores the reference only; no dirty bit or rebind follows, since no view reads the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once the flags are zero, hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
