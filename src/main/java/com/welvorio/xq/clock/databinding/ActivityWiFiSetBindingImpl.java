/*
 * Builds the activity_wi_fi_set binding and keeps the included title layout in step with the view
 * model. The public constructor maps five slots and the private one hands them to the base class.
 * setViewModel, or setVariable with BR.viewModel, stores the model, sets bit 0x2 and requests a
 * rebind. executeBindings then passes the model to the include and runs the include's bindings.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the include too.
 */
package com.welvorio.xq.clock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;
import com.welvorio.xq.clock.BR;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.ui.base.title.TitleViewModle;

/**
 * Binding for activity_wi_fi_set: the title shows the view model's title; the fields and the button are found by their ids.
 */
public class ActivityWiFiSetBindingImpl extends ActivityWiFiSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes my_title_layout into slot 1, and the three ids map to slots 2, 3 and 4,
        // matching the indexes the private constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"my_title_layout"},
            new int[] {1},
            new int[] {R.layout.my_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifi_name_et, 2);
        sViewsWithIds.put(R.id.wifi_mac_et, 3);
        sViewsWithIds.put(R.id.wifi_set_ok_btn, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWiFiSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWiFiSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, watches the include. The base constructor takes the MAC field
        // (slot 3) before the name field (slot 2).
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (Button) bindings[4]
            , (MyTitleLayoutBinding) bindings[1]
            );
        // Marks the include as contained in this binding, so its rebinds run as part of this one.
        setContainedBinding(this.wifiSetTitleIl);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The next executeBindings sees bit 0x4 through its 0x6 mask, so it pushes the
                // model to the include even if setViewModel was never called, possibly as null.
                mDirtyFlags = 0x4L;
        }
        wifiSetTitleIl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wifiSetTitleIl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TitleViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TitleViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x2 is what lets executeBindings pass the new model on; a null model is
            // passed on as well.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wifiSetTitleIl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWifiSetTitleIl((MyTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiSetTitleIl(MyTitleLayoutBinding WifiSetTitleIl, int fieldId) {
        // Only a change of all the include's properties sets bit 0x1; any other field id returns
        // false and marks nothing.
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
            mDirtyFlags = 0;
        }
        TitleViewModle viewModel = mViewModel;

        // After setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the title gets the
        // model. If only the include changed (0x1), 0x1 & 0x6 is 0 and the title's model is left
        // as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                wifiSetTitleIl.setTitleViewModel(viewModel);
        }
        // Runs the include's own pending bindings on every pass, whichever bits were set.
        executeBindingsOn(wifiSetTitleIl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wifiSetTitleIl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
