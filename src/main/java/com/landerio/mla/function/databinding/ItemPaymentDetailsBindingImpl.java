/*
 * Concrete binding for item_payment_details, and the only one here that reads the item:
 * executeBindings wires item.layoutOnClickCommand to the inner RelativeLayout through the
 * mvvmhabit ViewAdapter. The constructor maps fourteen slots, passes twelve views up, keeps the
 * root CardView and the RelativeLayout locally, and schedules a full rebind. setItem raises bit
 * 0x1 and requests a rebind, invalidateAll raises 0x2, and executeBindings consumes both under the
 * lock.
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

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemPaymentDetailsBindingImpl extends ItemPaymentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root CardView and slot 1 the RelativeLayout; neither is listed here, so
        // id-mapped views start at 2. Each number must match the index cast in the private
        // constructor; for example, line_one at 4 becomes lineOne.
        sViewsWithIds.put(R.id.item_pay_the_fees_tv, 2);
        sViewsWithIds.put(R.id.item_paythefees_normal_tv, 3);
        sViewsWithIds.put(R.id.line_one, 4);
        sViewsWithIds.put(R.id.item_paythefees_time_tv, 5);
        sViewsWithIds.put(R.id.item_paythefees_money_tv, 6);
        sViewsWithIds.put(R.id.item_paythefees_money_sum_tv, 7);
        sViewsWithIds.put(R.id.item_paythefees_payable_tv, 8);
        sViewsWithIds.put(R.id.item_paythefees_peoplenub_tv, 9);
        sViewsWithIds.put(R.id.item_paythefees_paid_in_tv, 10);
        sViewsWithIds.put(R.id.item_paythefees_paidinnub_tv, 11);
        sViewsWithIds.put(R.id.item_paythefees_purpose_tv, 12);
        sViewsWithIds.put(R.id.item_paythefees_purposecontent_tv, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ItemPaymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, the RelativeLayout and twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Kept as a field because executeBindings attaches the click command to it.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root, so a later bind call on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit mapped to null below, a rebind not caused by the item.
                // executeBindings tests both bits, so it still reapplies the click command.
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
        if (BR.item == variableId) {
            // A value that is neither a PayTheFeesItemViewModel nor null fails this cast, and any
            // id but BR.item returns false.
            setItem((com.landerio.mla.function.ui.paythefees.item.PayTheFeesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.landerio.mla.function.ui.paythefees.item.PayTheFeesItemViewModel Item) {
        // The field is written before the flag is raised under the lock, so a pass that sees bit
        // 0x1 reads the new model.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the item property, then asks for a rebind so the click command
        // follows the new model.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setItem arriving during the pass
            // therefore sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerio.mla.function.ui.paythefees.item.PayTheFeesItemViewModel item = mItem;
        BindingCommand layoutOnClickCommand = null;

        // 0x3 covers both bits. After setItem alone the word is 0x1, and 0x1 & 0x3 = 1, which is
        // not zero, so the command is rebound; after invalidateAll the word is 0x2, which also
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, the command stays null and ViewAdapter receives null.
                if (item != null) {
                    // read item.layoutOnClickCommand
                    layoutOnClickCommand = item.layoutOnClickCommand;
                }

                ViewAdapter.onClickCommand(this.mboundView1, layoutOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
