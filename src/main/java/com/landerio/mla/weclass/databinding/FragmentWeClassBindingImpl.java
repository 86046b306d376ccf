/*
 * Concrete binding for fragment_we_class that feeds three lists of the WeClassViewModel into three
 * RecyclerViews. The constructor maps six views, hands slots 5 and 4 to the base class and
 * schedules a first pass. setViewModel and the list-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, re-registers list
 * observers in slots 0 to 2, and resets adapters only for the RecyclerViews whose bits are set.
 */
package com.landerio.mla.weclass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landerio.mla.weclass.BR;
import com.landerio.mla.weclass.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

public class FragmentWeClassBindingImpl extends FragmentWeClassBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with an id but no binding expression get slots 4 and 5, after the bound views in slots 0
   * to 3, which is why mapBindings is told 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fragment_weclass_teacher_quantity_tv, 4);
    sViewsWithIds.put(R.id.fragment_weclass_studio_quantity_tv, 5);
  }
  // views
  private final RelativeLayout mboundView0;

  private final RecyclerView mboundView1;

  private final RecyclerView mboundView2;

  private final RecyclerView mboundView3;

  public FragmentWeClassBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentWeClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 3 reserves observer slots 0, 1 and 2 for teacherList, childList and topList,
    // matching onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The layout tag only let mapBindings find this view, so it is cleared once the view is kept;
    // the same holds for views 1 to 3.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, replaces the all-ones start value with only flag 4. Because 0x10
        // lies in every mask executeBindings tests (for example 0x10 & 0x19 = 0x10), this pass
        // refreshes every list and also installs the layout managers.
        mDirtyFlags = 0x10L;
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
    // Only BR.viewModel (11) is accepted; any other id returns false, and a value of another type
    // fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.landerio.mla.weclass.ui.WeClassViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.landerio.mla.weclass.ui.WeClassViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 3 (0x8) lies in the masks 0x19, 0x1a, 0x1b and 0x1c but not in 0x10, so a new model
      // re-reads every list and item binding while leaving the layout managers alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the updateRegistration calls in executeBindings: 0 is teacherList, 1 is
    // childList and 2 is topList; returning true marks the change as needing a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTeacherList((androidx.databinding.ObservableList<com.landerio.mla.weclass.ui.CircleWithTextItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelChildList((androidx.databinding.ObservableList<com.landerio.mla.weclass.ui.CircleWithTextItemViewModel>) object, fieldId);
      case 2 :
        return onChangeViewModelTopList((androidx.databinding.ObservableList<com.landerio.mla.weclass.ui.CircleWithTextItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTeacherList(androidx.databinding.ObservableList<com.landerio.mla.weclass.ui.CircleWithTextItemViewModel> ViewModelTeacherList, int fieldId) {
    // Only BR._all marks the list dirty; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelChildList(androidx.databinding.ObservableList<com.landerio.mla.weclass.ui.CircleWithTextItemViewModel> ViewModelChildList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTopList(androidx.databinding.ObservableList<com.landerio.mla.weclass.ui.CircleWithTextItemViewModel> ViewModelTopList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change arriving during this pass sets fresh bits
    // for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList<com.landerio.mla.weclass.ui.CircleWithTextItemViewModel> viewModelTeacherList = null;
    androidx.databinding.ObservableList<com.landerio.mla.weclass.ui.CircleWithTextItemViewModel> viewModelChildList = null;
    androidx.databinding.ObservableList<com.landerio.mla.weclass.ui.CircleWithTextItemViewModel> viewModelTopList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelUserItemBinding = null;
    ItemBinding viewModelItemBinding = null;
    com.landerio.mla.weclass.ui.WeClassViewModel currentViewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {

                if (currentViewModel != null) {
                    // read currentViewModel.teacherList
                    viewModelTeacherList = currentViewModel.teacherList;
                }
                // Moves observer slot 0 to the current list, so changes to a replaced list stop
                // reaching this binding; a null model registers null.
                updateRegistration(0, viewModelTeacherList);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // itemBinding is read only here, so it is fresh exactly when the topList adapter
                // below is reset.
                if (currentViewModel != null) {
                    // read currentViewModel.itemBinding
                    viewModelItemBinding = currentViewModel.itemBinding;
                    // read currentViewModel.topList
                    viewModelTopList = currentViewModel.topList;
                }
                updateRegistration(2, viewModelTopList);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (currentViewModel != null) {
                    // read currentViewModel.childList
                    viewModelChildList = currentViewModel.childList;
                }
                updateRegistration(1, viewModelChildList);
        }
        // 0x1b is the union of the teacherList and childList masks. Example: a childList change
        // sets 0x2, and both 0x2 & 0x1b and 0x2 & 0x1a are non-zero, so view 3 gets a new adapter.
        // Meanwhile 0x2 & 0x19 is 0, so view 2 is left alone.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (currentViewModel != null) {
                    // read currentViewModel.userItemBinding
                    viewModelUserItemBinding = currentViewModel.userItemBinding;
                }
        }
    }
    // Runs only on a full invalidation: view 1 becomes a horizontal list, and views 2 and 3 become
    // four-column grids.
    if ((dirtyFlags & 0x10L) != 0) {
        this.mboundView1.setLayoutManager(new LinearLayoutManager(this.mboundView1.getContext(), RecyclerView.HORIZONTAL, false));
        this.mboundView2.setLayoutManager(new GridLayoutManager(this.mboundView2.getContext(), 4));
        this.mboundView3.setLayoutManager(new GridLayoutManager(this.mboundView3.getContext(), 4));
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // Null adapter, ids, factory and differ config leave the adapter choice to the library defaults.
        BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelTopList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // The teacherList and childList grids share userItemBinding.
        BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelUserItemBinding, viewModelTeacherList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelUserItemBinding, viewModelChildList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.teacherList
      flag 1 (0x2L): viewModel.childList
      flag 2 (0x4L): viewModel.topList
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
