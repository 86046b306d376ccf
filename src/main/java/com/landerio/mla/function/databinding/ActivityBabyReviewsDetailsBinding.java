/*
 * Declares typed handles for the activity_baby_reviews_details layout. These cover a refreshable
 * area (a SmartRefreshLayout and a RecyclerView), a header image, an edit icon, and an included
 * title bar exposed as its own MyTitleLayoutBinding. A loading panel is made of a
 * ConstraintLayout, a guideline, a progress bar, an empty-state image, tip text and a retry
 * button. It also holds a bindable BabyReviewsDetailsViewModel, and the concrete subclass decides
 * how that model is assigned. All static inflate and bind factories go through the library with
 * R.layout.activity_baby_reviews_details, which yields that subclass.
 */
package com.landerio.mla.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landerio.mla.function.R;
import com.landerio.mla.function.ui.babyreviews.details.BabyReviewsDetailsViewModel;
import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;

public abstract class ActivityBabyReviewsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView babyreviewsDetailsContentRecy;

  @NonNull
  public final SmartRefreshLayout babyreviewsDetailsRefreshSrl;

  /**
   * The included title layout is exposed as a nested binding rather than as a View, so its views
   * and variables are reached through this object.
   */
  @NonNull
  public final MyTitleLayoutBinding babyreviewsDetailsTitleIl;

  @NonNull
  public final ImageView babyreviewsTitilbgImg;

  @NonNull
  public final Button btLoadingRetry;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLoadingEmpty;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoadingTip;

  @Bindable
  protected BabyReviewsDetailsViewModel mViewModel;

  /**
   * Receives the views and the nested title binding that the subclass pulled out of the mapped
   * slots. Each one is stored once in a final field.
   */
  protected ActivityBabyReviewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView babyreviewsDetailsContentRecy, SmartRefreshLayout babyreviewsDetailsRefreshSrl,
      MyTitleLayoutBinding babyreviewsDetailsTitleIl, ImageView babyreviewsTitilbgImg, Button btLoadingRetry,
      ConstraintLayout clLoading, Guideline guide, ImageView ivEdit, ImageView ivLoadingEmpty,
      ProgressBar pbLoading, TextView tvLoadingTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyreviewsDetailsContentRecy = babyreviewsDetailsContentRecy;
    this.babyreviewsDetailsRefreshSrl = babyreviewsDetailsRefreshSrl;
    this.babyreviewsDetailsTitleIl = babyreviewsDetailsTitleIl;
    this.babyreviewsTitilbgImg = babyreviewsTitilbgImg;
    this.btLoadingRetry = btLoadingRetry;
    this.clLoading = clLoading;
    this.guide = guide;
    this.ivEdit = ivEdit;
    this.ivLoadingEmpty = ivLoadingEmpty;
    this.pbLoading = pbLoading;
    this.tvLoadingTip = tvLoadingTip;
  }

  /**
   * Abstract, so the subclass controls what else happens when a model is assigned besides storing
   * it.
   */
  public abstract void setViewModel(@Nullable BabyReviewsDetailsViewModel viewModel);

  @Nullable
  public BabyReviewsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBabyReviewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so a caller only supplies the inflater, the parent and
    // the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBabyReviewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so the binding's root is or is not added to root
    // exactly as with LayoutInflater.
    return ViewDataBinding.<ActivityBabyReviewsDetailsBinding>inflateInternal(inflater, R.layout.activity_baby_reviews_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyReviewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root itself, for example
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBabyReviewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent requires attachToRoot false, since there is nothing to attach to.
    return ViewDataBinding.<ActivityBabyReviewsDetailsBinding>inflateInternal(inflater, R.layout.activity_baby_reviews_details, null, false, component);
  }

  public static ActivityBabyReviewsDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an activity_baby_reviews_details tree; the library resolves the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBabyReviewsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the class registered for this layout id.
    return (ActivityBabyReviewsDetailsBinding)bind(component, view, R.layout.activity_baby_reviews_details);
  }
}
