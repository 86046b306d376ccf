package com.welvorio.xq.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.my.R;
import com.welvorio.xq.my.ui.myinformation.MyInformationViewModle;

/**
 * Base binding for activity_fill_in_the_information. The constructor assigns each of the three
 * view fields once, and none of them is ever null.
 */
public abstract class ActivityFillInTheInformationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fragmentFillInTheInformationRl;

  @NonNull
  public final Button fragmentSaveBtn;

  @NonNull
  public final EditText informationContentEd;

  /**
   * Null until setViewModel is called. getViewModel returns the value as it was stored.
   */
  @Bindable
  protected MyInformationViewModle mViewModel;

  /**
   * Only the generated subclass calls this, passing the views in parameter order.
   */
  protected ActivityFillInTheInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout fragmentFillInTheInformationRl, Button fragmentSaveBtn,
      EditText informationContentEd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentFillInTheInformationRl = fragmentFillInTheInformationRl;
    this.fragmentSaveBtn = fragmentSaveBtn;
    this.informationContentEd = informationContentEd;
  }

  public abstract void setViewModel(@Nullable MyInformationViewModle viewModel);

  @Nullable
  public MyInformationViewModle getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the app-wide default binding component.
   */
  @NonNull
  public static ActivityFillInTheInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * calling from overridden inflate methods of Databinding classes.
   * Never call this method from your activity or fragment.
   * This is used to provide Dagger support for Android Data Binding.
   */
  @NonNull
  @Deprecated
  public static ActivityFillInTheInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFillInTheInformationBinding>inflateInternal(
        inflater, R.layout.activity_fill_in_the_information, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityFillInTheInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * calling from overridden inflate methods of Databinding classes.
   * Never call this method from your activity or fragment.
   * This is used to provide Dagger support for Android Data Binding.
   */
  @NonNull
  @Deprecated
  public static ActivityFillInTheInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFillInTheInformationBinding>inflateInternal(
        inflater, R.layout.activity_fill_in_the_information, null, false, component);
  }

  /**
   * The view must be the root of activity_fill_in_the_information, because the result is cast to
   * this type.
   */
  @NonNull
  public static ActivityFillInTheInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * calling from overridden bind methods of Databinding classes.
   * Never call this method from your activity or fragment.
   * This is used to provide Dagger support for Android Data Binding.
   */
  @Deprecated
  public static ActivityFillInTheInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFillInTheInformationBinding)bind(component, view, R.layout.activity_fill_in_the_information);
  }
}
