/*
 * Binds the baby homepage layout, whose only live binding is the included title layout. The
 * constructor registers that nested binding, and invalidation, pending-binding checks, the
 * lifecycle owner and executeBindings are each forwarded to it. The head image and experience text
 * are only captured as fields; no values are bound to them in this class.
 */
package com.landerio.mla.function.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.ui.babyhomepage.BaByHomepageViewModel;
import com.welvorio.xq.base.R;
import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;

public class ActivityBaByHomepageBindingImpl extends ActivityBaByHomepageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root (slot 0) includes my_title_layout into slot 1, and the image and text sit in slots
    // 2 and 3, so mapBindings is asked for 4 slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"my_title_layout"},
        new int[] {1},
        new int[] {com.welvorio.xq.base.R.layout.my_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.landerio.mla.function.R.id.babyhomepage_head_img, 2);
    sViewsWithIds.put(com.landerio.mla.function.R.id.babyhomepage_experience_tv, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityBaByHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityBaByHomepageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (MyTitleLayoutBinding) bindings[1]
        );
    // Registers the nested binding as contained, linking it to local field 0, which onFieldChange
    // handles.
    setContainedBinding(this.babyhomepageTitleIl);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The title binding is invalidated as well, so both levels are rebound on the next pass.
    babyhomepageTitleIl.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested title binding also counts, even when this level's own flags are
    // zero.
    if (babyhomepageTitleIl.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (com.landerio.mla.function.BR.viewModel == variableId) {
        setViewModel((BaByHomepageViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaByHomepageViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, and
    // executeBindings reads nothing from the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding gets the same owner, so its observers follow the same lifecycle as this
    // one.
    babyhomepageTitleIl.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBabyhomepageTitleIl((MyTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBabyhomepageTitleIl(MyTitleLayoutBinding BabyhomepageTitleIl, int fieldId) {
    // Only a whole-object change (BR._all, 0) sets bit 0x1 and returns true. Any other property id
    // of the title binding returns false.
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
    synchronized(this) {
        // Flags are cleared without being read because no expression here depends on them; the
        // pass only runs the title binding's pending work.
        mDirtyFlags = 0;
    }
    executeBindingsOn(babyhomepageTitleIl);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): babyhomepageTitleIl
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
