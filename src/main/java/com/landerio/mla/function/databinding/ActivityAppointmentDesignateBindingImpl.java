/*
 * Binds the appointment-designate layout by attaching the view model's addOnClickCommand to the
 * layout's ImageView. Only the root and that ImageView are captured. setViewModel and
 * invalidateAll set dirty bits under the object lock, and executeBindings re-attaches the command
 * whenever bit 0x1 or 0x2 is pending.
 */
package com.landerio.mla.function.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.ui.appointmentdesignate.AppointmentDesignateViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityAppointmentDesignateBindingImpl extends ActivityAppointmentDesignateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids or included layouts are needed, so mapBindings fills just 2 slots: the root at 0
        // and the image at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ActivityAppointmentDesignateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentDesignateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass attaches a null command before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.viewModel (11) is refused with false, and the value is then
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((AppointmentDesignateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppointmentDesignateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed object can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed together under the lock; a setViewModel racing with this
            // pass re-sets 0x1 and schedules another pass.
            mDirtyFlags = 0;
        }
        AppointmentDesignateViewModel viewModel = mViewModel;
        BindingCommand viewModelAddOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the command null, and that null is still passed to
                // onClickCommand below.
                if (viewModel != null) {
                    // read viewModel.addOnClickCommand
                    viewModelAddOnClickCommand = viewModel.addOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass that has bit 0x1 or 0x2 set, always with false as the third
            // argument.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelAddOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
