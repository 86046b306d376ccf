/*
 * Implements the apply-for-card binding. The constructor maps the inflated views into an array by
 * id and include tag, hands them to the superclass, and registers the included title layout as a
 * child binding. Changes are tracked as bits in mDirtyFlags: setViewModel, invalidateAll and the
 * child's change callback set bits and request a rebind. executeBindings consumes those bits,
 * forwards the view model to the title binding when needed, and then runs the child's own pending
 * bindings.
 */
package com.welvorio.xq.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvorio.xq.base.R;
import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.ui.myclock.ui.approval.newapplication.cardreissue.ApplyForCardViewModel;

public class ActivityApplyForCardBindingImpl extends ActivityApplyForCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the count passed to mapBindings: root at 0, time section at 1,
        // reason section at 2, included title at 3 and submit button at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title include sits directly under the root (slot 0), is matched by its
        // my_title_layout tag, lands in slot 3, and is inflated from the base module's layout
        // resource.
        sIncludes.setIncludes(0, 
            new String[] {"my_title_layout"},
            new int[] {3},
            new int[] {R.layout.my_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids come from this module's resource class while the include layout uses the imported
        // base module's, hence the fully qualified references here.
        sViewsWithIds.put(com.welvorio.xq.clock.R.id.applycard_time_il, 1);
        sViewsWithIds.put(com.welvorio.xq.clock.R.id.applycard_reason_content_il, 2);
        sViewsWithIds.put(com.welvorio.xq.clock.R.id.applycard_submit_btn, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityApplyForCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityApplyForCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange maps to the
        // included title binding; array indices follow the table in the static block.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (Button) bindings[4]
            , (View) bindings[1]
            , (MyTitleLayoutBinding) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child so its changes reach onFieldChange and its
        // bindings are run from this one.
        setContainedBinding(this.applycardTitleIl);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes the view model into the title layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone stands for a full refresh, and it also
                // replaces the all-bits starting value of the field.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, because its state is tracked separately from these
        // flags.
        applycardTitleIl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending here.
        if (applycardTitleIl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is recognised; any other id returns false and leaves state unchanged, and
        // a non-null value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ApplyForCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ApplyForCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; executeBindings tests it together with the
            // full-refresh bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own viewModel property before scheduling the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title binding observes under the same lifecycle.
        this.applycardTitleIl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApplycardTitleIl((MyTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplycardTitleIl(MyTitleLayoutBinding ApplycardTitleIl, int fieldId) {
        // Only a whole-object change (BR._all) of the title binding sets bit 0x1; changes to
        // single properties are reported as not handled.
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so any flag set after this point
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyForCardViewModel viewModel = mViewModel;

        // Mask 0x6 covers the view-model bit and the full-refresh bit. For example, after
        // setViewModel the flags are 0x2 and the title receives the model, while a title-only
        // change (0x1) gives 0x1 & 0x6 = 0 and skips this call.
        if ((dirtyFlags & 0x6L) != 0) {
                applycardTitleIl.setTitleViewModel(viewModel);
        }
        // Runs unconditionally, letting the title binding flush its own pending work whatever bits
        // were set here.
        executeBindingsOn(applycardTitleIl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applycardTitleIl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
