/*
 * Maps the eleven views of activity_check into the typed fields of ActivityCheckBinding and
 * otherwise does no binding. executeBindings only clears the dirty flags, and onFieldChange always
 * reports no change. setVariable accepts only the viewModel id and hands the value to
 * setViewModel. setViewModel stores it in mViewModel without marking anything dirty or requesting
 * a rebind.
 */
package com.welvorio.xq.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding for activity_check: every view is found by its id, nothing is bound; the view model is
 * only stored for getViewModel.
 */
public class ActivityCheckBindingImpl extends ActivityCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, the coordinator layout.
        sViewsWithIds = new SparseIntArray();
        // Each number is the id's index in the bindings array that mapBindings fills. The
        // constructor reads those indices in a different order to match the superclass parameters.
        sViewsWithIds.put(R.id.DmapView, 1);
        sViewsWithIds.put(R.id.check_upglide, 2);
        sViewsWithIds.put(R.id.im_close, 3);
        sViewsWithIds.put(R.id.main_tv, 4);
        sViewsWithIds.put(R.id.img_rule, 5);
        sViewsWithIds.put(R.id.my_check_up, 6);
        sViewsWithIds.put(R.id.bottom_sheet, 7);
        sViewsWithIds.put(R.id.check_calendar_il, 8);
        sViewsWithIds.put(R.id.check_location, 9);
        sViewsWithIds.put(R.id.empty_page, 10);
    }

    public ActivityCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root at slot 0 plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
            , (MapView) bindings[1]
            , (RelativeLayout) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (RelativeLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (View) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            );
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, although executeBindings has nothing to write here.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // No dirty bit or rebind is needed, since no view reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
