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

import com.welvorio.xq.base.databinding.MyTitleLayoutBinding;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.ui.myinformation.MyInformationViewModle;

/**
 * Base binding for activity_my_information. The constructor fills every view field once, and none
 * is ever null. myTitleInclude is the binding of an included title layout from com.welvorio.xq.base,
 * not a view.
 */
public abstract class ActivityMyInformationBinding extends ViewDataBinding {
  @NonNull
  public final View lineEight;

  @NonNull
  public final View lineFive;

  @NonNull
  public final View lineFour;

  @NonNull
  public final View lineNine;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineSeven;

  @NonNull
  public final View lineSix;

  @NonNull
  public final View lineTen;

  @NonNull
  public final View lineThree;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final LinearLayout myAchieveDistinctionLl;

  @NonNull
  public final TextView myAchieveDistinctionTv;

  @NonNull
  public final LinearLayout myCheckCardNumberLl;

  @NonNull
  public final TextView myCheckCardNumberTv;

  @NonNull
  public final ImageView myHeadPortraitImg;

  @NonNull
  public final LinearLayout myHeadPortraitLl;

  @NonNull
  public final LinearLayout myPhoneNumberLl;

  @NonNull
  public final TextView myPhoneNumberTv;

  @NonNull
  public final LinearLayout myQualificationCertificateLl;

  @NonNull
  public final TextView myQualificationCertificateTv;

  @NonNull
  public final LinearLayout mySchoolOfGraduationLl;

  @NonNull
  public final TextView mySchoolOfGraduationTv;

  @NonNull
  public final LinearLayout mySelfIntroductionLl;

  @NonNull
  public final TextView mySelfIntroductionTv;

  @NonNull
  public final MyTitleLayoutBinding myTitleInclude;

  @NonNull
  public final LinearLayout myUserNameLl;

  @NonNull
  public final TextView myUserNameTv;

  @NonNull
  public final LinearLayout myUserSexLl;

  @NonNull
  public final TextView myUserSexTv;

  @NonNull
  public final LinearLayout myWeixinNumberLl;

  @NonNull
  public final TextView myWeixinNumberTv;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected MyInformationViewModle mViewModel;

  /**
   * The generated subclass passes views by position. The ten line parameters share a type, as do
   * many LinearLayout and TextView parameters. Reordering any of them still compiles but wires the
   * wrong view to a field.
   */
  protected ActivityMyInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineEight, View lineFive, View lineFour, View lineNine,
      View lineOne, View lineSeven, View lineSix, View lineTen, View lineThree, View lineTwo,
      LinearLayout myAchieveDistinctionLl, TextView myAchieveDistinctionTv,
      LinearLayout myCheckCardNumberLl, TextView myCheckCardNumberTv, ImageView myHeadPortraitImg,
      LinearLayout myHeadPortraitLl, LinearLayout myPhoneNumberLl, TextView myPhoneNumberTv,
      LinearLayout myQualificationCertificateLl, TextView myQualificationCertificateTv,
      LinearLayout mySchoolOfGraduationLl, TextView mySchoolOfGraduationTv,
      LinearLayout mySelfIntroductionLl, TextView mySelfIntroductionTv,
      MyTitleLayoutBinding myTitleInclude, LinearLayout myUserNameLl, TextView myUserNameTv,
      LinearLayout myUserSexLl, TextView myUserSexTv, LinearLayout myWeixinNumberLl,
      TextView myWeixinNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineEight = lineEight;
    this.lineFive = lineFive;
    this.lineFour = lineFour;
    this.lineNine = lineNine;
    this.lineOne = lineOne;
    this.lineSeven = lineSeven;
    this.lineSix = lineSix;
    this.lineTen = lineTen;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.myAchieveDistinctionLl = myAchieveDistinctionLl;
    this.myAchieveDistinctionTv = myAchieveDistinctionTv;
    this.myCheckCardNumberLl = myCheckCardNumberLl;
    this.myCheckCardNumberTv = myCheckCardNumberTv;
    // The head portrait row is the only one holding an ImageView. Every other row pairs a
    // LinearLayout with a TextView.
    this.myHeadPortraitImg = myHeadPortraitImg;
    this.myHeadPortraitLl = myHeadPortraitLl;
    this.myPhoneNumberLl = myPhoneNumberLl;
    this.myPhoneNumberTv = myPhoneNumberTv;
    this.myQualificationCertificateLl = myQualificationCertificateLl;
    this.myQualificationCertificateTv = myQualificationCertificateTv;
    this.mySchoolOfGraduationLl = mySchoolOfGraduationLl;
    this.mySchoolOfGraduationTv = mySchoolOfGraduationTv;
    this.mySelfIntroductionLl = mySelfIntroductionLl;
    this.mySelfIntroductionTv = mySelfIntroductionTv;
    this.myTitleInclude = myTitleInclude;
    this.myUserNameLl = myUserNameLl;
    this.myUserNameTv = myUserNameTv;
    this.myUserSexLl = myUserSexLl;
    this.myUserSexTv = myUserSexTv;
    this.myWeixinNumberLl = myWeixinNumberLl;
    this.myWeixinNumberTv = myWeixinNumberTv;
  }

  /**
   * Implemented by the generated subclass.
   */
  public abstract void setViewModel(@Nullable MyInformationViewModle viewModel);

  @Nullable
  public MyInformationViewModle getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the app-wide default binding component.
   */
  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInformationBinding>inflateInternal(
        inflater, R.layout.activity_my_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInformationBinding>inflateInternal(
        inflater, R.layout.activity_my_information, null, false, component);
  }

  /**
   * The view must be the root of activity_my_information, because the result of the inner bind is
   * cast to this type.
   */
  @NonNull
  public static ActivityMyInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * calling from overridden bind methods of Databinding classes.
   * Never call this method from your activity or fragment.
   * This is used to provide Dagger support for Android Data Binding.
   */
  @Deprecated
  public static ActivityMyInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyInformationBinding)bind(component, view, R.layout.activity_my_information);
  }
}
