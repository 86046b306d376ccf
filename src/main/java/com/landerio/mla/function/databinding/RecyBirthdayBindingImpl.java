/*
 * Implements the recy_birthday binding. It fills the four child view fields and the RelativeLayout
 * root from the slots that mapBindings produces. It stores the item model on request, and it
 * tracks only a dirty flag, which rebinding clears without updating any view.
 */
package com.landerio.mla.function.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;

public class RecyBirthdayBindingImpl extends RecyBirthdayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each child view id a slot in the bindings array. The root always takes slot 0, so
        // the ids use slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_baby_crown_img, 1);
        sViewsWithIds.put(R.id.item_baby_head_img, 2);
        sViewsWithIds.put(R.id.item_baby_name_tv, 3);
        sViewsWithIds.put(R.id.item_baby_time_tv, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The value -1 sets every bit, so a new binding reports pending work at once.
     */
    private long mDirtyFlags = -1L;
    public RecyBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are tracked. Crown and head images sit at slots 1 and 2, and
        // the name and time texts at slots 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root view's tag after the views have been mapped.
        this.mboundView0.setTag(null);
        // Links this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero value so hasPendingBindings returns true until the next
                // executeBindings.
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
        // Any id other than BR.item leaves the binding untouched and reports false.
        if (BR.item == variableId) {
            setItem((com.landerio.mla.function.ui.babyBirthday.item.BabyBirthdayUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        } 
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.landerio.mla.function.ui.babyBirthday.item.BabyBirthdayUserItemViewModel Item) {
        // Stores the model only; no flag is set and no rebind is requested.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
