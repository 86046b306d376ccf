/*
 * Connects a list-item layout to a CricleDrawableTextItemViewModel. The layout holds a circular
 * image, a text label, a background view and a clickable ConstraintLayout root. setItem and the
 * three ObservableField listeners only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes those bits, re-reads just the item values they cover, moves listeners
 * to the current observables, and pushes text, image and click command into the views. The static
 * inflate and bind methods all end in the constructor, which marks everything dirty so the first
 * pass fills every view.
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

public class ItemCircledrawableTextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the background view's id to slot 3 of the bindings array, so mapBindings returns that
     * view even though no expression binds to it.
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
     * Pending-work bit set, one bit per source in the flag mapping at the end of the class. The
     * initial -1 is overwritten by invalidateAll in the constructor, and every read and write
     * happens under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ItemCircledrawableTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding listens on, matching local ids 0 to
        // 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Collects 4 views: index 0 is the root, 1 and 2 are the tagged image and text views, and
        // 3 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemCircledrawableTextCimg = (CircleImageView) bindings[1];
        this.itemCircledrawableTextCimg.setTag(null);
        this.itemCircledrawableTextTv = (TextView) bindings[2];
        this.itemCircledrawableTextTv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vBg = (View) bindings[3];
        // Stores this binding on the root view, so DataBindingUtil can later find it from the
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all three views even before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the all-bit, and every mask in executeBindings (0x19, 0x1e, 0x18) contains
            // it, so every view is refreshed.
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
        // Only variable id 4 is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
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
            // Bit 3 lies in all three view masks, so a new item refreshes text, image and click
            // command together.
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
        // Local ids 0, 1 and 2 are the slots given to updateRegistration for nameText, imgUrl and
        // headCimgBg. Returning true tells the base class a rebind is needed.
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
        // ObservableField reports a value change with field id 0. Any other id leaves the flags
        // untouched and returns false.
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
            // Copying and clearing the flags in one locked step means a change that arrives while
            // views update sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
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


            // For example, a nameText change alone gives 0x1, which passes 0x19 but not 0x1e or
            // 0x18, so only the label is touched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.nameText
                    itemNameText = item.nameText;
                }
                // Registering slot 0 on the current field, or on null when there is no item, takes
                // the listener off a previous item's field so its changes stop marking this
                // binding dirty.
                updateRegistration(0, itemNameText);

                if (itemNameText != null) {
                    // read item.nameText.get()
                    itemNameTextGet = itemNameText.get();
                }
            }
            // imgUrl and headCimgBg are read together because the image adapter takes the url and
            // the number in one call.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (item != null) {
                    // read item.imgUrl and item.headCimgBg
                    itemImgUrl = item.imgUrl;
                    itemHeadCimgBg = item.headCimgBg;
                }
                updateRegistration(1, itemImgUrl);
                updateRegistration(2, itemHeadCimgBg);

                if (itemImgUrl != null) {
                    // read item.imgUrl.get()
                    itemImgUrlGet = itemImgUrl.get();
                }
                // A null field or value stays null here, and safeUnbox below turns it into 0, so
                // the adapter always gets a primitive int.
                if (itemHeadCimgBg != null) {
                    // read item.headCimgBg.get()
                    itemHeadCimgBgGet = itemHeadCimgBg.get();
                }

                // read safeUnbox(item.headCimgBg.get())
                safeUnboxItemHeadCimgBgGet = safeUnbox(itemHeadCimgBgGet);
            }
            // The click command has no observable of its own, so only a new item or a full
            // invalidate reloads it.
            if ((dirtyFlags & 0x18L) != 0) {


                if (item != null) {
                    // read item.layoutItmeOnClckCommand()
                    itemLayoutItmeOnClckCommand = item.layoutItmeOnClckCommand();
                }
            }
        }
        // With a null item, a null url and 0 are still passed on, so the image is set from empty
        // values rather than skipped.
        if ((dirtyFlags & 0x1eL) != 0) {

            ViewAdapter.setImageUri(this.itemCircledrawableTextCimg, itemImgUrlGet, safeUnboxItemHeadCimgBgGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.itemCircledrawableTextTv, itemNameTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemLayoutItmeOnClckCommand, false);
        }
    }

    @NonNull
    public static ItemCircledrawableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircledrawableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCircledrawableTextBinding>inflate(inflater, R.layout.item_circledrawable_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCircledrawableTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircledrawableTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_circledrawable_text, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCircledrawableTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircledrawableTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // fails with a RuntimeException before the constructor runs.
        if (!"layout/item_circledrawable_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCircledrawableTextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item.nameText
        flag 1 (0x2L): item.imgUrl
        flag 2 (0x4L): item.headCimgBg
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
