/*
 * Connects the send-code layout to its view model using a bitmask of pending changes: setViewModel
 * and invalidateAll set bits and request a rebind, and executeBindings later reads and clears the
 * bits. When bit 0x1 or 0x2 is set, it reads backOnClickCommand and sendCodeOnClickCommand from
 * the view model and attaches them as click handlers to the back image and the retransmit text.
 * The constructor maps the layout's views into a nine-slot array, hands them to the superclass,
 * and invalidates so the first pass runs.
 */
package com.welvorio.xq.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.sign.BR;
import com.welvorio.xq.sign.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySendCodeBindingImpl extends ActivitySendCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by id and placed in slots 3 to 8; slots 0 to 2 are not
        // listed, and the constructor clears the tags of those three views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_hint_phone_left_tv, 3);
        sViewsWithIds.put(R.id.login_phonenum_show_tv, 4);
        sViewsWithIds.put(R.id.login_hint_phone_rigth_tv, 5);
        sViewsWithIds.put(R.id.hint, 6);
        sViewsWithIds.put(R.id.login_title_tv, 7);
        sViewsWithIds.put(R.id.captcha_input_view, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivitySendCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySendCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.landerio.mla.view.fourcode.CaptchaInputView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.back.setTag(null);
        this.loginRetransmitTv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the first binding pass sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x2, which falls inside the 0x3 mask
                // in executeBindings, so a full pass runs even when no view model is set.
                mDirtyFlags = 0x2L;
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
            // Only the viewModel id is accepted; any other id returns false so the caller knows
            // nothing was stored.
            if (BR.viewModel == variableId) {
                setViewModel((com.welvorio.xq.sign.ui.login.sendcode.SendCodeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvorio.xq.sign.ui.login.sendcode.SendCodeViewModel ViewModel) {
        // The field is written before the bit is set, so a pass triggered by this call reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during the pass set fresh
            // bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvorio.xq.sign.ui.login.sendcode.SendCodeViewModel viewModel = mViewModel;
        BindingCommand backOnClickCommand = null;
        BindingCommand sendCodeOnClickCommand = null;
        // 0x3 matches both a view model change (0x1) and full invalidation (0x2); for example,
        // after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model both commands stay null and are still passed to the views below.
            if (viewModel != null) {
                // read viewModel.backOnClickCommand
                backOnClickCommand = viewModel.backOnClickCommand;
                // read viewModel.sendCodeOnClickCommand
                sendCodeOnClickCommand = viewModel.sendCodeOnClickCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated together whenever either flag is set, even if only one
            // command changed.
            ViewAdapter.onClickCommand(this.back, backOnClickCommand, false);
            ViewAdapter.onClickCommand(this.loginRetransmitTv, sendCodeOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
