/*
 * Keeps an item_payment_inform row in step with a PaymentInformItemViewModel: the text view shows
 * item.name and the image view runs item.informOnClickCommand when tapped. setItem, invalidateAll
 * and onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock and writes current values into the views. Bit 0x1
 * marks a change inside the observed name field, 0x2 a new item, and 0x4 a full invalidation.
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
 * Binding for item_payment_inform: click, text bindings.
 */
public class ItemPaymentInformBindingImpl extends ItemPaymentInformBinding  {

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

    public ItemPaymentInformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled from the layout: 0 the root LinearLayout, 1 the name text view, 2
        // the image view; with no id map, every slot comes from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPaymentInformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used only for item.name; the views are cast out of
        // the slots found above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemIsremindImg.setTag(null);
        this.itemPaymentNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone passes the 0x7 mask in
                // executeBindings, so any earlier bits are covered.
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
            setItem((com.landerio.mla.function.ui.paythefees.item.PaymentInformItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.landerio.mla.function.ui.paythefees.item.PaymentInformItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending name change; notifyPropertyChanged tells outer observers about
            // BR.item, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the ObservableField for item.name; its set reports BR._all, which marks
            // the name dirty and returns true so a rebind follows, while any other field id is
            // ignored.
            case 0 :
                // item.name
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerio.mla.function.ui.paythefees.item.PaymentInformItemViewModel item = mItem;
        androidx.databinding.ObservableField<String> itemName = null;

        // 0x7 covers name, item and full invalidation, so any pending bit re-reads the field;
        // after setItem the flags are 0x2, 0x2 & 0x7 = 2, and the name is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.name;
            }
            // Registering on each pass moves the listener from an old item's name field to the new
            // one, or drops it when itemName is null.
            updateRegistration(0, itemName);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item or null field gives null text, and a null item also passes a null click
            // command.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPaymentNameTv, (itemName != null ? itemName.get() : null));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemIsremindImg, (item != null ? item.informOnClickCommand : null), false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
