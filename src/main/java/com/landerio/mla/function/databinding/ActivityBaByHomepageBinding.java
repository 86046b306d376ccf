/*
 * Abstract binding for the baby homepage layout. It exposes the experience TextView, the head
 * ImageView, the included title layout's own binding and the BaByHomepageViewModel, and a subclass
 * implements setViewModel. Static factories inflate or bind R.layout.activity_ba_by_homepage; the
 * short overloads pass DataBindingUtil's default component.
 */
package com.landerio.mla.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.babyhomepage.BaByHomepageViewModel;
import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;

public abstract class ActivityBaByHomepageBinding extends ViewDataBinding {
  @NonNull
  public final TextView babyhomepageExperienceTv;

  @NonNull
  public final ImageView babyhomepageHeadImg;

  /**
   * A nested binding rather than a View. Callers reach the title bar's views through it, and the
   * subclass forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final MyTitleLayoutBinding babyhomepageTitleIl;

  /**
   * Exposed through getViewModel. It is null until set.
   */
  @Bindable
  protected BaByHomepageViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks. The
   * subclass passes 1, for the nested title binding.
   */
  protected ActivityBaByHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView babyhomepageExperienceTv, ImageView babyhomepageHeadImg,
      MyTitleLayoutBinding babyhomepageTitleIl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyhomepageExperienceTv = babyhomepageExperienceTv;
    this.babyhomepageHeadImg = babyhomepageHeadImg;
    this.babyhomepageTitleIl = babyhomepageTitleIl;
  }

  public abstract void setViewModel(@Nullable BaByHomepageViewModel viewModel);

  @Nullable
  public BaByHomepageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBaByHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaByHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated root is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBaByHomepageBinding>inflateInternal(inflater, R.layout.activity_ba_by_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaByHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaByHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityBaByHomepageBinding>inflateInternal(inflater, R.layout.activity_ba_by_homepage, null, false, component);
  }

  public static ActivityBaByHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaByHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_ba_by_homepage.
    return (ActivityBaByHomepageBinding)bind(component, view, R.layout.activity_ba_by_homepage);
  }
}
