/*
 * Gives typed access to the fragment_my_approval layout: the static inflate and bind methods
 * create the view tree or attach to an existing one through the data binding runtime, then cast
 * the result to this type. The tab bar, the sliding tab strip and the pager are exposed as final
 * fields. FragmentMyApprovalBindingImpl fills those fields and implements setViewModel, which
 * writes the shared mViewModel field that getViewModel reads back.
 */
package com.welvorio.xq.clock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvorio.xq.clock.R;
import com.welvorio.xq.clock.ui.myclock.ui.approval.myapproval.MyApprovalViewModel;

public abstract class FragmentMyApprovalBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager approvalContentVp;

  @NonNull
  public final SlidingTabLayout approvalTitleStab;

  @NonNull
  public final TabLayout approvalTitleTab;

  /**
   * Stays null until setViewModel stores a value; getViewModel returns it unchanged, including
   * null.
   */
  @Bindable
  protected MyApprovalViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable slots the runtime tracks, and the subclass passes zero.
   */
  protected FragmentMyApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager approvalContentVp, SlidingTabLayout approvalTitleStab, TabLayout approvalTitleTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalContentVp = approvalContentVp;
    this.approvalTitleStab = approvalTitleStab;
    this.approvalTitleTab = approvalTitleTab;
  }

  public abstract void setViewModel(@Nullable MyApprovalViewModel viewModel);

  @Nullable
  public MyApprovalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component; root supplies layout params, and
    // attachToRoot decides whether the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the runtime as an untyped Object; the layout id chooses which
    // concrete binding class is built.
    return ViewDataBinding.<FragmentMyApprovalBinding>inflateInternal(inflater, R.layout.fragment_my_approval, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyApprovalBinding>inflateInternal(inflater, R.layout.fragment_my_approval, null, false, component);
  }

  @NonNull
  public static FragmentMyApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree already inflated from fragment_my_approval; the cast
    // relies on the runtime building the binding class for that layout.
    return (FragmentMyApprovalBinding)bind(component, view, R.layout.fragment_my_approval);
  }
}
