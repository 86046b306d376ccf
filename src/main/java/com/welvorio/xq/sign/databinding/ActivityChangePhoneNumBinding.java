/*
 * Gives typed access to the activity_change_phone_num layout. The static inflate overloads build a
 * new view tree from that layout, and the bind overloads wrap a view that was already inflated
 * from it; both return this abstract type. The view fields are set once in the constructor and
 * never change, while the view model can be replaced through setViewModel and read back through
 * getViewModel. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.welvorio.xq.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.sign.R;
import com.welvorio.xq.sign.ui.changephonenum.ChangePhoneNumViewModel;

/**
 * Base binding for activity_change_phone_num. It holds the id-bound views (the title views
 * included) and the ChangePhoneNumViewModel variable, while the subclass pushes values onto the
 * views.
 */
public abstract class ActivityChangePhoneNumBinding extends ViewDataBinding {
  @NonNull
  public final EditText changCodeEt;

  @NonNull
  public final EditText changPhoneEt;

  @NonNull
  public final Button changSaveBtn;

  @NonNull
  public final TextView changSendTv;

  @NonNull
  public final TextView itemCentreTv;

  @NonNull
  public final ImageView itemLeftTv;

  @NonNull
  public final TextView itemRightTv;

  @Bindable
  protected ChangePhoneNumViewModel mViewModel;

  protected ActivityChangePhoneNumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText changCodeEt, EditText changPhoneEt, Button changSaveBtn,
      TextView changSendTv, TextView itemCentreTv, ImageView itemLeftTv, TextView itemRightTv) {
    // _localFieldCount is the number of observables this binding watches. The subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as passed, with no null check, so the caller must supply the
    // views mapped from the inflated tree.
    this.changCodeEt = changCodeEt;
    this.changPhoneEt = changPhoneEt;
    this.changSaveBtn = changSaveBtn;
    this.changSendTv = changSendTv;
    this.itemCentreTv = itemCentreTv;
    this.itemLeftTv = itemLeftTv;
    this.itemRightTv = itemRightTv;
  }

  public abstract void setViewModel(@Nullable ChangePhoneNumViewModel viewModel);

  @Nullable
  public ChangePhoneNumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever DataBindingUtil holds at the time of the call
    // and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns the binding
    // made for it. If attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree stays detached, and LayoutInflater
    // ignores the layout params declared on the layout's root element.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone_num, null, false, component);
  }

  public static ActivityChangePhoneNumBinding bind(@NonNull View view) {
    // Like inflate, this only adds the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneNumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_change_phone_num layout for this cast to hold.
    return (ActivityChangePhoneNumBinding)bind(component, view, R.layout.activity_change_phone_num);
  }
}
