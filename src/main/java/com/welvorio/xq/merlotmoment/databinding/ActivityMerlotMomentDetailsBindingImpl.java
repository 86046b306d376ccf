/*
 * Binds the moment details layout: the comment EditText shows the view model's contentEt text and
 * writes edits back to it, while the other named views are only looked up and exposed.
 * setViewModel and change events from contentEt set bits in a dirty-flag word guarded by
 * synchronized(this) and request a rebind. executeBindings takes and clears those bits,
 * re-registers the contentEt observable, reads its value and writes it into the EditText. The
 * watcher that feeds edits back is attached only on a full refresh (flag 0x4), which the
 * constructor starts through invalidateAll.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;

public class ActivityMerlotMomentDetailsBindingImpl extends ActivityMerlotMomentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; slot 0 is the root and slot 1 the EditText, which has a binding expression
        // and so needs no id entry below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.merlotmomentdetails_title_il, 2);
        sViewsWithIds.put(R.id.merlot_moment_line1, 3);
        sViewsWithIds.put(R.id.merlot_moment_refresh_srl, 4);
        sViewsWithIds.put(R.id.merlot_moment_content_nsv, 5);
        sViewsWithIds.put(R.id.merlotmomentdetails_head_cl, 6);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_username_tv, 7);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_time_tv, 8);
        sViewsWithIds.put(R.id.item_merlotmomentgroup_avatar_cimg, 9);
        sViewsWithIds.put(R.id.merlotmomentdetails_content_tv, 10);
        sViewsWithIds.put(R.id.merlotmomentdetails_imgs_recy, 11);
        sViewsWithIds.put(R.id.lt_reply_container, 12);
        sViewsWithIds.put(R.id.merlotmomentdetails_coment_ll, 13);
        sViewsWithIds.put(R.id.iv_comment, 14);
        sViewsWithIds.put(R.id.merlotmomentdetails_comentnum_tv, 15);
        sViewsWithIds.put(R.id.ll_like, 16);
        sViewsWithIds.put(R.id.merlotmomentdetails_like_img, 17);
        sViewsWithIds.put(R.id.merlotmomentdetails_likenum_tv, 18);
        sViewsWithIds.put(R.id.merlotmomentdetails_like_praisetv, 19);
        sViewsWithIds.put(R.id.rv_comments, 20);
        sViewsWithIds.put(R.id.merlot_moment_comments_ll, 21);
        sViewsWithIds.put(R.id.bt_comment, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of etComment, through the watcher attached in executeBindings, and
        // copies the current text into viewModel.contentEt.
        @Override
        public void onChange() {
            // Inverse of viewModel.contentEt.get()
            //         is viewModel.contentEt.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            // viewModel != null
            boolean viewModelContentEtJavaLangObjectNull = false;
            // viewModel
            com.welvorio.xq.merlotmoment.ui.details.MerlotMomentDetailsViewModel viewModel = mViewModel;
            // viewModel.contentEt.set((java.lang.String) callbackArg_0)
            boolean viewModelContentEtJavaLangObjectNull_1 = false;
            // viewModel != null
            viewModelContentEtJavaLangObjectNull = (viewModel) != (null);
            // With a null view model or a null contentEt the edit is dropped; nothing is created
            // to hold it.
            if (viewModelContentEtJavaLangObjectNull) {


                viewModelContentEtJavaLangObjectNull_1 = ((viewModel.contentEt) != (null));
                if (viewModelContentEtJavaLangObjectNull_1) {


                    // Setting the field notifies observers, which returns through
                    // onChangeViewModelContentEt and schedules a pass that writes the same text
                    // back; TextViewBindingAdapter.setText skips unchanged text, so typing is not
                    // disturbed.
                    viewModel.contentEt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityMerlotMomentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: 0 the root, 1 the EditText, and 2 to 22 the views listed by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMerlotMomentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the contentEt observable.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[22]
            , (android.widget.EditText) bindings[1]
            , (com.welvorio.xq.utils.CircleImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[3]
            , (com.landerio.mla.view.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (com.landerio.mla.view.friendcircle.PraiseTextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        // Clears the tags used to find these views during mapping.
        this.etComment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh: it lies inside the 0x7 mask that sets the text and is
                // also tested alone to attach the watcher.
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
        // Only BR.viewModel is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvorio.xq.merlotmoment.ui.details.MerlotMomentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvorio.xq.merlotmoment.ui.details.MerlotMomentDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read contentEt from the new model;
            // notifyPropertyChanged then tells listeners of this binding that viewModel changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentEt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentEt(androidx.databinding.ObservableField<java.lang.String> ViewModelContentEt, int fieldId) {
        // ObservableField reports value changes with BR._all; any other id returns false and
        // causes no rebind.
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
        // Copying and clearing the flags under one lock means a change arriving mid-pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentEtGet = null;
        com.welvorio.xq.merlotmoment.ui.details.MerlotMomentDetailsViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel.contentEt
        androidx.databinding.ObservableField<java.lang.String> viewModelContentEt = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.contentEt != null
        boolean viewModelContentEtJavaLangObjectNull = false;

        // Mask 0x7 covers all three flags, so a new model, a new contentEt value or a full refresh
        // each re-read the text; for example, after setViewModel the flags are 0x2, and 0x2 & 0x7
        // = 0x2 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.contentEt
                viewModelContentEt = viewModel.contentEt;
            }
            // a null field drops the previous registration
            updateRegistration(0, viewModelContentEt);

            // If the model or its field is null, viewModelContentEtGet stays null and null is
            // passed to setText.
            viewModelContentEtJavaLangObjectNull = ((viewModelContentEt) != (null));
            if (viewModelContentEtJavaLangObjectNull) {
                // read viewModel.contentEt.get()
                viewModelContentEtGet = viewModelContentEt.get();
            }
        }
        // Same mask as above, so the text is written in every pass that read it.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, viewModelContentEtGet);
        }
        // Passes caused only by 0x1 or 0x2 skip this; the three null callbacks leave the inverse
        // listener as the watcher's only action.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentEt
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
