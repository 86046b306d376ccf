package com.welvorio.xq.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.ui.viewmodel.MeViewModel;

/**
 * Base binding for fragment_me: the refresh layout, the profile card, the class/child row and the menu list.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final LinearLayout myChangeTheRoleLl;

  @NonNull
  public final TextView myChangeTheRoleTv;

  @NonNull
  public final ImageView myHeadPortraitImg;

  @NonNull
  public final RecyclerView myItemRecy;

  @NonNull
  public final LinearLayout myUserLl;

  @NonNull
  public final TextView myUserNameTv;

  @Bindable
  protected MeViewModel mViewModel;

  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout layoutSrl, LinearLayout myChangeTheRoleLl, TextView myChangeTheRoleTv, ImageView myHeadPortraitImg, RecyclerView myItemRecy, LinearLayout myUserLl, TextView myUserNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSrl = layoutSrl;
    this.myChangeTheRoleLl = myChangeTheRoleLl;
    this.myChangeTheRoleTv = myChangeTheRoleTv;
    this.myHeadPortraitImg = myHeadPortraitImg;
    this.myItemRecy = myItemRecy;
    this.myUserLl = myUserLl;
    this.myUserNameTv = myUserNameTv;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(
        inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(
        inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * calling from overridden bind methods of Databinding classes.
   * Never call this method from your activity or fragment.
   * This is used to provide Dagger support for Android Data Binding.
   */
  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
