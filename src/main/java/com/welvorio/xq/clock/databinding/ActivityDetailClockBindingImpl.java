/*
 * Shows four strings from a DetailClockViewModel (punch type, teacher, time and place) in four
 * text views. Each string sits in an ObservableField watched in local slots 0 to 3, and a change
 * sets bit 1, 2, 4 or 8. A new view model sets bit 16 and invalidateAll sets bit 32.
 * executeBindings reads and clears the bits, registers again each field it reads and sets text
 * only on the views whose bits are set.
 */
package com.welvorio.xq.clock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.detailclock.DetailClockViewModel;

public class ActivityDetailClockBindingImpl extends ActivityDetailClockBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The image views get slots 5 and 6; slots 0 to 4 are the root and the four text views
        // that the layout tags.
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_head_icon, 5);
        sViewsWithIds.put(R.id.iv_location_icon, 6);
    }

    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    public ActivityDetailClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: root 0, text views 1 to 4, image views 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityDetailClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per ObservableField that executeBindings registers.
        super(bindingComponent, root, 4, (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6]);
        // This all-bits value is replaced by invalidateAll, which sets 32.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the refresh-everything bit; each mask below (49, 50, 52, 56) includes 32.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included layouts, so only this binding's own bits count.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable other than viewModel is refused with false.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((DetailClockViewModel) variable);
        return true;
    }

    public void setViewModel(DetailClockViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Every field mask includes 16, so a new view model makes the next pass read all four
            // fields again.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 type, 1
        // teacher, 2 time, 3 place.
        if (localFieldId == 0) {
            return onChangeViewModelPunchardType((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelPunchardTeacher((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelPunchardTime((ObservableField) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelPunchardPlace((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelPunchardType(ObservableField<String> viewModelPunchardType, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; other ids return false and
        // cause no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelPunchardTeacher(ObservableField<String> viewModelPunchardTeacher, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelPunchardTime(ObservableField<String> viewModelPunchardTime, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelPunchardPlace(ObservableField<String> viewModelPunchardPlace, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        String punchardTypeText = null;
        String punchardTeacherText = null;
        String punchardTimeText = null;
        String punchardPlaceText = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DetailClockViewModel viewModel = this.mViewModel;
        // 63 is the union of all six bits, so the reads run whenever any bit is set.
        if ((63 & dirtyFlags) != 0) {
            // 49 = 32|16|1. Example: a change to the type field alone gives dirty = 1; 49 & 1 is
            // nonzero but 50 & 1 is 0, so only the type is read again.
            if ((49 & dirtyFlags) != 0) {
                // With no view model the field is null, and registering null stops watching slot
                // 0.
                ObservableField<String> viewModelPunchardType = viewModel != null ? viewModel.punchardType : null;
                updateRegistration(0, viewModelPunchardType);
                if (viewModelPunchardType != null) {
                    // When the field is missing the text stays null and the view is given null
                    // text.
                    punchardTypeText = viewModelPunchardType.get();
                }
            }
            if ((50 & dirtyFlags) != 0) {
                ObservableField<String> viewModelPunchardTeacher = viewModel != null ? viewModel.punchardTeacher : null;
                updateRegistration(1, viewModelPunchardTeacher);
                if (viewModelPunchardTeacher != null) {
                    punchardTeacherText = viewModelPunchardTeacher.get();
                }
            }
            if ((52 & dirtyFlags) != 0) {
                ObservableField<String> viewModelPunchardTime = viewModel != null ? viewModel.punchardTime : null;
                updateRegistration(2, viewModelPunchardTime);
                if (viewModelPunchardTime != null) {
                    punchardTimeText = viewModelPunchardTime.get();
                }
            }
            if ((56 & dirtyFlags) != 0) {
                ObservableField<String> viewModelPunchardPlace = viewModel != null ? viewModel.punchardPlace : null;
                updateRegistration(3, viewModelPunchardPlace);
                if (viewModelPunchardPlace != null) {
                    punchardPlaceText = viewModelPunchardPlace.get();
                }
            }
        }
        // Text view 1 shows the time, 2 the type, 3 the teacher and 4 the place, each guarded by
        // the same mask as its read.
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, punchardTimeText);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, punchardTypeText);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, punchardTeacherText);
        }
        if ((56 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, punchardPlaceText);
        }
    }
}
