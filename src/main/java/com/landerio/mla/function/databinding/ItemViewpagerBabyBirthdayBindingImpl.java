/*
 * Holds the binding for the baby birthday view-pager item. It locates the item's six identified
 * views plus its root LinearLayout and keeps one model variable. A rebind only clears the dirty
 * flags, so no view is read or written when bindings run.
 */
package com.landerio.mla.function.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;

public class ItemViewpagerBabyBirthdayBindingImpl extends ItemViewpagerBabyBirthdayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // always the root, so these ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_babybirthday_titledata_ll, 1);
        sViewsWithIds.put(R.id.item_babybirthday_befor_img, 2);
        sViewsWithIds.put(R.id.item_babybirthday_data_tv, 3);
        sViewsWithIds.put(R.id.item_babybirthday_next_img, 4);
        sViewsWithIds.put(R.id.item_babybirthday_content_recy, 5);
        sViewsWithIds.put(R.id.item_babybirthday_content_tv, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as dirty from the moment it is built.
     */
    private long mDirtyFlags = -1L;
    public ItemViewpagerBabyBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemViewpagerBabyBirthdayBindingImpl
            (androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. Each cast takes the view at the slot
        // index given in the static table, for example slot 5 is the RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work for hasPendingBindings; 0x2 is the only bit
                // this class sets.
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
        // Only BR.item is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setItem((com.landerio.mla.function.ui.babyBirthday.item.BabyBirthdayVPItemViewModel) variable);
        }
        else {
            variableSet = false;
        } 
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.landerio.mla.function.ui.babyBirthday.item.BabyBirthdayVPItemViewModel Item) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
