/*
 * Binds the notice list fragment's layout to a NoticeAllPageViewModel. The view model's
 * loadingStatus picks which loading views are shown, its loadingTip fills the tip text and its
 * onRetry handles the retry button. Changes arrive through setViewModel, invalidateAll or the two
 * observable fields, each of which ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views that depend on
 * them. Every read and write of the flag field happens inside synchronized(this), since changes
 * can come from other threads.
 */
package com.welvorio.xq.wisdompark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvorio.xq.wisdompark.BR;
import com.welvorio.xq.wisdompark.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentNoticeAllBindingImpl extends FragmentNoticeAllBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler view and the guideline have an id but no binding expression; they sit at
        // slots 7 and 8 of the bindings array and their tags are left alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRecy, 7);
        sViewsWithIds.put(R.id.guide, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNoticeAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of slots mapBindings fills: the root at 0, the six bound views at 1 to
        // 6, and the two id-only views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields the binding can watch, matching local ids 0
        // (loadingStatus) and 1 (loadingTip) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.landerio.mla.view.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout put on the bound views to locate them, now that mapBindings
        // has found them.
        this.btLoadingRetry.setTag(null);
        this.clLoading.setTag(null);
        this.ivLoadingEmpty.setTag(null);
        this.mRefresh.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.tvLoadingTip.setTag(null);
        setRootTag(root);
        // Starts with every expression dirty, so the first executeBindings fills every view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone marks every expression dirty: each
                // mask tested in executeBindings (0xd, 0xc, 0xe, 0xf) includes it.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.welvorio.xq.wisdompark.ui.notice.announcenotice.NoticeAllPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvorio.xq.wisdompark.ui.notice.announcenotice.NoticeAllPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 covers every expression that reads the view model: the visibilities, the
            // retry command and the tip text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is whichever ObservableInt executeBindings last registered with
                // updateRegistration(0, ...), so setting a new view model moves the listener to
                // its field.
                return onChangeViewModelLoadingStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingStatus(androidx.databinding.ObservableInt ViewModelLoadingStatus, int fieldId) {
        // Only whole-value notifications (BR._all, the id ObservableInt.set sends) mark the status
        // dirty; any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingTip(androidx.databinding.ObservableField<java.lang.String> ViewModelLoadingTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so a change arriving while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingStatus1 = false;
        boolean viewModelLoadingStatus4 = false;
        boolean viewModelLoadingStatus0 = false;
        com.welvorio.xq.wisdompark.ui.notice.announcenotice.NoticeAllPageViewModel viewModel = mViewModel;
        java.lang.String viewModelLoadingTipGet = null;
        boolean viewModelLoadingStatus3 = false;
        androidx.databinding.ObservableInt viewModelLoadingStatus = null;
        int viewModelLoadingStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoadingTip = null;
        BindingCommand viewModelOnRetry = null;
        int btLoadingRetryVisibility = 0;
        int clLoadingVisibility = 0;
        int ivLoadingEmptyVisibility = 0;
        int mRefreshVisibility = 0;
        int pbLoadingVisibility = 0;

        // Bits: 0x1 status changed, 0x2 tip changed, 0x4 view model replaced, 0x8 everything
        // invalid. Mask 0xd recomputes the visibilities, 0xc the retry command and 0xe the tip
        // text.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingStatus
                        viewModelLoadingStatus = viewModel.loadingStatus;
                    }
                    // Registers a listener on the current status field, or drops the old one when
                    // the view model or its field is null; without it, later set calls would not
                    // reach onFieldChange.
                    updateRegistration(0, viewModelLoadingStatus);


                    // With no view model the status stays 0, so the progress bar is shown, as in
                    // the loading state.
                    if (viewModelLoadingStatus != null) {
                        // read viewModel.loadingStatus.get()
                        viewModelLoadingStatusGet = viewModelLoadingStatus.get();
                    }


                    // read (viewModelLoadingStatusGet) == (1)
                    viewModelLoadingStatus1 = ((viewModelLoadingStatusGet) == (1));
                    // read (viewModelLoadingStatusGet) == (3)
                    viewModelLoadingStatus3 = ((viewModelLoadingStatusGet) == (3));
                    // read (viewModelLoadingStatusGet) == (0)
                    viewModelLoadingStatus0 = ((viewModelLoadingStatusGet) == (0));
                    // read (viewModelLoadingStatusGet) == (4)
                    viewModelLoadingStatus4 = ((viewModelLoadingStatusGet) == (4));
                if((dirtyFlags & 0xdL) != 0) {
                    // The upper bits (0x10 to 0x2000) are set only in the local copy and record
                    // which branch each status test took; mDirtyFlags itself is not touched.
                    if(viewModelLoadingStatus1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingStatus3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingStatus0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. Status 4 shows the refresh layout and
                // hides the loading container. Any other status shows the container with at most
                // one child: 0 the progress bar, 1 the retry button, 3 the empty image, and 2 or
                // any other value none of them.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingStatus4) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read (viewModelLoadingStatus1) ? (0) : (8)
                    btLoadingRetryVisibility = ((viewModelLoadingStatus1) ? (0) : (8));
                    // read (viewModelLoadingStatus3) ? (0) : (8)
                    ivLoadingEmptyVisibility = ((viewModelLoadingStatus3) ? (0) : (8));
                    // read (viewModelLoadingStatus0) ? (0) : (8)
                    pbLoadingVisibility = ((viewModelLoadingStatus0) ? (0) : (8));
                    // read (viewModelLoadingStatus4) ? (0) : (8)
                    mRefreshVisibility = ((viewModelLoadingStatus4) ? (0) : (8));
                    // read (viewModelLoadingStatus4) ? (8) : (0)
                    clLoadingVisibility = ((viewModelLoadingStatus4) ? (8) : (0));
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRetry
                        viewModelOnRetry = viewModel.onRetry;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loadingTip
                        viewModelLoadingTip = viewModel.loadingTip;
                    }
                    // As for the status, this registers local id 1 on the tip field so that its
                    // changes set 0x2.
                    updateRegistration(1, viewModelLoadingTip);


                    if (viewModelLoadingTip != null) {
                        // read viewModel.loadingTip.get()
                        viewModelLoadingTipGet = viewModelLoadingTip.get();
                    }
            }
        }
        // For example, a loadingTip change alone sets only 0x2, which passes 0xe but neither 0xd
        // nor 0xc, so only the tip text is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btLoadingRetry.setVisibility(btLoadingRetryVisibility);
            this.clLoading.setVisibility(clLoadingVisibility);
            this.ivLoadingEmpty.setVisibility(ivLoadingEmptyVisibility);
            this.mRefresh.setVisibility(mRefreshVisibility);
            this.pbLoading.setVisibility(pbLoadingVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Binds the retry button's click to viewModel.onRetry, which is null when there is no
            // view model.
            ViewAdapter.onClickCommand(this.btLoadingRetry, viewModelOnRetry, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadingTip, viewModelLoadingTipGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
