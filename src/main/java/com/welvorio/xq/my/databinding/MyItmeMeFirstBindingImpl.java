/*
 * Binds one menu row to a MyItemViewModel: an integer resource for the icon, a string for the
 * label, and a click command on the whole row. The two observable fields are watched at local ids
 * 0 and 1 with flags 0x1 and 0x2; the item itself is 0x4 and a full rebind is 0x8. executeBindings
 * uses a separate mask per view, so a change to one field rebinds only the view that shows it,
 * while a new item or a full rebind touches all three.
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
 * Binds one Me menu entry: the icon follows item.img_bg, the name item.tv_name, and a tap on the row runs
 * item.itemClick.
 */
public class MyItmeMeFirstBindingImpl extends MyItmeMeFirstBinding  {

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
    /**
     * A whole-field notice on img_bg sets 0x1, which the 0xd mask later routes to the icon alone;
     * other field ids return false.
     */
    private boolean onChangeItemImg_bg(androidx.databinding.ObservableField<java.lang.Integer> value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 reaches only the label, through the 0xe mask.
     */
    private boolean onChangeItemTv_name(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public MyItmeMeFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 view slots: row 0, icon 1, label 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyItmeMeFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: img_bg at local id 0 and tv_name at id 1, in the order onFieldChange
        // switches on.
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
                // 0x8 is in all three masks (0xd, 0xe, 0xc), so the next pass rebinds the icon,
                // the label and the click.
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.welvorio.xq.my.ui.viewmodel.MyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvorio.xq.my.ui.viewmodel.MyItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in all three masks too, since every value shown comes from the item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemImg_bg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemTv_name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so changes made during this pass set bits for the next
            // one.
            mDirtyFlags = 0;
        }
        int itemImgBgGet = 0;
        java.lang.String itemTvNameGet = null;
        com.welvorio.xq.my.ui.viewmodel.MyItemViewModel item = mItem;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemItemClick = null;

        // 0xf is every flag together, so this outer test skips all reads when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is icon field 0x1, item 0x4 and full rebind 0x8. Example: a tv_name change sets
            // only 0x2, 0x2 & 0xd is zero, so the icon is neither re-read nor re-set.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> itemImgBg = null;
                if (item != null) {
                    // read item.img_bg
                    itemImgBg = item.img_bg;
                }
                updateRegistration(0, itemImgBg);
                // read item.img_bg.get()
                itemImgBgGet = ViewDataBinding.safeUnbox(itemImgBg != null ? itemImgBg.get() : null);
            }
            // 0xe is label field 0x2 plus item and full rebind; a null field leaves itemTvNameGet
            // null.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemTvName = null;
                if (item != null) {
                    // read item.tv_name
                    itemTvName = item.tv_name;
                }
                updateRegistration(1, itemTvName);
                if (itemTvName != null) {
                    // read item.tv_name.get()
                    itemTvNameGet = itemTvName.get();
                }
            }
            // 0xc leaves out both field bits: itemClick is a plain field that is not observed, so
            // only a new item or a full rebind re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.itemClick
                    itemItemClick = item.itemClick;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemItemClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.resouresImageView(this.mboundView1, itemImgBgGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTvNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.img_bg
        flag 1 (0x2L): item.tv_name
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
