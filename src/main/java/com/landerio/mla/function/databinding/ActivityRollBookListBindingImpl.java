/*
 * Wires the inflated roll book list view tree into the binding. mapBindings fills a seven-slot
 * array once, the private constructor casts each slot into the parent's view fields, and a long
 * bit mask records what needs rebinding. Bit 0 marks a change in the included title binding, bit 1
 * is reserved for the view model and bit 2 means full invalidation. Invalidation, pending-binding
 * checks and the lifecycle owner are each forwarded to the title binding, and executeBindings does
 * no work beyond running that binding's pending bindings.
 */
package com.landerio.mla.function.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.ui.rollcall.rollbook.RollBookListViewModel;
import com.welvorio.xq.base.R;
import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;

public class ActivityRollBookListBindingImpl extends ActivityRollBookListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; its include of my_title_layout, a layout from the base module's
    // resources, goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"my_title_layout"},
        new int[] {1},
        new int[] {R.layout.my_title_layout});
    // Views with ids go to slots 2 through 6. The constructor reads slot 4 as
    // rollBooklistClassroomTv and slot 3 as rollBooklistDataTv, which matches these puts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.landerio.mla.function.R.id.roll_booklist_classinformation, 2);
    sViewsWithIds.put(com.landerio.mla.function.R.id.roll_booklist_data_tv, 3);
    sViewsWithIds.put(com.landerio.mla.function.R.id.roll_booklist_classroom_tv, 4);
    sViewsWithIds.put(com.landerio.mla.function.R.id.roll_booklist_rollcall_absence_list_recy, 5);
    sViewsWithIds.put(com.landerio.mla.function.R.id.roll_booklist_rollcall_attendance_list_recy, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityRollBookListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityRollBookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field, id 0, is the title binding, and onFieldChange routes id 0 to its
    // handler.
    super(bindingComponent, root, 1
      , (ConstraintLayout) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (RecyclerView) bindings[5]
      , (RecyclerView) bindings[6]
      , (MyTitleLayoutBinding) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag used during the mapping pass; setRootTag then stores this binding on
    // the root so bind can find it later.
    this.mboundView0.setTag(null);
    setContainedBinding(this.rollBooklistTitleIl);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings.
    invalidateAll();
  }

  /**
   * Overwrites the mask with 0x4 rather than ORing into it, invalidates the title binding as well,
   * then schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    rollBooklistTitleIl.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are read under the same lock that every writer uses.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (rollBooklistTitleIl.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((RollBookListViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  /**
   * Only stores the reference: no dirty bit is set and no rebind is requested, and executeBindings
   * does not read it.
   */
  @Override
  public void setViewModel(@Nullable RollBookListViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included title binding observes with the same lifecycle.
    rollBooklistTitleIl.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRollBooklistTitleIl((MyTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all change sets bit 0x1 and returns true; any other field id is ignored.
   */
  private boolean onChangeRollBooklistTitleIl(MyTitleLayoutBinding RollBooklistTitleIl, int fieldId) {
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
    // The flags are cleared before the included binding runs, so a change that arrives during that
    // run sets a fresh bit instead of being wiped.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(rollBooklistTitleIl);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rollBooklistTitleIl
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
