/*
 * Binds the activity_web layout without applying any data to its views. On construction
 * mapBindings locates the root and the seven id'd views, which go to the base class, and a full
 * refresh is requested. A single flag word, guarded by the binding's lock, is set by
 * invalidateAll, tested by hasPendingBindings and emptied by executeBindings; the title model is
 * stored and nothing reads it here.
 */
package com.welvorio.xq.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.base.BR;

/**
 * The activity_web layout has no bound expressions: its views are held by id, and titleViewModel is only
 * stored. Dirty bits: 0x1 titleViewModel, 0x2 full refresh.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot in the mapBindings array; slot 0 is reserved for the root.
        sViewsWithIds.put(com.welvorio.xq.base.R.id.item_centre_tv, 1);
        sViewsWithIds.put(com.welvorio.xq.base.R.id.item_left_tv, 2);
        sViewsWithIds.put(com.welvorio.xq.base.R.id.rl_right, 3);
        sViewsWithIds.put(com.welvorio.xq.base.R.id.item_right_tv, 4);
        sViewsWithIds.put(com.welvorio.xq.base.R.id.web_title_rl, 5);
        sViewsWithIds.put(com.welvorio.xq.base.R.id.web_fl, 6);
        sViewsWithIds.put(com.welvorio.xq.base.R.id.progress_bar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 entries: one for the root and one per id, 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable is ever routed to onFieldChange. The casts follow the
        // base parameter order, reading slots 1, 2, 4, 7, 3, 6 and 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after mapping; setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so every field is set before a rebind can run; it swaps the all-ones start
        // value for the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever bit it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches only BR.titleViewModel; for other ids it returns false without touching state.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((com.welvorio.xq.ui.base.title.TitleViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleViewModel(@Nullable com.welvorio.xq.ui.base.title.TitleViewModle TitleViewModel) {
        // Sets no flag and schedules nothing, so the view tree is not refreshed by this call.
        this.mTitleViewModel = TitleViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together under the lock; the pass then ends with no
            // view writes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
