/*
 * Data-binding class for the tag item layout, holding the root ConstraintLayout and one TextView
 * found by id. The public constructor has mapBindings fill a two-slot view array, hands the
 * TextView to the superclass, marks everything dirty and requests a rebind. setItem only stores
 * the view model, and executeBindings only clears the dirty flags, so no view property is written
 * from it. Every read and write of the dirty flags is synchronized on the instance.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;

public class ItemTagsBindingImpl extends ItemTagsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 of the bindings array is item_tag_tv; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_tag_tv, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus the one TextView with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can link the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it.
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
        // Only BR.item is accepted. Other ids return false, so the caller knows the variable is
        // not part of this layout. A value under BR.item that is not a TagsItemViewModel throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.welvorio.xq.merlotmoment.ui.release.item.TagsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvorio.xq.merlotmoment.ui.release.item.TagsItemViewModel Item) {
        // The setter neither sets a dirty bit nor requests a rebind.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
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
}
