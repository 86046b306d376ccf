/*
 * Connects activity_my_set_up to a MySetUpViewModel. The constructor maps eight slots (root,
 * included title, the four command views, then the switch and the cancel-account row), passes them
 * to the base class and schedules a first rebind. When the view model is set or everything is
 * invalidated, executeBindings reads the view model's four click commands, attaches each to its
 * view through ViewAdapter.onClickCommand and passes the view model to the title. The dirty flags
 * are read and cleared under the instance lock.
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
 * Binds activity_my_set_up: the included base title gets the view model; the change-phone, change-password,
 * about and sign-out rows run the view model's commands. The reminder switch and the cancel-account row are found
 * by id and handled by MySetUpActivity.
 */
public class ActivityMySetUpBindingImpl extends ActivityMySetUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 title, 2 to 5 command views, 6 switch, 7 cancel-account row.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The base title sits directly under the root (view 0) and takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"my_title_layout"},
            new int[] {1},
            new int[] {com.welvorio.xq.base.R.layout.my_title_layout});
        // Views with an id and no expression take the slots after the bound ones.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 carry expressions and are found through their layout tags, so only the two
        // views without expressions need an id entry.
        sViewsWithIds.put(R.id.fragmetn_isremind_switch, 6);
        sViewsWithIds.put(R.id.my_fragment_user_logout_ll, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private boolean onChangeMyTitleInclude(com.welvorio.xq.base.databinding.MyTitleLayoutBinding value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public ActivityMySetUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMySetUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers. For example, the sign-out
        // button is slot 5 but the third argument, and change-phone is slot 2 but the sixth.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.welvorio.xq.base.databinding.MyTitleLayoutBinding) bindings[1]
            );
        setContainedBinding(this.myTitleInclude);
        // The four command views have served mapBindings through their layout tags, so the tags
        // are cleared.
        this.mySetupChangePhoneTv.setTag(null);
        this.mySetupChangePasswordTv.setTag(null);
        this.mySetupAboutTv.setTag(null);
        this.mySetupSignOutBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass attaches all four commands and the title's view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4 alone, replacing the all-ones starting value, and 0x4 is inside
                // the 0x6 mask used by executeBindings.
                mDirtyFlags = 0x4L;
        }
        myTitleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit here is set or the title still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myTitleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Other ids return false, and a wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvorio.xq.my.ui.mysetup.MySetUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvorio.xq.my.ui.mysetup.MySetUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read all four commands from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title on the same lifecycle owner as this binding.
        myTitleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title. A change there sets 0x1, which skips the command
                // block because 0x1 & 0x6 is zero.
                return onChangeMyTitleInclude((com.welvorio.xq.base.databinding.MyTitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so bits set by another thread during this pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.welvorio.xq.my.ui.mysetup.MySetUpViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeMobilePhoneNumberOnClock = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangePasswordOnClock = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAboutTheSystemOnClock = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSignOutOnClock = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model all four commands stay null, and the title also receives
                // null.
                if (viewModel != null) {
                    // read viewModel.changeMobilePhoneNumberOnClock
                    viewModelChangeMobilePhoneNumberOnClock = viewModel.changeMobilePhoneNumberOnClock;
                    // read viewModel.changePasswordOnClock
                    viewModelChangePasswordOnClock = viewModel.changePasswordOnClock;
                    // read viewModel.aboutTheSystemOnClock
                    viewModelAboutTheSystemOnClock = viewModel.aboutTheSystemOnClock;
                    // read viewModel.signOutOnClock
                    viewModelSignOutOnClock = viewModel.signOutOnClock;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The title gets the view model; each row runs its command, the last argument
            // (false) lets repeated taps through.
            this.myTitleInclude.setTitleViewModel(viewModel);
            // Each view gets its own command. Re-running this block replaces the earlier click
            // handler with the command from the current view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mySetupChangePhoneTv, viewModelChangeMobilePhoneNumberOnClock, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mySetupChangePasswordTv, viewModelChangePasswordOnClock, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mySetupAboutTv, viewModelAboutTheSystemOnClock, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mySetupSignOutBtn, viewModelSignOutOnClock, false);
        }
        // Always runs, so the title's own changes are applied even when the 0x6 block is skipped.
        executeBindingsOn(myTitleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myTitleInclude
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
