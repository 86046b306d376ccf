/*
 * Maps the eleven layouts of this module to their data-binding classes for the androidx
 * data-binding runtime. A layout resource id is turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and a switch then checks the root view's tag and constructs the
 * matching BindingImpl. getLayoutId goes the other way, from a tag string to a layout id, and
 * convertBrIdToString turns variable ids into names. collectDependencies names two library mappers
 * that handle layouts not listed here. Adding a layout needs a constant, a lookup entry, a switch
 * case and a tag entry, all kept in step.
 */
package com.welvorio.xq.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.base.databinding.ActivityMlawebBindingImpl;
import com.welvorio.xq.base.databinding.ActivityPolicyWebBindingImpl;
import com.welvorio.xq.base.databinding.ActivityTestWebviewBindingImpl;
import com.welvorio.xq.base.databinding.ActivityWebBindingImpl;
import com.welvorio.xq.base.databinding.ActivityWebViewBindingImpl;
import com.welvorio.xq.base.databinding.ItemCircledrawableTextBindingImpl;
import com.welvorio.xq.base.databinding.ItemCircledrawableTextMoreBindingImpl;
import com.welvorio.xq.base.databinding.ItemHorizontalCirckedrawableTextBindingImpl;
import com.welvorio.xq.base.databinding.ItemLinearBindingImpl;
import com.welvorio.xq.base.databinding.ItemLinkmanBindingImpl;
import com.welvorio.xq.base.databinding.MyTitleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * that the layout is not handled here. Each constant must be unique and must have a case in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYMLAWEB = 1;

  private static final int LAYOUT_ACTIVITYPOLICYWEB = 2;

  private static final int LAYOUT_ACTIVITYTESTWEBVIEW = 3;

  private static final int LAYOUT_ACTIVITYWEB = 4;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 5;

  private static final int LAYOUT_ITEMCIRCLEDRAWABLETEXT = 6;

  private static final int LAYOUT_ITEMCIRCLEDRAWABLETEXTMORE = 7;

  private static final int LAYOUT_ITEMHORIZONTALCIRCKEDRAWABLETEXT = 8;

  private static final int LAYOUT_ITEMLINEAR = 9;

  private static final int LAYOUT_ITEMLINKMAN = 10;

  private static final int LAYOUT_MYTITLELAYOUT = 11;

  /**
   * Filled once in the static block below when the class is initialized, and only read afterwards;
   * 11 is the initial capacity, matching the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mlaweb, LAYOUT_ACTIVITYMLAWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_web, LAYOUT_ACTIVITYPOLICYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_webview, LAYOUT_ACTIVITYTESTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circledrawable_text, LAYOUT_ITEMCIRCLEDRAWABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circledrawable_text_more, LAYOUT_ITEMCIRCLEDRAWABLETEXTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_circkedrawable_text, LAYOUT_ITEMHORIZONTALCIRCKEDRAWABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_linear, LAYOUT_ITEMLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_linkman, LAYOUT_ITEMLINKMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_title_layout, LAYOUT_MYTITLELAYOUT);
  }

  /**
   * Single-root overload: the layout id picks the case, and the view's tag must name that same
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not registered here yields 0 and skips straight to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 11 has a case, and each case either returns or throws, so control
      // never leaves the switch. For example, R.layout.item_linear maps to 9, and case
      // LAYOUT_ITEMLINEAR checks for the tag "layout/item_linear_0" before returning
      // ItemLinearBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMLAWEB: {
          if ("layout/activity_mlaweb_0".equals(tag)) {
            return new ActivityMlawebBindingImpl(component, view);
          }
          // A tag belonging to another layout, or a tag that is not a String, fails equals and
          // ends here.
          throw new IllegalArgumentException("The tag for activity_mlaweb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICYWEB: {
          if ("layout/activity_policy_web_0".equals(tag)) {
            return new ActivityPolicyWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTWEBVIEW: {
          if ("layout/activity_test_webview_0".equals(tag)) {
            return new ActivityTestWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEDRAWABLETEXT: {
          if ("layout/item_circledrawable_text_0".equals(tag)) {
            return new ItemCircledrawableTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circledrawable_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEDRAWABLETEXTMORE: {
          if ("layout/item_circledrawable_text_more_0".equals(tag)) {
            return new ItemCircledrawableTextMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circledrawable_text_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALCIRCKEDRAWABLETEXT: {
          if ("layout/item_horizontal_circkedrawable_text_0".equals(tag)) {
            return new ItemHorizontalCirckedrawableTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_circkedrawable_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINEAR: {
          if ("layout/item_linear_0".equals(tag)) {
            return new ItemLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINKMAN: {
          if ("layout/item_linkman_0".equals(tag)) {
            return new ItemLinkmanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_linkman is invalid. Received: " + tag);
        }
        case  LAYOUT_MYTITLELAYOUT: {
          if ("layout/my_title_layout_0".equals(tag)) {
            return new MyTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_title_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root overload for bindings that span several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A registered layout with an untagged view throws;
      // otherwise the result is null, because no case here builds a binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse mapping from a root tag to a layout resource id, with 0 meaning not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_linear_0" gives R.layout.item_linear, while an unknown tag gives
    // null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside InnerBrLookup give null; for example, 1 gives "item" and 4 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new two-element list on each call, so layouts from those libraries are resolved by
   * their own mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the table is built only when sKeys is first accessed; it covers ids 0
   * to 3 only.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "titleViewModel");
      sKeys.put(3, "viewModle");
    }
  }

  /**
   * The tag strings here must equal the ones tested in getDataBinder; otherwise getLayoutId
   * returns an id whose binding case rejects that same tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_mlaweb_0", R.layout.activity_mlaweb);
      sKeys.put("layout/activity_policy_web_0", R.layout.activity_policy_web);
      sKeys.put("layout/activity_test_webview_0", R.layout.activity_test_webview);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/item_circledrawable_text_0", R.layout.item_circledrawable_text);
      sKeys.put("layout/item_circledrawable_text_more_0", R.layout.item_circledrawable_text_more);
      sKeys.put("layout/item_horizontal_circkedrawable_text_0", R.layout.item_horizontal_circkedrawable_text);
      sKeys.put("layout/item_linear_0", R.layout.item_linear);
      sKeys.put("layout/item_linkman_0", R.layout.item_linkman);
      sKeys.put("layout/my_title_layout_0", R.layout.my_title_layout);
    }
  }
}
