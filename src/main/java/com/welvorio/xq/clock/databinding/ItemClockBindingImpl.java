/*
 * Implements the clock-record row binding. It maps the LinearLayout root and four tagged children
 * into a slot array and passes the date text, the two park text views and the status button to
 * ItemClockBinding. A dirty-flag word records whether a binding pass is due. setItem stores the
 * ClockItemViewModel without touching any view, and executeBindings only clears the flags. As a
 * result, hasPendingBindings reports true between invalidateAll and the next pass.
 */
package com.welvorio.xq.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.myclock.item.ClockItemViewModel;

public class ItemClockBindingImpl extends ItemClockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers each tagged child under a slot from 1 to 4; slot 0 belongs to the root
        // LinearLayout.
        sViewsWithIds.put(R.id.my_clock_item_date_tv, 1);
        sViewsWithIds.put(R.id.my_clock_item_stutas_btn, 2);
        sViewsWithIds.put(R.id.my_clock_item_in_to_the_park_tv, 3);
        sViewsWithIds.put(R.id.my_clock_item_out_to_the_park_tv, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: date from slot 1, the in-park and
        // out-park texts from slots 3 and 4, and the button from slot 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Button) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag associates the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and requests the first rebind.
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
            // Any nonzero flag word means a pass is pending; executeBindings is the only place
            // that sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.item == variableId) {
            setItem((ClockItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ClockItemViewModel Item) {
        // Assigns the field only. No rebind is requested, so views change only through later
        // bindings.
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
        // There are no observed fields, so no change is ever reported and no rebind is triggered
        // from here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
