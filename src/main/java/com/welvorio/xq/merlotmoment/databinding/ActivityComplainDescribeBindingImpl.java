/*
 * Two-way binds the view model's describeEt ObservableField<String> to an EditText.
 * executeBindings pushes the field's value into the text, and an inverse listener writes user
 * edits back into the field. Three dirty bits drive this: one for the field's content, one for the
 * view model, and one for the watcher install plus a full refresh. onFieldChange, setViewModel and
 * invalidateAll each set one of these bits before a rebind.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;

public class ActivityComplainDescribeBindingImpl extends ActivityComplainDescribeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run 2 to 8; slot 0 is the root and slot 1 the bound EditText, which mapBindings
        // finds through the layout's tags, giving nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meilotmoment_complaindescribe_title_rl, 2);
        sViewsWithIds.put(R.id.item_left_img, 3);
        sViewsWithIds.put(R.id.item_centre_tv, 4);
        sViewsWithIds.put(R.id.item_right_img, 5);
        sViewsWithIds.put(R.id.complaindescribe_line1, 6);
        sViewsWithIds.put(R.id.meilotmoment_complaindescribe_describe_tv, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener meilotmomentComplaindescribeContentEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.describeEt.get()
            //         is viewModel.describeEt.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(meilotmomentComplaindescribeContentEt);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welvorio.xq.merlotmoment.ui.complain.complaintsreasons.ComplainDescribeViewModel viewModel = mViewModel;
            // viewModel.describeEt != null
            boolean viewModelDescribeEtJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.describeEt.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> viewModelDescribeEt = null;
            // With no view model, or a null describeEt, the edit is dropped and nothing is stored.
            if (viewModelJavaLangObjectNull) {



                viewModelDescribeEt = viewModel.describeEt;
                // viewModel.describeEt != null
                viewModelDescribeEtJavaLangObjectNull = (viewModelDescribeEt) != (null);
                if (viewModelDescribeEtJavaLangObjectNull) {




                    // Setting the field fires the observer registered in executeBindings, which
                    // sets flag 0x1 and rebinds, pushing the same text back;
                    // TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
                    viewModel.describeEt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityComplainDescribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the EditText, and the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityComplainDescribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observer slot that updateRegistration(0, ...)
        // uses for describeEt.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The EditText is a bound view located by its tag, so its tag is cleared like the root's.
        this.meilotmomentComplaindescribeContentEt.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x4 set, which still passes the 0x7 mask, so the first pass both sets
        // the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: dirty 0x4 gives 0x4 & 0x7 = 0x4 and 0x4 & 0x4 = 0x4, so executeBindings
                // runs both the text and the watcher branches.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.welvorio.xq.merlotmoment.ui.complain.complaintsreasons.ComplainDescribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvorio.xq.merlotmoment.ui.complain.complaintsreasons.ComplainDescribeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 re-reads describeEt from the new model and moves the observer; 0x2 & 0x4 is
            // 0, so the watcher is not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the describeEt field registered in executeBindings; any other slot is reported
        // as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescribeEt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescribeEt(androidx.databinding.ObservableField<java.lang.String> ViewModelDescribeEt, int fieldId) {
        // Only BR._all, which ObservableField.set sends, marks the text dirty; any other property
        // ID returns false.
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
            // Copies and clears the flags under the lock, so changes arriving mid-pass set fresh
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescribeEtGet = null;
        com.welvorio.xq.merlotmoment.ui.complain.complaintsreasons.ComplainDescribeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescribeEt = null;

        // Any of the three flags re-reads the model; e.g. after an edit the flags are 0x1, which
        // passes this mask but fails the 0x4 test below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.describeEt
                    viewModelDescribeEt = viewModel.describeEt;
                }
                // Moves observer slot 0 onto the current describeEt, or clears it when the model
                // or field is null, so a replaced model's field stops triggering rebinds.
                updateRegistration(0, viewModelDescribeEt);


                if (viewModelDescribeEt != null) {
                    // read viewModel.describeEt.get()
                    viewModelDescribeEtGet = viewModelDescribeEt.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or field the value is null, which leaves the EditText empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meilotmomentComplaindescribeContentEt, viewModelDescribeEtGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installs the inverse listener only on passes with flag 0x4, which only construction
            // and invalidateAll set; the before, on and after handlers are null because none are
            // bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.meilotmomentComplaindescribeContentEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, meilotmomentComplaindescribeContentEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.describeEt
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
