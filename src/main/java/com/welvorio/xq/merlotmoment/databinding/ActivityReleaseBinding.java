/*
 * Declares the binding type for the release layout: one final reference per named view and a
 * @Bindable ReleaseViewModel slot whose setter a subclass supplies. Instances come from the static
 * inflate and bind methods. Overloads without a component pass DataBindingUtil's default component
 * and forward to a fuller overload, and each path ends in inflateInternal or ViewDataBinding.bind
 * with the activity_release layout.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.ui.release.ReleaseViewModel;

public abstract class ActivityReleaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCentreTv;

  @NonNull
  public final ImageButton itemLeftImg;

  @NonNull
  public final ImageView itemRightImg;

  /**
   * A Switch, so its checked state is read from the widget itself; this type keeps no field for
   * it.
   */
  @NonNull
  public final Switch meilotmomentIspublicSwitch;

  @NonNull
  public final TextView meilotmomentReleaseCommonLabelTv;

  @NonNull
  public final RecyclerView meilotmomentReleaseTagRecy;

  /**
   * Typed as ImageView, not EditText.
   */
  @NonNull
  public final ImageView releaseAlbumEt;

  @NonNull
  public final CardView releaseClassCv;

  @NonNull
  public final EditText releaseClassEt;

  @NonNull
  public final CardView releaseContentCv;

  @NonNull
  public final EditText releaseContentEt;

  @NonNull
  public final RelativeLayout releaseContentRl;

  /**
   * Typed as TextView, not EditText.
   */
  @NonNull
  public final TextView releaseContentlenghtEt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView releaseMediaRecy;

  @NonNull
  public final RelativeLayout releasePhonecacheRl;

  /**
   * Held as a RelativeLayout, so no nested binding is exposed for it.
   */
  @NonNull
  public final RelativeLayout releaseTitleIl;

  /**
   * Holds whatever the subclass's setViewModel stores; getViewModel returns it as is.
   */
  @Bindable
  protected ReleaseViewModel mViewModel;

  /**
   * Argument order must match the casts in the subclass constructor; several arguments share a
   * type (TextView, ImageView, CardView, EditText, RelativeLayout), so a swap compiles but wires
   * the wrong widgets.
   */
  protected ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCentreTv, ImageButton itemLeftImg, ImageView itemRightImg,
      Switch meilotmomentIspublicSwitch, TextView meilotmomentReleaseCommonLabelTv,
      RecyclerView meilotmomentReleaseTagRecy, ImageView releaseAlbumEt, CardView releaseClassCv,
      EditText releaseClassEt, CardView releaseContentCv, EditText releaseContentEt,
      RelativeLayout releaseContentRl, TextView releaseContentlenghtEt,
      androidx.recyclerview.widget.RecyclerView releaseMediaRecy,
      RelativeLayout releasePhonecacheRl, RelativeLayout releaseTitleIl) {
    // The local field count passed here sets how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCentreTv = itemCentreTv;
    this.itemLeftImg = itemLeftImg;
    this.itemRightImg = itemRightImg;
    this.meilotmomentIspublicSwitch = meilotmomentIspublicSwitch;
    this.meilotmomentReleaseCommonLabelTv = meilotmomentReleaseCommonLabelTv;
    this.meilotmomentReleaseTagRecy = meilotmomentReleaseTagRecy;
    this.releaseAlbumEt = releaseAlbumEt;
    this.releaseClassCv = releaseClassCv;
    this.releaseClassEt = releaseClassEt;
    this.releaseContentCv = releaseContentCv;
    this.releaseContentEt = releaseContentEt;
    this.releaseContentRl = releaseContentRl;
    this.releaseContentlenghtEt = releaseContentlenghtEt;
    this.releaseMediaRecy = releaseMediaRecy;
    this.releasePhonecacheRl = releasePhonecacheRl;
    this.releaseTitleIl = releaseTitleIl;
  }

  /**
   * Abstract here; storage and any rebind are up to the subclass.
   */
  public abstract void setViewModel(@Nullable ReleaseViewModel viewModel);

  @Nullable
  public ReleaseViewModel getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_release and maps its views in one step; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, null, false, component);
  }

  public static ActivityReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_release; the cast assumes the library returns a
    // binding of this type for that layout.
    return (ActivityReleaseBinding)bind(component, view, R.layout.activity_release);
  }
}
