package com.welvorio.xq.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.ui.myinformation.fillintheinformation.FillInTheInformationViewModel;

/**
 * Base binding for fragment_fill_in_the_information: the text field and the save button.
 */
public abstract class FragmentFillInTheInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentSaveBtn;

  @NonNull
  public final EditText informationContentEd;

  @Bindable
  protected FillInTheInformationViewModel mViewModel;

  protected FragmentFillInTheInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button fragmentSaveBtn, EditText informationContentEd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSaveBtn = fragmentSaveBtn;
    this.informationContentEd = informationContentEd;
  }

  public abstract void setViewModel(@Nullable FillInTheInformationViewModel viewModel);

  @Nullable
  public FillInTheInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFillInTheInformationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentFillInTheInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFillInTheInformationBinding>inflateInternal(
        inflater, R.layout.fragment_fill_in_the_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillInTheInformationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentFillInTheInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFillInTheInformationBinding>inflateInternal(
        inflater, R.layout.fragment_fill_in_the_information, null, false, component);
  }

  public static FragmentFillInTheInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * calling from overridden bind methods of Databinding classes.
   * Never call this method from your activity or fragment.
   * This is used to provide Dagger support for Android Data Binding.
   */
  @Deprecated
  public static FragmentFillInTheInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFillInTheInformationBinding)bind(component, view, R.layout.fragment_fill_in_the_information);
  }
}
