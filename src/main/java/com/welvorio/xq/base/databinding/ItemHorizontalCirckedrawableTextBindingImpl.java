/*
 * Binds a CricleDrawableTextItemViewModel to a row with a circular image, a text view and a
 * clickable RelativeLayout root. Replacing the item, or a change in one of its three observable
 * fields, sets a bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears
 * those bits under the instance lock. It reads only the values the set bits call for, re-points
 * the field listeners at the current item's fields, and pushes the values into the views. Bits:
 * 0x1 nameText, 0x2 headCimgBg, 0x4 imgUrl, 0x8 item replaced, 0x10 full invalidate.
 */
package com.welvorio.xq.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.base.BR;

public class ItemHorizontalCirckedrawableTextBindingImpl extends ItemHorizontalCirckedrawableTextBinding  {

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
    private final android.widget.RelativeLayout mboundView0;

    public ItemHorizontalCirckedrawableTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and gathers 3 views into an array indexed by their binding tag;
        // the null sIncludes and sViewsWithIds mean no included layouts and no views found by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHorizontalCirckedrawableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 nameText, 1 headCimgBg, 2 imgUrl), matching the
        // cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (com.welvorio.xq.utils.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only marked these views for mapBindings, so they are cleared once the views are
        // found.
        this.itemCircledrawableTextCimg.setTag(null);
        this.itemCircledrawableTextTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views are filled even before any item is set (with null
        // text and a 0 image value).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x10 bit; every mask in executeBindings includes
                // 0x10, so all three views are refreshed.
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
        // Only BR.item is accepted; any other id returns false without touching state, and a value
        // of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is part of every branch mask (0x19, 0x1e, 0x18), so a new item refreshes
            // text, image and click handler together.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's item property, then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemHeadCimgBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemNameText(androidx.databinding.ObservableField<java.lang.String> ItemNameText, int fieldId) {
        // Only a BR._all notification marks the text dirty; returning true makes the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeadCimgBg(androidx.databinding.ObservableField<java.lang.Integer> ItemHeadCimgBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImgUrl(androidx.databinding.ObservableField<java.lang.String> ItemImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNameTextGet = null;
        int itemHeadCimgBgGet = 0;
        com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel item = mItem;
        java.lang.String itemImgUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand layoutItmeOnClckCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is nameText, item and invalidate. Example: only headCimgBg changed, dirty is
            // 0x2, 0x2 & 0x19 = 0, so the text is left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemNameText = null;
                if (item != null) {
                    // read item.nameText
                    itemNameText = item.nameText;
                }
                // Moves slot 0's listener to the current nameText field and drops the one on any
                // earlier field; null just unregisters.
                updateRegistration(0, itemNameText);

                if (itemNameText != null) {
                    // read item.nameText.get()
                    itemNameTextGet = itemNameText.get();
                }
            }
            // 0x1e covers headCimgBg, imgUrl, item and invalidate; both fields are read together
            // because setImageUri needs both values.
            if ((dirtyFlags & 0x1eL) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> itemHeadCimgBg = null;
                androidx.databinding.ObservableField<java.lang.String> itemImgUrl = null;
                if (item != null) {
                    // read item.headCimgBg
                    itemHeadCimgBg = item.headCimgBg;
                    // read item.imgUrl
                    itemImgUrl = item.imgUrl;
                }
                updateRegistration(1, itemHeadCimgBg);
                updateRegistration(2, itemImgUrl);

                java.lang.Integer itemHeadCimgBgBoxed = null;
                if (itemHeadCimgBg != null) {
                    // read item.headCimgBg.get()
                    itemHeadCimgBgBoxed = itemHeadCimgBg.get();
                }
                if (itemImgUrl != null) {
                    // read item.imgUrl.get()
                    itemImgUrlGet = itemImgUrl.get();
                }
                // A null item, field or value becomes 0 here.
                itemHeadCimgBgGet = ViewDataBinding.safeUnbox(itemHeadCimgBgBoxed);
            }
            // The click command comes from a method call, not an observable field, so only a new
            // item or a full invalidate (0x18) reloads it.
            if ((dirtyFlags & 0x18L) != 0) {
                if (item != null) {
                    // read item.layoutItmeOnClckCommand()
                    layoutItmeOnClckCommand = item.layoutItmeOnClckCommand();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.itemCircledrawableTextCimg, itemImgUrlGet, itemHeadCimgBgGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCircledrawableTextTv, itemNameTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Rebinds the root's click handler; with no item the command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, layoutItmeOnClckCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.nameText
        flag 1 (0x2L): item.headCimgBg
        flag 2 (0x4L): item.imgUrl
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
