/*
 * Binds the head string of a LinkmanItemViewModel to an ImageView inside a RelativeLayout root.
 * setItem or a change to the observable head field sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes the bits, re-registers the head listener and passes the
 * current string to setImageUri. Bits: 0x1 head, 0x2 item replaced, 0x4 full invalidate.
 */
package com.welvorio.xq.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.base.BR;

public class ItemLinkmanBindingImpl extends ItemLinkmanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemLinkmanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are gathered (root and image); only one observable slot is watched.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLinkmanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 slot: slot 0 holds the head field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the image is refreshed on the first pass.
                mDirtyFlags = 0x4L;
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
            setItem((com.welvorio.xq.ui.base.item.LinkmanItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvorio.xq.ui.base.item.LinkmanItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 also falls inside 0x7, so a new item always reloads the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHead(androidx.databinding.ObservableField<java.lang.String> ItemHead, int fieldId) {
        // Only BR._all marks head dirty; true tells the base class to rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps changes made during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHeadGet = null;
        com.welvorio.xq.ui.base.item.LinkmanItemViewModel item = mItem;

        // With a single bound view the mask 0x7 covers every bit, so any change rereads head and
        // re-registers its listener.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> itemHead = null;
                if (item != null) {
                    // read item.head
                    itemHead = item.head;
                }
                // Moves slot 0's listener to the current head field; null when there is no item.
                updateRegistration(0, itemHead);

                if (itemHead != null) {
                    // read item.head.get()
                    itemHeadGet = itemHead.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the head string (null without an item) and a fixed 0 as the second argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemHeadGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.head
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
