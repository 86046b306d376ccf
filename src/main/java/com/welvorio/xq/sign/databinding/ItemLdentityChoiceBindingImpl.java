package com.welvorio.xq.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.sign.BR;

/**
 * Binds an LdentityChoiceItemViewModel to a root LinearLayout (click), an ImageView (role image)
 * and a TextView (role name). Dirty bits: 0x1 img, 0x2 role, 0x4 item, 0x8 full refresh.
 */
public class ItemLdentityChoiceBindingImpl extends ItemLdentityChoiceBinding  {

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

    public ItemLdentityChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped; two observable fields are watched: img and role, as local ids 0
        // and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLdentityChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        // The cast order is 0 for the root, 1 for the image and 2 for the text.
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
                // 0x8 on its own falls in every mask below, so the first pass sets all three
                // views.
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
            setItem((com.welvorio.xq.sign.ui.identity.LdentityChoiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvorio.xq.sign.ui.identity.LdentityChoiceItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies in 0xd, 0xe and 0xc, so a new item refreshes the image, the text and the
            // click handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemImg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemRole((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemImg(androidx.databinding.ObservableField<java.lang.Integer> ItemImg, int fieldId) {
        // Only a whole-value set of the field (BR._all) counts as a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRole(androidx.databinding.ObservableField<java.lang.String> ItemRole, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImgGet = 0;
        java.lang.String itemRoleGet = null;
        com.welvorio.xq.sign.ui.identity.LdentityChoiceItemViewModel item = mItem;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemLayoutOnClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is full refresh, item or img.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> itemImg = null;
                if (item != null) {
                    // read item.img
                    itemImg = item.img;
                }
                updateRegistration(0, itemImg);

                // read item.img.get()
                itemImgGet = ViewDataBinding.safeUnbox(itemImg != null ? itemImg.get() : null);
            }
            // 0xe is full refresh, item or role.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemRole = null;
                if (item != null) {
                    // read item.role
                    itemRole = item.role;
                }
                updateRegistration(1, itemRole);

                if (itemRole != null) {
                    // read item.role.get()
                    itemRoleGet = itemRole.get();
                }
            }
            // 0xc is full refresh or item. The command is a plain field, re-read only with a new
            // item.
            if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.layoutOnClickCommand
                    itemLayoutOnClickCommand = item.layoutOnClickCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemLayoutOnClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Gets 0 whenever there is no item or no value.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.resouresImageView(this.mboundView1, itemImgGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemRoleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.img
        flag 1 (0x2L): item.role
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
