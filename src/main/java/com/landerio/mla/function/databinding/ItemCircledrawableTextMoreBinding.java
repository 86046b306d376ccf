/*
 * Binds the "more" variant of the circular-image list item to a CricleDrawableTextItemViewModel.
 * It pairs a round image, a label, a background view and a clickable ConstraintLayout root. Item
 * replacement and observable changes only record bits in mDirtyFlags and schedule a rebind.
 * executeBindings applies those bits later, reading only the item values each bit affects and
 * re-registering listeners on the current observables. Every inflate and bind overload reaches the
 * constructor, which marks the whole layout dirty.
 */
package com.landerio.mla.function.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landerio.mla.function.R;
import com.welvorio.xq.ui.base.item.CricleDrawableTextItemViewModel;
import com.welvorio.xq.utils.CircleImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemCircledrawableTextMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the background view sits in this table. It has an id but no binding expression, so it
     * is registered here to land at index 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_bg, 3);
    }

    @NonNull
    public final CircleImageView itemCircledrawableTextCimg;
    @NonNull
    public final TextView itemCircledrawableTextTv;
    @NonNull
    public final View vBg;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private CricleDrawableTextItemViewModel mItem;
    /**
     * Each bit names one pending source, as listed in the flag mapping below. The starting -1 is
     * replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCircledrawableTextMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three listener slots are reserved: 0 for nameText, 1 for imgUrl and 2 for headCimgBg.
        super(bindingComponent, root, 3);
        // Four views are mapped, with the root at 0, image at 1, label at 2 and background at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemCircledrawableTextCimg = (CircleImageView) bindings[1];
        this.itemCircledrawableTextCimg.setTag(null);
        this.itemCircledrawableTextTv = (TextView) bindings[2];
        this.itemCircledrawableTextTv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vBg = (View) bindings[3];
        setRootTag(root);
        // Forces a full first pass, so the views are set to empty values even if no item is ever
        // assigned.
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
            // Any set bit, including the all-bit from construction, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
            // The item bit is set before the rebind request, so the coming pass sees that every
            // value tied to the item must be re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public CricleDrawableTextItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which observable fired. Each handler sets only that observable's
        // bit, and an unknown slot returns false without scheduling work.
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
        // Field id 0 is how ObservableField reports its value changing. Other ids return false and
        // do not dirty the binding.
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
            // The flags are cleared while still locked, so a change raised during this pass sets
            // new bits for a later pass.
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

        // 0x1f is the union of all five bits. When nothing is set, all locals keep their null or 0
        // defaults and nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.nameText
                    itemNameText = item.nameText;
                }
                // Passing the current field, or null, moves slot 0's listener off whatever field
                // an earlier item supplied.
                updateRegistration(0, itemNameText);

                if (itemNameText != null) {
                    // read item.nameText.get()
                    itemNameTextGet = itemNameText.get();
                }
            }
            // An imgUrl change alone gives 0x2, which matches 0x1e but neither 0x19 nor 0x18, so
            // only the image is updated, though both image inputs are read.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (item != null) {
                    // read item.imgUrl and item.headCimgBg
                    itemImgUrl = item.imgUrl;
                    itemHeadCimgBg = item.headCimgBg;
                }
                // Both image slots are re-registered together, so switching items keeps listeners
                // on the new item's fields only.
                updateRegistration(1, itemImgUrl);
                updateRegistration(2, itemHeadCimgBg);

                if (itemImgUrl != null) {
                    // read item.imgUrl.get()
                    itemImgUrlGet = itemImgUrl.get();
                }
                if (itemHeadCimgBg != null) {
                    // read item.headCimgBg.get()
                    itemHeadCimgBgGet = itemHeadCimgBg.get();
                }

                // read safeUnbox(item.headCimgBg.get())
                safeUnboxItemHeadCimgBgGet = safeUnbox(itemHeadCimgBgGet);
            }
            // The command is fetched only on a new item or a full invalidate, since no listener
            // tracks it.
            if ((dirtyFlags & 0x18L) != 0) {


                if (item != null) {
                    // read item.layoutItmeOnClckCommand()
                    itemLayoutItmeOnClckCommand = item.layoutItmeOnClckCommand();
                }
            }
        }
        // The image adapter receives the url and an int that is 0 when headCimgBg or its value is
        // null.
        if ((dirtyFlags & 0x1eL) != 0) {

            ViewAdapter.setImageUri(this.itemCircledrawableTextCimg, itemImgUrlGet, safeUnboxItemHeadCimgBgGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.itemCircledrawableTextTv, itemNameTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The command goes to the root layout, so the whole row acts as the click target. It
            // is null when there is no item.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemLayoutItmeOnClckCommand, false);
        }
    }

    @NonNull
    public static ItemCircledrawableTextMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircledrawableTextMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCircledrawableTextMoreBinding>inflate(inflater, R.layout.item_circledrawable_text_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCircledrawableTextMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircledrawableTextMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_circledrawable_text_more, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCircledrawableTextMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircledrawableTextMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, including a view with a null tag.
        if (!"layout/item_circledrawable_text_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCircledrawableTextMoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item.nameText
        flag 1 (0x2L): item.imgUrl
        flag 2 (0x4L): item.headCimgBg
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
