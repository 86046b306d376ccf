/*
 * Turns an inflated view into its typed data-binding object for the sixteen layouts listed here,
 * and answers the reverse lookups from view tag to layout id and from variable id to name. A
 * layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 16. The
 * view's tag is then checked against the one string expected for that layout, and only after that
 * is the binding built. The three lookup tables are filled in static initializers and only read
 * afterwards, and collectDependencies hands back three further mappers.
 */
package com.welvorio.xq.wisdompark;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.wisdompark.databinding.ActivityAllApplicationBindingImpl;
import com.welvorio.xq.wisdompark.databinding.ActivityInformationBindingImpl;
import com.welvorio.xq.wisdompark.databinding.ActivityNoticeAnnouncementBindingImpl;
import com.welvorio.xq.wisdompark.databinding.ActivitySendNoticeBindingImpl;
import com.welvorio.xq.wisdompark.databinding.FragmentBabyReviewsBindingImpl;
import com.welvorio.xq.wisdompark.databinding.FragmentBabyScheduleBindingImpl;
import com.welvorio.xq.wisdompark.databinding.FragmentChildReviewsBindingImpl;
import com.welvorio.xq.wisdompark.databinding.FragmentEditCourseListBindingImpl;
import com.welvorio.xq.wisdompark.databinding.FragmentMySendNoticeBindingImpl;
import com.welvorio.xq.wisdompark.databinding.FragmentNoticeAllBindingImpl;
import com.welvorio.xq.wisdompark.databinding.FragmentNoticeDetailsBindingImpl;
import com.welvorio.xq.wisdompark.databinding.FragmentWisdomParkBindingImpl;
import com.welvorio.xq.wisdompark.databinding.ItemAnnouncenoticieBindingImpl;
import com.welvorio.xq.wisdompark.databinding.ItemBabyreviewsBindingImpl;
import com.welvorio.xq.wisdompark.databinding.ItemCurriculumBindingImpl;
import com.welvorio.xq.wisdompark.databinding.ItemWisdomparkNoticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance covers only the layouts listed here; getDataBinder returns null for any other
 * layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * a layout not in this table. They must stay distinct and match the case labels below.
   */
  private static final int LAYOUT_ACTIVITYALLAPPLICATION = 1;

  private static final int LAYOUT_ACTIVITYINFORMATION = 2;

  private static final int LAYOUT_ACTIVITYNOTICEANNOUNCEMENT = 3;

  private static final int LAYOUT_ACTIVITYSENDNOTICE = 4;

  private static final int LAYOUT_FRAGMENTBABYREVIEWS = 5;

  private static final int LAYOUT_FRAGMENTBABYSCHEDULE = 6;

  private static final int LAYOUT_FRAGMENTCHILDREVIEWS = 7;

  private static final int LAYOUT_FRAGMENTEDITCOURSELIST = 8;

  private static final int LAYOUT_FRAGMENTMYSENDNOTICE = 9;

  private static final int LAYOUT_FRAGMENTNOTICEALL = 10;

  private static final int LAYOUT_FRAGMENTNOTICEDETAILS = 11;

  private static final int LAYOUT_FRAGMENTWISDOMPARK = 12;

  private static final int LAYOUT_ITEMANNOUNCENOTICIE = 13;

  private static final int LAYOUT_ITEMBABYREVIEWS = 14;

  private static final int LAYOUT_ITEMCURRICULUM = 15;

  private static final int LAYOUT_ITEMWISDOMPARKNOTICE = 16;

  /**
   * Keyed by R.layout id, with a local number as the value; the initial capacity of 16 equals the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // A layout that should get a binding here needs three things: an entry in this block, a case
    // in getDataBinder and a tag in InnerLayoutIdLookup. Without the entry the lookup yields 0 and
    // getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_application, LAYOUT_ACTIVITYALLAPPLICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_announcement, LAYOUT_ACTIVITYNOTICEANNOUNCEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_notice, LAYOUT_ACTIVITYSENDNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baby_reviews, LAYOUT_FRAGMENTBABYREVIEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_baby_schedule, LAYOUT_FRAGMENTBABYSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_reviews, LAYOUT_FRAGMENTCHILDREVIEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_course_list, LAYOUT_FRAGMENTEDITCOURSELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_send_notice, LAYOUT_FRAGMENTMYSENDNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_all, LAYOUT_FRAGMENTNOTICEALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_details, LAYOUT_FRAGMENTNOTICEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wisdom_park, LAYOUT_FRAGMENTWISDOMPARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcenoticie, LAYOUT_ITEMANNOUNCENOTICIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_babyreviews, LAYOUT_ITEMBABYREVIEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_curriculum, LAYOUT_ITEMCURRICULUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wisdompark_notice, LAYOUT_ITEMWISDOMPARKNOTICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_notice_all gives 10, while a layout id absent from the table
    // gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be in the table, so views of other
      // layouts need no tag.
      final Object tag = view.getTag();
      // A null tag is rejected with a RuntimeException for every known layout, before the switch
      // picks a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly the string "layout/<layout name>_0". Calling equals on that
      // constant also handles a tag that is not a String: it just fails the match and reaches the
      // throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLAPPLICATION: {
          // Example: layoutId R.layout.activity_all_application maps to 1, and a tag of
          // "layout/activity_all_application_0" then leads here to a new
          // ActivityAllApplicationBindingImpl on the given component and view.
          if ("layout/activity_all_application_0".equals(tag)) {
            return new ActivityAllApplicationBindingImpl(component, view);
          }
          // Any other tag, such as one belonging to a different layout, ends here, and the message
          // includes the tag received.
          throw new IllegalArgumentException("The tag for activity_all_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATION: {
          if ("layout/activity_information_0".equals(tag)) {
            return new ActivityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEANNOUNCEMENT: {
          if ("layout/activity_notice_announcement_0".equals(tag)) {
            return new ActivityNoticeAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDNOTICE: {
          if ("layout/activity_send_notice_0".equals(tag)) {
            return new ActivitySendNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBABYREVIEWS: {
          if ("layout/fragment_baby_reviews_0".equals(tag)) {
            return new FragmentBabyReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baby_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBABYSCHEDULE: {
          if ("layout/fragment_baby_schedule_0".equals(tag)) {
            return new FragmentBabyScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_baby_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDREVIEWS: {
          if ("layout/fragment_child_reviews_0".equals(tag)) {
            return new FragmentChildReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCOURSELIST: {
          if ("layout/fragment_edit_course_list_0".equals(tag)) {
            return new FragmentEditCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSENDNOTICE: {
          if ("layout/fragment_my_send_notice_0".equals(tag)) {
            return new FragmentMySendNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_send_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICEALL: {
          if ("layout/fragment_notice_all_0".equals(tag)) {
            return new FragmentNoticeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICEDETAILS: {
          if ("layout/fragment_notice_details_0".equals(tag)) {
            return new FragmentNoticeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWISDOMPARK: {
          if ("layout/fragment_wisdom_park_0".equals(tag)) {
            return new FragmentWisdomParkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wisdom_park is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANNOUNCENOTICIE: {
          if ("layout/item_announcenoticie_0".equals(tag)) {
            return new ItemAnnouncenoticieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_announcenoticie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBABYREVIEWS: {
          if ("layout/item_babyreviews_0".equals(tag)) {
            return new ItemBabyreviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_babyreviews is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRICULUM: {
          if ("layout/item_curriculum_0".equals(tag)) {
            return new ItemCurriculumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_curriculum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWISDOMPARKNOTICE: {
          if ("layout/item_wisdompark_notice_0".equals(tag)) {
            return new ItemWisdomparkNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wisdompark_notice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for every layout in the table the method falls through to return
      // null once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its map is built on the first call here
    // rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since unboxing a missing entry directly would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welvorio.xq.base.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds seven entries pairing ids 0 to 6 with variable names; only convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "itemViewModel");
      sKeys.put(3, "titleViewModel");
      sKeys.put(4, "vieModel");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewModle");
    }
  }

  /**
   * Holds the inverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: each of the sixteen tag strings points
   * to its R.layout id. Only getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each tag is "layout/" plus the layout name plus "_0", the same strings getDataBinder
      // compares against.
      sKeys.put("layout/activity_all_application_0", R.layout.activity_all_application);
      sKeys.put("layout/activity_information_0", R.layout.activity_information);
      sKeys.put("layout/activity_notice_announcement_0", R.layout.activity_notice_announcement);
      sKeys.put("layout/activity_send_notice_0", R.layout.activity_send_notice);
      sKeys.put("layout/fragment_baby_reviews_0", R.layout.fragment_baby_reviews);
      sKeys.put("layout/fragment_baby_schedule_0", R.layout.fragment_baby_schedule);
      sKeys.put("layout/fragment_child_reviews_0", R.layout.fragment_child_reviews);
      sKeys.put("layout/fragment_edit_course_list_0", R.layout.fragment_edit_course_list);
      sKeys.put("layout/fragment_my_send_notice_0", R.layout.fragment_my_send_notice);
      sKeys.put("layout/fragment_notice_all_0", R.layout.fragment_notice_all);
      sKeys.put("layout/fragment_notice_details_0", R.layout.fragment_notice_details);
      sKeys.put("layout/fragment_wisdom_park_0", R.layout.fragment_wisdom_park);
      sKeys.put("layout/item_announcenoticie_0", R.layout.item_announcenoticie);
      sKeys.put("layout/item_babyreviews_0", R.layout.item_babyreviews);
      sKeys.put("layout/item_curriculum_0", R.layout.item_curriculum);
      sKeys.put("layout/item_wisdompark_notice_0", R.layout.item_wisdompark_notice);
    }
  }
}
