/*
 * Binds one attendance-status list row. It finds the row's RelativeLayout root and five tagged
 * child views through a slot table and passes the children to ItemAttendanceStatusBinding. It
 * tracks pending work in a dirty-flag word. setVariable routes the item variable to setItem, which
 * only stores the view model. executeBindings writes nothing to the views and just clears the
 * flags, so hasPendingBindings turns false after a binding pass and true again after
 * invalidateAll.
 */
package com.welvorio.xq.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.attendancestatus.item.AttendanceStatusItemViewModel;

public class ItemAttendanceStatusBindingImpl extends ItemAttendanceStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array that mapBindings fills. Slot 0 holds
        // the root, so the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_attendance_time_tv, 1);
        sViewsWithIds.put(R.id.item_attendance_pushtype_tv, 2);
        sViewsWithIds.put(R.id.item_attendance_pushtype_img, 3);
        sViewsWithIds.put(R.id.item_attendance_status_tv, 4);
        sViewsWithIds.put(R.id.item_inside_and_outside_tv, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemAttendanceStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAttendanceStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which matches onFieldChange never reporting one.
        // Slots are passed in the base constructor's parameter order, not slot order: 3, 2, 4, 1,
        // 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run here, so this replaces the all-ones starting value
        // with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set; any nonzero value counts as a pending pass.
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
        // Returns false for every id other than BR.item. A non-null value of another type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AttendanceStatusItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AttendanceStatusItemViewModel Item) {
        // Stores the reference only; it neither sets dirty flags nor requests a rebind.
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears under the same lock that hasPendingBindings reads, so a concurrent check sees
            // either the old value or 0.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
