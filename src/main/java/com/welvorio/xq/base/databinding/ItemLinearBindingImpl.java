/*
 * Binds a LeanItemViewModel to a LinearLayout root whose click runs the item's command, an
 * ImageView showing the integer img_bg, and a TextView showing tv_name. setItem or a change in one
 * of the two observable fields sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock and refreshes only the views those bits affect. Bits:
 * 0x1 tv_name, 0x2 img_bg, 0x4 item replaced, 0x8 full invalidate.
 */
package com.welvorio.xq.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.base.BR;

public class ItemLinearBindingImpl extends ItemLinearBinding  {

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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLinearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are gathered (root, image, text), though only two observable slots are
        // watched.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 slots: 0 tv_name, 1 img_bg, as used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used by executeBindings, so this refreshes all three views.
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
            setItem((com.welvorio.xq.ui.base.item.LeanItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvorio.xq.ui.base.item.LeanItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in every branch mask (0xd, 0xc, 0xe), so a new item rebinds text, image and
            // click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTvName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemImgBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTvName(androidx.databinding.ObservableField<java.lang.String> ItemTvName, int fieldId) {
        // Only BR._all from the field counts; returning true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImgBg(androidx.databinding.ObservableField<java.lang.Integer> ItemImgBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change made during binding starts another
            // pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTvNameGet = null;
        int itemImgBgGet = 0;
        com.welvorio.xq.ui.base.item.LeanItemViewModel item = mItem;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemItemOnClick = null;

        // 0xf covers all four bits; with none set nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is tv_name, item and invalidate. Example: dirty 0x2 (only img_bg) gives 0x2 &
            // 0xd = 0, so the text stays as is.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemTvName = null;
                if (item != null) {
                    // read item.tv_name
                    itemTvName = item.tv_name;
                }
                updateRegistration(0, itemTvName);

                if (itemTvName != null) {
                    // read item.tv_name.get()
                    itemTvNameGet = itemTvName.get();
                }
            }
            // The click command is a method result, not observable, so only a new item or full
            // invalidate (0xc) reloads it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.itemOnClick()
                    itemItemOnClick = item.itemOnClick();
                }
            }
            // 0xe is img_bg, item and invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> itemImgBg = null;
                if (item != null) {
                    // read item.img_bg
                    itemImgBg = item.img_bg;
                }
                // Points slot 1's listener at the current img_bg field; the read below turns a
                // null item, field or value into 0 through safeUnbox.
                updateRegistration(1, itemImgBg);

                // read item.img_bg.get()
                itemImgBgGet = ViewDataBinding.safeUnbox(itemImgBg != null ? itemImgBg.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemItemOnClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the unboxed integer, which is 0 whenever no value is available.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.resouresImageView(this.mboundView1, itemImgBgGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null text when the item or tv_name is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTvNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.tv_name
        flag 1 (0x2L): item.img_bg
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
