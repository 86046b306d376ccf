/*
 * Binds the examine-and-approve screen: the only expression passes this binding's view model to an
 * included title layout as its title view model. The static tables place the included title
 * binding and four tagged views in a 7-slot array that mapBindings fills. setViewModel and changes
 * in the title binding set bits in mDirtyFlags. executeBindings clears those bits and forwards the
 * view model when bit 0x2 or 0x4 is set, then always runs the title binding's pending work.
 */
package com.welvorio.xq.clock.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;

public class ActivityExamineAndApproveBindingImpl extends ActivityExamineAndApproveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; setIncludes on slot 1, the RelativeLayout, puts the my_title_layout binding
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"my_title_layout"},
            new int[] {2},
            new int[] {com.welvorio.xq.base.R.layout.my_title_layout});
        // These slot numbers must match the casts in the private constructor: 3 image, 4 frame, 5
        // bottom tab, 6 navigation bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.examine_screen_img, 3);
        sViewsWithIds.put(R.id.examine_frameLayout, 4);
        sViewsWithIds.put(R.id.pager_bottom_tab, 5);
        sViewsWithIds.put(R.id.navigationBar, 6);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public ActivityExamineAndApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills the 7-slot array from the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExamineAndApproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, handled by onFieldChange as the title binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.welvorio.xq.base.databinding.MyTitleLayoutBinding) bindings[2]
            , (com.next.easynavigation.view.EasyNavigationBar) bindings[6]
            , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[5]
            );
        // Links the included title binding to this one so they rebind together.
        setContainedBinding(this.examineTitleIl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding used to find the view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any other bits; 0x4 & 0x6 is nonzero, so the view model still
                // reaches the title on the next pass.
                mDirtyFlags = 0x4L;
        }
        examineTitleIl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts.
        if (examineTitleIl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvorio.xq.clock.ui.myclock.ui.approval.ExamineAndApproveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.welvorio.xq.clock.ui.myclock.ui.approval.ExamineAndApproveViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 & 0x6 = 0x2, so the next pass calls setTitleViewModel with the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        examineTitleIl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExamineTitleIl((com.welvorio.xq.base.databinding.MyTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExamineTitleIl(com.welvorio.xq.base.databinding.MyTitleLayoutBinding ExamineTitleIl, int fieldId) {
        // Only BR._all sets bit 0x1; other field ids are ignored and return false.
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
            // Clearing under the lock lets changes made during binding set bits for a later pass.
            mDirtyFlags = 0;
        }
        com.welvorio.xq.clock.ui.myclock.ui.approval.ExamineAndApproveViewModel viewModel = mViewModel;

        // A title-only change (0x1) fails this mask, so the view model is not pushed again for it.
        if ((dirtyFlags & 0x6L) != 0) {
                this.examineTitleIl.setTitleViewModel(viewModel);
        }
        // The title binding's own bindings run on every pass, whatever bits were set.
        executeBindingsOn(examineTitleIl);
    }
    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): examineTitleIl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
