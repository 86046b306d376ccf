/*
 * Implements the clock-settings row binding. It maps a RelativeLayout root and four tagged
 * children into slots and hands the two text views, the Switch and line1 to
 * ItemClocksetRecyBinding. Pending work is tracked in a single dirty-flag long guarded by
 * synchronized blocks. setVariable accepts only BR.item and forwards it to setItem, which stores
 * the ClockSetItemViewModel. executeBindings applies nothing to the views and only resets the
 * flags to 0.
 */
package com.welvorio.xq.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.setting.item.ClockSetItemViewModel;

public class ItemClocksetRecyBindingImpl extends ItemClocksetRecyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // line1 gets slot 1 and the message-name, message and switch views get slots 2 to 4; slot
        // 0 is the root.
        sViewsWithIds.put(R.id.line1, 1);
        sViewsWithIds.put(R.id.item_clockset_messagename_tv, 2);
        sViewsWithIds.put(R.id.item_clockset_message_tv, 3);
        sViewsWithIds.put(R.id.item_clockset_switch, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemClocksetRecyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are needed: index 0 for the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClocksetRecyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from slots 3, 2, 4 and 1 to match the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Switch) bindings[4]
            , (View) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root view's tag, then setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a pass, overriding the all-ones field initializer
        // that ran just before.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used by invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only when the id is BR.item; a wrong non-null type fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((ClockSetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ClockSetItemViewModel Item) {
        // Only the reference changes here; the flags and the views are not updated.
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base was given 0 observable local fields.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
