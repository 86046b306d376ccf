/*
 * Keeps the information text field and viewModel.editText in step in both directions, and attaches
 * the save command. executeBindings reads editText, registers it as observed local field 0 so that
 * its changes set dirty bit 0x1, and writes its value into the field. The text watcher, installed
 * when bit 0x4 is set, calls the inverse listener, which copies typed text back into editText. Bit
 * 0x2, a new view model, also re-reads saveOnClick and attaches it to the save button again.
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
 * Binds fragment_fill_in_the_information: the text field is two-way with viewModel.editText, the save button
 * runs viewModel.saveOnClick.
 */
public class FragmentFillInTheInformationBindingImpl extends FragmentFillInTheInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include and no view that has only an id; all three slots (root, text field,
        // button) are found through layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * ObservableField.set notifies with BR._all, so each new value of editText sets bit 0x1.
     */
    private boolean onChangeViewModelEditText(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener informationContentEdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field back into viewModel.editText; nothing is written while either is null.
        @Override
        public void onChange() {
            // Reads the field's current text as a String at the moment of the change.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(informationContentEd);
            com.welvorio.xq.my.ui.myinformation.fillintheinformation.FillInTheInformationViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.editText != null) {
                viewModel.editText.set(callbackArg_0);
            }
        }
    };

    public FragmentFillInTheInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 text field, 2 save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFillInTheInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, viewModel.editText as field 0. The button comes first
        // because that is the base constructor's order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.fragmentSaveBtn.setTag(null);
        this.informationContentEd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which installs the watcher and binds the text and the command on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4 alone; 0x4 passes both the 0x7 and
                // the 0x6 masks.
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
        // Any other id returns false and leaves the binding as it was.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvorio.xq.my.ui.myinformation.fillintheinformation.FillInTheInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvorio.xq.my.ui.myinformation.fillintheinformation.FillInTheInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads both editText and saveOnClick on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whichever editText was last passed to updateRegistration.
                return onChangeViewModelEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so text changes that arrive during the pass set
            // 0x1 again.
            mDirtyFlags = 0;
        }
        com.welvorio.xq.my.ui.myinformation.fillintheinformation.FillInTheInformationViewModel viewModel = mViewModel;
        java.lang.String viewModelEditTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveOnClick = null;
        // Mask 0x7 covers a changed editText (0x1), a new view model (0x2) and a full invalidate
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEditText = null;
                if (viewModel != null) {
                    viewModelEditText = viewModel.editText;
                }
                // Moves the observation from the previous editText to this one, or drops it when
                // this one is null, so a replaced view model's field no longer triggers rebinds.
                updateRegistration(0, viewModelEditText);
                if (viewModelEditText != null) {
                    // A missing view model or editText leaves the text as null.
                    viewModelEditTextGet = viewModelEditText.get();
                }
            // A text change alone (0x1) does not re-read the command; only 0x2 or 0x4 does.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelSaveOnClick = viewModel.saveOnClick;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fragmentSaveBtn, viewModelSaveOnClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: the user types "abc", the watcher calls the inverse listener,
            // editText.set("abc") sets 0x1, and this call receives "abc".
            // TextViewBindingAdapter.setText skips text that is already equal, so the cycle stops
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.informationContentEd, viewModelEditTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on 0x4. The listener reads mViewModel each time it runs, so a new
            // view model does not need a new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.informationContentEd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, informationContentEdandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
