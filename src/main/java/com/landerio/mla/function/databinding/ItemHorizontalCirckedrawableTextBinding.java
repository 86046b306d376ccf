/*
 * Binds a horizontal circular-image list item to a CricleDrawableTextItemViewModel: a round image,
 * a label and a clickable RelativeLayout root. setItem and the listeners on nameText, imgUrl and
 * headCimgBg record which inputs changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, re-reads only the affected values, moves
 * listeners to the current observables and updates the matching views. The static factories check
 * the root's layout tag and build the binding, whose constructor marks every view dirty.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landerio.mla.function.R;
import com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel;
import com.welvorio.xq.utils.CircleImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemHorizontalCirckedrawableTextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No untagged views need lookup here, so the table is null and mapBindings finds only the
     * tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CircleImageView itemCircledrawableTextCimg;
    @NonNull
    public final TextView itemCircledrawableTextTv;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private CricleDrawableTextItemViewModel mItem;
    /**
     * Five bits are used, as listed in the flag mapping at the end. Every access to this field
     * holds the object's lock, and the constructor replaces -1 with the all-bit.
     */
    private long mDirtyFlags = -1L;

    public ItemHorizontalCirckedrawableTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves listener slots 0, 1 and 2 for the three observable fields.
        super(bindingComponent, root, 3);
        // Three views are mapped, with the root at index 0, the image at 1 and the label at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemCircledrawableTextCimg = (CircleImageView) bindings[1];
        this.itemCircledrawableTextCimg.setTag(null);
        this.itemCircledrawableTextTv = (TextView) bindings[2];
        this.itemCircledrawableTextTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil can retrieve it from that
        // view later.
        setRootTag(root);
        // Sets the all-bit, so the first pass writes every view even with no item assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is taken. Other ids return false, telling the caller nothing was set.
        if (4 == variableId) {
            setItem((CricleDrawableTextItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CricleDrawableTextItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x8 is part of every view mask, so replacing the item refreshes the label, image
            // and click command at once.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public CricleDrawableTextItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a handler set a bit, which lets the base class schedule a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeItemNameText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeItemImgUrl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemHeadCimgBg((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemNameText(ObservableField<String> ItemNameText, int fieldId) {
        // A field id of 0 signals the observable's value changed. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImgUrl(ObservableField<String> ItemImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeadCimgBg(ObservableField<Integer> ItemHeadCimgBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen in one locked block, so a change during the pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        Integer itemHeadCimgBgGet = null;
        int safeUnboxItemHeadCimgBgGet = 0;
        BindingCommand itemLayoutItmeOnClckCommand = null;
        String itemNameTextGet = null;
        String itemImgUrlGet = null;
        CricleDrawableTextItemViewModel item = mItem;
        android.databinding.ObservableField<String> itemNameText = null;
        android.databinding.ObservableField<String> itemImgUrl = null;
        android.databinding.ObservableField<Integer> itemHeadCimgBg = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // A headCimgBg change alone gives 0x4, which misses 0x19, so the label is left as it
            // is here.
            if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.nameText
                    itemNameText = item.nameText;
                }
                // Registering null when the item is absent removes the slot 0 listener from any
                // earlier item's field.
                updateRegistration(0, itemNameText);

                if (itemNameText != null) {
                    // read item.nameText.get()
                    itemNameTextGet = itemNameText.get();
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (item != null) {
                    // read item.imgUrl and item.headCimgBg
                    itemImgUrl = item.imgUrl;
                    itemHeadCimgBg = item.headCimgBg;
                }
                // Slots 1 and 2 are re-registered in the same pass, because both image inputs
                // share the mask 0x1e.
                updateRegistration(1, itemImgUrl);
                updateRegistration(2, itemHeadCimgBg);

                if (itemImgUrl != null) {
                    // read item.imgUrl.get()
                    itemImgUrlGet = itemImgUrl.get();
                }
                // A null value here becomes 0 through safeUnbox below, so the image adapter never
                // receives a null int.
                if (itemHeadCimgBg != null) {
                    // read item.headCimgBg.get()
                    itemHeadCimgBgGet = itemHeadCimgBg.get();
                }

                // read safeUnbox(item.headCimgBg.get())
                safeUnboxItemHeadCimgBgGet = safeUnbox(itemHeadCimgBgGet);
            }
            // No observable backs the click command, so only the item bit or the all-bit (0x18)
            // reloads it.
            if ((dirtyFlags & 0x18L) != 0) {


                if (item != null) {
                    // read item.layoutItmeOnClckCommand()
                    itemLayoutItmeOnClckCommand = item.layoutItmeOnClckCommand();
                }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Runs whenever imgUrl, headCimgBg or the item changes, passing a null url and 0 when
            // no item is set.
            ViewAdapter.setImageUri(this.itemCircledrawableTextCimg, itemImgUrlGet, safeUnboxItemHeadCimgBgGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The label is set to null when either the item or its nameText field is absent.
            TextViewBindingAdapter.setText(this.itemCircledrawableTextTv, itemNameTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The command is attached to the RelativeLayout root, making the whole row the click
            // target.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemLayoutItmeOnClckCommand, false);
        }
    }

    @NonNull
    public static ItemHorizontalCirckedrawableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHorizontalCirckedrawableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHorizontalCirckedrawableTextBinding>inflate(inflater, R.layout.item_horizontal_circkedrawable_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHorizontalCirckedrawableTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHorizontalCirckedrawableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_horizontal_circkedrawable_text, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHorizontalCirckedrawableTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHorizontalCirckedrawableTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be exactly this layout's; a mismatch or null tag throws a
        // RuntimeException.
        if (!"layout/item_horizontal_circkedrawable_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHorizontalCirckedrawableTextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item.nameText
        flag 1 (0x2L): item.imgUrl
        flag 2 (0x4L): item.headCimgBg
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
