/*
 * Maps this module's 27 data-binding layouts to their binding classes for the androidx Data
 * Binding runtime, and maps root-view tags and binding-variable ids back to resource ids and
 * names. A layout resource id is first turned into a local index from 1 to 27 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that index, checks the root view's tag
 * against the single string expected for that layout, and constructs the matching binding.
 * getLayoutId runs the reverse path from a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString resolves variable ids through InnerBrLookup. All
 * tables are static, filled once in static initializers and only read afterwards.
 */
package com.welvorio.xq.clock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.clock.databinding.ActivityApplyForCardBindingImpl;
import com.welvorio.xq.clock.databinding.ActivityAttendanceStatusBindingImpl;
import com.welvorio.xq.clock.databinding.ActivityBobyClockBindingImpl;
import com.welvorio.xq.clock.databinding.ActivityCheckBindingImpl;
import com.welvorio.xq.clock.databinding.ActivityClockBindingImpl;
import com.welvorio.xq.clock.databinding.ActivityClockRuleBindingImpl;
import com.welvorio.xq.clock.databinding.ActivityClockSetBindingImpl;
import com.welvorio.xq.clock.databinding.ActivityDetailClockBindingImpl;
import com.welvorio.xq.clock.databinding.ActivityExamineAndApproveBindingImpl;
import com.welvorio.xq.clock.databinding.ActivityLeaveAuditBindingImpl;
import com.welvorio.xq.clock.databinding.ActivityLeaveBindingImpl;
import com.welvorio.xq.clock.databinding.ActivityMonthlyBindingImpl;
import com.welvorio.xq.clock.databinding.ActivityPunchingCardRecordBindingImpl;
import com.welvorio.xq.clock.databinding.ActivityRepairClockBindingImpl;
import com.welvorio.xq.clock.databinding.ActivitySingleBobyClockBindingImpl;
import com.welvorio.xq.clock.databinding.ActivityWiFiSetBindingImpl;
import com.welvorio.xq.clock.databinding.FragmentMyApprovalBindingImpl;
import com.welvorio.xq.clock.databinding.FragmentMySubmitBindingImpl;
import com.welvorio.xq.clock.databinding.FragmentNewApplicationBindingImpl;
import com.welvorio.xq.clock.databinding.ItemAttendanceStatusBindingImpl;
import com.welvorio.xq.clock.databinding.ItemClockBindingImpl;
import com.welvorio.xq.clock.databinding.ItemClocksetRecyBindingImpl;
import com.welvorio.xq.clock.databinding.ItemClocksetVpBindingImpl;
import com.welvorio.xq.clock.databinding.ItemLeaveInformationBindingImpl;
import com.welvorio.xq.clock.databinding.ItemLeaveauditRecyBindingImpl;
import com.welvorio.xq.clock.databinding.ItemMothlyVpBindingImpl;
import com.welvorio.xq.clock.databinding.ItemPuchcardRecrordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers identically and any number of instances can
 * be created by the runtime or by collectDependencies of other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are dense local indices from 1 to 27, not resource ids; they must stay
   * distinct and above 0, because 0 is what SparseIntArray.get returns for an absent key and
   * getDataBinder treats anything not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYAPPLYFORCARD = 1;

  private static final int LAYOUT_ACTIVITYATTENDANCESTATUS = 2;

  private static final int LAYOUT_ACTIVITYBOBYCLOCK = 3;

  private static final int LAYOUT_ACTIVITYCHECK = 4;

  private static final int LAYOUT_ACTIVITYCLOCK = 5;

  private static final int LAYOUT_ACTIVITYCLOCKRULE = 6;

  private static final int LAYOUT_ACTIVITYCLOCKSET = 7;

  private static final int LAYOUT_ACTIVITYDETAILCLOCK = 8;

  private static final int LAYOUT_ACTIVITYEXAMINEANDAPPROVE = 9;

  private static final int LAYOUT_ACTIVITYLEAVE = 10;

  private static final int LAYOUT_ACTIVITYLEAVEAUDIT = 11;

  private static final int LAYOUT_ACTIVITYMONTHLY = 12;

  private static final int LAYOUT_ACTIVITYPUNCHINGCARDRECORD = 13;

  private static final int LAYOUT_ACTIVITYREPAIRCLOCK = 14;

  private static final int LAYOUT_ACTIVITYSINGLEBOBYCLOCK = 15;

  private static final int LAYOUT_ACTIVITYWIFISET = 16;

  private static final int LAYOUT_FRAGMENTMYAPPROVAL = 17;

  private static final int LAYOUT_FRAGMENTMYSUBMIT = 18;

  private static final int LAYOUT_FRAGMENTNEWAPPLICATION = 19;

  private static final int LAYOUT_ITEMATTENDANCESTATUS = 20;

  private static final int LAYOUT_ITEMCLOCK = 21;

  private static final int LAYOUT_ITEMCLOCKSETRECY = 22;

  private static final int LAYOUT_ITEMCLOCKSETVP = 23;

  private static final int LAYOUT_ITEMLEAVEINFORMATION = 24;

  private static final int LAYOUT_ITEMLEAVEAUDITRECY = 25;

  private static final int LAYOUT_ITEMMOTHLYVP = 26;

  private static final int LAYOUT_ITEMPUCHCARDRECRORD = 27;

  /**
   * Keyed by R.layout resource id with the local index as value; 27 is only the initial capacity
   * and equals the number of entries put below, so adding a layout still works even if this number
   * is not raised.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put links one layout resource to its switch case in getDataBinder; a layout left out
    // here makes getDataBinder return null for it even if its case still exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_for_card, LAYOUT_ACTIVITYAPPLYFORCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_status, LAYOUT_ACTIVITYATTENDANCESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boby_clock, LAYOUT_ACTIVITYBOBYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check, LAYOUT_ACTIVITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock, LAYOUT_ACTIVITYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_rule, LAYOUT_ACTIVITYCLOCKRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_set, LAYOUT_ACTIVITYCLOCKSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_clock, LAYOUT_ACTIVITYDETAILCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examine_and_approve, LAYOUT_ACTIVITYEXAMINEANDAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave, LAYOUT_ACTIVITYLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_audit, LAYOUT_ACTIVITYLEAVEAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monthly, LAYOUT_ACTIVITYMONTHLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_punching_card_record, LAYOUT_ACTIVITYPUNCHINGCARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_clock, LAYOUT_ACTIVITYREPAIRCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_boby_clock, LAYOUT_ACTIVITYSINGLEBOBYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wi_fi_set, LAYOUT_ACTIVITYWIFISET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_approval, LAYOUT_FRAGMENTMYAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_submit, LAYOUT_FRAGMENTMYSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_application, LAYOUT_FRAGMENTNEWAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_status, LAYOUT_ITEMATTENDANCESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock, LAYOUT_ITEMCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clockset_recy, LAYOUT_ITEMCLOCKSETRECY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clockset_vp, LAYOUT_ITEMCLOCKSETVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leave_information, LAYOUT_ITEMLEAVEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaveaudit_recy, LAYOUT_ITEMLEAVEAUDITRECY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mothly_vp, LAYOUT_ITEMMOTHLYVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puchcard_recrord, LAYOUT_ITEMPUCHCARDRECRORD);
  }

  /**
   * Resolves a binding for a single root view: unknown layouts yield null, known layouts with a
   * null or unexpected tag throw, and a matching tag yields a new binding built from the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id owned by another module is absent here, so get returns 0, the branch below is
    // skipped and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag fails loudly here instead of returning
        // null, so a caller never mistakes it for a layout this mapper does not handle.
        throw new RuntimeException("view must have a tag");
      }
      // Worked trace: layoutId R.layout.item_clock maps to index 21, the tag must equal
      // "layout/item_clock_0", and a new ItemClockBindingImpl is returned; any other tag for that
      // layout, such as one with a different suffix, throws IllegalArgumentException naming the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLYFORCARD: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw below rather than raising ClassCastException or
          // NullPointerException.
          if ("layout/activity_apply_for_card_0".equals(tag)) {
            return new ActivityApplyForCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_for_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCESTATUS: {
          if ("layout/activity_attendance_status_0".equals(tag)) {
            return new ActivityAttendanceStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOBYCLOCK: {
          if ("layout/activity_boby_clock_0".equals(tag)) {
            return new ActivityBobyClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boby_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECK: {
          if ("layout/activity_check_0".equals(tag)) {
            return new ActivityCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCK: {
          if ("layout/activity_clock_0".equals(tag)) {
            return new ActivityClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKRULE: {
          if ("layout/activity_clock_rule_0".equals(tag)) {
            return new ActivityClockRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKSET: {
          if ("layout/activity_clock_set_0".equals(tag)) {
            return new ActivityClockSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILCLOCK: {
          if ("layout/activity_detail_clock_0".equals(tag)) {
            return new ActivityDetailClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMINEANDAPPROVE: {
          if ("layout/activity_examine_and_approve_0".equals(tag)) {
            return new ActivityExamineAndApproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examine_and_approve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVE: {
          if ("layout/activity_leave_0".equals(tag)) {
            return new ActivityLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVEAUDIT: {
          if ("layout/activity_leave_audit_0".equals(tag)) {
            return new ActivityLeaveAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONTHLY: {
          if ("layout/activity_monthly_0".equals(tag)) {
            return new ActivityMonthlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monthly is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUNCHINGCARDRECORD: {
          if ("layout/activity_punching_card_record_0".equals(tag)) {
            return new ActivityPunchingCardRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punching_card_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRCLOCK: {
          if ("layout/activity_repair_clock_0".equals(tag)) {
            return new ActivityRepairClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEBOBYCLOCK: {
          if ("layout/activity_single_boby_clock_0".equals(tag)) {
            return new ActivitySingleBobyClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_boby_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFISET: {
          if ("layout/activity_wi_fi_set_0".equals(tag)) {
            return new ActivityWiFiSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wi_fi_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYAPPROVAL: {
          if ("layout/fragment_my_approval_0".equals(tag)) {
            return new FragmentMyApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSUBMIT: {
          if ("layout/fragment_my_submit_0".equals(tag)) {
            return new FragmentMySubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWAPPLICATION: {
          if ("layout/fragment_new_application_0".equals(tag)) {
            return new FragmentNewApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENDANCESTATUS: {
          if ("layout/item_attendance_status_0".equals(tag)) {
            return new ItemAttendanceStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attendance_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOCK: {
          if ("layout/item_clock_0".equals(tag)) {
            return new ItemClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOCKSETRECY: {
          if ("layout/item_clockset_recy_0".equals(tag)) {
            return new ItemClocksetRecyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clockset_recy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOCKSETVP: {
          if ("layout/item_clockset_vp_0".equals(tag)) {
            return new ItemClocksetVpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clockset_vp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVEINFORMATION: {
          if ("layout/item_leave_information_0".equals(tag)) {
            return new ItemLeaveInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leave_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEAVEAUDITRECY: {
          if ("layout/item_leaveaudit_recy_0".equals(tag)) {
            return new ItemLeaveauditRecyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaveaudit_recy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOTHLYVP: {
          if ("layout/item_mothly_vp_0".equals(tag)) {
            return new ItemMothlyVpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mothly_vp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUCHCARDRECRORD: {
          if ("layout/item_puchcard_recrord_0".equals(tag)) {
            return new ItemPuchcardRecrordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_puchcard_recrord is invalid. Received: " + tag);
        }
      }
    }
    // Every index stored in INTERNAL_LAYOUT_ID_LOOKUP has a case that either returns or throws, so
    // this line is reached only for layout ids missing from that table.
    return null;
  }

  /**
   * Multi-root-view overload: a null or empty array returns null at once, and for a known layout
   * only the first view's tag is checked for null; there are no per-layout cases, so every input
   * that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the resource id for a root-view tag, with 0 meaning not found, matching the convention
   * that local indices and resource lookups use 0 for absence.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not initialized by
    // a null lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the auto-unboxing of Integer to int, which would throw
    // NullPointerException for an unknown tag; for example "layout/activity_leave_0" returns
    // R.layout.activity_leave and "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name; SparseArray.get returns null for an absent key, so
   * id 3 gives "viewModel" while any id outside 0 to 4 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call; the capacity of 3 matches the three
   * mappers added, and callers receive them in the order added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Besides the base adapters mapper of the androidx library itself, two more mappers from other
    // packages are listed, so layouts and ids not found in this class can be looked up in them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welvorio.xq.base.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static initializer runs on first access to sKeys, that is on the first
   * convertBrIdToString call, so the table is not built while only layouts are being resolved.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 equals the five entries put below; ids are consecutive from 0 to 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Names are stored in ascending string order of their ids, and "viewModel" and "viewModle"
      // are separate entries with separate ids 3 and 4, so a lookup returns exactly one of them
      // and never merges the two.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "titleViewModel");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewModle");
    }
  }

  /**
   * Nested holder initialized on first access to sKeys, which happens only through getLayoutId
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 27 up to 32 buckets with a default resize threshold
     * of 24, so putting all 27 entries triggers one resize while building; the stored contents are
     * unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key is the exact tag string the matching case of getDataBinder compares against;
      // changing one here without changing that case would let getLayoutId resolve a tag that
      // getDataBinder then rejects with IllegalArgumentException.
      sKeys.put("layout/activity_apply_for_card_0", R.layout.activity_apply_for_card);
      sKeys.put("layout/activity_attendance_status_0", R.layout.activity_attendance_status);
      sKeys.put("layout/activity_boby_clock_0", R.layout.activity_boby_clock);
      sKeys.put("layout/activity_check_0", R.layout.activity_check);
      sKeys.put("layout/activity_clock_0", R.layout.activity_clock);
      sKeys.put("layout/activity_clock_rule_0", R.layout.activity_clock_rule);
      sKeys.put("layout/activity_clock_set_0", R.layout.activity_clock_set);
      sKeys.put("layout/activity_detail_clock_0", R.layout.activity_detail_clock);
      sKeys.put("layout/activity_examine_and_approve_0", R.layout.activity_examine_and_approve);
      sKeys.put("layout/activity_leave_0", R.layout.activity_leave);
      sKeys.put("layout/activity_leave_audit_0", R.layout.activity_leave_audit);
      sKeys.put("layout/activity_monthly_0", R.layout.activity_monthly);
      sKeys.put("layout/activity_punching_card_record_0", R.layout.activity_punching_card_record);
      sKeys.put("layout/activity_repair_clock_0", R.layout.activity_repair_clock);
      sKeys.put("layout/activity_single_boby_clock_0", R.layout.activity_single_boby_clock);
      sKeys.put("layout/activity_wi_fi_set_0", R.layout.activity_wi_fi_set);
      sKeys.put("layout/fragment_my_approval_0", R.layout.fragment_my_approval);
      sKeys.put("layout/fragment_my_submit_0", R.layout.fragment_my_submit);
      sKeys.put("layout/fragment_new_application_0", R.layout.fragment_new_application);
      sKeys.put("layout/item_attendance_status_0", R.layout.item_attendance_status);
      sKeys.put("layout/item_clock_0", R.layout.item_clock);
      sKeys.put("layout/item_clockset_recy_0", R.layout.item_clockset_recy);
      sKeys.put("layout/item_clockset_vp_0", R.layout.item_clockset_vp);
      sKeys.put("layout/item_leave_information_0", R.layout.item_leave_information);
      sKeys.put("layout/item_leaveaudit_recy_0", R.layout.item_leaveaudit_recy);
      sKeys.put("layout/item_mothly_vp_0", R.layout.item_mothly_vp);
      sKeys.put("layout/item_puchcard_recrord_0", R.layout.item_puchcard_recrord);
    }
  }
}
