/*
 * Concrete binding for item_pay_the_fees: it maps the layout's views into an array, hands them to
 * the abstract parent, and tracks pending work in a dirty-flag word. No view in this layout reads
 * from the item, so executeBindings only clears the flags, while invalidateAll and
 * hasPendingBindings drive the framework's rebind cycle. setItem stores the model without raising
 * any flag or requesting a rebind.
 */
package com.landerio.mla.function.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;

public class ItemPayTheFeesBindingImpl extends ItemPayTheFeesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slot 0 is taken by the root
        // CardView. The numbers must match the indexes cast in the private constructor; for
        // example, line_one goes to slot 2 and is passed as lineOne.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_pay_the_fees_tv, 1);
        sViewsWithIds.put(R.id.line_one, 2);
        sViewsWithIds.put(R.id.item_paythefees_time_tv, 3);
        sViewsWithIds.put(R.id.item_paythefees_money_tv, 4);
        sViewsWithIds.put(R.id.item_paythefees_money_sum_tv, 5);
        sViewsWithIds.put(R.id.item_paythefees_payable_tv, 6);
        sViewsWithIds.put(R.id.item_paythefees_peoplenub_tv, 7);
        sViewsWithIds.put(R.id.item_paythefees_paid_in_tv, 8);
        sViewsWithIds.put(R.id.item_paythefees_paidinnub_tv, 9);
        sViewsWithIds.put(R.id.item_paythefees_purpose_tv, 10);
        sViewsWithIds.put(R.id.item_paythefees_purposecontent_tv, 11);
        sViewsWithIds.put(R.id.item_paythefees_normal_tv, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemPayTheFeesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at 0 plus the twelve id-mapped views at 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPayTheFeesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are watched, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag removes the marker used to locate the root. setRootTag then records
        // this binding on the root view, so a later bind call on that view returns the same
        // object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the mapping below labels null, a full rebind not tied to the
                // item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding. The lock pairs with the writes in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false so the caller learns this
        // layout has no such variable. A value of another type throws ClassCastException at the
        // cast.
        if (BR.item == variableId) {
            setItem((com.landerio.mla.function.ui.paythefees.item.PayTheFeesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.landerio.mla.function.ui.paythefees.item.PayTheFeesItemViewModel Item) {
        // Only the field changes; the dirty flags and the rebind queue stay as they were.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the item, so the pass just marks all work done. After this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
