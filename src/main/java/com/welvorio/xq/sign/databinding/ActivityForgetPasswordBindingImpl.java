/*
 * Keeps the password-reset screen's views and a ForgetPasswordViewModel in step in both
 * directions. Changes from the model arrive through onFieldChange, which sets one bit in
 * mDirtyFlags per ObservableField and schedules a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads only the fields whose bits are set, re-registers their
 * observers and pushes their text onto the views. Typing flows back the other way: text watchers,
 * installed once on a full rebind, call the four inverse listeners, which set the matching field.
 * mDirtyFlags is the only state those paths share, and every access to it holds the binding's
 * monitor.
 */
package com.welvorio.xq.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvorio.xq.sign.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the reset-password layout to a ForgetPasswordViewModel: the title follows
 * viewModel.getManiTitle(), phone, code and both passwords are two-way, and the get-code label
 * follows viewModel.gainCodeTV (its countdown).
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings finds every bound view through its
        // binding tag alone, filling the slots used in the constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener forgetPhoneEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText back into viewModel.phoneEt. Nothing is written while the view model or
        // the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneEt.get()
            //         is viewModel.phoneEt.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(forgetPhoneEt);
            // viewModel
            com.welvorio.xq.sign.ui.forgetpassword.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.phoneEt != null
            boolean viewModelPhoneEtJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneEt
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneEt = null;



            // The view model may not be set yet, for example if text changes before setViewModel
            // runs, so the write is dropped instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneEt = viewModel.phoneEt;

                viewModelPhoneEtJavaLangObjectNull = (viewModelPhoneEt) != (null);
                if (viewModelPhoneEtJavaLangObjectNull) {




                    // Setting the field makes it notify with BR._all, so onFieldChange sets bit
                    // 0x2 and the next pass writes the same text back into forgetPhoneEt.
                    // TextViewBindingAdapter.setText skips text equal to what the view already
                    // shows, so the round trip ends there.
                    viewModelPhoneEt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener forgetCodeEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText back into viewModel.codeEt. Nothing is written while the view model or
        // the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeEt.get()
            //         is viewModel.codeEt.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(forgetCodeEt);
            // viewModel
            com.welvorio.xq.sign.ui.forgetpassword.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.codeEt != null
            boolean viewModelCodeEtJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeEt
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeEt = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeEt = viewModel.codeEt;

                viewModelCodeEtJavaLangObjectNull = (viewModelCodeEt) != (null);
                if (viewModelCodeEtJavaLangObjectNull) {




                    viewModelCodeEt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the phone listener, bound to the new-password box and to pasEt.
     */
    private InverseBindingListener forgetPasswordEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText back into viewModel.pasEt. Nothing is written while the view model or
        // the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.pasEt.get()
            //         is viewModel.pasEt.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(forgetPasswordEt);
            // viewModel
            com.welvorio.xq.sign.ui.forgetpassword.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.pasEt != null
            boolean viewModelPasEtJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pasEt
            androidx.databinding.ObservableField<java.lang.String> viewModelPasEt = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasEt = viewModel.pasEt;

                viewModelPasEtJavaLangObjectNull = (viewModelPasEt) != (null);
                if (viewModelPasEtJavaLangObjectNull) {




                    viewModelPasEt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again, for the confirm box and confirmPasEt. The two passwords are kept in
     * separate fields, and nothing here compares them.
     */
    private InverseBindingListener forgetConfirmPasswordEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText back into viewModel.confirmPasEt. Nothing is written while the view model or
        // the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPasEt.get()
            //         is viewModel.confirmPasEt.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(forgetConfirmPasswordEt);
            // viewModel
            com.welvorio.xq.sign.ui.forgetpassword.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.confirmPasEt != null
            boolean viewModelConfirmPasEtJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPasEt
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPasEt = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPasEt = viewModel.confirmPasEt;

                viewModelConfirmPasEtJavaLangObjectNull = (viewModelConfirmPasEt) != (null);
                if (viewModelConfirmPasEtJavaLangObjectNull) {




                    viewModelConfirmPasEt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Field ids for binding classes generated by this layout. Each id is also the bit index of its
    // dirty flag and the slot given to updateRegistration.
    private static final int VIEW_MODEL_MANITITLE = 0;
    private static final int VIEW_MODEL_PHONEET = 1;
    private static final int VIEW_MODEL_CODEET = 2;
    private static final int VIEW_MODEL_GAINCODETV = 3;
    private static final int VIEW_MODEL_PASET = 4;
    /**
     * The highest slot is 5, so onFieldChange can only ever set bits 0x1 to 0x20. Bits 0x40 and
     * 0x80 come only from setViewModel and invalidateAll.
     */
    private static final int VIEW_MODEL_CONFIRMPASET = 5;

    /**
     * mapBindings walks the inflated tree and returns an array of 9, one entry per tagged view,
     * which the private constructor below unpacks by index.
     */
    public ActivityForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root LinearLayout, 1 back, 2 title, 3 phone, 4 code, 5 get-code label, 6
     * password, 7 confirm, 8 submit. The casts fail if the layout's tags no longer match these
     * types.
     */
    private ActivityForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local observable fields. Each cast takes a view by slot.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried for slot lookup during mapBindings.
        this.forgetBack.setTag(null);
        this.forgetCodeEt.setTag(null);
        this.forgetConfirmPasswordEt.setTag(null);
        this.forgetGainCodeTv.setTag(null);
        this.forgetPasswordEt.setTag(null);
        this.forgetPhoneEt.setTag(null);
        this.forgetSubmitBtn.setTag(null);
        this.forgetTitleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind call on the same root view finds it
        // instead of building a second one.
        setRootTag(root);
        // Forces a first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 (flag 7) belongs to no field but is part of every mask, so a full rebind
                // runs every block, including the one-time text watcher setup.
                mDirtyFlags = 0x80L;
        }
        // The rebind is scheduled rather than run here. Several calls before the next pass merge
        // into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use, so a bit set on another thread
        // is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.viewModel is the only variable this layout declares. Any other id returns false, telling
     * the caller the variable does not belong to this binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.welvorio.xq.sign.ui.forgetpassword.ForgetPasswordViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvorio.xq.sign.ui.forgetpassword.ForgetPasswordViewModel ViewModel) {
        // Stored before the flag is set, so a pass triggered by the flag sees the new instance.
        // Passing null clears every view on the next pass, because each local in executeBindings
        // then stays null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is part of every mask, so a new view model re-reads everything.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding (it is itself observable) that getViewModel now returns
        // a different value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so it maps straight to a handler. An
     * unknown slot returns false and no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case VIEW_MODEL_MANITITLE :
                return onChangeViewModelManiTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEW_MODEL_PHONEET :
                return onChangeViewModelPhoneEt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEW_MODEL_CODEET :
                return onChangeViewModelCodeEt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEW_MODEL_GAINCODETV :
                return onChangeViewModelGainCodeTV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEW_MODEL_PASET :
                return onChangeViewModelPasEt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEW_MODEL_CONFIRMPASET :
                return onChangeViewModelConfirmPasEt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelManiTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelManiTitle, int fieldId) {
        // Only BR._all marks the field dirty. The handlers below follow the same rule, each with
        // its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneEt(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneEt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeEt(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeEt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGainCodeTV(androidx.databinding.ObservableField<java.lang.String> ViewModelGainCodeTV, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasEt(androidx.databinding.ObservableField<java.lang.String> ViewModelPasEt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasEt(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPasEt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. For example, if only phoneEt changed, dirtyFlags is 0x2, and 0x2 & 0xff is
     * non-zero. 0x2 & 0xc0 is 0, so the commands are skipped. Of the field masks, only 0xc2
     * matches, so the phone field is re-read, slot 1 is re-registered and only forgetPhoneEt gets
     * new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A change that arrives while the
            // pass runs sets a fresh bit and gets its own pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses a single instance, even if setViewModel runs on another
        // thread meanwhile.
        com.welvorio.xq.sign.ui.forgetpassword.ForgetPasswordViewModel viewModel = mViewModel;
        BindingCommand viewModelBackOnClickForgetBack = null;
        BindingCommand viewModelGetCodeOnClickCommand = null;
        BindingCommand viewModelSubmitOnClickCommand = null;
        ObservableField<String> viewModelManiTitle = null;
        String viewModelManiTitleGet = null;
        ObservableField<String> viewModelPhoneEt = null;
        String viewModelPhoneEtGet = null;
        ObservableField<String> viewModelCodeEt = null;
        String viewModelCodeEtGet = null;
        ObservableField<String> viewModelGainCodeTV = null;
        String viewModelGainCodeTVGet = null;
        ObservableField<String> viewModelPasEt = null;
        String viewModelPasEtGet = null;
        ObservableField<String> viewModelConfirmPasEt = null;
        String viewModelConfirmPasEtGet = null;
        // 0xff covers all 8 flags.
        if ((dirtyFlags & 0xffL) != 0) {

            // The commands are not observable, so only a new view model or a full rebind re-reads
            // them.
            if ((dirtyFlags & 0xc0L) != 0) {
                // With no view model the three commands stay null, and those nulls are passed to
                // the click adapters below.
                if (viewModel != null) {
                    // read viewModel.backOnClick()
                    viewModelBackOnClickForgetBack = viewModel.backOnClick();
                    // read viewModel.getCodeOnClickCommand
                    viewModelGetCodeOnClickCommand = viewModel.getCodeOnClickCommand;
                    // read viewModel.submitOnClickCommand
                    viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                }
            }
            // Each mask is the field's own bit plus 0xc0. A change to that one field, a new view
            // model or a full rebind all re-read the field, for example 0xc1 = 0x80 | 0x40 | 0x1
            // for the title.
            if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getManiTitle()
                    viewModelManiTitle = viewModel.getManiTitle();
                }
                // This runs even when the field is null. A new view model's field replaces the old
                // registration in slot 0, and null leaves the slot watching nothing, so an old
                // model's title can no longer mark this binding dirty.
                updateRegistration(0, viewModelManiTitle);


                // A null field leaves the title text null. The value is only read after
                // registering, so a change made after this read still sets bit 0x1.
                if (viewModelManiTitle != null) {
                    // read viewModel.getManiTitle().get()
                    viewModelManiTitleGet = viewModelManiTitle.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.phoneEt
                    viewModelPhoneEt = viewModel.phoneEt;
                }
                updateRegistration(1, viewModelPhoneEt);


                if (viewModelPhoneEt != null) {
                    // read viewModel.phoneEt.get()
                    viewModelPhoneEtGet = viewModelPhoneEt.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.codeEt
                    viewModelCodeEt = viewModel.codeEt;
                }
                updateRegistration(2, viewModelCodeEt);


                if (viewModelCodeEt != null) {
                    // read viewModel.codeEt.get()
                    viewModelCodeEtGet = viewModelCodeEt.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.gainCodeTV
                    viewModelGainCodeTV = viewModel.gainCodeTV;
                }
                updateRegistration(3, viewModelGainCodeTV);


                if (viewModelGainCodeTV != null) {
                    // read viewModel.gainCodeTV.get()
                    viewModelGainCodeTVGet = viewModelGainCodeTV.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pasEt
                    viewModelPasEt = viewModel.pasEt;
                }
                updateRegistration(4, viewModelPasEt);


                if (viewModelPasEt != null) {
                    // read viewModel.pasEt.get()
                    viewModelPasEtGet = viewModelPasEt.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.confirmPasEt
                    viewModelConfirmPasEt = viewModel.confirmPasEt;
                }
                updateRegistration(5, viewModelConfirmPasEt);


                if (viewModelConfirmPasEt != null) {
                    // read viewModel.confirmPasEt.get()
                    viewModelConfirmPasEtGet = viewModelConfirmPasEt.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Each clickable view gets its command, or null, from the view model on every full or
            // view-model rebind. Field changes never reach this block.
            ViewAdapter.onClickCommand(this.forgetBack, viewModelBackOnClickForgetBack, false);
            ViewAdapter.onClickCommand(this.forgetGainCodeTv, viewModelGetCodeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.forgetSubmitBtn, viewModelSubmitOnClickCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Views are written only after all reads are done, each under the same mask that
            // guarded its read, so a view is never set from a value this pass did not load.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetCodeEt, viewModelCodeEtGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetConfirmPasswordEt, viewModelConfirmPasEtGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The get-code label is the one text view here driven only from the model. No watcher
            // is attached to it, so text set on it does not flow back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetGainCodeTv, viewModelGainCodeTVGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetPasswordEt, viewModelPasEtGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetPhoneEt, viewModelPhoneEtGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetTitleTv, viewModelManiTitleGet);
        }
        // Runs only on a full rebind. The inverse listeners read mViewModel each time they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            // Each watcher's after-change step calls the matching inverse listener. The three null
            // callbacks mean nothing else runs on edits. Because 0x80 is set only by
            // invalidateAll, the watchers are attached once and are not stacked on later passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgetCodeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgetCodeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgetConfirmPasswordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgetConfirmPasswordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgetPasswordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgetPasswordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgetPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, forgetPhoneEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getManiTitle()
        flag 1 (0x2L): viewModel.phoneEt
        flag 2 (0x4L): viewModel.codeEt
        flag 3 (0x8L): viewModel.gainCodeTV
        flag 4 (0x10L): viewModel.pasEt
        flag 5 (0x20L): viewModel.confirmPasEt
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
