/*
 * Binds activity_baby_birthday to a BabyBirthdayViewModel, though no view expression reads the
 * model. The public constructor maps the root and four views with ids into an array, hands the
 * typed views to the base class and schedules a first rebind. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the same lock. With no observed fields, onFieldChange has nothing to react to.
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
 * Binding for activity_baby_birthday (view references only).
 */
public class ActivityBabyBirthdayBindingImpl extends ActivityBabyBirthdayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so the
        // four ids take slots 1 to 4.
        sViewsWithIds.put(R.id.baby_birthday_title_il, 1);
        sViewsWithIds.put(R.id.baby_birthday_title_stab, 2);
        sViewsWithIds.put(R.id.baby_birthday_title_tab, 3);
        sViewsWithIds.put(R.id.baby_birthday_content_vp, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBabyBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids above. A smaller count would leave no
        // room for slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBabyBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The views come from fixed slots; for example,
        // baby_birthday_content_vp was put in slot 4 and becomes the ViewPager argument.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root. setRootTag then links the
        // root to this binding so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and 0x1 is the view model bit. Assigning rather
                // than OR-ing loses nothing, because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. There are no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException, while null passes the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.landerio.mla.function.ui.babyBirthday.BabyBirthdayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landerio.mla.function.ui.babyBirthday.BabyBirthdayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model bit under the lock shared with executeBindings, then notifies
            // BR.viewModel listeners and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with zero local fields nothing is registered, so the method returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setViewModel that arrives
        // during a rebind sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landerio.mla.function.ui.babyBirthday.BabyBirthdayViewModel viewModel = mViewModel;

        // Both checks test 0x3 (view model or full invalidation), yet both bodies are empty, so a
        // rebind only consumes the flags.
        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
