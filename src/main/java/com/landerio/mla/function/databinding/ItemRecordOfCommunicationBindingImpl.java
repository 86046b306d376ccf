/*
 * Keeps an item_record_of_communication row in step with an AppointmentContentItemViewModel: one
 * text view shows item.tiem and the other item.content. Both fields are ObservableFields watched
 * in slots 0 and 1, so a set on either leads onFieldChange to mark a bit and start a rebind.
 * setItem and invalidateAll also set bits, and executeBindings takes and clears them under the
 * lock and rewrites both texts. Bits: 0x1 tiem, 0x2 content, 0x4 new item, 0x8 full invalidation.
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
 * Binding for item_record_of_communication: text bindings.
 */
public class ItemRecordOfCommunicationBindingImpl extends ItemRecordOfCommunicationBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRecordOfCommunicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots from the layout's binding tags: 0 the root LinearLayout, 1 the time text
        // view, 2 the content text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecordOfCommunicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for tiem and 1 for content; slot 2 is passed first because the
        // base class takes content before time.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemRecordContentTv.setTag(null);
        this.itemRecordTimeTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xf mask, so assigning it covers any bits set earlier.
                mDirtyFlags = 0x8L;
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
            setItem((com.landerio.mla.function.ui.appointmentdesignate.item.AppointmentContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.landerio.mla.function.ui.appointmentdesignate.item.AppointmentContentItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps pending field bits; the listeners then hear of BR.item, and a rebind is
            // scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is item.tiem; a set on it reports BR._all, which marks bit 0x1 and returns
            // true so a rebind follows.
            case 0 :
                // item.tiem
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Slot 1 is item.content, handled the same way with bit 0x2.
            case 1 :
                // item.content
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerio.mla.function.ui.appointmentdesignate.item.AppointmentContentItemViewModel item = mItem;
        androidx.databinding.ObservableField<String> itemTiem = null;
        androidx.databinding.ObservableField<String> itemContent = null;

        // Any pending bit re-reads both fields; if only content changed the flags are 0x2, 0x2 &
        // 0xf = 2, and time is re-read and rewritten too.
        if ((dirtyFlags & 0xfL) != 0) {
            if (item != null) {
                // read item.tiem
                itemTiem = item.tiem;
            }
            // Registering on each pass moves the listener to the current item's field, or drops it
            // when the item is null.
            updateRegistration(0, itemTiem);
            if (item != null) {
                // read item.content
                itemContent = item.content;
            }
            updateRegistration(1, itemContent);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // A null item or null field gives null text in that view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRecordTimeTv, (itemTiem != null ? itemTiem.get() : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRecordContentTv, (itemContent != null ? itemContent.get() : null));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
