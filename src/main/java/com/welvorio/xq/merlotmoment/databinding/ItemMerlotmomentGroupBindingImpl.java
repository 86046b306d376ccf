/*
 * Connects the moment group item's views to the abstract binding and wires the item's details
 * command as a click handler. mapBindings fills a 19-slot array: the root, content and username
 * views take slots 0 to 2, and the other views, found by id, take slots 3 to 18. setItem stores
 * the model, raises flag 0x1 and requests a rebind. executeBindings then snapshots and clears the
 * flags under the lock, and, if an item or full refresh is pending, attaches the item's
 * detailsOnClickCommand to both the content and username text views.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemMerlotmomentGroupBindingImpl extends ItemMerlotmomentGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 3 because slots 0 to 2 are taken by the three views that carry binding
        // expressions, which are located by tag instead.
        sViewsWithIds.put(R.id.iv_play_landscape, 3);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_setting_img, 4);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_support_img, 5);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_comment_img, 6);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_time_tv, 7);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_more_tv, 8);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_setting_tv, 9);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_support_tv, 10);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_comment_tv, 11);
        sViewsWithIds.put(R.id.barrier_to_label, 12);
        sViewsWithIds.put(R.id.rv_images, 13);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_label_list, 14);
        sViewsWithIds.put(R.id.iv_image_landscape_bg, 15);
        sViewsWithIds.put(R.id.iv_image_landscape, 16);
        sViewsWithIds.put(R.id.iv_image_portrait, 17);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_avatar_cimg, 18);
    }

    public ItemMerlotmomentGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots are 3 tagged views plus the 16 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemMerlotmomentGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order. For example, bindings[12]
        // (the barrier) is passed first, and bindings[0], the root ConstraintLayout, becomes
        // itemMerlotmomentgroupLayoutCl.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.welvorio.xq.utils.CircleImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.welvorio.xq.ui.view.CornerImageView) bindings[16]
            , (com.welvorio.xq.ui.view.CornerImageView) bindings[15]
            , (com.welvorio.xq.ui.view.CornerImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // These three views were found by their binding tags; the tags are cleared once the views
        // are captured, and setRootTag then marks the root with this binding.
        this.itemMerlotmomentgroupContentTv.setTag(null);
        this.itemMerlotmomentgroupLayoutCl.setTag(null);
        this.itemMerlotmomentgroupUsernameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) on its own forces executeBindings through its 0x3L mask, even when
                // no item has been set.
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
        if (BR.item == variableId) {
            setItem((com.welvorio.xq.merlotmoment.ui.meilotmomentitem.MerlotMomentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvorio.xq.merlotmoment.ui.meilotmomentitem.MerlotMomentItemViewModel Item) {
        // The field is assigned before the flag is raised, so the pass that requestRebind
        // schedules reads the new item.
        this.mItem = Item;
        synchronized(this) {
            // OR-ing in the flag keeps any flags already pending. For example, 0x2L from
            // invalidateAll becomes 0x3L.
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for BR.item, so that any callbacks registered on this binding see that
        // the item was replaced.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a setItem call racing
            // with this pass leaves its flag set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvorio.xq.merlotmoment.ui.meilotmomentitem.MerlotMomentItemViewModel item = mItem;
        BindingCommand detailsOnClickCommand = null;

        // Mask 0x3L covers both the item flag and the full-refresh flag. After setItem alone the
        // flags are 0x1L, and 0x1L & 0x3L = 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // If the item is null, the command stays null and that null is what gets passed to
                // the click adapter below.
                if (item != null) {
                    // read item.detailsOnClickCommand
                    detailsOnClickCommand = item.detailsOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same command is bound to both the content and username views, so a tap on either
            // one runs it.
            ViewAdapter.onClickCommand(this.itemMerlotmomentgroupContentTv, detailsOnClickCommand, false);
            ViewAdapter.onClickCommand(this.itemMerlotmomentgroupUsernameTv, detailsOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
