/*
 * Connects activity_my_information to a MyInformationViewModle. The constructor maps 32 slots
 * (root, included title, and 30 views found by id), hands them to the base class, registers the
 * title as a child binding and schedules a first rebind. setViewModel raises dirty bit 0x2.
 * executeBindings later passes the view model to the title when bit 0x2 or 0x4 is set, and then
 * always runs the title's own pending bindings. The dirty flags are read and written only under
 * the instance lock, so a setter racing a rebind cannot lose a bit.
 */
package com.welvorio.xq.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.my.BR;
import com.welvorio.xq.my.R;

/**
 * Binds activity_my_information: the included base title gets the view model as titleViewModel; the rows are
 * found by id, and MyInformationActivity fills them and sets their clicks.
 */
public class ActivityMyInformationBindingImpl extends ActivityMyInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 32 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The base title sits directly under the root (view 0) and takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"my_title_layout"},
            new int[] {1},
            new int[] {com.welvorio.xq.base.R.layout.my_title_layout});
        // Views with an id and no expression take the slots after the bound ones.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 31 follow the ids in alphabetical order. Each number must match the index the
        // private constructor casts for that view, or the wrong view is passed to the base class.
        sViewsWithIds.put(R.id.line_eight, 2);
        sViewsWithIds.put(R.id.line_five, 3);
        sViewsWithIds.put(R.id.line_four, 4);
        sViewsWithIds.put(R.id.line_nine, 5);
        sViewsWithIds.put(R.id.line_one, 6);
        sViewsWithIds.put(R.id.line_seven, 7);
        sViewsWithIds.put(R.id.line_six, 8);
        sViewsWithIds.put(R.id.line_ten, 9);
        sViewsWithIds.put(R.id.line_three, 10);
        sViewsWithIds.put(R.id.line_two, 11);
        sViewsWithIds.put(R.id.my_achieve_distinction_ll, 12);
        sViewsWithIds.put(R.id.my_achieve_distinction_tv, 13);
        sViewsWithIds.put(R.id.my_check_card_number_ll, 14);
        sViewsWithIds.put(R.id.my_check_card_number_tv, 15);
        sViewsWithIds.put(R.id.my_head_portrait_img, 16);
        sViewsWithIds.put(R.id.my_head_portrait_ll, 17);
        sViewsWithIds.put(R.id.my_phone_number_ll, 18);
        sViewsWithIds.put(R.id.my_phone_number_tv, 19);
        sViewsWithIds.put(R.id.my_qualification_certificate_ll, 20);
        sViewsWithIds.put(R.id.my_qualification_certificate_tv, 21);
        sViewsWithIds.put(R.id.my_school_of_graduation_ll, 22);
        sViewsWithIds.put(R.id.my_school_of_graduation_tv, 23);
        sViewsWithIds.put(R.id.my_self_introduction_ll, 24);
        sViewsWithIds.put(R.id.my_self_introduction_tv, 25);
        sViewsWithIds.put(R.id.my_user_name_ll, 26);
        sViewsWithIds.put(R.id.my_user_name_tv, 27);
        sViewsWithIds.put(R.id.my_user_sex_ll, 28);
        sViewsWithIds.put(R.id.my_user_sex_tv, 29);
        sViewsWithIds.put(R.id.my_weixin_number_ll, 30);
        sViewsWithIds.put(R.id.my_weixin_number_tv, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only BR._all, meaning any change in the title binding, marks bit 0x1. Bit 0x1 lies outside
     * the 0x6 mask in executeBindings, so it does not re-set the title's view model; it only
     * leaves a pending bit.
     */
    private boolean onChangeMyTitleInclude(com.welvorio.xq.base.databinding.MyTitleLayoutBinding value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public ActivityMyInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 32-element array, using sIncludes for
        // the title and sViewsWithIds for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityMyInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the title binding, as local field 0, which onFieldChange
        // dispatches. Arguments follow the base constructor's parameter order, so the title (slot
        // 1) sits between slots 25 and 26.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.welvorio.xq.base.databinding.MyTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // Registers the title as a child of this binding, so its rebinds are driven from this one.
        setContainedBinding(this.myTitleInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so looking up the binding from the root finds it.
        setRootTag(root);
        // Sets bit 0x4 so the first pass hands the view model to the title, even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones starting value with bit 0x4,
                // which falls inside the 0x6 mask, so the next pass sets the title's view model
                // again.
                mDirtyFlags = 0x4L;
        }
        // The title's own bindings must rerun as well, because it holds its own dirty flags.
        myTitleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work if any bit here is pending or the title still has some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myTitleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvorio.xq.my.ui.myinformation.MyInformationViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvorio.xq.my.ui.myinformation.MyInformationViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with no pending bits, setViewModel(vm) leaves 0x2, and 0x2 & 0x6 is
            // non-zero, so the next pass calls setTitleViewModel(vm).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it now, so several setter calls fold into
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title follows the same lifecycle as this binding.
        myTitleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding, as registered through the constructor's
                // count of 1.
                return onChangeMyTitleInclude((com.welvorio.xq.base.databinding.MyTitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together, so a change that arrives during this pass sets fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        com.welvorio.xq.my.ui.myinformation.MyInformationViewModle viewModel = mViewModel;
        // The included title gets the view model as its titleViewModel.
        if ((dirtyFlags & 0x6L) != 0) {
            this.myTitleInclude.setTitleViewModel(viewModel);
        }
        // Runs every pass, whatever the flags, so a title that marked itself dirty still rebinds.
        executeBindingsOn(myTitleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myTitleInclude
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
