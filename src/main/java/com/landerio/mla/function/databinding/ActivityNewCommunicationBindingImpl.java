/*
 * Two-way binds the content EditText of activity_new_communication to the view model's content
 * field, and binds the add button's click to a command. Model to view: content is local field 0
 * (bit 0x1), and executeBindings pushes its value into the EditText. View to model: the inverse
 * listener writes each text change back into content. setViewModel sets bit 0x2, invalidateAll
 * sets bit 0x4, and all flag access goes through one lock.
 */
package com.landerio.mla.function.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;

/**
 * Binding for activity_new_communication: click, text2way bindings.
 */
public class ActivityNewCommunicationBindingImpl extends ActivityNewCommunicationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: views are found by layout tags, with the root in slot 0, the
        // EditText in 1 and the button in 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener newCommunicationContentEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the EditText. It reads mViewModel at that moment, so it
        // follows later setViewModel calls.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newCommunicationContentEt);
            com.landerio.mla.function.ui.appointmentdesignate.newcommunication.NewCommunicationViewModel viewModel = mViewModel;
            // With no model or no content field the typed text is not stored anywhere.
            if (viewModel != null && viewModel.content != null) {
                // Setting content notifies its listener and schedules a rebind. setText then finds
                // the same text and leaves the EditText alone, which ends the round trip.
                viewModel.content.set(callbackArg_0);
            }
        }
    };

    public ActivityNewCommunicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the EditText and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNewCommunicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, for viewModel.content.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.newCommunicationAddBt.setTag(null);
        this.newCommunicationContentEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, above content (0x1) and the model (0x2).
                mDirtyFlags = 0x4L;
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
        // Other ids return false. A wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.landerio.mla.function.ui.appointmentdesignate.newcommunication.NewCommunicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landerio.mla.function.ui.appointmentdesignate.newcommunication.NewCommunicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next rebind register the new model's content field and show its
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Worked case: content.set("hi") from code reports BR._all, sets 0x1 and returns true.
            // The rebind then writes "hi" into the EditText.
            case 0 :
                // viewModel.content
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together keeps a change that arrives during the rebind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerio.mla.function.ui.appointmentdesignate.newcommunication.NewCommunicationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> viewModelContent = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.content
                viewModelContent = viewModel.content;
            }
            // Moves the listener from the previous content field to this one. A null model
            // unregisters it.
            updateRegistration(0, viewModelContent);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null content passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newCommunicationContentEt, (viewModelContent != null ? viewModelContent.get() : null));
            // Attaches the inverse listener as the text watcher. It runs again on each rebind with
            // the same listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newCommunicationContentEt, null, null, null, newCommunicationContentEtandroidTextAttrChanged);
            // A null model passes a null command, and the last argument is false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.newCommunicationAddBt, (viewModel != null ? viewModel.onAddOnCommand : null), false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
