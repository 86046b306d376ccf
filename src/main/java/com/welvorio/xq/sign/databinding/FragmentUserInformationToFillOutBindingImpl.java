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

/**
 * Binds two click commands of a UserInformationToFillOutViewModel: back and register. No
 * observable is watched, so the views change only through setViewModel or invalidateAll.
 */
public class FragmentUserInformationToFillOutBindingImpl extends FragmentUserInformationToFillOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, after the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fill_out_title_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserInformationToFillOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserInformationToFillOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields. Each cast takes a view by slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried for slot lookup during mapBindings.
        this.fillOutBack.setTag(null);
        this.fillOutRegisterBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 (flag 1) belongs to no field but is part of every mask, so a full rebind
                // runs every block.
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
                setViewModel((com.welvorio.xq.sign.ui.register.UserInformationToFillOutViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvorio.xq.sign.ui.register.UserInformationToFillOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 (0x1) is part of every mask, so a new view model re-reads everything.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvorio.xq.sign.ui.register.UserInformationToFillOutViewModel viewModel = mViewModel;
        BindingCommand viewModelBackOnClickFillOutBack = null;
        BindingCommand viewModelRegisterOnClickCommand = null;
        // The commands are not observable, so only a new view model or a full rebind re-reads
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClick()
                    viewModelBackOnClickFillOutBack = viewModel.backOnClick();
                    // read viewModel.registerOnClickCommand
                    viewModelRegisterOnClickCommand = viewModel.registerOnClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.fillOutBack, viewModelBackOnClickFillOutBack, false);
            ViewAdapter.onClickCommand(this.fillOutRegisterBtn, viewModelRegisterOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
