/*
 * Binds fragment_new_application to a NewApplicationViewModel by wiring two click commands.
 * setViewModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings copies and clears the flags under the lock. When either bit was
 * set, it reads both commands from the model and passes them to ViewAdapter.onClickCommand for the
 * two included views. The constructor calls invalidateAll, so the first pass binds whatever model
 * exists at that time.
 */
package com.welvorio.xq.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.approval.newapplication.NewApplicationViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentNewApplicationBindingImpl extends FragmentNewApplicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two included views come from the id table. Slot 1, the RelativeLayout, is found
        // by mapBindings from its tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.fragment_newapplication_leave_il, 2);
        sViewsWithIds.put(R.id.fragment_newapplication_reissuecard_il, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentNewApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root, 1 for the RelativeLayout, and 2 and 3 for the included
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view was located by its tag like the root, so that tag is cleared as well.
        this.rlReissuecard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidate and bit 0x1 a new view model; assigning here
                // discards the all-ones starting value.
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
        if (BR.viewModel == variableId) {
            setViewModel((NewApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewApplicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any pending bit: if flags are 0x2 before the first pass, they become
            // 0x3, and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are notified before the rebind is scheduled.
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
            // The copy and reset happen under the lock, so a setViewModel that arrives during the
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so both commands come from the same model even if
        // it is replaced mid-pass.
        NewApplicationViewModel viewModel = mViewModel;
        BindingCommand viewModelLeaveClickCommand = null;
        BindingCommand viewModelCardReissueOnClickCommand = null;
        // The 0x3 mask covers both bits: after the constructor the flags are 0x2, and after a new
        // model they are 0x1, so either case rebinds.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, both commands stay null and are still passed to
                // onClickCommand below.
                if (viewModel != null) {
                    viewModelCardReissueOnClickCommand = viewModel.cardReissueOnClickCommand;
                    viewModelLeaveClickCommand = viewModel.leaveClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bind the click commands of both included entries
            ViewAdapter.onClickCommand(this.fragmentNewapplicationLeaveIl, viewModelLeaveClickCommand, false);
            ViewAdapter.onClickCommand(this.fragmentNewapplicationReissuecardIl, viewModelCardReissueOnClickCommand, false);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
