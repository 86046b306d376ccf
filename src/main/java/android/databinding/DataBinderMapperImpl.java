/*
 * Translates between Android layout resource ids, the tag strings that data binding places on a
 * layout's root view, and the generated binding classes, which live in several packages.
 * getDataBinder switches on a layout id, checks that the root view's tag names that same layout in
 * the form "layout/<name>_0", and then constructs the matching binding around the view.
 * getLayoutId runs the other way and turns such a tag back into the id, so a tag passed to
 * getLayoutId, followed by its result passed to getDataBinder together with the same view, reaches
 * the same binding. Layout ids come from several R classes: the imported com.welvorio.xq.family.R
 * and the main, clock and my R classes of com.welvorio.xq, plus com.veltera.im.R. All of them meet
 * in one switch. convertBrIdToString is independent of both layout methods; it reads a static name
 * table, and that table is the only state the class has.
 */
package android.databinding;

import android.view.View;

import com.landerio.mla.function.databinding.ActivityAddressListBinding;
import com.landerio.mla.function.databinding.ActivityAppointmentDesignateBinding;
import com.landerio.mla.function.databinding.ActivityBaByHomepageBinding;
import com.landerio.mla.function.databinding.ActivityBabyBirthdayBinding;
import com.landerio.mla.function.databinding.ActivityBabyCookBookBinding;
import com.landerio.mla.function.databinding.ActivityBabyHealthyBinding;
import com.landerio.mla.function.databinding.ActivityBabyManifestationBinding;
import com.landerio.mla.function.databinding.ActivityBabyReviewsBinding;
import com.landerio.mla.function.databinding.ActivityBabyReviewsDetailsBinding;
import com.landerio.mla.function.databinding.ActivityFixedAssetsBinding;
import com.landerio.mla.function.databinding.ActivityMlawebBinding;
import com.landerio.mla.function.databinding.ActivityNewCommunicationBinding;
import com.landerio.mla.function.databinding.ActivityPayCostManagementBinding;
import com.landerio.mla.function.databinding.ActivityPaymentDetailsBinding;
import com.landerio.mla.function.databinding.ActivityRollBookListBinding;
import com.landerio.mla.function.databinding.ActivityRollCallAcivityBinding;
import com.landerio.mla.function.databinding.ActivityRollCallOperationBinding;
import com.landerio.mla.function.databinding.ActivitySelectTheClassBinding;
import com.landerio.mla.function.databinding.ActivityTeachingMaterialBinding;
import com.landerio.mla.function.databinding.ActivityTestWebviewBinding;
import com.landerio.mla.function.databinding.ActivityWebBinding;
import com.landerio.mla.function.databinding.ActivityWebViewBinding;
import com.landerio.mla.function.databinding.FragmentApplyForAssetsBinding;
import com.landerio.mla.function.databinding.FragmentNopaymentBinding;
import com.landerio.mla.function.databinding.FragmentPaymentBinding;
import com.landerio.mla.function.databinding.ItemAbsenceListBinding;
import com.landerio.mla.function.databinding.ItemAppointmentDesignateBinding;
import com.landerio.mla.function.databinding.ItemBabyCookbookBinding;
import com.landerio.mla.function.databinding.ItemBabyCookbookChildBinding;
import com.landerio.mla.function.databinding.ItemBabyHealthInformationBinding;
import com.landerio.mla.function.databinding.ItemCircledrawableTextBinding;
import com.landerio.mla.function.databinding.ItemCircledrawableTextMoreBinding;
import com.landerio.mla.function.databinding.ItemClassTextBinding;
import com.landerio.mla.function.databinding.ItemFixedAssetsAuditBinding;
import com.landerio.mla.function.databinding.ItemHorizontalCirckedrawableTextBinding;
import com.landerio.mla.function.databinding.ItemKindergartenAddresslistBinding;
import com.landerio.mla.function.databinding.ItemKindergartenLinkmanBinding;
import com.landerio.mla.function.databinding.ItemLinearBinding;
import com.landerio.mla.function.databinding.ItemLinkmanBinding;
import com.landerio.mla.function.databinding.ItemPayTheFeesBinding;
import com.landerio.mla.function.databinding.ItemPaymentBinding;
import com.landerio.mla.function.databinding.ItemPaymentDetailsBinding;
import com.landerio.mla.function.databinding.ItemPaymentInformBinding;
import com.landerio.mla.function.databinding.ItemPerformencesBinding;
import com.landerio.mla.function.databinding.ItemRecordOfCommunicationBinding;
import com.landerio.mla.function.databinding.ItemRollCallBinding;
import com.landerio.mla.function.databinding.ItemRollCallOperationBinding;
import com.landerio.mla.function.databinding.ItemSelectCheckBinding;
import com.landerio.mla.function.databinding.ItemViewpageBabyHealthyBinding;
import com.landerio.mla.function.databinding.ItemViewpagerAddresslistBinding;
import com.landerio.mla.function.databinding.ItemViewpagerBabyBirthdayBinding;
import com.landerio.mla.function.databinding.MyTitleLayoutBinding;
import com.landerio.mla.function.databinding.RecyBirthdayBinding;
import com.landerio.mla.weclass.databinding.FragmentWeClassBinding;
import com.landerio.mla.weclass.databinding.FragmentWeClassFamilyBinding;
import com.landerio.mla.weclass.databinding.ItemBabyBottonBinding;
import com.welvorio.xq.clock.databinding.ActivityApplyForCardBinding;
import com.welvorio.xq.clock.databinding.ActivityAttendanceStatusBinding;
import com.welvorio.xq.clock.databinding.ActivityBobyClockBinding;
import com.welvorio.xq.clock.databinding.ActivityCheckBinding;
import com.welvorio.xq.clock.databinding.ActivityClockBinding;
import com.welvorio.xq.clock.databinding.ActivityClockRuleBinding;
import com.welvorio.xq.clock.databinding.ActivityClockSetBinding;
import com.welvorio.xq.clock.databinding.ActivityDetailClockBinding;
import com.welvorio.xq.clock.databinding.ActivityExamineAndApproveBinding;
import com.welvorio.xq.clock.databinding.ActivityLeaveAuditBinding;
import com.welvorio.xq.clock.databinding.ActivityLeaveBinding;
import com.welvorio.xq.clock.databinding.ActivityMonthlyBinding;
import com.welvorio.xq.clock.databinding.ActivityPunchingCardRecordBinding;
import com.welvorio.xq.clock.databinding.ActivityRepairClockBinding;
import com.welvorio.xq.clock.databinding.ActivitySingleBobyClockBinding;
import com.welvorio.xq.clock.databinding.ActivityWiFiSetBinding;
import com.welvorio.xq.clock.databinding.FragmentMyApprovalBinding;
import com.welvorio.xq.clock.databinding.FragmentMySubmitBinding;
import com.welvorio.xq.clock.databinding.FragmentNewApplicationBinding;
import com.welvorio.xq.clock.databinding.ItemAttendanceStatusBinding;
import com.welvorio.xq.clock.databinding.ItemClockBinding;
import com.welvorio.xq.clock.databinding.ItemClocksetRecyBinding;
import com.welvorio.xq.clock.databinding.ItemClocksetVpBinding;
import com.welvorio.xq.clock.databinding.ItemLeaveInformationBinding;
import com.welvorio.xq.clock.databinding.ItemLeaveauditRecyBinding;
import com.welvorio.xq.clock.databinding.ItemMothlyVpBinding;
import com.welvorio.xq.clock.databinding.ItemPuchcardRecrordBinding;
import com.welvorio.xq.family.R;
import com.welvorio.xq.main.databinding.ActivityMainBinding;
import com.welvorio.xq.merlotmoment.databinding.ActivityComplainBinding;
import com.welvorio.xq.merlotmoment.databinding.ActivityComplainDescribeBinding;
import com.welvorio.xq.merlotmoment.databinding.ActivityMerlotMomentAuditBinding;
import com.welvorio.xq.merlotmoment.databinding.ActivityMerlotMomentDetailsBinding;
import com.welvorio.xq.merlotmoment.databinding.ActivityReleaseBinding;
import com.welvorio.xq.merlotmoment.databinding.FragmentMerlotMomentBinding;
import com.welvorio.xq.merlotmoment.databinding.FragmentMerlotMomentDetailsBinding;
import com.welvorio.xq.merlotmoment.databinding.FragmentReleaseBinding;
import com.welvorio.xq.merlotmoment.databinding.ItemAuditPageBinding;
import com.welvorio.xq.merlotmoment.databinding.ItemAuditViewpageBinding;
import com.welvorio.xq.merlotmoment.databinding.ItemComplainBinding;
import com.welvorio.xq.merlotmoment.databinding.ItemDetailsImgBinding;
import com.welvorio.xq.merlotmoment.databinding.ItemMerlotmomentChildBinding;
import com.welvorio.xq.merlotmoment.databinding.ItemMerlotmomentCommmentBinding;
import com.welvorio.xq.merlotmoment.databinding.ItemMerlotmomentGroupBinding;
import com.welvorio.xq.merlotmoment.databinding.ItemTagsBinding;
import com.welvorio.xq.my.databinding.ActivityFillInTheInformationBinding;
import com.welvorio.xq.my.databinding.ActivityMyInformationBinding;
import com.welvorio.xq.my.databinding.ActivityMySetUpBinding;
import com.welvorio.xq.my.databinding.FragmentFillInTheInformationBinding;
import com.welvorio.xq.my.databinding.FragmentMeBinding;
import com.welvorio.xq.my.databinding.FragmentMyHomePageBinding;
import com.welvorio.xq.my.databinding.FragmentMyPointsBinding;
import com.welvorio.xq.my.databinding.FragmentMyQrcodeBinding;
import com.welvorio.xq.my.databinding.FragmentMySetUpBinding;
import com.welvorio.xq.my.databinding.MyItmeMeFirstBinding;
import com.welvorio.xq.my.databinding.MyPointsItemBinding;
import com.welvorio.xq.sign.databinding.ActivityChangePasswordBinding;
import com.welvorio.xq.sign.databinding.ActivityChangePhoneNumBinding;
import com.welvorio.xq.sign.databinding.ActivityForgetPasswordBinding;
import com.welvorio.xq.sign.databinding.ActivityLdentityChoiceBinding;
import com.welvorio.xq.sign.databinding.ActivityLoginBinding;
import com.welvorio.xq.sign.databinding.ActivityNewLoginBinding;
import com.welvorio.xq.sign.databinding.ActivitySendCodeBinding;
import com.welvorio.xq.sign.databinding.FragmentUserInformationToFillOutBinding;
import com.welvorio.xq.sign.databinding.FragmentUserRegistrationBinding;
import com.welvorio.xq.sign.databinding.ItemLdentityChoiceBinding;
import com.welvorio.xq.wisdompark.databinding.ActivityAllApplicationBinding;
import com.welvorio.xq.wisdompark.databinding.ActivityInformationBinding;
import com.welvorio.xq.wisdompark.databinding.ActivityNoticeAnnouncementBinding;
import com.welvorio.xq.wisdompark.databinding.ActivitySendNoticeBinding;
import com.welvorio.xq.wisdompark.databinding.FragmentBabyReviewsBinding;
import com.welvorio.xq.wisdompark.databinding.FragmentBabyScheduleBinding;
import com.welvorio.xq.wisdompark.databinding.FragmentChildReviewsBinding;
import com.welvorio.xq.wisdompark.databinding.FragmentEditCourseListBinding;
import com.welvorio.xq.wisdompark.databinding.FragmentMySendNoticeBinding;
import com.welvorio.xq.wisdompark.databinding.FragmentNoticeAllBinding;
import com.welvorio.xq.wisdompark.databinding.FragmentNoticeDetailsBinding;
import com.welvorio.xq.wisdompark.databinding.FragmentWisdomParkBinding;
import com.welvorio.xq.wisdompark.databinding.ItemAnnouncenoticieBinding;
import com.welvorio.xq.wisdompark.databinding.ItemBabyreviewsBinding;
import com.welvorio.xq.wisdompark.databinding.ItemCurriculumBinding;
import com.welvorio.xq.wisdompark.databinding.ItemWisdomparkNoticeBinding;

/**
 * Extends the data binding library's DataBinderMapper and is package-private, so only classes in
 * android.databinding can name it directly. It has no instance fields. Each answer is computed
 * from the arguments, either through switch dispatch or, for variable names, from the static array
 * in InnerBrLookup.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing needs initializing. The layout tables are compiled into the switch statements, and the
   * name table loads itself on its first read, so creating a mapper costs only the object
   * allocation.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding object for one inflated root view. The switch picks a case by layoutId.
   * Inside that case, the view's tag must be exactly "layout/<layout name>_0" for that layout, and
   * only then is the generated binding constructed from bindingComponent and the view; this method
   * passes bindingComponent along without reading it. A known id with the right tag returns a new
   * binding, a null tag throws RuntimeException, any other tag throws IllegalArgumentException,
   * and an id that no case matches returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires every case label to be a compile-time constant and all labels to be distinct.
    // The R.layout fields used here must therefore be constant ints, and no two layouts taken from
    // the different R classes may share a value, or this switch does not compile. The cases are
    // sorted by layout name, but that order only aids reading; dispatch does not depend on it.
    switch(layoutId) {
      // Worked case for the pattern that the cases below repeat. A layoutId equal to
      // R.layout.activity_address_list, read from the imported com.welvorio.xq.family.R, with a
      // root view tagged "layout/activity_address_list_0", yields a new
      // ActivityAddressListBinding. The same id with the tag "layout/activity_address_list_1"
      // falls through to the IllegalArgumentException below.
      case R.layout.activity_address_list: {
        // The view parameter is dereferenced here before any check, so callers must pass a
        // non-null root view. The tag is held as a plain Object because a View tag can be of any
        // type.
        final Object tag = view.getTag();
        // A null tag means the view carries no layout marker at all. That case is reported as a
        // generic RuntimeException, kept apart from the IllegalArgumentException used when a tag
        // is present but wrong.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so a tag of another type, such as an Integer,
        // compares false instead of throwing. Only the exact "_0" string passes. A tag written for
        // a different layout, such as "layout/activity_login_0", fails here even though another
        // case in this switch accepts it.
        if("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBinding(bindingComponent, view);
        }
        // Reached by any non-null tag other than the expected string. String concatenation calls
        // the tag's toString, so the message shows whatever object was stored, next to the layout
        // name that the id selected.
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      // First case that takes its id from com.welvorio.xq.main.R rather than the imported R, while
      // the binding it builds is ActivityAllApplicationBinding from the wisdompark package. A
      // binding's package does not decide which R class supplies its id, so a new layout must use
      // the same R reference here as getLayoutId returns for its tag.
      case com.welvorio.xq.main.R.layout.activity_all_application: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_all_application_0".equals(tag)) {
          return new ActivityAllApplicationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_application is invalid. Received: " + tag);
      }
      // ActivityApplyForCardBinding is in the clock package, yet its id is read from the imported
      // family R. The clock package's own R class is used only for a few clock row layouts further
      // down, so the choice of R class is made per layout, not per package.
      case R.layout.activity_apply_for_card: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_apply_for_card_0".equals(tag)) {
          return new ActivityApplyForCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_for_card is invalid. Received: " + tag);
      }
      // Round trip for one layout: getLayoutId("layout/activity_appointment_designate_0") returns
      // this same family R id. Passing that id back here with the same tagged view builds
      // ActivityAppointmentDesignateBinding from the function package.
      case R.layout.activity_appointment_designate: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_appointment_designate_0".equals(tag)) {
          return new ActivityAppointmentDesignateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_appointment_designate is invalid. Received: " + tag);
      }
      // A tag is the layout name wrapped in "layout/" and "_0". A view tagged
      // "activity_attendance_status_0" has the right name but no prefix, so it is rejected here
      // with IllegalArgumentException.
      case R.layout.activity_attendance_status: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_attendance_status_0".equals(tag)) {
          return new ActivityAttendanceStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_status is invalid. Received: " + tag);
      }
      // The name is matched character for character, underscores included, and the binding class
      // name ActivityBaByHomepageBinding follows the same spelling. Renaming the layout file
      // changes the tag string, the R field and the class name together, and each of their uses in
      // this method and in getLayoutId has to change with it.
      case R.layout.activity_ba_by_homepage: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_ba_by_homepage_0".equals(tag)) {
          return new ActivityBaByHomepageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ba_by_homepage is invalid. Received: " + tag);
      }
      // equals is case-sensitive, so the tag "layout/Activity_Baby_Birthday_0" does not match
      // "layout/activity_baby_birthday_0". That tag throws IllegalArgumentException even though it
      // names the same layout.
      case R.layout.activity_baby_birthday: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_baby_birthday_0".equals(tag)) {
          return new ActivityBabyBirthdayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_baby_birthday is invalid. Received: " + tag);
      }
      // Whitespace counts as well. A tag of "layout/activity_baby_cook_book_0" followed by a
      // trailing space is not equal to the literal, so the call throws, and the printed message
      // contains the space where it is easy to miss.
      case R.layout.activity_baby_cook_book: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_baby_cook_book_0".equals(tag)) {
          return new ActivityBabyCookBookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_baby_cook_book is invalid. Received: " + tag);
      }
      case R.layout.activity_baby_healthy: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_baby_healthy_0".equals(tag)) {
          return new ActivityBabyHealthyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_baby_healthy is invalid. Received: " + tag);
      }
      case R.layout.activity_baby_manifestation: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_baby_manifestation_0".equals(tag)) {
          return new ActivityBabyManifestationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_baby_manifestation is invalid. Received: " + tag);
      }
      case R.layout.activity_baby_reviews: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_baby_reviews_0".equals(tag)) {
          return new ActivityBabyReviewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_baby_reviews is invalid. Received: " + tag);
      }
      // activity_baby_reviews and activity_baby_reviews_details are separate labels. A view tagged
      // for the shorter name and passed with the details id fails the full-string comparison
      // instead of matching on the shared prefix.
      case R.layout.activity_baby_reviews_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_baby_reviews_details_0".equals(tag)) {
          return new ActivityBabyReviewsDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_baby_reviews_details is invalid. Received: " + tag);
      }
      // ActivityBobyClockBinding comes from the clock package, but its case label reads the
      // imported family R. The later case for activity_single_boby_clock is arranged the same way,
      // and both must use the R reference that getLayoutId returns for their tags.
      case R.layout.activity_boby_clock: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_boby_clock_0".equals(tag)) {
          return new ActivityBobyClockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_boby_clock is invalid. Received: " + tag);
      }
      // ActivityChangePasswordBinding is declared in the sign package but keyed by a family R id.
      // The switch sees only the int value of the R field, so the package that declares a binding
      // has no effect on which case runs.
      case R.layout.activity_change_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case R.layout.activity_change_phone_num: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_change_phone_num_0".equals(tag)) {
          return new ActivityChangePhoneNumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_num is invalid. Received: " + tag);
      }
      case R.layout.activity_check: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_check_0".equals(tag)) {
          return new ActivityCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_check is invalid. Received: " + tag);
      }
      // activity_clock, activity_clock_rule and activity_clock_set share a prefix but have
      // separate labels and tags. A view tagged "layout/activity_clock_rule_0" that arrives here
      // with the activity_clock id is rejected rather than matched on the prefix.
      case R.layout.activity_clock: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_clock_0".equals(tag)) {
          return new ActivityClockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock is invalid. Received: " + tag);
      }
      case R.layout.activity_clock_rule: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_clock_rule_0".equals(tag)) {
          return new ActivityClockRuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_rule is invalid. Received: " + tag);
      }
      case R.layout.activity_clock_set: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_clock_set_0".equals(tag)) {
          return new ActivityClockSetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_set is invalid. Received: " + tag);
      }
      // Reads com.welvorio.xq.main.R and builds a merlotmoment-package binding. The next case,
      // activity_complain_describe, uses the same R class, and each has its own full tag, so the
      // describe layout's tag never satisfies this case.
      case com.welvorio.xq.main.R.layout.activity_complain: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_complain_0".equals(tag)) {
          return new ActivityComplainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.activity_complain_describe: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_complain_describe_0".equals(tag)) {
          return new ActivityComplainDescribeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain_describe is invalid. Received: " + tag);
      }
      case R.layout.activity_detail_clock: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_detail_clock_0".equals(tag)) {
          return new ActivityDetailClockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_clock is invalid. Received: " + tag);
      }
      case R.layout.activity_examine_and_approve: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_examine_and_approve_0".equals(tag)) {
          return new ActivityExamineAndApproveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_examine_and_approve is invalid. Received: " + tag);
      }
      // activity_fill_in_the_information here and fragment_fill_in_the_information later are
      // distinct layouts with distinct bindings from the my package. Their tags differ only in the
      // leading word, so passing the wrong one of the two ids throws IllegalArgumentException
      // naming the layout that the id selected.
      case R.layout.activity_fill_in_the_information: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_fill_in_the_information_0".equals(tag)) {
          return new ActivityFillInTheInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_in_the_information is invalid. Received: " + tag);
      }
      case R.layout.activity_fixed_assets: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_fixed_assets_0".equals(tag)) {
          return new ActivityFixedAssetsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fixed_assets is invalid. Received: " + tag);
      }
      case R.layout.activity_forget_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      // activity_information reads com.welvorio.xq.main.R, while activity_my_information below
      // reads family R. The exception message names the layout by its resource name rather than
      // its numeric id, and that name identifies the case when the error is reported.
      case com.welvorio.xq.main.R.layout.activity_information: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      // Names are kept exactly as the layout files spell them, ldentity included. The tag, the R
      // field and the binding class name all carry that spelling, so changing one of them alone
      // breaks the match.
      case R.layout.activity_ldentity_choice: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_ldentity_choice_0".equals(tag)) {
          return new ActivityLdentityChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ldentity_choice is invalid. Received: " + tag);
      }
      case R.layout.activity_leave: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_leave_0".equals(tag)) {
          return new ActivityLeaveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave is invalid. Received: " + tag);
      }
      case R.layout.activity_leave_audit: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_leave_audit_0".equals(tag)) {
          return new ActivityLeaveAuditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_audit is invalid. Received: " + tag);
      }
      // activity_login and activity_new_login are independent layouts. The tag
      // "layout/activity_new_login_0" also ends in "login_0", but equals compares the whole
      // string, so that tag is rejected here.
      case R.layout.activity_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // The binding built here is ActivityMainBinding from the com.welvorio.xq.main package, yet
      // the id comes from the imported family R, not from com.welvorio.xq.main.R. Both kinds of
      // reference sit side by side in this switch, and only their int values must be distinct.
      case R.layout.activity_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Reads com.welvorio.xq.main.R. The audit and details layouts of the merlot moment screens
      // are neighbouring cases with separate tags, so a details view passed with the audit id
      // throws instead of being bound.
      case com.welvorio.xq.main.R.layout.activity_merlot_moment_audit: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_merlot_moment_audit_0".equals(tag)) {
          return new ActivityMerlotMomentAuditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_merlot_moment_audit is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.activity_merlot_moment_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_merlot_moment_details_0".equals(tag)) {
          return new ActivityMerlotMomentDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_merlot_moment_details is invalid. Received: " + tag);
      }
      // First case that takes its id from com.veltera.im.R; the binding it builds is
      // ActivityMlawebBinding from the function package. getLayoutId returns the same
      // com.veltera.im.R field for "layout/activity_mlaweb_0", which keeps the round trip intact.
      case com.veltera.im.R.layout.activity_mlaweb: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_mlaweb_0".equals(tag)) {
          return new ActivityMlawebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mlaweb is invalid. Received: " + tag);
      }
      case R.layout.activity_monthly: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_monthly_0".equals(tag)) {
          return new ActivityMonthlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_monthly is invalid. Received: " + tag);
      }
      case R.layout.activity_my_information: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_my_information_0".equals(tag)) {
          return new ActivityMyInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_information is invalid. Received: " + tag);
      }
      case R.layout.activity_my_set_up: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_my_set_up_0".equals(tag)) {
          return new ActivityMySetUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_set_up is invalid. Received: " + tag);
      }
      case R.layout.activity_new_communication: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_new_communication_0".equals(tag)) {
          return new ActivityNewCommunicationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_communication is invalid. Received: " + tag);
      }
      case R.layout.activity_new_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_new_login_0".equals(tag)) {
          return new ActivityNewLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.activity_notice_announcement: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_notice_announcement_0".equals(tag)) {
          return new ActivityNoticeAnnouncementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_announcement is invalid. Received: " + tag);
      }
      case R.layout.activity_pay_cost_management: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_pay_cost_management_0".equals(tag)) {
          return new ActivityPayCostManagementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_cost_management is invalid. Received: " + tag);
      }
      case R.layout.activity_payment_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_payment_details_0".equals(tag)) {
          return new ActivityPaymentDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
      }
      // activity_punching_card_record uses family R, while the clock row layout
      // item_puchcard_recrord later in this switch reads com.welvorio.xq.clock.R. Layouts whose
      // bindings come from the same package can therefore take their ids from different R classes.
      case R.layout.activity_punching_card_record: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_punching_card_record_0".equals(tag)) {
          return new ActivityPunchingCardRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_punching_card_record is invalid. Received: " + tag);
      }
      // Both activity_release and, further down, fragment_release read com.welvorio.xq.main.R and
      // build merlotmoment-package bindings. The only difference between their tags is the first
      // word, so each must be passed with its own id.
      case com.welvorio.xq.main.R.layout.activity_release: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_release_0".equals(tag)) {
          return new ActivityReleaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
      }
      case R.layout.activity_repair_clock: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_repair_clock_0".equals(tag)) {
          return new ActivityRepairClockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_clock is invalid. Received: " + tag);
      }
      case R.layout.activity_roll_book_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_roll_book_list_0".equals(tag)) {
          return new ActivityRollBookListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_roll_book_list is invalid. Received: " + tag);
      }
      // The layout name activity_roll_call_acivity, spelled as it stands, appears identically in
      // the literal, the message and the R field. The binding class name
      // ActivityRollCallAcivityBinding carries the same spelling.
      case R.layout.activity_roll_call_acivity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_roll_call_acivity_0".equals(tag)) {
          return new ActivityRollCallAcivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_roll_call_acivity is invalid. Received: " + tag);
      }
      case R.layout.activity_roll_call_operation: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_roll_call_operation_0".equals(tag)) {
          return new ActivityRollCallOperationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_roll_call_operation is invalid. Received: " + tag);
      }
      case R.layout.activity_select_the_class: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_select_the_class_0".equals(tag)) {
          return new ActivitySelectTheClassBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_the_class is invalid. Received: " + tag);
      }
      // Adjacent cases can switch R classes: activity_send_code reads family R, and the next case,
      // activity_send_notice, reads com.welvorio.xq.main.R. Both are int constants in one switch,
      // so their values must differ or the class does not compile.
      case R.layout.activity_send_code: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_send_code_0".equals(tag)) {
          return new ActivitySendCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_code is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.activity_send_notice: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_send_notice_0".equals(tag)) {
          return new ActivitySendNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_notice is invalid. Received: " + tag);
      }
      case R.layout.activity_single_boby_clock: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_single_boby_clock_0".equals(tag)) {
          return new ActivitySingleBobyClockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_boby_clock is invalid. Received: " + tag);
      }
      case R.layout.activity_teaching_material: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_teaching_material_0".equals(tag)) {
          return new ActivityTeachingMaterialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_teaching_material is invalid. Received: " + tag);
      }
      // activity_test_webview reads com.veltera.im.R but builds a function-package binding, like
      // activity_mlaweb above. The tag check is the same string comparison as in every other case.
      case com.veltera.im.R.layout.activity_test_webview: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_test_webview_0".equals(tag)) {
          return new ActivityTestWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_webview is invalid. Received: " + tag);
      }
      // activity_web and activity_web_view are separate layouts with different R sources:
      // com.veltera.im.R here and com.welvorio.xq.my.R in the next case. A view tagged
      // "layout/activity_web_view_0" that arrives with the activity_web id fails the equals check.
      case com.veltera.im.R.layout.activity_web: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // The only case in this method that reads com.welvorio.xq.my.R. getLayoutId uses that same
      // class for "layout/activity_web_view_0", so the two methods agree on the id even though the
      // binding comes from the function package.
      case com.welvorio.xq.my.R.layout.activity_web_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case R.layout.activity_wi_fi_set: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_wi_fi_set_0".equals(tag)) {
          return new ActivityWiFiSetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wi_fi_set is invalid. Received: " + tag);
      }
      // Fragment layouts go through the same check; their tags also begin with "layout/" and end
      // with "_0". Given the fragment_apply_for_assets id and its exact tag, the result is a new
      // FragmentApplyForAssetsBinding.
      case R.layout.fragment_apply_for_assets: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_apply_for_assets_0".equals(tag)) {
          return new FragmentApplyForAssetsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_for_assets is invalid. Received: " + tag);
      }
      // fragment_baby_reviews reads main R and builds the wisdompark FragmentBabyReviewsBinding.
      // activity_baby_reviews near the top reads family R and builds a function-package binding
      // with a similar name; the two classes are told apart by their prefix and package.
      case com.welvorio.xq.main.R.layout.fragment_baby_reviews: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_baby_reviews_0".equals(tag)) {
          return new FragmentBabyReviewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baby_reviews is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.fragment_baby_schedule: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_baby_schedule_0".equals(tag)) {
          return new FragmentBabyScheduleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baby_schedule is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.fragment_child_reviews: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_child_reviews_0".equals(tag)) {
          return new FragmentChildReviewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_reviews is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.fragment_edit_course_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_edit_course_list_0".equals(tag)) {
          return new FragmentEditCourseListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_course_list is invalid. Received: " + tag);
      }
      case R.layout.fragment_fill_in_the_information: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_fill_in_the_information_0".equals(tag)) {
          return new FragmentFillInTheInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_in_the_information is invalid. Received: " + tag);
      }
      // Short names are still compared in full. A view tagged "layout/fragment_me_1" is rejected
      // here, because the "_0" form is the only one this class accepts for any layout.
      case R.layout.fragment_me: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      // fragment_merlot_moment and fragment_merlot_moment_details read the same R class but keep
      // separate tags. The details tag is longer and contains this case's name only as a prefix,
      // which equals does not accept.
      case com.welvorio.xq.main.R.layout.fragment_merlot_moment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_merlot_moment_0".equals(tag)) {
          return new FragmentMerlotMomentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merlot_moment is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.fragment_merlot_moment_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_merlot_moment_details_0".equals(tag)) {
          return new FragmentMerlotMomentDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merlot_moment_details is invalid. Received: " + tag);
      }
      case R.layout.fragment_my_approval: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_my_approval_0".equals(tag)) {
          return new FragmentMyApprovalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_approval is invalid. Received: " + tag);
      }
      case R.layout.fragment_my_home_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_my_home_page_0".equals(tag)) {
          return new FragmentMyHomePageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_home_page is invalid. Received: " + tag);
      }
      case R.layout.fragment_my_points: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_my_points_0".equals(tag)) {
          return new FragmentMyPointsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_points is invalid. Received: " + tag);
      }
      // Every successful case builds a new binding object from the view and bindingComponent.
      // Nothing here caches a binding or checks whether one was already created for the same view,
      // so calling again for the same view yields a second object.
      case R.layout.fragment_my_qrcode: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_my_qrcode_0".equals(tag)) {
          return new FragmentMyQrcodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_qrcode is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.fragment_my_send_notice: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_my_send_notice_0".equals(tag)) {
          return new FragmentMySendNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_send_notice is invalid. Received: " + tag);
      }
      case R.layout.fragment_my_set_up: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_my_set_up_0".equals(tag)) {
          return new FragmentMySetUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_set_up is invalid. Received: " + tag);
      }
      case R.layout.fragment_my_submit: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_my_submit_0".equals(tag)) {
          return new FragmentMySubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_submit is invalid. Received: " + tag);
      }
      case R.layout.fragment_new_application: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_new_application_0".equals(tag)) {
          return new FragmentNewApplicationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_application is invalid. Received: " + tag);
      }
      // fragment_nopayment and fragment_payment are separate cases. "layout/fragment_payment_0" is
      // not a substring match for this case, and it goes to FragmentPaymentBinding only when the
      // fragment_payment id is passed.
      case R.layout.fragment_nopayment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_nopayment_0".equals(tag)) {
          return new FragmentNopaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nopayment is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.fragment_notice_all: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_notice_all_0".equals(tag)) {
          return new FragmentNoticeAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_all is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.fragment_notice_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_notice_details_0".equals(tag)) {
          return new FragmentNoticeDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_details is invalid. Received: " + tag);
      }
      case R.layout.fragment_payment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.fragment_release: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_release_0".equals(tag)) {
          return new FragmentReleaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_release is invalid. Received: " + tag);
      }
      case R.layout.fragment_user_information_to_fill_out: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_user_information_to_fill_out_0".equals(tag)) {
          return new FragmentUserInformationToFillOutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_information_to_fill_out is invalid. Received: " + tag);
      }
      case R.layout.fragment_user_registration: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_user_registration_0".equals(tag)) {
          return new FragmentUserRegistrationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration is invalid. Received: " + tag);
      }
      // FragmentWeClassBinding is from the weclass package and is keyed by a family R id.
      // getLayoutId returns the same field for "layout/fragment_we_class_0", so the pair resolves
      // consistently.
      case R.layout.fragment_we_class: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_we_class_0".equals(tag)) {
          return new FragmentWeClassBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_we_class is invalid. Received: " + tag);
      }
      // The tag "layout/fragment_we_class_0" does not pass here, because it is shorter than the
      // expected "layout/fragment_we_class_family_0" and equals requires identical length and
      // content.
      case R.layout.fragment_we_class_family: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_we_class_family_0".equals(tag)) {
          return new FragmentWeClassFamilyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_we_class_family is invalid. Received: " + tag);
      }
      // fragment_wisdom_park reads com.welvorio.xq.main.R and builds the wisdompark-package
      // binding. It is the last fragment case before the item layouts in sorted order.
      case com.welvorio.xq.main.R.layout.fragment_wisdom_park: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_wisdom_park_0".equals(tag)) {
          return new FragmentWisdomParkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wisdom_park is invalid. Received: " + tag);
      }
      // Item layouts follow the same rule as screens. Each inflated item root must carry its own
      // "layout/..._0" tag, and each call for such a view constructs a fresh
      // ItemAbsenceListBinding.
      case R.layout.item_absence_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_absence_list_0".equals(tag)) {
          return new ItemAbsenceListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_absence_list is invalid. Received: " + tag);
      }
      // item_announcenoticie, spelled as it stands, reads com.welvorio.xq.main.R. The literal, the
      // R field and ItemAnnouncenoticieBinding all share that spelling.
      case com.welvorio.xq.main.R.layout.item_announcenoticie: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_announcenoticie_0".equals(tag)) {
          return new ItemAnnouncenoticieBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_announcenoticie is invalid. Received: " + tag);
      }
      case R.layout.item_appointment_designate: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_appointment_designate_0".equals(tag)) {
          return new ItemAppointmentDesignateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_designate is invalid. Received: " + tag);
      }
      case R.layout.item_attendance_status: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_attendance_status_0".equals(tag)) {
          return new ItemAttendanceStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_status is invalid. Received: " + tag);
      }
      // item_audit_page and item_audit_viewpage, in the next case, both read main R and both build
      // merlotmoment-package bindings. Their tags diverge after "item_audit_", so each id accepts
      // only its own tag.
      case com.welvorio.xq.main.R.layout.item_audit_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_audit_page_0".equals(tag)) {
          return new ItemAuditPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audit_page is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.item_audit_viewpage: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_audit_viewpage_0".equals(tag)) {
          return new ItemAuditViewpageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_audit_viewpage is invalid. Received: " + tag);
      }
      // ItemBabyBottonBinding belongs to the weclass package and uses a family R id, the same
      // arrangement as the weclass fragments above.
      case R.layout.item_baby_botton: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_baby_botton_0".equals(tag)) {
          return new ItemBabyBottonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_baby_botton is invalid. Received: " + tag);
      }
      case R.layout.item_baby_cookbook: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_baby_cookbook_0".equals(tag)) {
          return new ItemBabyCookbookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_baby_cookbook is invalid. Received: " + tag);
      }
      case R.layout.item_baby_cookbook_child: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_baby_cookbook_child_0".equals(tag)) {
          return new ItemBabyCookbookChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_baby_cookbook_child is invalid. Received: " + tag);
      }
      case R.layout.item_baby_health_information: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_baby_health_information_0".equals(tag)) {
          return new ItemBabyHealthInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_baby_health_information is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.item_babyreviews: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_babyreviews_0".equals(tag)) {
          return new ItemBabyreviewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_babyreviews is invalid. Received: " + tag);
      }
      // item_circledrawable_text is a prefix of item_circledrawable_text_more, and the two are
      // separate com.veltera.im.R labels. Passing the shorter layout's id with a view tagged for
      // the longer one throws, because the strings are not equal.
      case com.veltera.im.R.layout.item_circledrawable_text: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_circledrawable_text_0".equals(tag)) {
          return new ItemCircledrawableTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_circledrawable_text is invalid. Received: " + tag);
      }
      case com.veltera.im.R.layout.item_circledrawable_text_more: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_circledrawable_text_more_0".equals(tag)) {
          return new ItemCircledrawableTextMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_circledrawable_text_more is invalid. Received: " + tag);
      }
      case R.layout.item_class_text: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_class_text_0".equals(tag)) {
          return new ItemClassTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_class_text is invalid. Received: " + tag);
      }
      // item_clock reads family R even though its binding comes from the clock package. The clock
      // row layouts item_leave_information, item_leaveaudit_recy and item_puchcard_recrord read
      // the clock package's R instead.
      case R.layout.item_clock: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_clock_0".equals(tag)) {
          return new ItemClockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_clock is invalid. Received: " + tag);
      }
      // item_clockset_recy and item_clockset_vp, in the next case, differ only in their last
      // segment. A view tagged for either one is accepted only with its own id.
      case R.layout.item_clockset_recy: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_clockset_recy_0".equals(tag)) {
          return new ItemClocksetRecyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_clockset_recy is invalid. Received: " + tag);
      }
      case R.layout.item_clockset_vp: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_clockset_vp_0".equals(tag)) {
          return new ItemClocksetVpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_clockset_vp is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.item_complain: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_complain_0".equals(tag)) {
          return new ItemComplainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_complain is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.item_curriculum: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_curriculum_0".equals(tag)) {
          return new ItemCurriculumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_curriculum is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.item_details_img: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_details_img_0".equals(tag)) {
          return new ItemDetailsImgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_details_img is invalid. Received: " + tag);
      }
      case R.layout.item_fixed_assets_audit: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_fixed_assets_audit_0".equals(tag)) {
          return new ItemFixedAssetsAuditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fixed_assets_audit is invalid. Received: " + tag);
      }
      // item_horizontal_circkedrawable_text, spelled as it stands, reads com.veltera.im.R. Its tag
      // must contain that exact spelling, and getLayoutId returns the same field for it.
      case com.veltera.im.R.layout.item_horizontal_circkedrawable_text: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_horizontal_circkedrawable_text_0".equals(tag)) {
          return new ItemHorizontalCirckedrawableTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_circkedrawable_text is invalid. Received: " + tag);
      }
      case R.layout.item_kindergarten_addresslist: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_kindergarten_addresslist_0".equals(tag)) {
          return new ItemKindergartenAddresslistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kindergarten_addresslist is invalid. Received: " + tag);
      }
      // item_kindergarten_linkman uses family R, while item_linkman further down uses
      // com.veltera.im.R. The longer name contains the shorter one, but the whole-string
      // comparison keeps the two tags apart.
      case R.layout.item_kindergarten_linkman: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_kindergarten_linkman_0".equals(tag)) {
          return new ItemKindergartenLinkmanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kindergarten_linkman is invalid. Received: " + tag);
      }
      case R.layout.item_ldentity_choice: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_ldentity_choice_0".equals(tag)) {
          return new ItemLdentityChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ldentity_choice is invalid. Received: " + tag);
      }
      // First case that reads com.welvorio.xq.clock.R. Its int value shares one switch with the
      // family, main, my and com.veltera.im.R ids and must differ from all of them for this class
      // to compile.
      case com.welvorio.xq.clock.R.layout.item_leave_information: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_leave_information_0".equals(tag)) {
          return new ItemLeaveInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_leave_information is invalid. Received: " + tag);
      }
      // item_leaveaudit_recy also reads com.welvorio.xq.clock.R, and ItemLeaveauditRecyBinding
      // comes from the clock package. Here the R class and the binding's package belong to the
      // same module.
      case com.welvorio.xq.clock.R.layout.item_leaveaudit_recy: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_leaveaudit_recy_0".equals(tag)) {
          return new ItemLeaveauditRecyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_leaveaudit_recy is invalid. Received: " + tag);
      }
      // item_linear comes from com.veltera.im.R and builds a function-package binding. A view
      // given this id must carry the tag "layout/item_linear_0".
      case com.veltera.im.R.layout.item_linear: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_linear_0".equals(tag)) {
          return new ItemLinearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_linear is invalid. Received: " + tag);
      }
      case com.veltera.im.R.layout.item_linkman: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_linkman_0".equals(tag)) {
          return new ItemLinkmanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_linkman is invalid. Received: " + tag);
      }
      // The three merlot moment row layouts that follow, child, comment and group, all read main R
      // and build merlotmoment-package bindings. Their tags share "layout/item_merlotmoment_" and
      // differ after it, so each accepts only its own.
      case com.welvorio.xq.main.R.layout.item_merlotmoment_child: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_merlotmoment_child_0".equals(tag)) {
          return new ItemMerlotmomentChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_merlotmoment_child is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.item_merlotmoment_commment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_merlotmoment_commment_0".equals(tag)) {
          return new ItemMerlotmomentCommmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_merlotmoment_commment is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.item_merlotmoment_group: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_merlotmoment_group_0".equals(tag)) {
          return new ItemMerlotmomentGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_merlotmoment_group is invalid. Received: " + tag);
      }
      case R.layout.item_mothly_vp: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_mothly_vp_0".equals(tag)) {
          return new ItemMothlyVpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mothly_vp is invalid. Received: " + tag);
      }
      // The payment row layouts item_pay_the_fees, item_payment, item_payment_details and
      // item_payment_inform all read family R. item_payment is a prefix of two of the others, and
      // only an exact tag selects each one.
      case R.layout.item_pay_the_fees: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_pay_the_fees_0".equals(tag)) {
          return new ItemPayTheFeesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_the_fees is invalid. Received: " + tag);
      }
      case R.layout.item_payment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_payment_0".equals(tag)) {
          return new ItemPaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
      }
      case R.layout.item_payment_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_payment_details_0".equals(tag)) {
          return new ItemPaymentDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_details is invalid. Received: " + tag);
      }
      case R.layout.item_payment_inform: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_payment_inform_0".equals(tag)) {
          return new ItemPaymentInformBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_inform is invalid. Received: " + tag);
      }
      case R.layout.item_performences: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_performences_0".equals(tag)) {
          return new ItemPerformencesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_performences is invalid. Received: " + tag);
      }
      // item_puchcard_recrord, spelled as it stands, reads com.welvorio.xq.clock.R. The literal,
      // the exception message and getLayoutId's case all repeat that spelling.
      case com.welvorio.xq.clock.R.layout.item_puchcard_recrord: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_puchcard_recrord_0".equals(tag)) {
          return new ItemPuchcardRecrordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_puchcard_recrord is invalid. Received: " + tag);
      }
      case R.layout.item_record_of_communication: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_record_of_communication_0".equals(tag)) {
          return new ItemRecordOfCommunicationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_record_of_communication is invalid. Received: " + tag);
      }
      // item_roll_call and item_roll_call_operation, in the next case, are separate layouts. A
      // view tagged "layout/item_roll_call_operation_0" and passed here with the item_roll_call id
      // throws IllegalArgumentException.
      case R.layout.item_roll_call: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_roll_call_0".equals(tag)) {
          return new ItemRollCallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_roll_call is invalid. Received: " + tag);
      }
      case R.layout.item_roll_call_operation: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_roll_call_operation_0".equals(tag)) {
          return new ItemRollCallOperationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_roll_call_operation is invalid. Received: " + tag);
      }
      case R.layout.item_select_check: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_select_check_0".equals(tag)) {
          return new ItemSelectCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_check is invalid. Received: " + tag);
      }
      case com.welvorio.xq.main.R.layout.item_tags: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_tags_0".equals(tag)) {
          return new ItemTagsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tags is invalid. Received: " + tag);
      }
      // item_viewpage_baby_healthy begins with "viewpage", while the next two layouts begin with
      // "viewpager". Each name is matched as written, so a tag using the other spelling does not
      // match.
      case R.layout.item_viewpage_baby_healthy: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_viewpage_baby_healthy_0".equals(tag)) {
          return new ItemViewpageBabyHealthyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpage_baby_healthy is invalid. Received: " + tag);
      }
      case R.layout.item_viewpager_addresslist: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_viewpager_addresslist_0".equals(tag)) {
          return new ItemViewpagerAddresslistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpager_addresslist is invalid. Received: " + tag);
      }
      case R.layout.item_viewpager_baby_birthday: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_viewpager_baby_birthday_0".equals(tag)) {
          return new ItemViewpagerBabyBirthdayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpager_baby_birthday is invalid. Received: " + tag);
      }
      // item_wisdompark_notice reads main R and builds the wisdompark-package binding. It is the
      // last item case before the remaining layouts in sorted order.
      case com.welvorio.xq.main.R.layout.item_wisdompark_notice: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_wisdompark_notice_0".equals(tag)) {
          return new ItemWisdomparkNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wisdompark_notice is invalid. Received: " + tag);
      }
      // MyItmeMeFirstBinding comes from the my package, yet its id is read from the imported
      // family R rather than from com.welvorio.xq.my.R. getLayoutId does the same for its tag.
      case R.layout.my_itme_me_first: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/my_itme_me_first_0".equals(tag)) {
          return new MyItmeMeFirstBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_itme_me_first is invalid. Received: " + tag);
      }
      // my_points_item and fragment_my_points are separate layouts, and both are keyed by family R
      // ids. The fragment's tag does not satisfy this case.
      case R.layout.my_points_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/my_points_item_0".equals(tag)) {
          return new MyPointsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_points_item is invalid. Received: " + tag);
      }
      // my_title_layout reads com.veltera.im.R and builds a function-package binding. It is the
      // last com.veltera.im.R case in this switch.
      case com.veltera.im.R.layout.my_title_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/my_title_layout_0".equals(tag)) {
          return new MyTitleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_title_layout is invalid. Received: " + tag);
      }
      // Last case in sorted order. recy_birthday uses family R, and a view with the tag
      // "layout/recy_birthday_0" yields RecyBirthdayBinding.
      case R.layout.recy_birthday: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/recy_birthday_0".equals(tag)) {
          return new RecyBirthdayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recy_birthday is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, for example 0 or an id from a layout this class
    // does not list. In that case no tag is read and no exception is thrown, so a null result here
    // means the layout is unknown, not that the tag was wrong.
    return null;
  }

  /**
   * Overload for a binding whose layout spans several root views. It ignores every argument and
   * returns null for all inputs, so this mapper never builds a binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: maps a root-view tag string to the layout id
   * that getDataBinder expects with it. The two methods have to stay paired. A layout listed in
   * getDataBinder but missing here gets 0 for its tag, and one listed here but missing there gets
   * null back for its id. A null tag and an unknown tag both return 0, which Android never assigns
   * as a resource id, so callers can treat 0 as no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because a Java switch on a null String throws NullPointerException. This guard
    // makes a missing tag return the same 0 as an unrecognised one.
    if (tag == null) {
      return 0;
    }
    // A String switch compares hashCode first and then equals, so the order of the cases has no
    // effect on the result. That is why these cases can sit in no name order, unlike
    // getDataBinder. Two identical labels would not compile.
    switch(tag) {
      // Example: "layout/recy_birthday_0" returns R.layout.recy_birthday from the family R, and
      // getDataBinder with that id and a view carrying the same tag builds RecyBirthdayBinding.
      case "layout/recy_birthday_0": {
        return R.layout.recy_birthday;
      }
      // The longer tag "layout/item_circledrawable_text_more_0" comes before the shorter
      // "layout/item_circledrawable_text_0" further down. Matching is on the whole string, so
      // neither shadows the other whatever their order.
      case "layout/item_circledrawable_text_more_0": {
        return com.veltera.im.R.layout.item_circledrawable_text_more;
      }
      case "layout/item_linkman_0": {
        return com.veltera.im.R.layout.item_linkman;
      }
      case "layout/activity_pay_cost_management_0": {
        return R.layout.activity_pay_cost_management;
      }
      // Returns a com.welvorio.xq.main.R id. It must be the same field that getDataBinder's
      // fragment_my_send_notice case uses, or the id returned here would reach a different case or
      // none.
      case "layout/fragment_my_send_notice_0": {
        return com.welvorio.xq.main.R.layout.fragment_my_send_notice;
      }
      // One of the three tags answered from com.welvorio.xq.clock.R. A clock-package layout listed
      // with family R in getDataBinder has to return family R here as well.
      case "layout/item_leaveaudit_recy_0": {
        return com.welvorio.xq.clock.R.layout.item_leaveaudit_recy;
      }
      case "layout/item_viewpager_addresslist_0": {
        return R.layout.item_viewpager_addresslist;
      }
      case "layout/item_kindergarten_addresslist_0": {
        return R.layout.item_kindergarten_addresslist;
      }
      // Although MyItmeMeFirstBinding is in the my package, this tag returns the family R id,
      // matching the label in getDataBinder.
      case "layout/my_itme_me_first_0": {
        return R.layout.my_itme_me_first;
      }
      case "layout/activity_merlot_moment_audit_0": {
        return com.welvorio.xq.main.R.layout.activity_merlot_moment_audit;
      }
      case "layout/item_baby_botton_0": {
        return R.layout.item_baby_botton;
      }
      case "layout/activity_payment_details_0": {
        return R.layout.activity_payment_details;
      }
      case "layout/activity_change_password_0": {
        return R.layout.activity_change_password;
      }
      // A tag without the trailing "_0", such as "layout/fragment_me", matches no case and returns
      // 0.
      case "layout/fragment_me_0": {
        return R.layout.fragment_me;
      }
      case "layout/activity_information_0": {
        return com.welvorio.xq.main.R.layout.activity_information;
      }
      // "layout/activity_web_0" returns com.veltera.im.R.layout.activity_web, while
      // "layout/activity_web_view_0", further down, returns
      // com.welvorio.xq.my.R.layout.activity_web_view. The two names share a prefix but resolve
      // through different R classes.
      case "layout/activity_web_0": {
        return com.veltera.im.R.layout.activity_web;
      }
      case "layout/fragment_apply_for_assets_0": {
        return R.layout.fragment_apply_for_assets;
      }
      case "layout/activity_punching_card_record_0": {
        return R.layout.activity_punching_card_record;
      }
      case "layout/item_details_img_0": {
        return com.welvorio.xq.main.R.layout.item_details_img;
      }
      case "layout/fragment_payment_0": {
        return R.layout.fragment_payment;
      }
      case "layout/item_complain_0": {
        return com.welvorio.xq.main.R.layout.item_complain;
      }
      case "layout/activity_boby_clock_0": {
        return R.layout.activity_boby_clock;
      }
      case "layout/activity_select_the_class_0": {
        return R.layout.activity_select_the_class;
      }
      // "layout/item_tags_0" returns com.welvorio.xq.main.R.layout.item_tags. getDataBinder's case
      // for that id then requires the same string before building ItemTagsBinding.
      case "layout/item_tags_0": {
        return com.welvorio.xq.main.R.layout.item_tags;
      }
      case "layout/item_payment_inform_0": {
        return R.layout.item_payment_inform;
      }
      case "layout/fragment_release_0": {
        return com.welvorio.xq.main.R.layout.fragment_release;
      }
      case "layout/activity_leave_audit_0": {
        return R.layout.activity_leave_audit;
      }
      case "layout/fragment_user_registration_0": {
        return R.layout.fragment_user_registration;
      }
      case "layout/item_audit_page_0": {
        return com.welvorio.xq.main.R.layout.item_audit_page;
      }
      case "layout/activity_clock_rule_0": {
        return R.layout.activity_clock_rule;
      }
      case "layout/item_roll_call_operation_0": {
        return R.layout.item_roll_call_operation;
      }
      case "layout/item_horizontal_circkedrawable_text_0": {
        return com.veltera.im.R.layout.item_horizontal_circkedrawable_text;
      }
      // Returns com.welvorio.xq.clock.R.layout.item_puchcard_recrord, spelled as it stands. A tag
      // with any other spelling falls through to the final 0.
      case "layout/item_puchcard_recrord_0": {
        return com.welvorio.xq.clock.R.layout.item_puchcard_recrord;
      }
      case "layout/item_curriculum_0": {
        return com.welvorio.xq.main.R.layout.item_curriculum;
      }
      case "layout/fragment_wisdom_park_0": {
        return com.welvorio.xq.main.R.layout.fragment_wisdom_park;
      }
      case "layout/item_record_of_communication_0": {
        return R.layout.item_record_of_communication;
      }
      case "layout/activity_complain_0": {
        return com.welvorio.xq.main.R.layout.activity_complain;
      }
      case "layout/my_points_item_0": {
        return R.layout.my_points_item;
      }
      // "layout/fragment_we_class_family_0" and "layout/fragment_we_class_0" are unrelated cases
      // here, so the longer tag never returns the id of the shorter layout.
      case "layout/fragment_we_class_family_0": {
        return R.layout.fragment_we_class_family;
      }
      case "layout/activity_attendance_status_0": {
        return R.layout.activity_attendance_status;
      }
      case "layout/fragment_child_reviews_0": {
        return com.welvorio.xq.main.R.layout.fragment_child_reviews;
      }
      case "layout/item_pay_the_fees_0": {
        return R.layout.item_pay_the_fees;
      }
      case "layout/item_ldentity_choice_0": {
        return R.layout.item_ldentity_choice;
      }
      case "layout/item_merlotmoment_group_0": {
        return com.welvorio.xq.main.R.layout.item_merlotmoment_group;
      }
      case "layout/activity_repair_clock_0": {
        return R.layout.activity_repair_clock;
      }
      // Returns com.welvorio.xq.main.R.layout.activity_merlot_moment_details. The audit layout's
      // tag, which has the same prefix, has its own case and id.
      case "layout/activity_merlot_moment_details_0": {
        return com.welvorio.xq.main.R.layout.activity_merlot_moment_details;
      }
      case "layout/activity_leave_0": {
        return R.layout.activity_leave;
      }
      case "layout/item_payment_0": {
        return R.layout.item_payment;
      }
      case "layout/activity_teaching_material_0": {
        return R.layout.activity_teaching_material;
      }
      case "layout/item_viewpage_baby_healthy_0": {
        return R.layout.item_viewpage_baby_healthy;
      }
      case "layout/activity_send_code_0": {
        return R.layout.activity_send_code;
      }
      case "layout/activity_clock_set_0": {
        return R.layout.activity_clock_set;
      }
      case "layout/activity_notice_announcement_0": {
        return com.welvorio.xq.main.R.layout.activity_notice_announcement;
      }
      case "layout/activity_new_login_0": {
        return R.layout.activity_new_login;
      }
      case "layout/activity_new_communication_0": {
        return R.layout.activity_new_communication;
      }
      case "layout/activity_fixed_assets_0": {
        return R.layout.activity_fixed_assets;
      }
      case "layout/activity_login_0": {
        return R.layout.activity_login;
      }
      case "layout/item_merlotmoment_child_0": {
        return com.welvorio.xq.main.R.layout.item_merlotmoment_child;
      }
      case "layout/activity_complain_describe_0": {
        return com.welvorio.xq.main.R.layout.activity_complain_describe;
      }
      case "layout/item_kindergarten_linkman_0": {
        return R.layout.item_kindergarten_linkman;
      }
      case "layout/activity_my_information_0": {
        return R.layout.activity_my_information;
      }
      case "layout/item_performences_0": {
        return R.layout.item_performences;
      }
      case "layout/activity_ba_by_homepage_0": {
        return R.layout.activity_ba_by_homepage;
      }
      case "layout/fragment_nopayment_0": {
        return R.layout.fragment_nopayment;
      }
      case "layout/item_audit_viewpage_0": {
        return com.welvorio.xq.main.R.layout.item_audit_viewpage;
      }
      case "layout/item_clockset_recy_0": {
        return R.layout.item_clockset_recy;
      }
      case "layout/activity_appointment_designate_0": {
        return R.layout.activity_appointment_designate;
      }
      case "layout/item_circledrawable_text_0": {
        return com.veltera.im.R.layout.item_circledrawable_text;
      }
      case "layout/activity_monthly_0": {
        return R.layout.activity_monthly;
      }
      // Returns the com.veltera.im.R id that getDataBinder's first com.veltera.im.R case uses, so
      // a view tagged "layout/activity_mlaweb_0" makes the round trip to ActivityMlawebBinding.
      case "layout/activity_mlaweb_0": {
        return com.veltera.im.R.layout.activity_mlaweb;
      }
      case "layout/activity_check_0": {
        return R.layout.activity_check;
      }
      case "layout/item_attendance_status_0": {
        return R.layout.item_attendance_status;
      }
      case "layout/item_payment_details_0": {
        return R.layout.item_payment_details;
      }
      case "layout/item_merlotmoment_commment_0": {
        return com.welvorio.xq.main.R.layout.item_merlotmoment_commment;
      }
      case "layout/fragment_notice_all_0": {
        return com.welvorio.xq.main.R.layout.fragment_notice_all;
      }
      // Returns the family R id for the weclass fragment. The binding's weclass package plays no
      // part in which R class is used.
      case "layout/fragment_we_class_0": {
        return R.layout.fragment_we_class;
      }
      case "layout/activity_clock_0": {
        return R.layout.activity_clock;
      }
      case "layout/fragment_my_qrcode_0": {
        return R.layout.fragment_my_qrcode;
      }
      case "layout/fragment_my_home_page_0": {
        return R.layout.fragment_my_home_page;
      }
      case "layout/item_baby_cookbook_child_0": {
        return R.layout.item_baby_cookbook_child;
      }
      case "layout/fragment_my_points_0": {
        return R.layout.fragment_my_points;
      }
      case "layout/item_class_text_0": {
        return R.layout.item_class_text;
      }
      case "layout/activity_forget_password_0": {
        return R.layout.activity_forget_password;
      }
      case "layout/activity_roll_call_acivity_0": {
        return R.layout.activity_roll_call_acivity;
      }
      // Returns the family R id for activity_main, not com.welvorio.xq.main.R, in agreement with
      // the label in getDataBinder.
      case "layout/activity_main_0": {
        return R.layout.activity_main;
      }
      case "layout/activity_baby_birthday_0": {
        return R.layout.activity_baby_birthday;
      }
      case "layout/activity_send_notice_0": {
        return com.welvorio.xq.main.R.layout.activity_send_notice;
      }
      case "layout/item_baby_health_information_0": {
        return R.layout.item_baby_health_information;
      }
      case "layout/activity_examine_and_approve_0": {
        return R.layout.activity_examine_and_approve;
      }
      case "layout/fragment_edit_course_list_0": {
        return com.welvorio.xq.main.R.layout.fragment_edit_course_list;
      }
      case "layout/activity_baby_cook_book_0": {
        return R.layout.activity_baby_cook_book;
      }
      case "layout/activity_detail_clock_0": {
        return R.layout.activity_detail_clock;
      }
      case "layout/item_mothly_vp_0": {
        return R.layout.item_mothly_vp;
      }
      case "layout/fragment_my_approval_0": {
        return R.layout.fragment_my_approval;
      }
      // The only case in this method that returns an id from com.welvorio.xq.my.R.
      case "layout/activity_web_view_0": {
        return com.welvorio.xq.my.R.layout.activity_web_view;
      }
      case "layout/item_babyreviews_0": {
        return com.welvorio.xq.main.R.layout.item_babyreviews;
      }
      case "layout/item_linear_0": {
        return com.veltera.im.R.layout.item_linear;
      }
      case "layout/item_clockset_vp_0": {
        return R.layout.item_clockset_vp;
      }
      case "layout/fragment_user_information_to_fill_out_0": {
        return R.layout.fragment_user_information_to_fill_out;
      }
      case "layout/activity_wi_fi_set_0": {
        return R.layout.activity_wi_fi_set;
      }
      case "layout/item_roll_call_0": {
        return R.layout.item_roll_call;
      }
      case "layout/fragment_notice_details_0": {
        return com.welvorio.xq.main.R.layout.fragment_notice_details;
      }
      case "layout/fragment_fill_in_the_information_0": {
        return R.layout.fragment_fill_in_the_information;
      }
      case "layout/activity_baby_healthy_0": {
        return R.layout.activity_baby_healthy;
      }
      case "layout/activity_baby_reviews_details_0": {
        return R.layout.activity_baby_reviews_details;
      }
      case "layout/activity_my_set_up_0": {
        return R.layout.activity_my_set_up;
      }
      case "layout/fragment_new_application_0": {
        return R.layout.fragment_new_application;
      }
      case "layout/item_absence_list_0": {
        return R.layout.item_absence_list;
      }
      case "layout/activity_change_phone_num_0": {
        return R.layout.activity_change_phone_num;
      }
      case "layout/activity_single_boby_clock_0": {
        return R.layout.activity_single_boby_clock;
      }
      case "layout/item_clock_0": {
        return R.layout.item_clock;
      }
      // Returns com.welvorio.xq.clock.R.layout.item_leave_information. Changing this to the family
      // R field would make the round trip miss getDataBinder's clock R label.
      case "layout/item_leave_information_0": {
        return com.welvorio.xq.clock.R.layout.item_leave_information;
      }
      case "layout/item_fixed_assets_audit_0": {
        return R.layout.item_fixed_assets_audit;
      }
      case "layout/fragment_my_set_up_0": {
        return R.layout.fragment_my_set_up;
      }
      case "layout/fragment_baby_schedule_0": {
        return com.welvorio.xq.main.R.layout.fragment_baby_schedule;
      }
      case "layout/fragment_merlot_moment_0": {
        return com.welvorio.xq.main.R.layout.fragment_merlot_moment;
      }
      case "layout/fragment_baby_reviews_0": {
        return com.welvorio.xq.main.R.layout.fragment_baby_reviews;
      }
      case "layout/item_announcenoticie_0": {
        return com.welvorio.xq.main.R.layout.item_announcenoticie;
      }
      case "layout/activity_baby_reviews_0": {
        return R.layout.activity_baby_reviews;
      }
      // Returns the main R id whose getDataBinder case builds the wisdompark-package
      // ActivityAllApplicationBinding.
      case "layout/activity_all_application_0": {
        return com.welvorio.xq.main.R.layout.activity_all_application;
      }
      case "layout/activity_roll_book_list_0": {
        return R.layout.activity_roll_book_list;
      }
      case "layout/activity_release_0": {
        return com.welvorio.xq.main.R.layout.activity_release;
      }
      case "layout/item_appointment_designate_0": {
        return R.layout.item_appointment_designate;
      }
      case "layout/activity_fill_in_the_information_0": {
        return R.layout.activity_fill_in_the_information;
      }
      case "layout/item_viewpager_baby_birthday_0": {
        return R.layout.item_viewpager_baby_birthday;
      }
      case "layout/activity_roll_call_operation_0": {
        return R.layout.activity_roll_call_operation;
      }
      case "layout/activity_baby_manifestation_0": {
        return R.layout.activity_baby_manifestation;
      }
      case "layout/item_baby_cookbook_0": {
        return R.layout.item_baby_cookbook;
      }
      case "layout/activity_ldentity_choice_0": {
        return R.layout.activity_ldentity_choice;
      }
      case "layout/activity_test_webview_0": {
        return com.veltera.im.R.layout.activity_test_webview;
      }
      case "layout/fragment_merlot_moment_details_0": {
        return com.welvorio.xq.main.R.layout.fragment_merlot_moment_details;
      }
      case "layout/item_select_check_0": {
        return R.layout.item_select_check;
      }
      case "layout/item_wisdompark_notice_0": {
        return com.welvorio.xq.main.R.layout.item_wisdompark_notice;
      }
      case "layout/activity_apply_for_card_0": {
        return R.layout.activity_apply_for_card;
      }
      // Returns the family R id for activity_address_list, which getDataBinder checks first in its
      // sorted switch.
      case "layout/activity_address_list_0": {
        return R.layout.activity_address_list;
      }
      case "layout/fragment_my_submit_0": {
        return R.layout.fragment_my_submit;
      }
      // The last case. "layout/my_title_layout_0" returns com.veltera.im.R.layout.my_title_layout;
      // a tag such as "layout/my_title_layout_1" returns 0.
      case "layout/my_title_layout_0": {
        return com.veltera.im.R.layout.my_title_layout;
      }
    }
    // Reached by any non-null tag that matches no case, including the empty string and tags for
    // layouts this class does not list.
    return 0;
  }

  /**
   * Turns a numeric binding-variable id back into its name by using the id as an index into
   * InnerBrLookup.sKeys, so position k in that array must hold the name whose id is k. Worked
   * values: 0 gives "_all", 4 gives "item" and 11 gives "viewModel", while -1 and 13 are out of
   * range and give null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are checked before indexing, so a negative or too-large id returns null instead
    // of throwing ArrayIndexOutOfBoundsException. With 13 names, the valid ids run from 0 to 12.
    // This reference to sKeys is what first initializes InnerBrLookup.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Keeping the array in a nested class delays building it until convertBrIdToString first reads
   * sKeys, because Java initializes a class on first use of its static field. The layout methods
   * never cause that.
   */
  private static class InnerBrLookup {
    /**
     * The names are in character-code order; '_' sorts before lowercase letters, so "_all" comes
     * first. Near-identical spellings such as vieModel, viewMedol, viewModel and viewModle are
     * separate entries with separate ids. Inserting or removing any name moves every later name to
     * a different id.
     */
    static String[] sKeys = new String[]{
      "_all",
      "babyCookBookItem",
      "bcbcItem",
      "childItemViewModel",
      "item",
      "itemViewModel",
      "rollCallItem",
      "selectTheClassViewModel",
      "titleViewModel",
      "vieModel",
      "viewMedol",
      "viewModel",
      "viewModle"};
  }
}
