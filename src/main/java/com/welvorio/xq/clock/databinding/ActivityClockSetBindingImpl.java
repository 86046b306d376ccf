/*
 * Binds the clock settings screen: it shows an included title layout and passes its own view model
 * on to that layout as the title's view model. The static tables give each tagged view and the
 * included title a slot in the array that mapBindings fills. setViewModel and changes in the
 * included binding set bits in mDirtyFlags. executeBindings reads and clears those bits, pushes
 * the view model into the title binding when bit 0x2 or 0x4 is set, and then runs the title
 * binding's own pending bindings.
 */
package com.welvorio.xq.clock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;

public class ActivityClockSetBindingImpl extends ActivityClockSetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; setIncludes on slot 0, the root ConstraintLayout, says
        // my_title_layout is included there and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"my_title_layout"},
            new int[] {1},
            new int[] {com.welvorio.xq.base.R.layout.my_title_layout});
        // These slot numbers must match the indices that the private constructor casts, or a view
        // ends up cast to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_view, 2);
        sViewsWithIds.put(R.id.clockset_title_stab, 3);
        sViewsWithIds.put(R.id.clockset_vp, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityClockSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns an array of 5 slots filled from
        // the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityClockSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, slot 0, which onFieldChange treats as the included title
        // binding.
        super(bindingComponent, root, 1
            , (com.welvorio.xq.base.databinding.MyTitleLayoutBinding) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Links the title binding to this one so the two bindings rebind together.
        setContainedBinding(this.clockSetIl);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data binding put on the view to find it during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first binding pass covers everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so 0x4 replaces any other bits; 0x4 & 0x6 is nonzero, so the
                // next pass still pushes the view model into the title.
                mDirtyFlags = 0x4L;
        }
        clockSetIl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the included title binding as well as in this one.
        if (clockSetIl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvorio.xq.clock.ui.myclock.ui.setting.ClockSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.welvorio.xq.clock.ui.myclock.ui.setting.ClockSetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 & 0x6 = 0x2, so the next executeBindings passes the new view model to the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clockSetIl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClockSetIl((com.welvorio.xq.base.databinding.MyTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClockSetIl(com.welvorio.xq.base.databinding.MyTitleLayoutBinding ClockSetIl, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false and
        // cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change made while bindings run sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.welvorio.xq.clock.ui.myclock.ui.setting.ClockSetViewModel viewModel = mViewModel;

        // Bit 0x1 alone fails this test (0x1 & 0x6 = 0), so a change in the title binding does not
        // push the view model again.
        if ((dirtyFlags & 0x6L) != 0) {
                this.clockSetIl.setTitleViewModel(viewModel);
        }
        // Runs the title binding's pending work every pass, whatever bits were set.
        executeBindingsOn(clockSetIl);
    }
    /**
     * This all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clockSetIl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
