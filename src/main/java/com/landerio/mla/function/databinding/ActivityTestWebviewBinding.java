/*
 * Ties the activity_test_webview layout to typed view fields and keeps one TitleViewModle
 * variable. The static bind and inflate methods either verify or create a view tagged with this
 * layout, then hand it to the constructor. The constructor gathers the id-mapped views into an
 * eight-slot array and assigns each slot to its field. Pending work is tracked by a dirty-flag
 * word under the object's monitor: invalidateAll sets it, executeBindings zeroes it and
 * hasPendingBindings checks it.
 */
package com.landerio.mla.function.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.veltera.im.R;

public class ActivityTestWebviewBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @NonNull
    public final TextView itemCentreTv;
    @NonNull
    public final ImageView itemLeftTv;
    @NonNull
    public final TextView itemRightTv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlRight;
    @NonNull
    public final FrameLayout webFl;
    @NonNull
    public final Group webTitleRl;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Gives each view id a slot in the bindings array, leaving slot 0 for the root. For example,
     * progress_bar maps to 7, so the ProgressBar with that id ends up in progressBar. The ids are
     * read from two R classes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.item_centre_tv, 1);
        sViewsWithIds.put(R.id.item_left_tv, 2);
        sViewsWithIds.put(com.landerio.mla.function.R.id.rl_right, 3);
        sViewsWithIds.put(R.id.item_right_tv, 4);
        sViewsWithIds.put(com.landerio.mla.function.R.id.web_title_rl, 5);
        sViewsWithIds.put(com.landerio.mla.function.R.id.web_fl, 6);
        sViewsWithIds.put(com.landerio.mla.function.R.id.progress_bar, 7);
    }
    // variables
    @Nullable
    private TitleViewModle mTitleViewModel;
    /**
     * Initialised to -1L, so all bits are set and a rebind counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityTestWebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root and slots 1 to 7 hold the mapped views. A view of the wrong type
        // under a mapped id throws ClassCastException at its cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemCentreTv = (TextView) bindings[1];
        this.itemLeftTv = (ImageView) bindings[2];
        this.itemRightTv = (TextView) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout tag from the root once checked; a second bind on the same view then
        // throws.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.rlRight = (RelativeLayout) bindings[3];
        this.webFl = (FrameLayout) bindings[6];
        this.webTitleRl = (Group) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and 0x2 is simply the bit set here.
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
        // Id 8 is the only one handled. Other ids give false, and a value of the wrong type under
        // id 8 fails at the cast.
        if (8 == variableId) {
            setTitleViewModel((TitleViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the model and nothing more; no flag is set and no rebind is scheduled.
     */
    public void setTitleViewModel(@Nullable TitleViewModle TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
    }
    @Nullable
    public TitleViewModle getTitleViewModel() {
        return mTitleViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions run here; zeroing the flags is the whole effect.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields exist; the constructor passed 0 to super.
        return false;
    }

    @NonNull
    public static ActivityTestWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTestWebviewBinding)DataBindingUtil.inflate(inflater, com.landerio.mla.function.R.layout.activity_test_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTestWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then routes through bind so the tag
        // check still applies.
        return bind(inflater.inflate(com.landerio.mla.function.R.layout.activity_test_webview, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTestWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's; an untagged view throws with null
        // in the message.
        if (!"layout/activity_test_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestWebviewBinding(bindingComponent, view);
    }
}
