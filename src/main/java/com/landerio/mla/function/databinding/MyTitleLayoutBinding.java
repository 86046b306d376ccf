/*
 * Binds a TitleViewModle to a title bar made of a RelativeLayout, a back ImageView and two
 * TextViews. Setting the view model, or a change in its title observable, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings reads and clears those bits, then sets the
 * title text and the two click commands as the bits require. The static inflate and bind methods
 * all end in the constructor, which binds everything once.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landerio.mla.function.R;
import com.welvorio.xq.ui.base.title.TitleViewModle;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MyTitleLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView leftBabckTv;
    @NonNull
    public final TextView mainTv;
    @NonNull
    public final TextView rightView;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    /**
     * Bit 1 is a title change, bit 2 a new view model and bit 4 a full refresh; -1 keeps every bit
     * set until invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TitleViewModle mTitleViewModel;

    public MyTitleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the root, 1 the back image, 2 the title and 3 the right view; the count 4
        // must match these.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        leftBabckTv = (ImageView) bindings[1];
        leftBabckTv.setTag(null);
        mainTv = (TextView) bindings[2];
        mainTv.setTag(null);
        relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        rightView = (TextView) bindings[3];
        rightView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside 0x7 but not 0x6, so a full refresh re-reads the title but the
            // click commands are set only when 0x6 matches.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; any other id returns false.
        if (8 == variableId) {
            setTitleViewModel((TitleViewModle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleViewModel(@Nullable TitleViewModle TitleViewModel) {
        mTitleViewModel = TitleViewModel;
        synchronized (this) {
            // Bit 2 falls in both 0x6 and 0x7, so a new view model refreshes the click handlers
            // and the title.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public TitleViewModle getTitleViewModel() {
        return mTitleViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the slot registered for the title observable in executeBindings.
                return onChangeTitleViewModelGetManiTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleViewModelGetManiTitle(android.databinding.ObservableField<java.lang.String> TitleViewModelGetManiTitle, int fieldId) {
        // ObservableField notifies with field id 0 when its value is set; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so bits set during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String textString = null;
        BindingCommand titleViewModelRightViewOnClickRightViewCom = null;
        BindingCommand titleViewModelBackOnClickLeftBabckTvComme = null;
        TitleViewModle titleViewModel = mTitleViewModel;
        android.databinding.ObservableField<java.lang.String> titleViewModelGetManiTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Both click commands are fetched only when the view model changed; a title-only
            // change (flags 1) gives 1 & 0x6 = 0 and skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (titleViewModel != null) {
                        titleViewModelRightViewOnClickRightViewCom = titleViewModel.rightViewOnClick();
                    }


                    if (titleViewModel != null) {
                        titleViewModelBackOnClickLeftBabckTvComme = titleViewModel.backOnClick();
                    }
            }


            // getManiTitle() is called again on every pass that reaches this block, and the
            // returned observable replaces the one listened to in slot 0.
            if (titleViewModel != null) {
                titleViewModelGetManiTitle = titleViewModel.getManiTitle();
            }
            // A null view model or a null observable removes the slot-0 listener and leaves the
            // title text null.
            updateRegistration(0, titleViewModelGetManiTitle);


            if (titleViewModelGetManiTitle != null) {
                textString = titleViewModelGetManiTitle.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, null commands are passed for both views.
            ViewAdapter.onClickCommand(this.leftBabckTv, titleViewModelBackOnClickLeftBabckTvComme, false);
            ViewAdapter.onClickCommand(this.rightView, titleViewModelRightViewOnClickRightViewCom, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mainTv.setText(textString);
        }
    }

    @NonNull
    public static MyTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MyTitleLayoutBinding>inflate(inflater, R.layout.my_title_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is inflated detached and checked by bind.
        return bind(inflater.inflate(R.layout.my_title_layout, null, false), bindingComponent);
    }

    @NonNull
    public static MyTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyTitleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag layout/my_title_layout_0 is accepted; any other tag, null included, throws.
        if (!"layout/my_title_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyTitleLayoutBinding(bindingComponent, view);
    }
}
