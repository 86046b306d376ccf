/*
 * Maps this package's layout resources to the binding classes that wrap their inflated views. It
 * also converts between layout tags, layout ids and bindable-property ids. A static SparseIntArray
 * turns each R.layout id into a private number from 1 to 44. getDataBinder switches on that
 * number, checks the root view's tag against the one string expected for that layout, and
 * constructs the matching binding. getLayoutId goes the other way, from tag string to R.layout id,
 * through a HashMap held in a nested class, and convertBrIdToString reads names from a second
 * holder keyed 0 to 8. Adding a layout needs a constant, a put in the static block, a switch case
 * and a tag entry, all kept in step.
 */
package com.landerio.mla.function;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.function.databinding.ActivityAddressListBindingImpl;
import com.landerio.mla.function.databinding.ActivityAppointmentDesignateBindingImpl;
import com.landerio.mla.function.databinding.ActivityBaByHomepageBindingImpl;
import com.landerio.mla.function.databinding.ActivityBabyBirthdayBindingImpl;
import com.landerio.mla.function.databinding.ActivityBabyCookBookBindingImpl;
import com.landerio.mla.function.databinding.ActivityBabyHealthyBindingImpl;
import com.landerio.mla.function.databinding.ActivityBabyManifestationBindingImpl;
import com.landerio.mla.function.databinding.ActivityBabyReviewsBindingImpl;
import com.landerio.mla.function.databinding.ActivityBabyReviewsDetailsBindingImpl;
import com.landerio.mla.function.databinding.ActivityFixedAssetsBindingImpl;
import com.landerio.mla.function.databinding.ActivityNewCommunicationBindingImpl;
import com.landerio.mla.function.databinding.ActivityPayCostManagementBindingImpl;
import com.landerio.mla.function.databinding.ActivityPaymentDetailsBindingImpl;
import com.landerio.mla.function.databinding.ActivityRollBookListBindingImpl;
import com.landerio.mla.function.databinding.ActivityRollCallAcivityBindingImpl;
import com.landerio.mla.function.databinding.ActivityRollCallOperationBindingImpl;
import com.landerio.mla.function.databinding.ActivitySelectTheClassBindingImpl;
import com.landerio.mla.function.databinding.ActivityTeachingMaterialBindingImpl;
import com.landerio.mla.function.databinding.FragmentApplyForAssetsBindingImpl;
import com.landerio.mla.function.databinding.FragmentNopaymentBindingImpl;
import com.landerio.mla.function.databinding.FragmentPaymentBindingImpl;
import com.landerio.mla.function.databinding.ItemAbsenceListBindingImpl;
import com.landerio.mla.function.databinding.ItemAppointmentDesignateBindingImpl;
import com.landerio.mla.function.databinding.ItemBabyCookbookBindingImpl;
import com.landerio.mla.function.databinding.ItemBabyCookbookChildBindingImpl;
import com.landerio.mla.function.databinding.ItemBabyHealthInformationBindingImpl;
import com.landerio.mla.function.databinding.ItemClassTextBindingImpl;
import com.landerio.mla.function.databinding.ItemFixedAssetsAuditBindingImpl;
import com.landerio.mla.function.databinding.ItemKindergartenAddresslistBindingImpl;
import com.landerio.mla.function.databinding.ItemKindergartenLinkmanBindingImpl;
import com.landerio.mla.function.databinding.ItemLinkmanBindingImpl;
import com.landerio.mla.function.databinding.ItemPayTheFeesBindingImpl;
import com.landerio.mla.function.databinding.ItemPaymentBindingImpl;
import com.landerio.mla.function.databinding.ItemPaymentDetailsBindingImpl;
import com.landerio.mla.function.databinding.ItemPaymentInformBindingImpl;
import com.landerio.mla.function.databinding.ItemPerformencesBindingImpl;
import com.landerio.mla.function.databinding.ItemRecordOfCommunicationBindingImpl;
import com.landerio.mla.function.databinding.ItemRollCallBindingImpl;
import com.landerio.mla.function.databinding.ItemRollCallOperationBindingImpl;
import com.landerio.mla.function.databinding.ItemSelectCheckBindingImpl;
import com.landerio.mla.function.databinding.ItemViewpageBabyHealthyBindingImpl;
import com.landerio.mla.function.databinding.ItemViewpagerAddresslistBindingImpl;
import com.landerio.mla.function.databinding.ItemViewpagerBabyBirthdayBindingImpl;
import com.landerio.mla.function.databinding.RecyBirthdayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding library can ask it for bindings. It
 * keeps no instance state: every table is static and is filled once, when this class or one of its
 * holder classes is initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts". A constant of 0 would never be
   * dispatched.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 1;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTDESIGNATE = 2;

  private static final int LAYOUT_ACTIVITYBABYBIRTHDAY = 4;

  private static final int LAYOUT_ACTIVITYBABYCOOKBOOK = 5;

  private static final int LAYOUT_ACTIVITYBABYHEALTHY = 6;

  /**
   * Declared after BABYHEALTHY yet numbered 3. The numbers follow the order of the puts in the
   * static block, where activity_ba_by_homepage comes third, not the order of these declarations.
   */
  private static final int LAYOUT_ACTIVITYBABYHOMEPAGE = 3;

  private static final int LAYOUT_ACTIVITYBABYMANIFESTATION = 7;

  private static final int LAYOUT_ACTIVITYBABYREVIEWS = 8;

  private static final int LAYOUT_ACTIVITYBABYREVIEWSDETAILS = 9;

  private static final int LAYOUT_ACTIVITYFIXEDASSETS = 10;

  private static final int LAYOUT_ACTIVITYNEWCOMMUNICATION = 11;

  private static final int LAYOUT_ACTIVITYPAYCOSTMANAGEMENT = 12;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 13;

  private static final int LAYOUT_ACTIVITYROLLBOOKLIST = 14;

  private static final int LAYOUT_ACTIVITYROLLCALLACIVITY = 15;

  private static final int LAYOUT_ACTIVITYROLLCALLOPERATION = 16;

  private static final int LAYOUT_ACTIVITYSELECTTHECLASS = 17;

  private static final int LAYOUT_ACTIVITYTEACHINGMATERIAL = 18;

  /**
   * Fragment layouts take 19 to 21, between the activity layouts at 1 to 18 and the item layouts
   * from 22 on, matching the order of the puts below.
   */
  private static final int LAYOUT_FRAGMENTAPPLYFORASSETS = 19;

  private static final int LAYOUT_FRAGMENTNOPAYMENT = 20;

  private static final int LAYOUT_FRAGMENTPAYMENT = 21;

  private static final int LAYOUT_ITEMABSENCELIST = 22;

  private static final int LAYOUT_ITEMAPPOINTMENTDESIGNATE = 23;

  private static final int LAYOUT_ITEMBABYCOOKBOOK = 24;

  private static final int LAYOUT_ITEMBABYCOOKBOOKCHILD = 25;

  private static final int LAYOUT_ITEMBABYHEALTHINFORMATION = 26;

  private static final int LAYOUT_ITEMCLASSTEXT = 27;

  private static final int LAYOUT_ITEMFIXEDASSETSAUDIT = 28;

  private static final int LAYOUT_ITEMKINDERGARTENADDRESSLIST = 29;

  private static final int LAYOUT_ITEMKINDERGARTENLINKMAN = 30;

  private static final int LAYOUT_ITEMLINKMAN = 31;

  /**
   * 33, one above ITEMPAYTHEFEES at 32. The two are declared in the reverse order of their
   * numbers, because the static block lists item_pay_the_fees first.
   */
  private static final int LAYOUT_ITEMPAYMENT = 33;

  private static final int LAYOUT_ITEMPAYMENTDETAILS = 34;

  private static final int LAYOUT_ITEMPAYMENTINFORM = 35;

  /**
   * Each number must be unique among these constants. A duplicate value would be rejected as a
   * repeated case label in the switch of getDataBinder.
   */
  private static final int LAYOUT_ITEMPAYTHEFEES = 32;

  private static final int LAYOUT_ITEMPERFORMENCES = 36;

  private static final int LAYOUT_ITEMRECORDOFCOMMUNICATION = 37;

  private static final int LAYOUT_ITEMROLLCALL = 38;

  private static final int LAYOUT_ITEMROLLCALLOPERATION = 39;

  private static final int LAYOUT_ITEMSELECTCHECK = 40;

  private static final int LAYOUT_ITEMVIEWPAGEBABYHEALTHY = 41;

  private static final int LAYOUT_ITEMVIEWPAGERADDRESSLIST = 42;

  private static final int LAYOUT_ITEMVIEWPAGERBABYBIRTHDAY = 43;

  /**
   * 44 is the highest number and equals the count of layouts. It is also the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_RECYBIRTHDAY = 44;

  /**
   * Keyed by R.layout resource id, valued by the private numbers above, and read by both
   * getDataBinder overloads. Resource ids are not small consecutive ints, so a sparse array avoids
   * sizing a plain array by the id values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Filled once at class initialisation, before any method can read the table. Each layout
    // appears exactly once, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_designate, LAYOUT_ACTIVITYAPPOINTMENTDESIGNATE);
    // Third put, which is why activity_ba_by_homepage gets 3 and activity_baby_birthday below gets
    // 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ba_by_homepage, LAYOUT_ACTIVITYBABYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_birthday, LAYOUT_ACTIVITYBABYBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_cook_book, LAYOUT_ACTIVITYBABYCOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_healthy, LAYOUT_ACTIVITYBABYHEALTHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_manifestation, LAYOUT_ACTIVITYBABYMANIFESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_reviews, LAYOUT_ACTIVITYBABYREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_reviews_details, LAYOUT_ACTIVITYBABYREVIEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fixed_assets, LAYOUT_ACTIVITYFIXEDASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_communication, LAYOUT_ACTIVITYNEWCOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_cost_management, LAYOUT_ACTIVITYPAYCOSTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roll_book_list, LAYOUT_ACTIVITYROLLBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roll_call_acivity, LAYOUT_ACTIVITYROLLCALLACIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roll_call_operation, LAYOUT_ACTIVITYROLLCALLOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_the_class, LAYOUT_ACTIVITYSELECTTHECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teaching_material, LAYOUT_ACTIVITYTEACHINGMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_for_assets, LAYOUT_FRAGMENTAPPLYFORASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nopayment, LAYOUT_FRAGMENTNOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_absence_list, LAYOUT_ITEMABSENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_designate, LAYOUT_ITEMAPPOINTMENTDESIGNATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baby_cookbook, LAYOUT_ITEMBABYCOOKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baby_cookbook_child, LAYOUT_ITEMBABYCOOKBOOKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baby_health_information, LAYOUT_ITEMBABYHEALTHINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_text, LAYOUT_ITEMCLASSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fixed_assets_audit, LAYOUT_ITEMFIXEDASSETSAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kindergarten_addresslist, LAYOUT_ITEMKINDERGARTENADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kindergarten_linkman, LAYOUT_ITEMKINDERGARTENLINKMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_linkman, LAYOUT_ITEMLINKMAN);
    // item_pay_the_fees gets 32 and item_payment on the next line gets 33, matching the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_the_fees, LAYOUT_ITEMPAYTHEFEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_details, LAYOUT_ITEMPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_inform, LAYOUT_ITEMPAYMENTINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_performences, LAYOUT_ITEMPERFORMENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_of_communication, LAYOUT_ITEMRECORDOFCOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roll_call, LAYOUT_ITEMROLLCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roll_call_operation, LAYOUT_ITEMROLLCALLOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_check, LAYOUT_ITEMSELECTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpage_baby_healthy, LAYOUT_ITEMVIEWPAGEBABYHEALTHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager_addresslist, LAYOUT_ITEMVIEWPAGERADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager_baby_birthday, LAYOUT_ITEMVIEWPAGERBABYBIRTHDAY);
    // Last of 44 puts. The SparseIntArray was sized for 44, so it does not grow while being
    // filled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recy_birthday, LAYOUT_RECYBIRTHDAY);
  }

  /**
   * Builds the binding for a single root view. The layout id becomes a private number, the tag is
   * checked for null, and a switch accepts only the exact tag string for that layout. Returns null
   * for a layout id absent from the table. Throws for a known layout whose view has a null or
   * different tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the static block yields 0 here, the SparseIntArray default for a
    // missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards the whole tag check, so unknown layouts return null without the tag being read, even
    // when the view has none.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is rejected before the switch. This throws a
      // RuntimeException, not the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 44 has a case here, and every case either returns or throws. A
      // known layout therefore never falls out of the switch to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          // The tag must equal this whole string. Calling equals on the literal accepts any tag
          // object without a cast. A tag of another type, or one like
          // "layout/activity_address_list_1", fails the test and reaches the throw below.
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, showing what the
          // view actually carried.
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTDESIGNATE: {
          if ("layout/activity_appointment_designate_0".equals(tag)) {
            return new ActivityAppointmentDesignateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_designate is invalid. Received: " + tag);
        }
        // Cases appear in layout-name order, so number 3 comes before number 4 here even though
        // its constant is declared later.
        case  LAYOUT_ACTIVITYBABYHOMEPAGE: {
          if ("layout/activity_ba_by_homepage_0".equals(tag)) {
            return new ActivityBaByHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ba_by_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYBIRTHDAY: {
          if ("layout/activity_baby_birthday_0".equals(tag)) {
            return new ActivityBabyBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYCOOKBOOK: {
          if ("layout/activity_baby_cook_book_0".equals(tag)) {
            return new ActivityBabyCookBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_cook_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYHEALTHY: {
          if ("layout/activity_baby_healthy_0".equals(tag)) {
            return new ActivityBabyHealthyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_healthy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYMANIFESTATION: {
          if ("layout/activity_baby_manifestation_0".equals(tag)) {
            return new ActivityBabyManifestationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_manifestation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYREVIEWS: {
          if ("layout/activity_baby_reviews_0".equals(tag)) {
            return new ActivityBabyReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBABYREVIEWSDETAILS: {
          if ("layout/activity_baby_reviews_details_0".equals(tag)) {
            return new ActivityBabyReviewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_reviews_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIXEDASSETS: {
          if ("layout/activity_fixed_assets_0".equals(tag)) {
            return new ActivityFixedAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fixed_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCOMMUNICATION: {
          if ("layout/activity_new_communication_0".equals(tag)) {
            return new ActivityNewCommunicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_communication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYCOSTMANAGEMENT: {
          if ("layout/activity_pay_cost_management_0".equals(tag)) {
            return new ActivityPayCostManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_cost_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTDETAILS: {
          if ("layout/activity_payment_details_0".equals(tag)) {
            return new ActivityPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLLBOOKLIST: {
          if ("layout/activity_roll_book_list_0".equals(tag)) {
            return new ActivityRollBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roll_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLLCALLACIVITY: {
          if ("layout/activity_roll_call_acivity_0".equals(tag)) {
            return new ActivityRollCallAcivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roll_call_acivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLLCALLOPERATION: {
          if ("layout/activity_roll_call_operation_0".equals(tag)) {
            return new ActivityRollCallOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_roll_call_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTHECLASS: {
          if ("layout/activity_select_the_class_0".equals(tag)) {
            return new ActivitySelectTheClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_the_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHINGMATERIAL: {
          if ("layout/activity_teaching_material_0".equals(tag)) {
            return new ActivityTeachingMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teaching_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYFORASSETS: {
          if ("layout/fragment_apply_for_assets_0".equals(tag)) {
            return new FragmentApplyForAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_for_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOPAYMENT: {
          if ("layout/fragment_nopayment_0".equals(tag)) {
            return new FragmentNopaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nopayment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABSENCELIST: {
          if ("layout/item_absence_list_0".equals(tag)) {
            return new ItemAbsenceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_absence_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTDESIGNATE: {
          if ("layout/item_appointment_designate_0".equals(tag)) {
            return new ItemAppointmentDesignateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_designate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBABYCOOKBOOK: {
          if ("layout/item_baby_cookbook_0".equals(tag)) {
            return new ItemBabyCookbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baby_cookbook is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBABYCOOKBOOKCHILD: {
          if ("layout/item_baby_cookbook_child_0".equals(tag)) {
            return new ItemBabyCookbookChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baby_cookbook_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBABYHEALTHINFORMATION: {
          if ("layout/item_baby_health_information_0".equals(tag)) {
            return new ItemBabyHealthInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baby_health_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSTEXT: {
          if ("layout/item_class_text_0".equals(tag)) {
            return new ItemClassTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIXEDASSETSAUDIT: {
          if ("layout/item_fixed_assets_audit_0".equals(tag)) {
            return new ItemFixedAssetsAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fixed_assets_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKINDERGARTENADDRESSLIST: {
          if ("layout/item_kindergarten_addresslist_0".equals(tag)) {
            return new ItemKindergartenAddresslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kindergarten_addresslist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKINDERGARTENLINKMAN: {
          if ("layout/item_kindergarten_linkman_0".equals(tag)) {
            return new ItemKindergartenLinkmanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kindergarten_linkman is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINKMAN: {
          if ("layout/item_linkman_0".equals(tag)) {
            return new ItemLinkmanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_linkman is invalid. Received: " + tag);
        }
        // Case 32 precedes case 33 here, in the same order as the static block.
        case  LAYOUT_ITEMPAYTHEFEES: {
          if ("layout/item_pay_the_fees_0".equals(tag)) {
            return new ItemPayTheFeesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_the_fees is invalid. Received: " + tag);
        }
        // Worked trace: layoutId R.layout.item_payment gives 33 from the table and lands here.
        // With tag "layout/item_payment_0" it returns a new ItemPaymentBindingImpl for that
        // component and view.
        case  LAYOUT_ITEMPAYMENT: {
          if ("layout/item_payment_0".equals(tag)) {
            return new ItemPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTDETAILS: {
          if ("layout/item_payment_details_0".equals(tag)) {
            return new ItemPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTINFORM: {
          if ("layout/item_payment_inform_0".equals(tag)) {
            return new ItemPaymentInformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_inform is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERFORMENCES: {
          if ("layout/item_performences_0".equals(tag)) {
            return new ItemPerformencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_performences is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDOFCOMMUNICATION: {
          if ("layout/item_record_of_communication_0".equals(tag)) {
            return new ItemRecordOfCommunicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_of_communication is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLLCALL: {
          if ("layout/item_roll_call_0".equals(tag)) {
            return new ItemRollCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_roll_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLLCALLOPERATION: {
          if ("layout/item_roll_call_operation_0".equals(tag)) {
            return new ItemRollCallOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_roll_call_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCHECK: {
          if ("layout/item_select_check_0".equals(tag)) {
            return new ItemSelectCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGEBABYHEALTHY: {
          if ("layout/item_viewpage_baby_healthy_0".equals(tag)) {
            return new ItemViewpageBabyHealthyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpage_baby_healthy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGERADDRESSLIST: {
          if ("layout/item_viewpager_addresslist_0".equals(tag)) {
            return new ItemViewpagerAddresslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpager_addresslist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGERBABYBIRTHDAY: {
          if ("layout/item_viewpager_baby_birthday_0".equals(tag)) {
            return new ItemViewpagerBabyBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpager_baby_birthday is invalid. Received: " + tag);
        }
        // Last case, number 44. A layout added to the table but given no case like this one would
        // fall through the switch and return null.
        case  LAYOUT_RECYBIRTHDAY: {
          if ("layout/recy_birthday_0".equals(tag)) {
            return new RecyBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recy_birthday is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every case above returns or
    // throws.
    return null;
  }

  /**
   * Overload that takes several root views and reads the tag from the first one. Unlike the
   * single-view version it has no switch, so it constructs no binding in any path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, so no index exception can
    // arise.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view version. An unknown id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Only the first view's tag is examined. A null tag throws, and any non-null tag passes on
      // to the null return below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers of this overload receive null.
    return null;
  }

  /**
   * Converts a layout tag string back to its R.layout id, the inverse of the tag check in
   * getDataBinder. For example, "layout/recy_birthday_0" yields R.layout.recy_birthday, while
   * "layout/recy_birthday_1" or any other unlisted string yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map lookup and gets the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the map is built only when
    // a tag is first looked up. The null check on tmpVal is needed because unboxing a missing
    // entry into the int return would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the bindable-property name for a numeric id from the holder class below; for instance,
   * 7 gives "viewModel". Ids outside 0 to 8 give null, since SparseArray.get returns null for an
   * absent key. The result is a String, so no unboxing check is needed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here triggers its one-time initialisation on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the three other mappers this one lists, each a fresh instance on every call. The list
   * is a new ArrayList each time, so a caller may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welvorio.xq.base.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class, so it is filled only when convertBrIdToString
   * first touches it. Java class initialisation runs the static block once, even if the first
   * calls arrive concurrently.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Ids run from 0 to 8 with no gaps, and 0 maps to "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "babyCookBookItem");
      sKeys.put(2, "bcbcItem");
      sKeys.put(3, "item");
      sKeys.put(4, "rollCallItem");
      sKeys.put(5, "selectTheClassViewModel");
      sKeys.put(6, "titleViewModel");
      sKeys.put(7, "viewModel");
      // Lookups use the exact spelling, so "viewModel" at 7 and "viewModle" at 8 are two distinct
      // entries.
      sKeys.put(8, "viewModle");
    }
  }

  /**
   * Tag-to-layout table, built lazily on the first getLayoutId call. Its keys are the same strings
   * the switch in getDataBinder compares against. The two must change together, or getLayoutId and
   * getDataBinder would disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 44 makes HashMap allocate 64 buckets, with a resize threshold of 48
     * at the default load factor. All 44 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is "layout/" plus the layout name plus "_0". It maps to the fully qualified
      // R.layout id, the same value used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_address_list_0", com.landerio.mla.function.R.layout.activity_address_list);
      sKeys.put("layout/activity_appointment_designate_0", com.landerio.mla.function.R.layout.activity_appointment_designate);
      sKeys.put("layout/activity_ba_by_homepage_0", com.landerio.mla.function.R.layout.activity_ba_by_homepage);
      sKeys.put("layout/activity_baby_birthday_0", com.landerio.mla.function.R.layout.activity_baby_birthday);
      sKeys.put("layout/activity_baby_cook_book_0", com.landerio.mla.function.R.layout.activity_baby_cook_book);
      sKeys.put("layout/activity_baby_healthy_0", com.landerio.mla.function.R.layout.activity_baby_healthy);
      sKeys.put("layout/activity_baby_manifestation_0", com.landerio.mla.function.R.layout.activity_baby_manifestation);
      sKeys.put("layout/activity_baby_reviews_0", com.landerio.mla.function.R.layout.activity_baby_reviews);
      sKeys.put("layout/activity_baby_reviews_details_0", com.landerio.mla.function.R.layout.activity_baby_reviews_details);
      sKeys.put("layout/activity_fixed_assets_0", com.landerio.mla.function.R.layout.activity_fixed_assets);
      sKeys.put("layout/activity_new_communication_0", com.landerio.mla.function.R.layout.activity_new_communication);
      sKeys.put("layout/activity_pay_cost_management_0", com.landerio.mla.function.R.layout.activity_pay_cost_management);
      sKeys.put("layout/activity_payment_details_0", com.landerio.mla.function.R.layout.activity_payment_details);
      sKeys.put("layout/activity_roll_book_list_0", com.landerio.mla.function.R.layout.activity_roll_book_list);
      sKeys.put("layout/activity_roll_call_acivity_0", com.landerio.mla.function.R.layout.activity_roll_call_acivity);
      sKeys.put("layout/activity_roll_call_operation_0", com.landerio.mla.function.R.layout.activity_roll_call_operation);
      sKeys.put("layout/activity_select_the_class_0", com.landerio.mla.function.R.layout.activity_select_the_class);
      sKeys.put("layout/activity_teaching_material_0", com.landerio.mla.function.R.layout.activity_teaching_material);
      sKeys.put("layout/fragment_apply_for_assets_0", com.landerio.mla.function.R.layout.fragment_apply_for_assets);
      sKeys.put("layout/fragment_nopayment_0", com.landerio.mla.function.R.layout.fragment_nopayment);
      sKeys.put("layout/fragment_payment_0", com.landerio.mla.function.R.layout.fragment_payment);
      sKeys.put("layout/item_absence_list_0", com.landerio.mla.function.R.layout.item_absence_list);
      sKeys.put("layout/item_appointment_designate_0", com.landerio.mla.function.R.layout.item_appointment_designate);
      sKeys.put("layout/item_baby_cookbook_0", com.landerio.mla.function.R.layout.item_baby_cookbook);
      sKeys.put("layout/item_baby_cookbook_child_0", com.landerio.mla.function.R.layout.item_baby_cookbook_child);
      sKeys.put("layout/item_baby_health_information_0", com.landerio.mla.function.R.layout.item_baby_health_information);
      sKeys.put("layout/item_class_text_0", com.landerio.mla.function.R.layout.item_class_text);
      sKeys.put("layout/item_fixed_assets_audit_0", com.landerio.mla.function.R.layout.item_fixed_assets_audit);
      sKeys.put("layout/item_kindergarten_addresslist_0", com.landerio.mla.function.R.layout.item_kindergarten_addresslist);
      sKeys.put("layout/item_kindergarten_linkman_0", com.landerio.mla.function.R.layout.item_kindergarten_linkman);
      sKeys.put("layout/item_linkman_0", com.landerio.mla.function.R.layout.item_linkman);
      sKeys.put("layout/item_pay_the_fees_0", com.landerio.mla.function.R.layout.item_pay_the_fees);
      sKeys.put("layout/item_payment_0", com.landerio.mla.function.R.layout.item_payment);
      sKeys.put("layout/item_payment_details_0", com.landerio.mla.function.R.layout.item_payment_details);
      sKeys.put("layout/item_payment_inform_0", com.landerio.mla.function.R.layout.item_payment_inform);
      sKeys.put("layout/item_performences_0", com.landerio.mla.function.R.layout.item_performences);
      sKeys.put("layout/item_record_of_communication_0", com.landerio.mla.function.R.layout.item_record_of_communication);
      sKeys.put("layout/item_roll_call_0", com.landerio.mla.function.R.layout.item_roll_call);
      sKeys.put("layout/item_roll_call_operation_0", com.landerio.mla.function.R.layout.item_roll_call_operation);
      sKeys.put("layout/item_select_check_0", com.landerio.mla.function.R.layout.item_select_check);
      sKeys.put("layout/item_viewpage_baby_healthy_0", com.landerio.mla.function.R.layout.item_viewpage_baby_healthy);
      sKeys.put("layout/item_viewpager_addresslist_0", com.landerio.mla.function.R.layout.item_viewpager_addresslist);
      sKeys.put("layout/item_viewpager_baby_birthday_0", com.landerio.mla.function.R.layout.item_viewpager_baby_birthday);
      // Forty-four entries, one per layout in the outer table. A layout missing here would make
      // getLayoutId return 0 for its tag.
      sKeys.put("layout/recy_birthday_0", com.landerio.mla.function.R.layout.recy_birthday);
    }
  }
}
