/*
 * Holds typed references to the five views of the activity_baby_reviews layout: a sliding tab
 * strip, a back image, two text views and a view pager. Its static factories either inflate that
 * layout or attach to a view tree that was already inflated from it. Every factory ends in the
 * data binding library's inflateInternal or bind, keyed by R.layout.activity_baby_reviews, and the
 * library returns the concrete subclass, which fills these fields through the protected
 * constructor. The layout declares no variables, so the view fields are the whole public surface.
 */
package com.landerio.mla.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.landerio.mla.function.R;

public abstract class ActivityBabyReviewsBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout babyreTitleStab;

  @NonNull
  public final ImageView babyreviewsBackTv;

  @NonNull
  public final TextView babyreviewsClassnameTv;

  @NonNull
  public final ViewPager babyreviewsContentVp;

  @NonNull
  public final TextView babyreviewsDataTv;

  /**
   * Subclasses pass in views already found in the inflated tree, and the fields are final, so
   * these references stay fixed for the binding's life. The local field count goes to the base
   * class, which sizes its observer slots from it.
   */
  protected ActivityBabyReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout babyreTitleStab, ImageView babyreviewsBackTv, TextView babyreviewsClassnameTv,
      ViewPager babyreviewsContentVp, TextView babyreviewsDataTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyreTitleStab = babyreTitleStab;
    this.babyreviewsBackTv = babyreviewsBackTv;
    this.babyreviewsClassnameTv = babyreviewsClassnameTv;
    this.babyreviewsContentVp = babyreviewsContentVp;
    this.babyreviewsDataTv = babyreviewsDataTv;
  }

  @NonNull
  public static ActivityBabyReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers never need one of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBabyReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot through unchanged gives the same attach behaviour as a plain
    // LayoutInflater.inflate call with the same arguments.
    return ViewDataBinding.<ActivityBabyReviewsBinding>inflateInternal(inflater, R.layout.activity_baby_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBabyReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBabyReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, since there is no parent to attach to;
    // the returned root has no layout params until it is added to one.
    return ViewDataBinding.<ActivityBabyReviewsBinding>inflateInternal(inflater, R.layout.activity_baby_reviews, null, false, component);
  }

  public static ActivityBabyReviewsBinding bind(@NonNull View view) {
    // The view must come from activity_baby_reviews, because the library looks up the binding by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBabyReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class registered for activity_baby_reviews, which is what
    // makes this cast hold.
    return (ActivityBabyReviewsBinding)bind(component, view, R.layout.activity_baby_reviews);
  }
}
