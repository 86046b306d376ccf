/*
 * Maps this module's layout resources to their binding classes for Android data binding. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag then picks and checks which binding class to construct. getLayoutId goes the
 * other way, from a tag string to a resource id, and convertBrIdToString turns variable ids into
 * names. collectDependencies returns the mappers of the library modules this one builds on.
 */
package com.welvorio.xq.my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.my.databinding.ActivityFillInTheInformationBindingImpl;
import com.welvorio.xq.my.databinding.ActivityMyInformationBindingImpl;
import com.welvorio.xq.my.databinding.ActivityMySetUpBindingImpl;
import com.welvorio.xq.my.databinding.FragmentFillInTheInformationBindingImpl;
import com.welvorio.xq.my.databinding.FragmentMeBindingImpl;
import com.welvorio.xq.my.databinding.FragmentMyHomePageBindingImpl;
import com.welvorio.xq.my.databinding.FragmentMyPointsBindingImpl;
import com.welvorio.xq.my.databinding.FragmentMyQrcodeBindingImpl;
import com.welvorio.xq.my.databinding.FragmentMySetUpBindingImpl;
import com.welvorio.xq.my.databinding.MyItmeMeFirstBindingImpl;
import com.welvorio.xq.my.databinding.MyPointsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for an unknown key, so
   * 0 can mean the layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYFILLINTHEINFORMATION = 1;

  private static final int LAYOUT_ACTIVITYMYINFORMATION = 2;

  private static final int LAYOUT_ACTIVITYMYSETUP = 3;

  private static final int LAYOUT_FRAGMENTFILLINTHEINFORMATION = 4;

  private static final int LAYOUT_FRAGMENTME = 5;

  private static final int LAYOUT_FRAGMENTMYHOMEPAGE = 6;

  private static final int LAYOUT_FRAGMENTMYPOINTS = 7;

  private static final int LAYOUT_FRAGMENTMYQRCODE = 8;

  private static final int LAYOUT_FRAGMENTMYSETUP = 9;

  private static final int LAYOUT_MYITMEMEFIRST = 10;

  private static final int LAYOUT_MYPOINTSITEM = 11;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 11
   * matches the eleven layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_in_the_information, LAYOUT_ACTIVITYFILLINTHEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_information, LAYOUT_ACTIVITYMYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_set_up, LAYOUT_ACTIVITYMYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_in_the_information, LAYOUT_FRAGMENTFILLINTHEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_home_page, LAYOUT_FRAGMENTMYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_points, LAYOUT_FRAGMENTMYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_qrcode, LAYOUT_FRAGMENTMYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_set_up, LAYOUT_FRAGMENTMYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_itme_me_first, LAYOUT_MYITMEMEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_points_item, LAYOUT_MYPOINTSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id missing from the table yields 0, which skips the tag checks and falls through to the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant. A null tag cannot identify one, so the method throws
      // instead of returning a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag ending in _0 for its layout. For example, a fragment_me
      // view tagged anything other than layout/fragment_me_0 throws IllegalArgumentException, and
      // the message quotes the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFILLINTHEINFORMATION: {
          if ("layout/activity_fill_in_the_information_0".equals(tag)) {
            return new ActivityFillInTheInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fill_in_the_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFORMATION: {
          if ("layout/activity_my_information_0".equals(tag)) {
            return new ActivityMyInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSETUP: {
          if ("layout/activity_my_set_up_0".equals(tag)) {
            return new ActivityMySetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILLINTHEINFORMATION: {
          if ("layout/fragment_fill_in_the_information_0".equals(tag)) {
            return new FragmentFillInTheInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_in_the_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYHOMEPAGE: {
          if ("layout/fragment_my_home_page_0".equals(tag)) {
            return new FragmentMyHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPOINTS: {
          if ("layout/fragment_my_points_0".equals(tag)) {
            return new FragmentMyPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_points is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYQRCODE: {
          if ("layout/fragment_my_qrcode_0".equals(tag)) {
            return new FragmentMyQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSETUP: {
          if ("layout/fragment_my_set_up_0".equals(tag)) {
            return new FragmentMySetUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_MYITMEMEFIRST: {
          if ("layout/my_itme_me_first_0".equals(tag)) {
            return new MyItmeMeFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_itme_me_first is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPOINTSITEM: {
          if ("layout/my_points_item_0".equals(tag)) {
            return new MyPointsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_points_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout in the table, this overload only checks that the first view has a tag. There is
    // no case that builds a binding, so it either throws on a missing tag or returns null.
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
    // A null tag returns 0, the same value as an unknown tag, so callers test for 0 and not for
    // null.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only when present, so an unknown tag gives 0 rather than a
    // NullPointerException. For example, layout/fragment_me_0 gives R.layout.fragment_me.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for a missing key. For example, 3 gives viewModel and 5 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added, and each call creates new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welvorio.xq.base.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for variable ids 0 through 4. The table is built once, the first time
   * convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "titleViewModel");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewModle");
    }
  }

  /**
   * The reverse direction of the layout table, from tag string to resource id. It is built once,
   * on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_fill_in_the_information_0", R.layout.activity_fill_in_the_information);
      sKeys.put("layout/activity_my_information_0", R.layout.activity_my_information);
      sKeys.put("layout/activity_my_set_up_0", R.layout.activity_my_set_up);
      sKeys.put("layout/fragment_fill_in_the_information_0", R.layout.fragment_fill_in_the_information);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_my_home_page_0", R.layout.fragment_my_home_page);
      sKeys.put("layout/fragment_my_points_0", R.layout.fragment_my_points);
      sKeys.put("layout/fragment_my_qrcode_0", R.layout.fragment_my_qrcode);
      sKeys.put("layout/fragment_my_set_up_0", R.layout.fragment_my_set_up);
      sKeys.put("layout/my_itme_me_first_0", R.layout.my_itme_me_first);
      sKeys.put("layout/my_points_item_0", R.layout.my_points_item);
    }
  }
}
