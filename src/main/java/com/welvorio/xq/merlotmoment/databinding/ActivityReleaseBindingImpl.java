/*
 * Binds the release screen's layout to a ReleaseViewModel with two-way text on releaseContentEt.
 * executeBindings copies viewModel.etText into the EditText, and a listener attached to that
 * EditText copies edits back into etText. Setters and invalidateAll record what changed as bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object's lock and applies only the matching updates. The constructor maps the views first and
 * ends with invalidateAll, so the first pass sets both the text and the listener.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.BR;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.ui.release.ReleaseViewModel;

public class ActivityReleaseBindingImpl extends ActivityReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array that mapBindings fills. Slot 0 is the
        // root and slot 1 is releaseContentEt, which is located through its tag and so is not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.release_content_cv, 2);
        sViewsWithIds.put(R.id.release_content_rl, 3);
        sViewsWithIds.put(R.id.release_media_recy, 4);
        sViewsWithIds.put(R.id.release_phonecache_rl, 5);
        sViewsWithIds.put(R.id.release_album_et, 6);
        sViewsWithIds.put(R.id.release_contentlenght_et, 7);
        sViewsWithIds.put(R.id.release_class_cv, 8);
        sViewsWithIds.put(R.id.release_class_et, 9);
        sViewsWithIds.put(R.id.meilotmoment_release_common_label_tv, 10);
        sViewsWithIds.put(R.id.meilotmoment_release_tag_recy, 11);
        sViewsWithIds.put(R.id.meilotmoment_ispublic_switch, 12);
        sViewsWithIds.put(R.id.release_title_il, 13);
        sViewsWithIds.put(R.id.item_left_img, 14);
        sViewsWithIds.put(R.id.item_centre_tv, 15);
        sViewsWithIds.put(R.id.item_right_img, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener releaseContentEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of releaseContentEt. It reads the current text and writes it into
        // etText of the model held at that moment; with no model set, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.etText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(releaseContentEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ReleaseViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.etText = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    public ActivityReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the bound EditText and the 15 id-mapped views in slots 2 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange handles
        // none. Each cast reads the slot the id table assigned, so the table and this list must
        // change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find bound views during mapping, then tags the root so it leads
        // back to this binding.
        this.mboundView0.setTag(null);
        this.releaseContentEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because flag 1 already selects every update
                // flag 0 would. For example, a pending 0x1 becomes 0x2, and the next pass both
                // sets the text (mask 0x3) and attaches the watcher (mask 0x2).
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
        // Only the viewModel id is accepted; any other id returns false with nothing changed, and
        // a value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ReleaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReleaseViewModel ViewModel) {
        // The model is stored before the flag is raised, so the pass that the flag schedules reads
        // the new model. Flag 0 only re-sends the text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving while bindings
            // run sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEtText = null;
        // localize variables for thread safety
        // viewModel
        ReleaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.etText
        java.lang.String viewModelEtText1 = null;



        // etText is read on every pass but applied only when a dirty bit asks for it; with no
        // model the text becomes null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelEtText1 = viewModel.etText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            viewModelEtText = viewModelEtText1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseContentEt, viewModelEtText);
        }
        // The watcher is attached only on a full invalidation, not each time the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.releaseContentEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, releaseContentEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
