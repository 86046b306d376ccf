/*
 * Binds the activity_web_view layout, a LinearLayout root holding one FrameLayout, to typed fields
 * and holds one WebviewViewModel variable. The factories produce or verify a view tagged with this
 * layout, and the constructor collects the root and the frame into a two-slot array. A dirty-flag
 * word under the object's monitor marks pending work: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package com.landerio.mla.function.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.landerio.mla.function.R;
import com.welvorio.xq.ui.activity.WebviewViewModel;

public class ActivityWebViewBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @NonNull
    public final FrameLayout webFl;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Only web_fl is mapped, to slot 1; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.web_fl, 1);
    }
    // variables
    @Nullable
    private WebviewViewModel mViewModle;
    /**
     * Starts with every bit set, so the binding is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and web_fl at 1. A wrong view type under web_fl throws
        // ClassCastException at the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been checked, so bind on the same view later
        // fails.
        this.mboundView0.setTag(null);
        this.webFl = (FrameLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is non-zero, which is all hasPendingBindings checks.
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
        // Only id 12 is handled; other ids return false and leave the model unchanged.
        if (12 == variableId) {
            setViewModle((WebviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only, with no dirty bit and no rebind request.
     */
    public void setViewModle(@Nullable WebviewViewModel ViewModle) {
        this.mViewModle = ViewModle;
    }
    @Nullable
    public WebviewViewModel getViewModle() {
        return mViewModle;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags without evaluating anything.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the constructor passed 0 to super.
        return false;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWebViewBinding)DataBindingUtil.inflate(inflater, com.landerio.mla.function.R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then uses bind so the tag is checked.
        return bind(inflater.inflate(com.landerio.mla.function.R.layout.activity_web_view, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws, with the tag, possibly null, in the message.
        if (!"layout/activity_web_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebViewBinding(bindingComponent, view);
    }
}
