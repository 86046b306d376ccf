/*
 * Resolves this module's sixteen layout resources to their generated binding classes and back.
 * getDataBinder translates an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local code from
 * 1 to 16. It then checks the root view's tag and constructs the matching *BindingImpl.
 * getLayoutId goes the other way, from a tag string to a resource id, and convertBrIdToString
 * turns a variable id into its name. collectDependencies returns the other mappers the data
 * binding library consults alongside this one for layouts and variables defined outside this
 * module.
 */
package com.welvorio.xq.merlotmoment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.merlotmoment.databinding.ActivityComplainBindingImpl;
import com.welvorio.xq.merlotmoment.databinding.ActivityComplainDescribeBindingImpl;
import com.welvorio.xq.merlotmoment.databinding.ActivityMerlotMomentAuditBindingImpl;
import com.welvorio.xq.merlotmoment.databinding.ActivityMerlotMomentDetailsBindingImpl;
import com.welvorio.xq.merlotmoment.databinding.ActivityReleaseBindingImpl;
import com.welvorio.xq.merlotmoment.databinding.FragmentMerlotMomentBindingImpl;
import com.welvorio.xq.merlotmoment.databinding.FragmentMerlotMomentDetailsBindingImpl;
import com.welvorio.xq.merlotmoment.databinding.FragmentReleaseBindingImpl;
import com.welvorio.xq.merlotmoment.databinding.ItemAuditPageBindingImpl;
import com.welvorio.xq.merlotmoment.databinding.ItemAuditViewpageBindingImpl;
import com.welvorio.xq.merlotmoment.databinding.ItemComplainBindingImpl;
import com.welvorio.xq.merlotmoment.databinding.ItemDetailsImgBindingImpl;
import com.welvorio.xq.merlotmoment.databinding.ItemMerlotmomentChildBindingImpl;
import com.welvorio.xq.merlotmoment.databinding.ItemMerlotmomentCommmentBindingImpl;
import com.welvorio.xq.merlotmoment.databinding.ItemMerlotmomentGroupBindingImpl;
import com.welvorio.xq.merlotmoment.databinding.ItemTagsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not one of this module's layouts" in the guards below.
   */
  private static final int LAYOUT_ACTIVITYCOMPLAIN = 1;

  private static final int LAYOUT_ACTIVITYCOMPLAINDESCRIBE = 2;

  private static final int LAYOUT_ACTIVITYMERLOTMOMENTAUDIT = 3;

  private static final int LAYOUT_ACTIVITYMERLOTMOMENTDETAILS = 4;

  private static final int LAYOUT_ACTIVITYRELEASE = 5;

  private static final int LAYOUT_FRAGMENTMERLOTMOMENT = 6;

  private static final int LAYOUT_FRAGMENTMERLOTMOMENTDETAILS = 7;

  private static final int LAYOUT_FRAGMENTRELEASE = 8;

  private static final int LAYOUT_ITEMAUDITPAGE = 9;

  private static final int LAYOUT_ITEMAUDITVIEWPAGE = 10;

  private static final int LAYOUT_ITEMCOMPLAIN = 11;

  private static final int LAYOUT_ITEMDETAILSIMG = 12;

  private static final int LAYOUT_ITEMMERLOTMOMENTCHILD = 13;

  private static final int LAYOUT_ITEMMERLOTMOMENTCOMMMENT = 14;

  private static final int LAYOUT_ITEMMERLOTMOMENTGROUP = 15;

  private static final int LAYOUT_ITEMTAGS = 16;

  /**
   * Maps each R.layout id to its local code, with one entry per layout, which is why the capacity
   * is 16.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Filled once when the class loads. A layout left out of this block makes getDataBinder return
    // null for it, even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain, LAYOUT_ACTIVITYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_describe, LAYOUT_ACTIVITYCOMPLAINDESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merlot_moment_audit, LAYOUT_ACTIVITYMERLOTMOMENTAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merlot_moment_details, LAYOUT_ACTIVITYMERLOTMOMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merlot_moment, LAYOUT_FRAGMENTMERLOTMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merlot_moment_details, LAYOUT_FRAGMENTMERLOTMOMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release, LAYOUT_FRAGMENTRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audit_page, LAYOUT_ITEMAUDITPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audit_viewpage, LAYOUT_ITEMAUDITVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain, LAYOUT_ITEMCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_img, LAYOUT_ITEMDETAILSIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merlotmoment_child, LAYOUT_ITEMMERLOTMOMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merlotmoment_commment, LAYOUT_ITEMMERLOTMOMENTCOMMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_merlotmoment_group, LAYOUT_ITEMMERLOTMOMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tags, LAYOUT_ITEMTAGS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_tags gives 16 and reaches the LAYOUT_ITEMTAGS case, while any id
    // not put above gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag has the form "layout/<name>_0" and is the only check that the view was
      // inflated from the layout the caller named.
      final Object tag = view.getTag();
      // A known layout whose view carries no tag throws instead of returning null, so callers
      // cannot mistake it for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPLAIN: {
          // The string is compared exactly. If a view from another layout, or one with a
          // differently suffixed tag, is passed with this layout id, the case throws
          // IllegalArgumentException rather than binding the wrong class to it.
          if ("layout/activity_complain_0".equals(tag)) {
            return new ActivityComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINDESCRIBE: {
          if ("layout/activity_complain_describe_0".equals(tag)) {
            return new ActivityComplainDescribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_describe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERLOTMOMENTAUDIT: {
          if ("layout/activity_merlot_moment_audit_0".equals(tag)) {
            return new ActivityMerlotMomentAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merlot_moment_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERLOTMOMENTDETAILS: {
          if ("layout/activity_merlot_moment_details_0".equals(tag)) {
            return new ActivityMerlotMomentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merlot_moment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASE: {
          if ("layout/activity_release_0".equals(tag)) {
            return new ActivityReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERLOTMOMENT: {
          if ("layout/fragment_merlot_moment_0".equals(tag)) {
            return new FragmentMerlotMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merlot_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERLOTMOMENTDETAILS: {
          if ("layout/fragment_merlot_moment_details_0".equals(tag)) {
            return new FragmentMerlotMomentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merlot_moment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASE: {
          if ("layout/fragment_release_0".equals(tag)) {
            return new FragmentReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDITPAGE: {
          if ("layout/item_audit_page_0".equals(tag)) {
            return new ItemAuditPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDITVIEWPAGE: {
          if ("layout/item_audit_viewpage_0".equals(tag)) {
            return new ItemAuditViewpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_viewpage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAIN: {
          if ("layout/item_complain_0".equals(tag)) {
            return new ItemComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSIMG: {
          if ("layout/item_details_img_0".equals(tag)) {
            return new ItemDetailsImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERLOTMOMENTCHILD: {
          if ("layout/item_merlotmoment_child_0".equals(tag)) {
            return new ItemMerlotmomentChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merlotmoment_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERLOTMOMENTCOMMMENT: {
          if ("layout/item_merlotmoment_commment_0".equals(tag)) {
            return new ItemMerlotmomentCommmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merlotmoment_commment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMERLOTMOMENTGROUP: {
          if ("layout/item_merlotmoment_group_0".equals(tag)) {
            return new ItemMerlotmomentGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_merlotmoment_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGS: {
          if ("layout/item_tags_0".equals(tag)) {
            return new ItemTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tags is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // For this module's layouts only the first view's tag is checked, where a missing tag throws.
    // No layout has a case here, so once the check passes the method returns null whichever layout
    // id it was given.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers test for 0 rather than
    // catching an exception.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_tags_0" yields R.layout.item_tags. Any string not put in
    // InnerLayoutIdLookup yields null from the map, which becomes 0 here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 through 6 resolve to names. Any other id gives null, because SparseArray.get returns
    // null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below: the library's base adapters, this
    // project's base module and the mvvmhabit library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welvorio.xq.base.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested holder, it is initialized by the JVM only on first access, which is the first
   * call to convertBrIdToString, so the name table is not built when only layouts are resolved.
   */
  private static class InnerBrLookup {
    /**
     * The numbering is this table's own: a local id passed to convertBrIdToString is looked up
     * here and nowhere else.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "childItemViewModel");
      sKeys.put(2, "item");
      sKeys.put(3, "titleViewModel");
      sKeys.put(4, "viewMedol");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewModle");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder compares against, which keeps getLayoutId and
   * getDataBinder in agreement. Adding a layout means adding a constant, a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and an entry here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_complain_0", R.layout.activity_complain);
      sKeys.put("layout/activity_complain_describe_0", R.layout.activity_complain_describe);
      sKeys.put("layout/activity_merlot_moment_audit_0", R.layout.activity_merlot_moment_audit);
      sKeys.put("layout/activity_merlot_moment_details_0", R.layout.activity_merlot_moment_details);
      sKeys.put("layout/activity_release_0", R.layout.activity_release);
      sKeys.put("layout/fragment_merlot_moment_0", R.layout.fragment_merlot_moment);
      sKeys.put("layout/fragment_merlot_moment_details_0", R.layout.fragment_merlot_moment_details);
      sKeys.put("layout/fragment_release_0", R.layout.fragment_release);
      sKeys.put("layout/item_audit_page_0", R.layout.item_audit_page);
      sKeys.put("layout/item_audit_viewpage_0", R.layout.item_audit_viewpage);
      sKeys.put("layout/item_complain_0", R.layout.item_complain);
      sKeys.put("layout/item_details_img_0", R.layout.item_details_img);
      sKeys.put("layout/item_merlotmoment_child_0", R.layout.item_merlotmoment_child);
      sKeys.put("layout/item_merlotmoment_commment_0", R.layout.item_merlotmoment_commment);
      sKeys.put("layout/item_merlotmoment_group_0", R.layout.item_merlotmoment_group);
      sKeys.put("layout/item_tags_0", R.layout.item_tags);
    }
  }
}
