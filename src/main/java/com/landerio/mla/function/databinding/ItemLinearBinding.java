/*
 * Binds a LeanItemViewModel to a row made of a LinearLayout, an ImageView and a TextView. Setting
 * the item, or a change in either of its two observable fields, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later reads and clears those bits, then refreshes only the views
 * that depend on the changed inputs. Instances come from the static inflate and bind methods,
 * which all end in the constructor.
 */
package com.landerio.mla.function.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landerio.mla.function.R;
import com.welvorio.xq.ui.base.item.LeanItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemLinearBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 1 is a tv_name change, bit 2 an img_bg change, bit 4 a new item and bit 8 a full
     * refresh; -1 keeps every bit set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private LeanItemViewModel mItem;

    public ItemLinearBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Collects the root (index 0), the image (1) and the text view (2); the 3 here must match
        // the number of views read below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        linearLayout = (LinearLayout) bindings[0];
        // The views were found through their tags, which are cleared once each view is held in a
        // field.
        linearLayout.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside each of the masks 0xc, 0xd and 0xe, so a full refresh updates the
            // click command, the text and the image.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one this binding accepts; any other id returns false so the
        // caller can tell it was not applied.
        if (4 == variableId) {
            setItem((LeanItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LeanItemViewModel Item) {
        mItem = Item;
        synchronized (this) {
            // Bit 4 refreshes all three outputs, because the click command, the name field and the
            // image field are all read from the new item.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public LeanItemViewModel getItem() {
        return mItem;
    }

    /**
     * Local ids 0 and 1 match the updateRegistration slots used for tv_name and img_bg in
     * executeBindings.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemTvName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemImgBg((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTvName(ObservableField<String> ItemTvName, int fieldId) {
        // ObservableField notifies with field id 0 when its value is set; other ids leave the
        // flags unchanged and report no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemImgBg(ObservableField<Integer> ItemImgBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String textString = null;
        BindingCommand itemOnClickCommand = null;
        int itemImgBg = 0;
        Integer itemImgBgGet = null;
        LeanItemViewModel item = mItem;
        ObservableField<String> itemTvName = null;
        ObservableField<Integer> itemImgBg1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        itemOnClickCommand = item.itemOnClick();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        itemTvName = item.tv_name;
                    }
                // Moves the slot-0 listener onto the current item's tv_name, or removes it when
                // the item is null, so later set calls reach onChangeItemTvName.
                updateRegistration(0, itemTvName);


                if (itemTvName != null) {
                    textString = itemTvName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        itemImgBg1 = item.img_bg;
                    }
                updateRegistration(1, itemImgBg1);


                itemImgBgGet = itemImgBg1 != null ? itemImgBg1.get() : null;
                // A null item or a null img_bg value unboxes to 0, and 0 is what is passed to the
                // image adapter.
                itemImgBg = ViewDataBinding.safeUnbox(itemImgBgGet);
            }
        }
        // Views are written only after every value is read; for example, with flags 1 (a name
        // change only), 1 & 0xd gives 1, so the text is set, while the image and click steps are
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.linearLayout, itemOnClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.resouresImageView(this.mboundView1, itemImgBg);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, textString);
        }
    }
    @NonNull
    public static ItemLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLinearBinding>inflate(inflater, R.layout.item_linear, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is inflated detached and then validated through bind.
        return bind(inflater.inflate(R.layout.item_linear, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLinearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLinearBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is layout/item_linear_0 is accepted; any other tag, null included,
        // throws.
        if (!"layout/item_linear_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLinearBinding(bindingComponent, view);
    }
}
