/*
 * Concrete binding for item_appointment_designate that locates all fourteen TextViews by id but
 * binds no data to them. The constructor maps the inflated tree into a 15-slot array, with the
 * root ConstraintLayout at 0 and the TextViews at 1 to 14. It reorders those slots into the base
 * constructor's parameter order and requests a first pass. setItem only stores the item,
 * onFieldChange ignores every call and executeBindings only clears the dirty flags, so a rebind
 * leaves every view as it was.
 */
package com.landerio.mla.function.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;

public class ItemAppointmentDesignateBindingImpl extends ItemAppointmentDesignateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id owns a fixed slot from 1 to 14; slot 0 is kept for the root, which needs no id.
        sViewsWithIds.put(R.id.item_appointdesignate_patriarchname_tv, 1);
        sViewsWithIds.put(R.id.item_appointdesignate_famliyname_content_tv, 2);
        sViewsWithIds.put(R.id.item_appointdesignate_patriarch_phonenum_tv, 3);
        sViewsWithIds.put(R.id.item_appointdesignate_patriarch_phonenum_content_tv, 4);
        sViewsWithIds.put(R.id.item_appointdesignate_time_tv, 5);
        sViewsWithIds.put(R.id.item_appointdesignate_time_content_tv, 6);
        sViewsWithIds.put(R.id.item_appointdesignate_sax_tv, 7);
        sViewsWithIds.put(R.id.item_appointdesignate_sax_content_tv, 8);
        sViewsWithIds.put(R.id.item_appointdesignate_child_name_tv, 9);
        sViewsWithIds.put(R.id.item_appointdesignate_child_name_content_tv, 10);
        sViewsWithIds.put(R.id.item_appointdesignate_data_of_birth_tv, 11);
        sViewsWithIds.put(R.id.item_appointdesignate_data_of_birth_content_tv, 12);
        sViewsWithIds.put(R.id.item_appointdesignate_ispaythefees_tv, 13);
        sViewsWithIds.put(R.id.item_appointdesignate_ispaythefees_content_tv, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAppointmentDesignateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentDesignateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The casts reorder slots into the base's parameter order, for
        // example slot 10 (child_name_content) first and slot 5 (time) last, so changing an id's
        // slot above must be mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root ConstraintLayout's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit; any nonzero value keeps hasPendingBindings true.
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.landerio.mla.function.ui.appointmentdesignate.item.AppointmentDesignateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference, with no flag and no rebind, as no view reads the item.
     */
    public void setItem(@Nullable com.landerio.mla.function.ui.appointmentdesignate.item.AppointmentDesignateItemViewModel Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a field change to react to.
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
