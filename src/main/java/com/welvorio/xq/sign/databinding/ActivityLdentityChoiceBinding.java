/*
 * Gives typed access to the activity_ldentity_choice layout. The inflate overloads create the
 * layout, and the bind overloads wrap a view already inflated from it; either way the two views
 * are handed to the constructor once and kept as final fields. The view model is the only state
 * that can change, through the abstract setViewModel. Each public overload without a component
 * argument adds DataBindingUtil.getDefaultComponent() and delegates.
 */
package com.welvorio.xq.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.ui.identity.LdentityChoiceViewModel;

/**
 * Base binding for activity_ldentity_choice. It holds the role list, the title and the
 * LdentityChoiceViewModel variable, while the subclass fills the list.
 */
public abstract class ActivityLdentityChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ldentityChoiceRecy;

  @NonNull
  public final TextView ldentityChoiceTitleTv;

  @Bindable
  protected LdentityChoiceViewModel mViewModel;

  protected ActivityLdentityChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ldentityChoiceRecy, TextView ldentityChoiceTitleTv) {
    // _localFieldCount is the number of observables this binding watches. The subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are stored unchecked, so the list and the title must come from the same inflated
    // layout.
    this.ldentityChoiceRecy = ldentityChoiceRecy;
    this.ldentityChoiceTitleTv = ldentityChoiceTitleTv;
  }

  public abstract void setViewModel(@Nullable LdentityChoiceViewModel viewModel);

  @Nullable
  public LdentityChoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLdentityChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLdentityChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library inflates the layout and returns its binding. When attachToRoot is
    // true, the tree is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ldentity_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLdentityChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLdentityChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the tree detached, and LayoutInflater then drops the layout params on
    // its root element.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ldentity_choice, null, false, component);
  }

  public static ActivityLdentityChoiceBinding bind(@NonNull View view) {
    // Passes the current default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLdentityChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_ldentity_choice layout for this cast to hold.
    return (ActivityLdentityChoiceBinding)bind(component, view, R.layout.activity_ldentity_choice);
  }
}
