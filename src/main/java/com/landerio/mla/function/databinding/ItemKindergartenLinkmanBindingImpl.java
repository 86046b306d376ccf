/*
 * Binds an item_kindergarten_linkman row to a KindergartenLinkmanItemViewModel. It attaches the
 * group click command to the title, gives the nested RecyclerView the model's item binding and
 * observable list, and sets the list's visibility from an ObservableInt. mDirtyFlags uses four
 * bits: 0x1 for a list change, 0x2 for a visibility change, 0x4 for a new item and 0x8 for
 * invalidate-all. executeBindings reads the model, moves the observers to its current list and
 * visibility fields, and then writes all three views.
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
 * Binding for item_kindergarten_linkman: click, recycler, visibility bindings.
 */
public class ItemKindergartenLinkmanBindingImpl extends ItemKindergartenLinkmanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so all three views are found by their layout tags, which the
        // constructor clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemKindergartenLinkmanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the title TextView and 2 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemKindergartenLinkmanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for item.observableList and 1 for item.recyVisibility, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.itemKindergartenLinkmanGroupTv.setTag(null);
        this.itemKindergartenLinkmanRecy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops other bits, so the next pass sees only 0x8.
                mDirtyFlags = 0x8L;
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
            setItem((com.landerio.mla.function.ui.addresslist.item.KindergartenLinkmanItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.landerio.mla.function.ui.addresslist.item.KindergartenLinkmanItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any list or visibility bits still waiting.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the registered list. Only BR._all reports mark it dirty; any other fieldId
            // returns false and triggers no rebind.
            case 0 :
                // item.observableList
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Slot 1 is the registered visibility; as with the list, only BR._all sets its bit.
            case 1 :
                // item.recyVisibility
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerio.mla.function.ui.addresslist.item.KindergartenLinkmanItemViewModel item = mItem;
        androidx.databinding.ObservableList<com.landerio.mla.function.ui.addresslist.item.LinkmanItemViewModel> itemObservableList = null;
        androidx.databinding.ObservableInt itemRecyVisibility = null;

        // Mask 0xf covers all four bits, so any kind of change rereads the model and rewrites
        // every view.
        if ((dirtyFlags & 0xfL) != 0) {
            if (item != null) {
                // read item.observableList
                itemObservableList = item.observableList;
            }
            // Registering on slot 0 replaces the previous list's observer. A null item or a null
            // list leaves slot 0 unobserved.
            updateRegistration(0, itemObservableList);
            if (item != null) {
                // read item.recyVisibility
                itemRecyVisibility = item.recyVisibility;
            }
            // The same replacement happens for slot 1, so a visibility change on an old item no
            // longer reaches this row.
            updateRegistration(1, itemRecyVisibility);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null item, a null command is passed; the false argument is passed on
            // unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemKindergartenLinkmanGroupTv, (item != null ? item.groupOnClickCommmand : null), false);
            // The item binding and the list come from the same model, so setting a new item swaps
            // both together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemKindergartenLinkmanRecy, (item != null ? item.itemBinding : null), itemObservableList, null, null, null, null);
            // A missing field gives 0, which is View.VISIBLE. For example, setItem(null) sets 0x4,
            // the pass runs, and the list becomes visible with a null adapter list.
            this.itemKindergartenLinkmanRecy.setVisibility((itemRecyVisibility != null ? itemRecyVisibility.get() : 0));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
