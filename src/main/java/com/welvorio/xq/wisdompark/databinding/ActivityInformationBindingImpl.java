/*
 * Binds the activity_information layout, whose only mapped view is the root LinearLayout, and no
 * binding expression reads the view model. setViewModel and invalidateAll set dirty flags and ask
 * for a rebind, and executeBindings only takes and clears those flags. So setting a view model
 * updates no view here.
 */
package com.welvorio.xq.wisdompark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvorio.xq.wisdompark.BR;
import com.welvorio.xq.wisdompark.R;

public class ActivityInformationBindingImpl extends ActivityInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped: index 0, the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the setup flag. It only makes hasPendingBindings true until the next pass
                // clears it.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.welvorio.xq.wisdompark.ui.information.InformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvorio.xq.wisdompark.ui.information.InformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 records a new view model, but executeBindings applies nothing for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock so that a concurrent setViewModel is kept for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /**
     * All bits are set at first, and the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
