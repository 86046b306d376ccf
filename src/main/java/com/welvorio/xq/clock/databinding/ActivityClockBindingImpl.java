/*
 * Binds the clock screen layout to a ClockViewModel. The constructor maps the inflated tree into
 * eight slots, one of them an include and one an id-only view. A change of view model or a full
 * invalidation sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes those
 * bits, and when the view-model or full bit is set it passes the view model to the title include,
 * the four commands to their views and the list pieces to the recycler view. The title include is
 * invalidated, checked for pending work and executed along with this binding.
 */
package com.welvorio.xq.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ClockViewModel;
import com.welvorio.xq.clock.ui.myclock.ui.myclock.item.ClockItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for activity_clock: the title shows the view model's title, the clock-in button and the
 * record, leave and leave-audit entries run its commands, and the list shows its month records.
 */
public class ActivityClockBindingImpl extends ActivityClockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 to 5 are the tagged button, texts and list, 6 is the title
        // include and 7 is the date text. The casts in the private constructor depend on these
        // indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"my_title_layout"},
            new int[] {6},
            new int[] {R.layout.my_title_layout});
        // Views that have only an id are listed here so that mapBindings still stores them;
        // clock_date_tv lands in slot 7 and is never bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clock_date_tv, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the title include, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (MyTitleLayoutBinding) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.clockInBtn.setTag(null);
        this.clockLeaveAuditTv.setTag(null);
        this.clockLeaveTv.setTag(null);
        this.clockRecordRecy.setTag(null);
        this.clockRecordTv.setTag(null);
        setContainedBinding(this.clockTitleIl);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts a full pass, so the first bind covers every expression even before a view model
        // is set; with no view model, every handler and the adapter receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone makes the 0x6 test in
                // executeBindings pass. The include is invalidated separately because it keeps its
                // own flags.
                mDirtyFlags = 0x4L;
        }
        clockTitleIl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed, including one that only the include's bit 0x1
        // asks for.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clockTitleIl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ClockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same instance again still sets bit 0x2 and schedules a rebind.
     */
    public void setViewModel(@Nullable ClockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        clockTitleIl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClockTitleIl((MyTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClockTitleIl(MyTitleLayoutBinding ClockTitleIl, int fieldId) {
        // Only an all-fields change marks bit 0x1; other ids return false. Because 0x1 lies
        // outside the 0x6 mask, it only leads to executeBindingsOn for the include.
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
        // Taking and clearing the bits under the lock means a setViewModel that arrives mid-pass
        // sets its bit again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClockViewModel viewModel = mViewModel;
        BindingCommand viewModelClockInOnClickCommand = null;
        BindingCommand viewModelClockInRecordOnClickCommand = null;
        BindingCommand viewModelLeaveOnClickCommand = null;
        BindingCommand viewModelLeaveAuditOnClickCommand = null;
        ItemBinding<ClockItemViewModel> viewModelItemBinding = null;
        ObservableList<ClockItemViewModel> viewModelObservableList = null;
        BindingRecyclerViewAdapter<ClockItemViewModel> viewModelAdapter = null;

        // Mask 0x6 means a new view model or a full invalidation. After setViewModel alone, 0x2 &
        // 0x6 = 0x2, so every value is read again; after only a title change, 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelClockInOnClickCommand = viewModel.clockInOnClickCommand;
                    viewModelClockInRecordOnClickCommand = viewModel.clockInRecordOnClickCommand;
                    viewModelLeaveOnClickCommand = viewModel.leaveOnClickCommand;
                    viewModelLeaveAuditOnClickCommand = viewModel.leaveAuditOnClickCommand;
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelObservableList = viewModel.observableList;
                    viewModelAdapter = viewModel.adapter;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                clockTitleIl.setTitleViewModel(viewModel);
                ViewAdapter.onClickCommand(this.clockInBtn, viewModelClockInOnClickCommand, false);
                ViewAdapter.onClickCommand(this.clockRecordTv, viewModelClockInRecordOnClickCommand, false);
                ViewAdapter.onClickCommand(this.clockLeaveTv, viewModelLeaveOnClickCommand, false);
                ViewAdapter.onClickCommand(this.clockLeaveAuditTv, viewModelLeaveAuditOnClickCommand, false);
                // The nulls leave item ids, view holders and diffing to the library's defaults.
                BindingRecyclerViewAdapters.setAdapter(this.clockRecordRecy, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds<? super ClockItemViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<ClockItemViewModel>) null);
        }
        // This runs even when none of this binding's bits were set, so the include's own pending
        // work is applied in the same pass.
        executeBindingsOn(clockTitleIl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clockTitleIl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
