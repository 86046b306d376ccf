/*
 * Binds the child item layout, a card holding one picture. The constructor maps the inflated view
 * tree into a two-slot array, hands the ImageView in slot 1 to the parent binding and keeps the
 * card in slot 0. A child item view model can be supplied through setVariable or its setter, but
 * executeBindings only clears the dirty flags, so no view is updated from it. mDirtyFlags is the
 * only shared state, and it is read and written under the instance lock.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;

public class ItemMerlotmomentChildBindingImpl extends ItemMerlotmomentChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The picture view gets index 1 because index 0 is kept for the root, which is why
        // mapBindings below is asked for 2 slots.
        sViewsWithIds.put(R.id.item_merlotmoment_picture_img, 1);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemMerlotmomentChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMerlotmomentChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root card was located by its layout tag; clearing that tag and then calling
        // setRootTag leaves this binding attached to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2L) is set, so hasPendingBindings returns true until
                // executeBindings clears it.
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
        // Any other id returns false, which tells the caller that this layout does not declare
        // that variable.
        if (BR.childItemViewModel == variableId) {
            setChildItemViewModel((com.welvorio.xq.merlotmoment.ui.meilotmomentitem.MerlotMomentImgItemViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildItemViewModel(@Nullable com.welvorio.xq.merlotmoment.ui.meilotmomentitem.MerlotMomentImgItemViewMode ChildItemViewModel) {
        // The reference is only stored: no dirty flag is set and no rebind is requested.
        this.mChildItemViewModel = ChildItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (the count passed to super is 0), so no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
