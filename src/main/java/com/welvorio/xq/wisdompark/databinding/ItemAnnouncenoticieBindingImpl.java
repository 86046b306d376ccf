/*
 * Binds an AnnounceNoticeItemViewModel to a row of three views: a RelativeLayout root, an EditText
 * and an ImageView. setItem sets bit 0x1 and requests a rebind, and executeBindings then reads
 * editHeight and removeItemOnClick from the item and passes them to the library's EditText and
 * click adapters. No observable fields are watched, so only setItem and invalidateAll lead to a
 * rebind.
 */
package com.welvorio.xq.wisdompark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.wisdompark.BR;

public class ItemAnnouncenoticieBindingImpl extends ItemAnnouncenoticieBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so all three views are found by their binding tags and
        // mapBindings is asked for exactly 3 slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemAnnouncenoticieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAnnouncenoticieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change callbacks, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the setup bit and lies inside the 0x3 mask, so a full pass binds both
                // views even when there is no item.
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
        // Only BR.item is accepted; other ids return false, and a value of another type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((com.welvorio.xq.wisdompark.ui.notice.announcenotice.announcelist.AnnounceNoticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvorio.xq.wisdompark.ui.notice.announcenotice.announcelist.AnnounceNoticeItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Takes a snapshot of the bits and clears them under the lock, so a change made during
            // this pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemEditHeight = 0;
        com.welvorio.xq.wisdompark.ui.notice.announcenotice.announcelist.AnnounceNoticeItemViewModel item = mItem;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemRemoveItemOnClickAndroidViewViewOnClickCommand = null;

        // For example, setItem leaves 0x1, and 0x1 & 0x3 is nonzero; with a null item the height
        // stays 0 and the command stays null when they are passed below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.editHeight
                    itemEditHeight = item.editHeight;
                    // read item.removeItemOnClick
                    itemRemoveItemOnClickAndroidViewViewOnClickCommand = item.removeItemOnClick;
                }

                me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView1, itemEditHeight);
                // The click binding is redone on each pass, so a new item replaces the previous
                // item's command.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemRemoveItemOnClickAndroidViewViewOnClickCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
