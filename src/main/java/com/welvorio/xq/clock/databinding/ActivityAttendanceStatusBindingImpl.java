/*
 * Implements the attendance-status binding for a layout with no bound expressions. The constructor
 * maps nine views (the LinearLayout root at slot 0 and eight id-tagged views) and hands them to
 * the superclass. Dirty flags still follow the usual cycle, with invalidateAll setting a bit and
 * requesting a rebind, but executeBindings only clears them and writes nothing to the views. The
 * view model is stored for getViewModel and is never read during binding.
 */
package com.welvorio.xq.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.attendancestatus.AttendanceStatusViewModel;

public class ActivityAttendanceStatusBindingImpl extends ActivityAttendanceStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives a null include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which array entry each superclass field receives; for example,
        // attendance_status_tv at 7 becomes attendanceStatusTv.
        sViewsWithIds.put(R.id.attendance_back_img, 1);
        sViewsWithIds.put(R.id.attendance_month_day_tv, 2);
        sViewsWithIds.put(R.id.attendance_monthly_img, 3);
        sViewsWithIds.put(R.id.calendarLayout, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.attendance_status_tv, 7);
        sViewsWithIds.put(R.id.dummy_status_img, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAttendanceStatusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: there is nothing observable to register, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (CalendarLayout) bindings[4]
            , (CalendarView) bindings[5]
            , (ImageView) bindings[8]
            , (NestedScrollView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Even with nothing bound, this sets the pending bit and schedules one pass, which simply
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the assignment also discards the all-bits starting
                // value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are non-zero only between invalidateAll and the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only viewModel; other ids return false, and a value of another type fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((AttendanceStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AttendanceStatusViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no property change is reported and no
        // rebind is requested, so assigning a model changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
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
