/*
 * Gives typed access to the back image, the register button and the title of
 * fragment_user_information_to_fill_out. It creates that binding by inflating the layout or by
 * attaching to an inflated view. Overloads without a component pass DataBindingUtil's default
 * component on. FragmentUserInformationToFillOutBindingImpl fills the view fields by slot through
 * the constructor and passes 0 observable fields. Its setViewModel stores mViewModel, then
 * notifies BR.viewModel and requests a rebind.
 */
package com.welvorio.xq.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.ui.register.UserInformationToFillOutViewModel;

/**
 * Base binding for fragment_user_information_to_fill_out. It holds the id-bound views and the
 * UserInformationToFillOutViewModel variable, while the subclass wires the click commands.
 */
public abstract class FragmentUserInformationToFillOutBinding extends ViewDataBinding {
  /**
   * On each rebind the impl gives this view the view model's backOnClick() command and the
   * register button its registerOnClickCommand; with a null view model both get a null command.
   */
  @NonNull
  public final ImageView fillOutBack;

  @NonNull
  public final Button fillOutRegisterBtn;

  /**
   * Has an id but no binding expression, so no rebind ever writes to it and its text stays as the
   * layout or a caller sets it.
   */
  @NonNull
  public final TextView fillOutTitleTv;

  /**
   * Read once per executeBindings, so replacing it through setViewModel or setVariable with
   * BR.viewModel changes the click handlers only on the next rebind, not at once.
   */
  @Bindable
  protected UserInformationToFillOutViewModel mViewModel;

  /**
   * The impl passes 0 here because it watches no observables; onFieldChange there always returns
   * false.
   */
  protected FragmentUserInformationToFillOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fillOutBack, Button fillOutRegisterBtn, TextView fillOutTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fillOutBack = fillOutBack;
    this.fillOutRegisterBtn = fillOutRegisterBtn;
    this.fillOutTitleTv = fillOutTitleTv;
  }

  public abstract void setViewModel(@Nullable UserInformationToFillOutViewModel viewModel);

  @Nullable
  public UserInformationToFillOutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentUserInformationToFillOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInformationToFillOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_information_to_fill_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInformationToFillOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a view tree.
   */
  @NonNull
  @Deprecated
  public static FragmentUserInformationToFillOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_information_to_fill_out, null, false, component);
  }

  /**
   * Attaches to an existing view rather than inflating, using the default component.
   */
  public static FragmentUserInformationToFillOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInformationToFillOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_user_information_to_fill_out layout for this cast to hold.
    return (FragmentUserInformationToFillOutBinding)bind(component, view, R.layout.fragment_user_information_to_fill_out);
  }
}
