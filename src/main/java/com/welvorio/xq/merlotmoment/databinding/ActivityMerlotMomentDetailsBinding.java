/*
 * Declares the binding type for the moment details layout: one final reference per named view and
 * a @Bindable details view model slot, with setViewModel left to a subclass that also does the
 * binding work. Callers get instances through the static inflate and bind methods. Overloads
 * without a component fill in DataBindingUtil's default component and forward to a fuller
 * overload. Each path ends in inflateInternal or ViewDataBinding.bind with the
 * activity_merlot_moment_details layout, and the library then picks the concrete subclass.
 */
package com.welvorio.xq.merlotmoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landerio.mla.view.friendcircle.PraiseTextView;
import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.welvorio.xq.merlotmoment.R;
import com.welvorio.xq.merlotmoment.ui.details.MerlotMomentDetailsViewModel;
import com.welvorio.xq.utils.CircleImageView;

public abstract class ActivityMerlotMomentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btComment;

  /**
   * The only view the shown subclass binds by expression: its text is two-way bound to the view
   * model's contentEt.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final CircleImageView itemMerlotmomentgroupAvatarCimg;

  @NonNull
  public final TextView itemMerlotmomentgroupTimeTv;

  @NonNull
  public final TextView itemMerlotmomentgroupUsernameTv;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout ltReplyContainer;

  @NonNull
  public final LinearLayout merlotMomentCommentsLl;

  @NonNull
  public final NestedScrollView merlotMomentContentNsv;

  @NonNull
  public final View merlotMomentLine1;

  @NonNull
  public final SmartRefreshLayout merlotMomentRefreshSrl;

  @NonNull
  public final LinearLayout merlotmomentdetailsComentLl;

  @NonNull
  public final TextView merlotmomentdetailsComentnumTv;

  @NonNull
  public final TextView merlotmomentdetailsContentTv;

  @NonNull
  public final ConstraintLayout merlotmomentdetailsHeadCl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView merlotmomentdetailsImgsRecy;

  @NonNull
  public final ImageView merlotmomentdetailsLikeImg;

  @NonNull
  public final PraiseTextView merlotmomentdetailsLikePraisetv;

  @NonNull
  public final TextView merlotmomentdetailsLikenumTv;

  /**
   * Held as a plain View; the subclass registers no included layouts, so no nested binding is
   * exposed for it.
   */
  @NonNull
  public final View merlotmomentdetailsTitleIl;

  @NonNull
  public final RecyclerView rvComments;

  @Bindable
  protected MerlotMomentDetailsViewModel mViewModel;

  /**
   * Argument order must match the casts in the subclass constructor; several arguments share a
   * type (TextView, LinearLayout, View), so a swap compiles but wires the wrong widgets.
   */
  protected ActivityMerlotMomentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btComment, EditText etComment,
      CircleImageView itemMerlotmomentgroupAvatarCimg, TextView itemMerlotmomentgroupTimeTv,
      TextView itemMerlotmomentgroupUsernameTv, ImageView ivComment, LinearLayout llLike,
      LinearLayout ltReplyContainer, LinearLayout merlotMomentCommentsLl,
      NestedScrollView merlotMomentContentNsv, View merlotMomentLine1,
      SmartRefreshLayout merlotMomentRefreshSrl, LinearLayout merlotmomentdetailsComentLl,
      TextView merlotmomentdetailsComentnumTv, TextView merlotmomentdetailsContentTv,
      ConstraintLayout merlotmomentdetailsHeadCl,
      androidx.recyclerview.widget.RecyclerView merlotmomentdetailsImgsRecy,
      ImageView merlotmomentdetailsLikeImg, PraiseTextView merlotmomentdetailsLikePraisetv,
      TextView merlotmomentdetailsLikenumTv, View merlotmomentdetailsTitleIl, RecyclerView rvComments) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btComment = btComment;
    this.etComment = etComment;
    this.itemMerlotmomentgroupAvatarCimg = itemMerlotmomentgroupAvatarCimg;
    this.itemMerlotmomentgroupTimeTv = itemMerlotmomentgroupTimeTv;
    this.itemMerlotmomentgroupUsernameTv = itemMerlotmomentgroupUsernameTv;
    this.ivComment = ivComment;
    this.llLike = llLike;
    this.ltReplyContainer = ltReplyContainer;
    this.merlotMomentCommentsLl = merlotMomentCommentsLl;
    this.merlotMomentContentNsv = merlotMomentContentNsv;
    this.merlotMomentLine1 = merlotMomentLine1;
    this.merlotMomentRefreshSrl = merlotMomentRefreshSrl;
    this.merlotmomentdetailsComentLl = merlotmomentdetailsComentLl;
    this.merlotmomentdetailsComentnumTv = merlotmomentdetailsComentnumTv;
    this.merlotmomentdetailsContentTv = merlotmomentdetailsContentTv;
    this.merlotmomentdetailsHeadCl = merlotmomentdetailsHeadCl;
    this.merlotmomentdetailsImgsRecy = merlotmomentdetailsImgsRecy;
    this.merlotmomentdetailsLikeImg = merlotmomentdetailsLikeImg;
    this.merlotmomentdetailsLikePraisetv = merlotmomentdetailsLikePraisetv;
    this.merlotmomentdetailsLikenumTv = merlotmomentdetailsLikenumTv;
    this.merlotmomentdetailsTitleIl = merlotmomentdetailsTitleIl;
    this.rvComments = rvComments;
  }

  /**
   * The shown subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MerlotMomentDetailsViewModel viewModel);

  @Nullable
  public MerlotMomentDetailsViewModel getViewModel() {
    // Null until setViewModel is called with a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityMerlotMomentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent may return null when no default component was set, and inflation accepts
    // that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMerlotMomentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerlotMomentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and maps it in one step; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMerlotMomentDetailsBinding>inflateInternal(inflater, R.layout.activity_merlot_moment_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMerlotMomentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityMerlotMomentDetailsBinding>inflateInternal(inflater, R.layout.activity_merlot_moment_details, null, false, component);
  }

  public static ActivityMerlotMomentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerlotMomentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; it must come from activity_merlot_moment_details.
    return (ActivityMerlotMomentDetailsBinding)bind(component, view, R.layout.activity_merlot_moment_details);
  }
}
