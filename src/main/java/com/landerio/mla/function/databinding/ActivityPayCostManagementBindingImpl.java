/*
 * Concrete binding for the fee management layout. It finds its views once and then only tracks
 * whether a rebind is pending. The constructor gathers the views into a slot array with
 * mapBindings, passes them to the parent's fields and calls invalidateAll. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings clears those
 * bits. The layout has no binding expressions, so a rebind updates no view.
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
 * Binding for activity_pay_cost_management (view references only).
 */
public class ActivityPayCostManagementBindingImpl extends ActivityPayCostManagementBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root. For
        // example, R.id.pb_loading goes to slot 10, which the constructor passes on as pbLoading.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paycost_title_rl, 1);
        sViewsWithIds.put(R.id.item_left_tv, 2);
        sViewsWithIds.put(R.id.item_centre_tv, 3);
        sViewsWithIds.put(R.id.item_right_tv, 4);
        sViewsWithIds.put(R.id.iv_history, 5);
        sViewsWithIds.put(R.id.paycost_refresh_srl, 6);
        sViewsWithIds.put(R.id.paycost_content_recy, 7);
        sViewsWithIds.put(R.id.cl_loading, 8);
        sViewsWithIds.put(R.id.iv_loading_empty, 9);
        sViewsWithIds.put(R.id.pb_loading, 10);
        sViewsWithIds.put(R.id.tv_loading_tip, 11);
        sViewsWithIds.put(R.id.bt_loading_retry, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPayCostManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve id slots numbered 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPayCostManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the field names in alphabetical order, while slots follow the id map.
        // So btLoadingRetry takes slot 12 and clLoading takes slot 8, and a swapped slot gives a
        // ClassCastException or the wrong view. A local field count of 0 means no observable is
        // registered.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.landerio.mla.view.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. It is assigned rather than ORed, which drops
                // any earlier bits because everything is rebound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.landerio.mla.function.ui.paythefees.PayCostManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landerio.mla.function.ui.paythefees.PayCostManagementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a new view model. The OR keeps a pending 0x2 invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the constructor registered no observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // the pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerio.mla.function.ui.paythefees.PayCostManagementViewModel viewModel = mViewModel;

        // 0x3 covers both the view model bit and the invalidation bit. Both branches are empty
        // because no view depends on the view model.
        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
