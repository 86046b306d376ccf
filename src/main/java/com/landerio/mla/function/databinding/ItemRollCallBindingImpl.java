/*
 * Keeps an item_roll_call row in step with a RollCallItemViewModel: four text views show
 * classRoom, attendanceTime, personnumText and attendanceStatus, and the class view runs
 * onItemOnClickCommand when tapped. Each of the four ObservableFields is watched in its own slot,
 * so a set on any of them makes onFieldChange mark a bit and request a rebind. setRollCallItem and
 * invalidateAll also set bits. executeBindings takes and clears the flags under the lock and
 * rewrites every view. Bits 0x1 to 0x8 are the fields, 0x10 a new item and 0x20 full invalidation.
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
 * Binding for item_roll_call: click, text bindings.
 */
public class ItemRollCallBindingImpl extends ItemRollCallBinding  {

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

    public ItemRollCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots from the layout's binding tags: 0 the root, 1 class, 2 time, 3 count, 4
        // status.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRollCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots; views are passed in the base class order, classroom, count,
        // status, time, so indices 1, 3, 4, 2.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.itemRollCallClassroomTv.setTag(null);
        this.itemRollCallPersonnumTv.setTag(null);
        this.itemRollCallStatusTv.setTag(null);
        this.itemRollCallTimeTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes the 0x3f mask, so assigning it covers any bits set earlier.
                mDirtyFlags = 0x20L;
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
        // Only BR.rollCallItem is accepted; a BR.item value from another row type returns false
        // here.
        if (BR.rollCallItem == variableId) {
            setRollCallItem((com.landerio.mla.function.ui.rollcall.RollCallItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRollCallItem(@Nullable com.landerio.mla.function.ui.rollcall.RollCallItemViewModel RollCallItem) {
        this.mRollCallItem = RollCallItem;
        synchronized(this) {
            // OR keeps pending field bits; outer observers hear of BR.rollCallItem, and a rebind
            // is scheduled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rollCallItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is classRoom; a set on it reports BR._all, which marks 0x1 and returns true.
            // Slots 1 to 3 below do the same with 0x2, 0x4 and 0x8.
            case 0 :
                // rollCallItem.classRoom
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Slot 1, attendanceTime, marks 0x2.
            case 1 :
                // rollCallItem.attendanceTime
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            // Slot 2, personnumText, marks 0x4.
            case 2 :
                // rollCallItem.personnumText
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            // Slot 3, attendanceStatus, marks 0x8.
            case 3 :
                // rollCallItem.attendanceStatus
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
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
        com.landerio.mla.function.ui.rollcall.RollCallItemViewModel rollCallItem = mRollCallItem;
        androidx.databinding.ObservableField<String> rollCallItemClassRoom = null;
        androidx.databinding.ObservableField<String> rollCallItemAttendanceTime = null;
        androidx.databinding.ObservableField<String> rollCallItemPersonnumText = null;
        androidx.databinding.ObservableField<String> rollCallItemAttendanceStatus = null;

        // Any pending bit re-reads all four fields; a status-only change leaves 0x8, 0x8 & 0x3f =
        // 8, so every text and the click command are rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (rollCallItem != null) {
                // read rollCallItem.classRoom
                rollCallItemClassRoom = rollCallItem.classRoom;
            }
            // Each registration moves its listener to the current item's field, or drops it when
            // the item is null; the slot numbers must match the cases in onFieldChange.
            updateRegistration(0, rollCallItemClassRoom);
            if (rollCallItem != null) {
                // read rollCallItem.attendanceTime
                rollCallItemAttendanceTime = rollCallItem.attendanceTime;
            }
            updateRegistration(1, rollCallItemAttendanceTime);
            if (rollCallItem != null) {
                // read rollCallItem.personnumText
                rollCallItemPersonnumText = rollCallItem.personnumText;
            }
            updateRegistration(2, rollCallItemPersonnumText);
            if (rollCallItem != null) {
                // read rollCallItem.attendanceStatus
                rollCallItemAttendanceStatus = rollCallItem.attendanceStatus;
            }
            updateRegistration(3, rollCallItemAttendanceStatus);
        }
        // batch finished
        if ((dirtyFlags & 0x3fL) != 0) {
            // A null item or null field gives null text in that view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRollCallClassroomTv, (rollCallItemClassRoom != null ? rollCallItemClassRoom.get() : null));
            // A null item passes a null command to the class text view.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemRollCallClassroomTv, (rollCallItem != null ? rollCallItem.onItemOnClickCommand : null), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRollCallTimeTv, (rollCallItemAttendanceTime != null ? rollCallItemAttendanceTime.get() : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRollCallPersonnumTv, (rollCallItemPersonnumText != null ? rollCallItemPersonnumText.get() : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRollCallStatusTv, (rollCallItemAttendanceStatus != null ? rollCallItemAttendanceStatus.get() : null));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
