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
import com.welvorio.xq.sign.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the change-password layout to a ChangePasswordViewModel: account, old, new and
 * confirmed password are two-way; back runs viewModel.backOnClick().
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, after the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_password_title_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener changePasswordPhoneEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText back into viewModel.phone. Nothing is written while the view model or
        // the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(changePasswordPhoneEt);
            // viewModel
            com.welvorio.xq.sign.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener changePasswordOldEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText back into viewModel.oldPwd. Nothing is written while the view model or
        // the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwd.get()
            //         is viewModel.oldPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(changePasswordOldEt);
            // viewModel
            com.welvorio.xq.sign.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.oldPwd != null
            boolean viewModelOldPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPwd = viewModel.oldPwd;

                viewModelOldPwdJavaLangObjectNull = (viewModelOldPwd) != (null);
                if (viewModelOldPwdJavaLangObjectNull) {




                    viewModelOldPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener changePasswordNewEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText back into viewModel.newPwd. Nothing is written while the view model or
        // the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(changePasswordNewEt);
            // viewModel
            com.welvorio.xq.sign.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPwd = viewModel.newPwd;

                viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {




                    viewModelNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener changePasswordConfirmEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText back into viewModel.confirmNewPwd. Nothing is written while the view model or
        // the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmNewPwd.get()
            //         is viewModel.confirmNewPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(changePasswordConfirmEt);
            // viewModel
            com.welvorio.xq.sign.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.confirmNewPwd != null
            boolean viewModelConfirmNewPwdJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmNewPwd
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmNewPwd = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmNewPwd = viewModel.confirmNewPwd;

                viewModelConfirmNewPwdJavaLangObjectNull = (viewModelConfirmNewPwd) != (null);
                if (viewModelConfirmNewPwdJavaLangObjectNull) {




                    viewModelConfirmNewPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Field ids for binding classes generated by this layout. Each id is also the bit index of its
    // dirty flag and the slot given to updateRegistration.
    private static final int VIEW_MODEL_PHONE = 0;
    private static final int VIEW_MODEL_OLDPWD = 1;
    private static final int VIEW_MODEL_NEWPWD = 2;
    private static final int VIEW_MODEL_CONFIRMNEWPWD = 3;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable fields. Each cast takes a view by slot.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag each bound view carried for slot lookup during mapBindings.
        this.changePasswordBack.setTag(null);
        this.changePasswordConfirmEt.setTag(null);
        this.changePasswordNewEt.setTag(null);
        this.changePasswordOldEt.setTag(null);
        this.changePasswordPhoneEt.setTag(null);
        this.changePasswordSaveBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (flag 5) belongs to no field but is part of every mask, so a full rebind
                // runs every block, including the one-time text watcher setup.
                mDirtyFlags = 0x20L;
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
                setViewModel((com.welvorio.xq.sign.ui.changepassword.ChangePasswordViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvorio.xq.sign.ui.changepassword.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of every mask, so a new view model re-reads everything.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case VIEW_MODEL_PHONE :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEW_MODEL_OLDPWD :
                return onChangeViewModelOldPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEW_MODEL_NEWPWD :
                return onChangeViewModelNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEW_MODEL_CONFIRMNEWPWD :
                return onChangeViewModelConfirmNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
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
    private boolean onChangeViewModelOldPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmNewPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmNewPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.welvorio.xq.sign.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        BindingCommand viewModelBackOnClickChangePasswordBack = null;
        BindingCommand viewModelSaveOnClickCommand = null;
        ObservableField<String> viewModelPhone = null;
        String viewModelPhoneGet = null;
        ObservableField<String> viewModelOldPwd = null;
        String viewModelOldPwdGet = null;
        ObservableField<String> viewModelNewPwd = null;
        String viewModelNewPwdGet = null;
        ObservableField<String> viewModelConfirmNewPwd = null;
        String viewModelConfirmNewPwdGet = null;
        // 0x3f covers all 6 flags.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The commands are not observable, so only a new view model or a full rebind re-reads
            // them.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backOnClick()
                    viewModelBackOnClickChangePasswordBack = viewModel.backOnClick();
                    // read viewModel.saveOnClickCommand
                    viewModelSaveOnClickCommand = viewModel.saveOnClickCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.oldPwd
                    viewModelOldPwd = viewModel.oldPwd;
                }
                updateRegistration(1, viewModelOldPwd);


                if (viewModelOldPwd != null) {
                    // read viewModel.oldPwd.get()
                    viewModelOldPwdGet = viewModelOldPwd.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.newPwd
                    viewModelNewPwd = viewModel.newPwd;
                }
                updateRegistration(2, viewModelNewPwd);


                if (viewModelNewPwd != null) {
                    // read viewModel.newPwd.get()
                    viewModelNewPwdGet = viewModelNewPwd.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.confirmNewPwd
                    viewModelConfirmNewPwd = viewModel.confirmNewPwd;
                }
                updateRegistration(3, viewModelConfirmNewPwd);


                if (viewModelConfirmNewPwd != null) {
                    // read viewModel.confirmNewPwd.get()
                    viewModelConfirmNewPwdGet = viewModelConfirmNewPwd.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.changePasswordBack, viewModelBackOnClickChangePasswordBack, false);
            ViewAdapter.onClickCommand(this.changePasswordSaveBtn, viewModelSaveOnClickCommand, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordConfirmEt, viewModelConfirmNewPwdGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordNewEt, viewModelNewPwdGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordOldEt, viewModelOldPwdGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordPhoneEt, viewModelPhoneGet);
        }
        // Runs only on a full rebind. The inverse listeners read mViewModel each time they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordConfirmEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordConfirmEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordNewEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordNewEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordOldEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordOldEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changePasswordPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, changePasswordPhoneEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.oldPwd
        flag 2 (0x4L): viewModel.newPwd
        flag 3 (0x8L): viewModel.confirmNewPwd
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
