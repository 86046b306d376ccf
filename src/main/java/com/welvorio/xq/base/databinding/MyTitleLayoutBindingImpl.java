/*
 * Keeps the title bar in step with a TitleViewModle. The centre text follows the observable title
 * field, and the back image and the right view get click commands. setTitleViewModel and the title
 * field's change callback only set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears the bits, reads what they cover, re-registers the title field in slot 0 and
 * applies the values. The constructor calls invalidateAll, so the first pass writes all three
 * views.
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
 * Binds a TitleViewModle to the title bar: the title text from getManiTitle(), the back image to
 * backOnClick() and the right view to rightViewOnClick(). Dirty bits: 0x1 titleViewModel.maniTitle,
 * 0x2 titleViewModel, 0x4 full refresh.
 */
public class MyTitleLayoutBindingImpl extends MyTitleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; every bound view is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MyTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root RelativeLayout at 0, the back image at 1, the title text at 2 and
        // the right view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title, which is held in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.leftBabckTv.setTag(null);
        this.mainTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks used in executeBindings, 0x6 and 0x7, so every binding
                // runs.
                mDirtyFlags = 0x4L;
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
        // Only titleViewModel is accepted; other ids store nothing and return false.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.welvorio.xq.ui.base.title.TitleViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.welvorio.xq.ui.base.title.TitleViewModle TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new view model rebinds the title and both click
            // commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewModelManiTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewModelManiTitle(androidx.databinding.ObservableField<java.lang.String> TitleViewModelManiTitle, int fieldId) {
        // Only BR._all counts. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that arrives mid-pass sets fresh
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand titleViewModelBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand titleViewModelRightViewOnClick = null;
        com.welvorio.xq.ui.base.title.TitleViewModle titleViewModel = mTitleViewModel;
        androidx.databinding.ObservableField<java.lang.String> titleViewModelManiTitle = null;
        java.lang.String titleViewModelManiTitleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The click commands are read only when the view model itself changed or on a full
            // refresh, not when just the title text changed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (titleViewModel != null) {
                        // read titleViewModel.backOnClick()
                        titleViewModelBackOnClick = titleViewModel.backOnClick();
                        // read titleViewModel.rightViewOnClick()
                        titleViewModelRightViewOnClick = titleViewModel.rightViewOnClick();
                    }
            }

                // The title is read under the outer 0x7 check, so any dirty bit re-reads it.
                if (titleViewModel != null) {
                    // read titleViewModel.maniTitle
                    titleViewModelManiTitle = titleViewModel.getManiTitle();
                }
                // Slot 0 is re-registered on each pass, moving the listener onto the current title
                // field or dropping it when the field is null.
                updateRegistration(0, titleViewModelManiTitle);


                if (titleViewModelManiTitle != null) {
                    // read titleViewModel.maniTitle.get()
                    titleViewModelManiTitleGet = titleViewModelManiTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: if only the title changed, dirtyFlags is 0x1. 0x1 & 0x6 is zero, so both
            // click listeners are left untouched.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftBabckTv, titleViewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightView, titleViewModelRightViewOnClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or null title field leaves titleViewModelManiTitleGet null, and
            // that null is what gets passed to the adapter as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTv, titleViewModelManiTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel.maniTitle
        flag 1 (0x2L): titleViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
