/*
 * Shows one points record as three texts, taken from the action, day and score fields of
 * MyPointsItemViewModel. Each field is an observable string watched at local ids 0, 1 and 2, with
 * its own flag bit (0x1, 0x2, 0x4); the item is 0x8 and a full rebind is 0x10. executeBindings
 * reads, registers and sets each text inside one block per field, so a change to day, for example,
 * touches only the second text view.
 */
package com.welvorio.xq.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.my.BR;
import com.welvorio.xq.my.R;

/**
 * Binds one points log entry: item.action, item.day and item.score as texts.
 */
public class MyPointsItemBindingImpl extends MyPointsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table and no id-only views, so mapBindings fills only the four views carrying
        // expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private boolean onChangeItemAction(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        // Only a whole-field notice sets the field's bit and returns true; any other field id
        // returns false. The same holds for day and score below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDay(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemScore(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public MyPointsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots: row 0, then the three texts 1 to 3 in action, day, score order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyPointsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields at local ids 0 to 2, in the same order onFieldChange switches on.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass sets all three texts, each to null while no item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every block mask (0x19, 0x1a, 0x1c), so the next pass refreshes all
                // three texts.
                mDirtyFlags = 0x10L;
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
            setItem((com.welvorio.xq.my.ui.mypoints.MyPointsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvorio.xq.my.ui.mypoints.MyPointsItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is in every block mask as well, so a new item re-reads all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so bits set during this pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        com.welvorio.xq.my.ui.mypoints.MyPointsItemViewModel item = mItem;
        java.lang.String itemActionGet = null;
        // 0x19 is action 0x1 plus item 0x8 plus full rebind 0x10. Example: a score change sets
        // 0x4, and 0x4 & 0x19 and 0x4 & 0x1a are both zero, so only the third block runs.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> itemAction = null;
            if (item != null) {
                // read item.action
                itemAction = item.action;
            }
            // Registering even a null field drops the listener on a field an earlier item
            // supplied.
            updateRegistration(0, itemAction);
            if (itemAction != null) {
                itemActionGet = itemAction.get();
            }
            // A null item or field leaves itemActionGet null, and that null is passed on to the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemActionGet);
        }
        java.lang.String itemDayGet = null;
        // 0x1a is day 0x2 plus item and full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> itemDay = null;
            if (item != null) {
                // read item.day
                itemDay = item.day;
            }
            updateRegistration(1, itemDay);
            if (itemDay != null) {
                itemDayGet = itemDay.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDayGet);
        }
        java.lang.String itemScoreGet = null;
        // 0x1c is score 0x4 plus item and full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> itemScore = null;
            if (item != null) {
                // read item.score
                itemScore = item.score;
            }
            updateRegistration(2, itemScore);
            if (itemScore != null) {
                itemScoreGet = itemScore.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemScoreGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.action
        flag 1 (0x2L): item.day
        flag 2 (0x4L): item.score
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
