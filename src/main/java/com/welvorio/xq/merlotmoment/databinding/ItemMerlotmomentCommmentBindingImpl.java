/*
 * Connects the comment item layout's inflated views to the abstract comment binding. Eight views
 * are found by id and placed in slots 1 to 8 of a nine-slot array. The constructor reorders those
 * slots into the parent's parameter order and keeps the ConstraintLayout root from slot 0. An item
 * can be stored through setVariable or setItem, but executeBindings only clears the dirty flags,
 * so the views are never written from the model. mDirtyFlags is guarded by the instance lock.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;

public class ItemMerlotmomentCommmentBindingImpl extends ItemMerlotmomentCommmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own array index (1 to 8), and mapBindings uses these indexes to fill
        // the array, so they must not collide with the root's index 0.
        sViewsWithIds.put(R.id.item_merlotmomentcomment_avatar_cimg, 1);
        sViewsWithIds.put(R.id.item_merlotmomentcomment_username_tv, 2);
        sViewsWithIds.put(R.id.item_merlotmomentcomment_content_tv, 3);
        sViewsWithIds.put(R.id.item_merlotmomentcomment_time_tv, 4);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_like_img, 5);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_likenub_tv, 6);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_reply_img, 7);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_reply_tv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMerlotmomentCommmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMerlotmomentCommmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are placed in the parent's parameter order, not in index order: the username
        // TextView sits at index 2 but is passed fourth, after content (3) and time (4).
        super(bindingComponent, root, 0
            , (com.welvorio.xq.utils.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that located the root, so that setRootTag can record this binding on the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only flag 1 (0x2L) and schedules a rebind.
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
        // Only BR.item is accepted here. Any other variable id returns false and leaves mItem as
        // it was.
        if (BR.item == variableId) {
            setItem((com.welvorio.xq.merlotmoment.ui.details.comment.MerlotMomentCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvorio.xq.merlotmoment.ui.details.comment.MerlotMomentCommentItemViewModel Item) {
        // Stores the item without touching mDirtyFlags and without requesting a rebind.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads mItem here, so a pass consists only of resetting the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
