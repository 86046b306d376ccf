/*
 * Connects the roll call operation view tree to its view model. mapBindings fills a five-slot
 * array, and the constructor casts the slots into the parent's fields and into private references
 * to the root, a CheckBox and a Button. Setting the view model marks bit 0x2 and requests a
 * rebind. executeBindings then reads two commands from the view model and attaches them to the
 * CheckBox and Button through view adapters from me.goldze.mvvmhabit. Bit 0x1 tracks the included
 * title binding and bit 0x4 means full invalidation.
 */
package com.landerio.mla.function.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.ui.rollcall.rollcalloperation.RollCallOperationViewModel;
import com.welvorio.xq.base.R;
import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter;

public class ActivityRollCallOperationBindingImpl extends ActivityRollCallOperationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; its included my_title_layout binding goes to slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"my_title_layout"},
        new int[] {3},
        new int[] {R.layout.my_title_layout});
    // Only line_one is placed by id, at slot 4. Slots 1 and 2 hold the CheckBox and Button, which
    // mapBindings places without an id entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.landerio.mla.function.R.id.line_one, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Receives the view model's onAllToClickCommand as its checked-change handler.
   */
  @NonNull
  private final CheckBox mboundView1;
  /**
   * Receives rollCallCompleteNameOnClickCommand as its click handler.
   */
  @NonNull
  private final Button mboundView2;

  public ActivityRollCallOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityRollCallOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (View) bindings[4]
      , (MyTitleLayoutBinding) bindings[3]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CheckBox) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (Button) bindings[2];
    // The tags from the mapping pass are cleared on each bound view.
    this.mboundView2.setTag(null);
    // Makes this binding the container of the title binding.
    setContainedBinding(this.rollCalloperationTitleIl);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces the mask with the full-invalidation bit, invalidates the title binding and schedules
   * a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    rollCalloperationTitleIl.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included binding's own pending work also counts as pending here.
    if (rollCalloperationTitleIl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((RollCallOperationViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  /**
   * Besides storing the reference, this marks the view model bit, notifies observers of
   * BR.viewModel and schedules a rebind, so the command wiring updates.
   */
  @Override
  public void setViewModel(@Nullable RollCallOperationViewModel ViewModel) {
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
    rollCalloperationTitleIl.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRollCalloperationTitleIl((MyTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all marks bit 0x1; other field ids are ignored and return false.
   */
  private boolean onChangeRollCalloperationTitleIl(MyTitleLayoutBinding RollCalloperationTitleIl, int fieldId) {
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
    // Snapshots and clears the mask under the lock, so changes made while binding set new bits for
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand rollCallCompleteNameOnClickCommand = null;
    RollCallOperationViewModel viewModel = mViewModel;
    BindingCommand<Boolean> viewModelOnAllToClickCommand = null;

    // Mask 0x6 covers the view model bit and the full-invalidation bit. After construction the
    // mask is 0x4, and 0x4 & 0x6 = 4, so the commands are bound. A title-only change gives 0x1 &
    // 0x6 = 0 and skips this block.
    if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model both commands stay null, and null is what the adapters
                // receive.
                if (viewModel != null) {
                    // read viewModel.rollCallCompleteNameOnClickCommand
                    rollCallCompleteNameOnClickCommand = viewModel.rollCallCompleteNameOnClickCommand;
                    // read viewModel.onAllToClickCommand
                    viewModelOnAllToClickCommand = viewModel.onAllToClickCommand;
                }
    }
    // The same mask test runs again, so the adapters run exactly when the commands were read.
    if ((dirtyFlags & 0x6L) != 0) {
        ViewAdapter.setCheckedChanged(this.mboundView1, viewModelOnAllToClickCommand);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, rollCallCompleteNameOnClickCommand, false);
    }
    // The title binding is executed on every pass, whatever bits were set.
    executeBindingsOn(rollCalloperationTitleIl);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rollCalloperationTitleIl
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
