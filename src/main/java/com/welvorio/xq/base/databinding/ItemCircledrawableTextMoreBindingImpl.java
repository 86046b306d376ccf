/*
 * Keeps the round image, the name text and the row click in step with a
 * CricleDrawableTextItemViewModel. setItem and the three observable-field callbacks only set bits
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears all bits at once and reads only the parts of the item those bits cover. It then
 * re-registers the observable fields it read and pushes the values through the view adapters. The
 * constructor calls invalidateAll, so the first pass writes every view.
 */
package com.welvorio.xq.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.base.BR;

/**
 * Binds a CricleDrawableTextItemViewModel to a root ConstraintLayout, a CircleImageView and a
 * TextView; the background view is held by id only. Dirty bits: 0x1 nameText, 0x2 headCimgBg,
 * 0x4 imgUrl, 0x8 item, 0x10 full refresh.
 */
public class ItemCircledrawableTextMoreBindingImpl extends ItemCircledrawableTextMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only v_bg is found by id, at slot 3. The other views are found through their binding
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvorio.xq.base.R.id.v_bg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCircledrawableTextMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the image at 1, the text at 2 and the background view
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCircledrawableTextMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields (nameText, headCimgBg and imgUrl), matching the slots
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.welvorio.xq.utils.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.itemCircledrawableTextCimg.setTag(null);
        this.itemCircledrawableTextTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone passes every mask in executeBindings (0x1f,
                // 0x19, 0x1e and 0x18), so all three views are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; any other id stores nothing and returns false.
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
            // Bit 0x8 falls inside every group mask, because a new item can change every field and
            // the click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is nameText,
        // 1 is headCimgBg and 2 is imgUrl.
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
        // Only a whole-field notification (BR._all) marks the text dirty. Returning true makes the
        // base class schedule a rebind.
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
                    // 0x2 appears only in mask 0x1e, so a background change rebinds just the
                    // image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImgUrl(androidx.databinding.ObservableField<java.lang.String> ItemImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // imgUrl shares the image group with headCimgBg, so a URL change also re-reads
                    // the background value.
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
            // Bits are copied and cleared together under the lock. A change that arrives during
            // the pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNameTextGet = null;
        int itemHeadCimgBgGet = 0;
        com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel item = mItem;
        java.lang.String itemImgUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand layoutItmeOnClckCommand = null;

        // 0x1f is the union of all bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers nameText, item and the full refresh.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemNameText = null;
                if (item != null) {
                    // read item.nameText
                    itemNameText = item.nameText;
                }
                // Re-registering slot 0 moves the listener onto the current field, or drops it
                // when the field is null.
                updateRegistration(0, itemNameText);

                if (itemNameText != null) {
                    // read item.nameText.get()
                    itemNameTextGet = itemNameText.get();
                }
            }
            // 0x1e covers headCimgBg, imgUrl, item and the full refresh. The two fields are read
            // together because a single adapter call takes both.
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
                // A null field or null Integer becomes 0 here, so the adapter always receives a
                // primitive.
                itemHeadCimgBgGet = ViewDataBinding.safeUnbox(itemHeadCimgBgBoxed);
            }
            // 0x18 covers item and the full refresh. The click command has no observable field
            // behind it, so it is re-read only when the item changes.
            if ((dirtyFlags & 0x18L) != 0) {
                if (item != null) {
                    // read item.layoutItmeOnClckCommand()
                    layoutItmeOnClckCommand = item.layoutItmeOnClckCommand();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: if only imgUrl changed, dirtyFlags is 0x4. 0x4 & 0x1e is nonzero, so the
            // image is set, while 0x4 & 0x19 and 0x4 & 0x18 are zero, so the text and the click
            // stay as they were.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.itemCircledrawableTextCimg, itemImgUrlGet, itemHeadCimgBgGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCircledrawableTextTv, itemNameTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The click goes on the root layout, so the whole row responds. With no item, the
            // command passed is null.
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
