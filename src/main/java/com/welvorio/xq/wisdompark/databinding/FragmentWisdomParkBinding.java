/*
 * Holds typed references to the views of the fragment_wisdom_park layout together with a bindable
 * WisdomParkViewModel, and offers static factories that build the binding either by inflating that
 * layout or by wrapping a view tree that already exists. Each overload that takes no component
 * fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which hands
 * R.layout.fragment_wisdom_park to ViewDataBinding. The view fields are final and assigned once in
 * the constructor. Only mViewModel changes afterwards, through setViewModel, which a concrete
 * subclass implements.
 */
package com.welvorio.xq.wisdompark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landerio.mla.view.circleprogress.CircleProgress;
import com.landerio.mla.view.layout.SmartRefreshLayout;
import com.landerio.mla.view.stickheadscrollviewlibrary.StickHeadScrollView;
import com.welvorio.xq.ui.view.CornerImageView;
import com.welvorio.xq.wisdompark.R;
import com.welvorio.xq.wisdompark.ui.WisdomParkViewModel;
import com.welvorio.xq.wisdompark.view.Banner;

/**
 * Abstract because setViewModel has no body here. Code outside a subclass gets an instance from
 * inflate or bind rather than from the protected constructor, and those factories reach
 * ViewDataBinding with this layout's id.
 */
public abstract class FragmentWisdomParkBinding extends ViewDataBinding {
  /**
   * The six Barrier fields are ConstraintLayout helpers that sit at the farthest edge of a group
   * of referenced views. Code seldom touches them directly, but changing their referenced ids or
   * direction at runtime moves every sibling constrained to them.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final Barrier barrierBabyalbum;

  @NonNull
  public final Barrier barrierMianalbum;

  @NonNull
  public final Barrier barrierNotice;

  @NonNull
  public final Barrier barrierRanking;

  /**
   * Typed only as View, so fragmentLeftMorningRl and fragmentRightMorningRl expose just the base
   * View API, such as visibility, click listeners and layout params. Anything more specific needs
   * a cast, and that cast fails with ClassCastException if the layout element is of another class.
   */
  @NonNull
  public final View fragmentLeftMorningRl;

  @NonNull
  public final View fragmentRightMorningRl;

  @NonNull
  public final TextView fragmentTitleMorningTv;

  @NonNull
  public final Banner fragmentWisdomparkCarouselBanner;

  /**
   * None of the RecyclerView fields gets an adapter or a layout manager here. A RecyclerView shows
   * no rows until both are attached by the code that owns this binding, and it logs a warning and
   * skips layout when the layout manager is absent.
   */
  @NonNull
  public final RecyclerView fragmentWisdomparkFeaturesRecy;

  @NonNull
  public final StickHeadScrollView fragmentWisdomparkLayoutSv;

  @NonNull
  public final TextView fragmentWisdomparkParknameTv;

  @NonNull
  public final SmartRefreshLayout fragmentWisdomparkRefreshSrf;

  @NonNull
  public final ConstraintLayout fragmentWisdomparkTwoStatisticsCd;

  @NonNull
  public final TextView fragmentWisdomparkWeatherTv;

  /**
   * A Guideline is never drawn and only serves as an anchor line. Moving it, for example with
   * Guideline.setGuidelinePercent, repositions every view constrained to it in one step.
   */
  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final TextView itemAttendanceSubtitleTv;

  @NonNull
  public final TextView itemAttendanceTimeTv;

  @NonNull
  public final CornerImageView itemAttendanceTitleImg;

  @NonNull
  public final TextView itemAttendanceTitleTv;

  @NonNull
  public final TextView itemBababirthdayMoreLl;

  @NonNull
  public final RecyclerView itemBababirthdayRecy;

  @NonNull
  public final TextView itemBababirthdayTitleTv;

  @NonNull
  public final ConstraintLayout itemBabyAlbumLayout;

  /**
   * The four album images are separate fields rather than an array. Code that fills them by index
   * must map each index to its field itself; for a list of 3 items, for instance,
   * itemBabyalbumImg4 keeps whatever it showed before unless it is cleared explicitly.
   */
  @NonNull
  public final ImageView itemBabyalbumImg1;

  @NonNull
  public final ImageView itemBabyalbumImg2;

  @NonNull
  public final ImageView itemBabyalbumImg3;

  @NonNull
  public final ImageView itemBabyalbumImg4;

  @NonNull
  public final TextView itemBabyalbumMoreLl;

  @NonNull
  public final ImageView itemBabyalbumTitleImg;

  @NonNull
  public final TextView itemBabyalbumTitleTv;

  @NonNull
  public final ConstraintLayout itemFamilyBabyAttendance;

  @NonNull
  public final ConstraintLayout itemFamilyBabyRecipe;

  @NonNull
  public final TextView itemFamilyBabyattendanceDataTv;

  @NonNull
  public final TextView itemFamilyBabyattendanceEndTv;

  @NonNull
  public final TextView itemFamilyBabyattendanceEndtimeTv;

  @NonNull
  public final TextView itemFamilyBabyattendanceStartTv;

  @NonNull
  public final TextView itemFamilyBabyattendanceStarttimeTv;

  @NonNull
  public final TextView itemFamilyBabyattendanceTitleTv;

  @NonNull
  public final TextView itemFamilyBabyrecipeHintTv;

  @NonNull
  public final CornerImageView itemFamilyBabyrecipeImg;

  @NonNull
  public final TextView itemFamilyBabyrecipePublishdataTv;

  @NonNull
  public final TextView itemFamilyBabyrecipeSpikTv;

  @NonNull
  public final TextView itemFamilyBabyrecipeTitleTv;

  @NonNull
  public final ConstraintLayout itemHomepageAttendanceIl;

  @NonNull
  public final TextView itemHomepageContentTv;

  @NonNull
  public final TextView itemHomepageIssignforTv;

  @NonNull
  public final TextView itemHomepageMoreLl;

  @NonNull
  public final ConstraintLayout itemHomepageNoticeIl;

  @NonNull
  public final TextView itemHomepageSubtitleTv;

  @NonNull
  public final ImageView itemHomepageTitleImg;

  @NonNull
  public final TextView itemHomepageTitleTv;

  @NonNull
  public final TextView itemKingAmountPaidTip;

  @NonNull
  public final TextView itemKingAmountPaidTv;

  @NonNull
  public final ConstraintLayout itemKingClassManagementIl;

  @NonNull
  public final RecyclerView itemKingClassMangagementRecy;

  @NonNull
  public final TextView itemKingClassMangagementTitleTv;

  @NonNull
  public final TextView itemKingInTheParknumTv;

  @NonNull
  public final TextView itemKingInTheParknumTvTip;

  @NonNull
  public final TextView itemKingNumberOfFullTv;

  @NonNull
  public final TextView itemKingNumberOfFullTvTip;

  /**
   * CircleProgress is the view type for itemKingPaythefeesCp, itemKingPromoteTheAdmissionsCp,
   * morningMore and onHearMore. The declared type, not the field name, decides which methods code
   * may call on each of them.
   */
  @NonNull
  public final CircleProgress itemKingPaythefeesCp;

  @NonNull
  public final ConstraintLayout itemKingPaythefeesLayoutCd;

  @NonNull
  public final TextView itemKingPaythefeesMoreLl;

  @NonNull
  public final TextView itemKingPaythefeesTitleTv;

  @NonNull
  public final ConstraintLayout itemKingPromoteTheAdmissions;

  @NonNull
  public final CircleProgress itemKingPromoteTheAdmissionsCp;

  @NonNull
  public final TextView itemKingPromoteTheAdmissionsLl;

  @NonNull
  public final TextView itemKingPromoteTitleTv;

  @NonNull
  public final RecyclerView itemKingPublishInstantContentRecy;

  @NonNull
  public final ConstraintLayout itemKingPublishInstantData;

  @NonNull
  public final TextView itemKingPublishInstantTitleTv;

  @NonNull
  public final TextView itemKingShouldPayTheAmountTv;

  /**
   * itemKingThismothonNumTv and itemKingThismothonnumTv differ only in the case of one letter but
   * are two distinct fields bound to two distinct views. The same holds for the
   * ThisweekNumTv/ThisweeknumTv and YesterdayNumTv/YesterdaynumTv pairs, so autocompleting the
   * wrong one compiles and updates the other view.
   */
  @NonNull
  public final TextView itemKingThismothonNumTv;

  /**
   * itemKingThismothonnumLl, itemKingThisweeknumLl and itemKingYesterdayNumLl are plain View
   * fields. Visibility or click handling set on them applies to the whole element, whatever its
   * children are.
   */
  @NonNull
  public final View itemKingThismothonnumLl;

  @NonNull
  public final TextView itemKingThismothonnumTv;

  @NonNull
  public final TextView itemKingThisweekNumTv;

  @NonNull
  public final View itemKingThisweeknumLl;

  @NonNull
  public final TextView itemKingThisweeknumTv;

  @NonNull
  public final TextView itemKingVacancynumTv;

  @NonNull
  public final TextView itemKingVacancynumTvTip;

  @NonNull
  public final View itemKingYesterdayNumLl;

  @NonNull
  public final TextView itemKingYesterdayNumTv;

  @NonNull
  public final TextView itemKingYesterdaynumTv;

  /**
   * itemMainAlbum, itemNewIl and itemRankingIl are also typed as View. Reaching views inside them
   * requires findViewById on the field or a cast, because this binding exposes no nested binding
   * for them.
   */
  @NonNull
  public final View itemMainAlbum;

  @NonNull
  public final View itemNewIl;

  @NonNull
  public final View itemRankingIl;

  @NonNull
  public final ConstraintLayout itemRecentBirthdayBaby;

  @NonNull
  public final ImageView ivTriangleCenter;

  @NonNull
  public final ImageView ivTriangleLeft;

  @NonNull
  public final ImageView ivTriangleRight;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final TextView morningAbnormalNumTv;

  @NonNull
  public final TextView morningList;

  /**
   * Although the names suggest text or links, morningMore and onHearMore are CircleProgress, while
   * morningList and onHear are TextView. Code that sets text or progress must follow these
   * declared types.
   */
  @NonNull
  public final CircleProgress morningMore;

  @NonNull
  public final TextView morningNormalNumTv;

  @NonNull
  public final TextView onHear;

  @NonNull
  public final CircleProgress onHearMore;

  @NonNull
  public final TextView realityNumTv;

  @NonNull
  public final TextView shouldWayNumTv;

  @NonNull
  public final TextView tvItemKingShouldPayTip;

  @NonNull
  public final View vLinePublicityLeft;

  @NonNull
  public final View vLinePublicityRight;

  /**
   * The twelve vReference fields are plain View handles. Any layout constraints tied to them move
   * when their size or visibility changes, and View.GONE collapses them to zero size for
   * ConstraintLayout.
   */
  @NonNull
  public final View vReference0;

  @NonNull
  public final View vReference1;

  @NonNull
  public final View vReference2;

  @NonNull
  public final View vReference3;

  @NonNull
  public final View vReference4;

  @NonNull
  public final View vReference5;

  @NonNull
  public final View vReference6;

  @NonNull
  public final View vReference7;

  @NonNull
  public final View vReferenceBabyalbum;

  @NonNull
  public final View vReferenceMainAlbum;

  @NonNull
  public final View vReferenceRanking;

  @NonNull
  public final View vReferenceTriangle;

  @Bindable
  protected WisdomParkViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, and every other parameter
   * is stored in the field of the same name. Arguments of the same type are told apart only by
   * position, so swapping two TextView or Barrier arguments still compiles and silently wires each
   * field to the other's view.
   */
  protected FragmentWisdomParkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, Barrier barrier5, Barrier barrierBabyalbum, Barrier barrierMianalbum,
      Barrier barrierNotice, Barrier barrierRanking, View fragmentLeftMorningRl,
      View fragmentRightMorningRl, TextView fragmentTitleMorningTv,
      Banner fragmentWisdomparkCarouselBanner, RecyclerView fragmentWisdomparkFeaturesRecy,
      StickHeadScrollView fragmentWisdomparkLayoutSv, TextView fragmentWisdomparkParknameTv,
      SmartRefreshLayout fragmentWisdomparkRefreshSrf,
      ConstraintLayout fragmentWisdomparkTwoStatisticsCd, TextView fragmentWisdomparkWeatherTv,
      Guideline guideLineCenter, TextView itemAttendanceSubtitleTv, TextView itemAttendanceTimeTv,
      CornerImageView itemAttendanceTitleImg, TextView itemAttendanceTitleTv,
      TextView itemBababirthdayMoreLl, RecyclerView itemBababirthdayRecy,
      TextView itemBababirthdayTitleTv, ConstraintLayout itemBabyAlbumLayout,
      ImageView itemBabyalbumImg1, ImageView itemBabyalbumImg2, ImageView itemBabyalbumImg3,
      ImageView itemBabyalbumImg4, TextView itemBabyalbumMoreLl, ImageView itemBabyalbumTitleImg,
      TextView itemBabyalbumTitleTv, ConstraintLayout itemFamilyBabyAttendance,
      ConstraintLayout itemFamilyBabyRecipe, TextView itemFamilyBabyattendanceDataTv,
      TextView itemFamilyBabyattendanceEndTv, TextView itemFamilyBabyattendanceEndtimeTv,
      TextView itemFamilyBabyattendanceStartTv, TextView itemFamilyBabyattendanceStarttimeTv,
      TextView itemFamilyBabyattendanceTitleTv, TextView itemFamilyBabyrecipeHintTv,
      CornerImageView itemFamilyBabyrecipeImg, TextView itemFamilyBabyrecipePublishdataTv,
      TextView itemFamilyBabyrecipeSpikTv, TextView itemFamilyBabyrecipeTitleTv,
      ConstraintLayout itemHomepageAttendanceIl, TextView itemHomepageContentTv,
      TextView itemHomepageIssignforTv, TextView itemHomepageMoreLl,
      ConstraintLayout itemHomepageNoticeIl, TextView itemHomepageSubtitleTv,
      ImageView itemHomepageTitleImg, TextView itemHomepageTitleTv,
      TextView itemKingAmountPaidTip, TextView itemKingAmountPaidTv,
      ConstraintLayout itemKingClassManagementIl, RecyclerView itemKingClassMangagementRecy,
      TextView itemKingClassMangagementTitleTv, TextView itemKingInTheParknumTv,
      TextView itemKingInTheParknumTvTip, TextView itemKingNumberOfFullTv,
      TextView itemKingNumberOfFullTvTip, CircleProgress itemKingPaythefeesCp,
      ConstraintLayout itemKingPaythefeesLayoutCd, TextView itemKingPaythefeesMoreLl,
      TextView itemKingPaythefeesTitleTv, ConstraintLayout itemKingPromoteTheAdmissions,
      CircleProgress itemKingPromoteTheAdmissionsCp, TextView itemKingPromoteTheAdmissionsLl,
      TextView itemKingPromoteTitleTv, RecyclerView itemKingPublishInstantContentRecy,
      ConstraintLayout itemKingPublishInstantData, TextView itemKingPublishInstantTitleTv,
      TextView itemKingShouldPayTheAmountTv, TextView itemKingThismothonNumTv,
      View itemKingThismothonnumLl, TextView itemKingThismothonnumTv,
      TextView itemKingThisweekNumTv, View itemKingThisweeknumLl, TextView itemKingThisweeknumTv,
      TextView itemKingVacancynumTv, TextView itemKingVacancynumTvTip,
      View itemKingYesterdayNumLl, TextView itemKingYesterdayNumTv,
      TextView itemKingYesterdaynumTv, View itemMainAlbum, View itemNewIl, View itemRankingIl,
      ConstraintLayout itemRecentBirthdayBaby, ImageView ivTriangleCenter, ImageView ivTriangleLeft,
      ImageView ivTriangleRight, View lineLeft, View lineRight, TextView morningAbnormalNumTv,
      TextView morningList, CircleProgress morningMore, TextView morningNormalNumTv,
      TextView onHear, CircleProgress onHearMore, TextView realityNumTv, TextView shouldWayNumTv,
      TextView tvItemKingShouldPayTip, View vLinePublicityLeft, View vLinePublicityRight,
      View vReference0, View vReference1, View vReference2, View vReference3, View vReference4,
      View vReference5, View vReference6, View vReference7, View vReferenceBabyalbum,
      View vReferenceMainAlbum, View vReferenceRanking, View vReferenceTriangle) {
    // Java requires the super call first. It gives ViewDataBinding the component, the root view
    // and the count of observed local fields before any view field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments must be non-null to honour the @NonNull field annotations. No check happens here,
    // so a null argument only shows up later as a NullPointerException where the field is first
    // used.
    this.barrier1 = barrier1;
    this.barrier5 = barrier5;
    this.barrierBabyalbum = barrierBabyalbum;
    this.barrierMianalbum = barrierMianalbum;
    this.barrierNotice = barrierNotice;
    this.barrierRanking = barrierRanking;
    this.fragmentLeftMorningRl = fragmentLeftMorningRl;
    this.fragmentRightMorningRl = fragmentRightMorningRl;
    this.fragmentTitleMorningTv = fragmentTitleMorningTv;
    this.fragmentWisdomparkCarouselBanner = fragmentWisdomparkCarouselBanner;
    this.fragmentWisdomparkFeaturesRecy = fragmentWisdomparkFeaturesRecy;
    this.fragmentWisdomparkLayoutSv = fragmentWisdomparkLayoutSv;
    this.fragmentWisdomparkParknameTv = fragmentWisdomparkParknameTv;
    this.fragmentWisdomparkRefreshSrf = fragmentWisdomparkRefreshSrf;
    this.fragmentWisdomparkTwoStatisticsCd = fragmentWisdomparkTwoStatisticsCd;
    this.fragmentWisdomparkWeatherTv = fragmentWisdomparkWeatherTv;
    this.guideLineCenter = guideLineCenter;
    this.itemAttendanceSubtitleTv = itemAttendanceSubtitleTv;
    this.itemAttendanceTimeTv = itemAttendanceTimeTv;
    this.itemAttendanceTitleImg = itemAttendanceTitleImg;
    this.itemAttendanceTitleTv = itemAttendanceTitleTv;
    this.itemBababirthdayMoreLl = itemBababirthdayMoreLl;
    this.itemBababirthdayRecy = itemBababirthdayRecy;
    this.itemBababirthdayTitleTv = itemBababirthdayTitleTv;
    this.itemBabyAlbumLayout = itemBabyAlbumLayout;
    this.itemBabyalbumImg1 = itemBabyalbumImg1;
    this.itemBabyalbumImg2 = itemBabyalbumImg2;
    this.itemBabyalbumImg3 = itemBabyalbumImg3;
    this.itemBabyalbumImg4 = itemBabyalbumImg4;
    this.itemBabyalbumMoreLl = itemBabyalbumMoreLl;
    this.itemBabyalbumTitleImg = itemBabyalbumTitleImg;
    this.itemBabyalbumTitleTv = itemBabyalbumTitleTv;
    this.itemFamilyBabyAttendance = itemFamilyBabyAttendance;
    this.itemFamilyBabyRecipe = itemFamilyBabyRecipe;
    this.itemFamilyBabyattendanceDataTv = itemFamilyBabyattendanceDataTv;
    this.itemFamilyBabyattendanceEndTv = itemFamilyBabyattendanceEndTv;
    this.itemFamilyBabyattendanceEndtimeTv = itemFamilyBabyattendanceEndtimeTv;
    this.itemFamilyBabyattendanceStartTv = itemFamilyBabyattendanceStartTv;
    this.itemFamilyBabyattendanceStarttimeTv = itemFamilyBabyattendanceStarttimeTv;
    this.itemFamilyBabyattendanceTitleTv = itemFamilyBabyattendanceTitleTv;
    this.itemFamilyBabyrecipeHintTv = itemFamilyBabyrecipeHintTv;
    this.itemFamilyBabyrecipeImg = itemFamilyBabyrecipeImg;
    this.itemFamilyBabyrecipePublishdataTv = itemFamilyBabyrecipePublishdataTv;
    this.itemFamilyBabyrecipeSpikTv = itemFamilyBabyrecipeSpikTv;
    this.itemFamilyBabyrecipeTitleTv = itemFamilyBabyrecipeTitleTv;
    this.itemHomepageAttendanceIl = itemHomepageAttendanceIl;
    this.itemHomepageContentTv = itemHomepageContentTv;
    this.itemHomepageIssignforTv = itemHomepageIssignforTv;
    this.itemHomepageMoreLl = itemHomepageMoreLl;
    this.itemHomepageNoticeIl = itemHomepageNoticeIl;
    this.itemHomepageSubtitleTv = itemHomepageSubtitleTv;
    this.itemHomepageTitleImg = itemHomepageTitleImg;
    this.itemHomepageTitleTv = itemHomepageTitleTv;
    this.itemKingAmountPaidTip = itemKingAmountPaidTip;
    this.itemKingAmountPaidTv = itemKingAmountPaidTv;
    this.itemKingClassManagementIl = itemKingClassManagementIl;
    this.itemKingClassMangagementRecy = itemKingClassMangagementRecy;
    this.itemKingClassMangagementTitleTv = itemKingClassMangagementTitleTv;
    this.itemKingInTheParknumTv = itemKingInTheParknumTv;
    this.itemKingInTheParknumTvTip = itemKingInTheParknumTvTip;
    this.itemKingNumberOfFullTv = itemKingNumberOfFullTv;
    this.itemKingNumberOfFullTvTip = itemKingNumberOfFullTvTip;
    this.itemKingPaythefeesCp = itemKingPaythefeesCp;
    this.itemKingPaythefeesLayoutCd = itemKingPaythefeesLayoutCd;
    this.itemKingPaythefeesMoreLl = itemKingPaythefeesMoreLl;
    this.itemKingPaythefeesTitleTv = itemKingPaythefeesTitleTv;
    this.itemKingPromoteTheAdmissions = itemKingPromoteTheAdmissions;
    this.itemKingPromoteTheAdmissionsCp = itemKingPromoteTheAdmissionsCp;
    this.itemKingPromoteTheAdmissionsLl = itemKingPromoteTheAdmissionsLl;
    this.itemKingPromoteTitleTv = itemKingPromoteTitleTv;
    this.itemKingPublishInstantContentRecy = itemKingPublishInstantContentRecy;
    this.itemKingPublishInstantData = itemKingPublishInstantData;
    this.itemKingPublishInstantTitleTv = itemKingPublishInstantTitleTv;
    this.itemKingShouldPayTheAmountTv = itemKingShouldPayTheAmountTv;
    this.itemKingThismothonNumTv = itemKingThismothonNumTv;
    this.itemKingThismothonnumLl = itemKingThismothonnumLl;
    this.itemKingThismothonnumTv = itemKingThismothonnumTv;
    this.itemKingThisweekNumTv = itemKingThisweekNumTv;
    this.itemKingThisweeknumLl = itemKingThisweeknumLl;
    this.itemKingThisweeknumTv = itemKingThisweeknumTv;
    this.itemKingVacancynumTv = itemKingVacancynumTv;
    this.itemKingVacancynumTvTip = itemKingVacancynumTvTip;
    this.itemKingYesterdayNumLl = itemKingYesterdayNumLl;
    this.itemKingYesterdayNumTv = itemKingYesterdayNumTv;
    this.itemKingYesterdaynumTv = itemKingYesterdaynumTv;
    this.itemMainAlbum = itemMainAlbum;
    this.itemNewIl = itemNewIl;
    this.itemRankingIl = itemRankingIl;
    this.itemRecentBirthdayBaby = itemRecentBirthdayBaby;
    this.ivTriangleCenter = ivTriangleCenter;
    this.ivTriangleLeft = ivTriangleLeft;
    this.ivTriangleRight = ivTriangleRight;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.morningAbnormalNumTv = morningAbnormalNumTv;
    this.morningList = morningList;
    this.morningMore = morningMore;
    this.morningNormalNumTv = morningNormalNumTv;
    this.onHear = onHear;
    this.onHearMore = onHearMore;
    this.realityNumTv = realityNumTv;
    this.shouldWayNumTv = shouldWayNumTv;
    this.tvItemKingShouldPayTip = tvItemKingShouldPayTip;
    this.vLinePublicityLeft = vLinePublicityLeft;
    this.vLinePublicityRight = vLinePublicityRight;
    this.vReference0 = vReference0;
    this.vReference1 = vReference1;
    this.vReference2 = vReference2;
    this.vReference3 = vReference3;
    this.vReference4 = vReference4;
    this.vReference5 = vReference5;
    this.vReference6 = vReference6;
    this.vReference7 = vReference7;
    this.vReferenceBabyalbum = vReferenceBabyalbum;
    this.vReferenceMainAlbum = vReferenceMainAlbum;
    this.vReferenceRanking = vReferenceRanking;
    this.vReferenceTriangle = vReferenceTriangle;
  }

  /**
   * Accepts null, which clears the bound model. The subclass is expected to store the value in
   * mViewModel so that getViewModel reflects it.
   */
  public abstract void setViewModel(@Nullable WisdomParkViewModel viewModel);

  @Nullable
  public WisdomParkViewModel getViewModel() {
    // Returns the field as it stands, so it yields null before the first setViewModel call or
    // after setViewModel(null).
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root still supplies
   * LayoutParams for the layout's top element but the caller adds the view; a Fragment's
   * onCreateView typically calls inflate(inflater, container, false) because the FragmentManager
   * attaches the view itself.
   */
  @NonNull
  public static FragmentWisdomParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, or
    // null if it was never set. That component is then passed to binding adapters that require
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWisdomParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_wisdom_park and creates the binding for its root.
    // The explicit type argument makes the result come back as FragmentWisdomParkBinding without a
    // cast at this call.
    return ViewDataBinding.<FragmentWisdomParkBinding>inflateInternal(inflater, R.layout.fragment_wisdom_park, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. Without one, LayoutInflater ignores the layout_ attributes such as
   * layout_width on the layout's top element, so the caller must give LayoutParams when adding
   * getRoot() to a container.
   */
  @NonNull
  public static FragmentWisdomParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWisdomParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag match the no-parent case above, and the returned root
    // view is detached. Adding it twice to different parents throws IllegalStateException, as for
    // any View.
    return ViewDataBinding.<FragmentWisdomParkBinding>inflateInternal(inflater, R.layout.fragment_wisdom_park, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one created by setContentView or by a plain
   * LayoutInflater call. view should be the root of an inflation of fragment_wisdom_park so that
   * the bound views resolve to the fields above.
   */
  public static FragmentWisdomParkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWisdomParkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding creates for view, and the cast
    // narrows the returned ViewDataBinding to this type.
    return (FragmentWisdomParkBinding)bind(component, view, R.layout.fragment_wisdom_park);
  }
}
