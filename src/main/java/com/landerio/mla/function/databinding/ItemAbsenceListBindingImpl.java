/*
 * Concrete binding for item_absence_list that shows the item's nameText in both TextViews and
 * follows later changes to it. setItem sets dirty bit 0x2 and requests a rebind, a change inside
 * nameText reaches onFieldChange and sets bit 0x1, and invalidateAll sets bit 0x4. executeBindings
 * takes and clears the flags under the lock, reads item.nameText, registers it as local observable
 * 0 and writes its current string into both views. Flags change only inside synchronized(this), so
 * a change arriving during a pass is kept for the next one.
 */
package com.landerio.mla.function.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;

public class ItemAbsenceListBindingImpl extends ItemAbsenceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is looked up by id (slot 3); the two TextViews at slots 1 and 2
        // carry binding expressions and are found through the tags the constructor later clears.
        sViewsWithIds.put(R.id.item_circledrawable_text_cimg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAbsenceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, two TextViews and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAbsenceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the nameText observable registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.welvorio.xq.utils.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.itemCircledrawableQuTv.setTag(null);
        this.itemCircledrawableTextTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the null flag in the mapping below; it falls inside the 0x7 mask, so
                // the first pass fills both TextViews.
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
            setItem((com.landerio.mla.function.ui.rollcall.rollbook.item.AbsenceListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.landerio.mla.function.ui.rollcall.rollbook.item.AbsenceListItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item itself as replaced.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear about the new item before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is only ever registered with item.nameText, which is what makes this cast
                // hold.
                return onChangeItemNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemNameText(androidx.databinding.ObservableField<java.lang.String> ItemNameText, int fieldId) {
        // ObservableField.set notifies with BR._all; any other field id is ignored and returns
        // false, so no rebind follows.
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
            // Snapshot and then zero, so a change that lands mid-pass sets a fresh bit and is
            // handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerio.mla.function.ui.rollcall.rollbook.item.AbsenceListItemViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemNameText = null;
        java.lang.String itemNameTextGet = null;

        // Every flag leads to the same work: with dirty flags 0x1 (only the text changed) the item
        // and field are still reread and both views rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.nameText
                    itemNameText = item.nameText;
                }
                // Runs even when itemNameText is null, which drops the listener on any previously
                // registered field so an old item's text no longer triggers rebinds.
                updateRegistration(0, itemNameText);

                if (itemNameText != null) {
                    itemNameTextGet = itemNameText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views get the same value; with a null item or null field they receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCircledrawableQuTv, itemNameTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCircledrawableTextTv, itemNameTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.nameText
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
