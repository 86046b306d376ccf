/*
 * Maps inflated layouts of this module to their generated binding classes. getDataBinder turns a
 * global R.layout id into a local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected "layout/<name>_0" string and constructs the matching binding
 * implementation. getLayoutId runs the reverse path, from tag to R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString names variable ids from InnerBrLookup, and
 * collectDependencies returns the mappers of other modules so their layouts resolve too.
 */
package com.landerio.mla.weclass;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landerio.mla.weclass.databinding.FragmentWeClassBindingImpl;
import com.landerio.mla.weclass.databinding.FragmentWeClassFamilyBindingImpl;
import com.landerio.mla.weclass.databinding.ItemBabyBottonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as a layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTWECLASS = 1;

  private static final int LAYOUT_FRAGMENTWECLASSFAMILY = 2;

  private static final int LAYOUT_ITEMBABYBOTTON = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_we_class, LAYOUT_FRAGMENTWECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_we_class_family, LAYOUT_FRAGMENTWECLASSFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_baby_botton, LAYOUT_ITEMBABYBOTTON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id from another module is missing from the lookup, so get yields 0, the
    // branch is skipped and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a layout variant, so it throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWECLASS: {
          if ("layout/fragment_we_class_0".equals(tag)) {
            return new FragmentWeClassBindingImpl(component, view);
          }
          // A known layout id whose tag differs from the expected string throws rather than
          // falling through to null.
          throw new IllegalArgumentException("The tag for fragment_we_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWECLASSFAMILY: {
          if ("layout/fragment_we_class_family_0".equals(tag)) {
            return new FragmentWeClassFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_we_class_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBABYBOTTON: {
          if ("layout/item_baby_botton_0".equals(tag)) {
            return new ItemBabyBottonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_baby_botton is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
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
    // A null or unknown tag gives 0, the same "no layout" value the lookups above use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added, and each call builds a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welvorio.xq.base.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_we_class_0", R.layout.fragment_we_class);
      sKeys.put("layout/fragment_we_class_family_0", R.layout.fragment_we_class_family);
      sKeys.put("layout/item_baby_botton_0", R.layout.item_baby_botton);
    }
  }
}
