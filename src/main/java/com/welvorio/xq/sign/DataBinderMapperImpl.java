/*
 * Turns a layout resource id plus a root view into the binding for one of ten sign module layouts,
 * and answers the reverse lookups. getDataBinder maps the id to a private code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then lets through only the one tag string tied to that code before
 * building the binding. getLayoutId goes from a tag back to a resource id, and convertBrIdToString
 * goes from a BR id to a variable name. collectDependencies returns three further mappers: the
 * library base adapters, the com.welvorio.xq.base module and me.goldze.mvvmhabit.
 */
package com.welvorio.xq.sign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvorio.xq.sign.databinding.ActivityChangePasswordBindingImpl;
import com.welvorio.xq.sign.databinding.ActivityChangePhoneNumBindingImpl;
import com.welvorio.xq.sign.databinding.ActivityForgetPasswordBindingImpl;
import com.welvorio.xq.sign.databinding.ActivityLdentityChoiceBindingImpl;
import com.welvorio.xq.sign.databinding.ActivityLoginBindingImpl;
import com.welvorio.xq.sign.databinding.ActivityNewLoginBindingImpl;
import com.welvorio.xq.sign.databinding.ActivitySendCodeBindingImpl;
import com.welvorio.xq.sign.databinding.FragmentUserInformationToFillOutBindingImpl;
import com.welvorio.xq.sign.databinding.FragmentUserRegistrationBindingImpl;
import com.welvorio.xq.sign.databinding.ItemLdentityChoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the sign module's layouts to their generated binding classes. Each layout is known both by
 * its resource id and by its root tag, "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes run from 1 to 10 and none is 0, because SparseIntArray.get returns 0 for an absent key
   * and getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPHONENUM = 2;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYLDENTITYCHOICE = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYNEWLOGIN = 6;

  private static final int LAYOUT_ACTIVITYSENDCODE = 7;

  private static final int LAYOUT_FRAGMENTUSERINFORMATIONTOFILLOUT = 8;

  private static final int LAYOUT_FRAGMENTUSERREGISTRATION = 9;

  /**
   * The highest code equals the number of layouts, so a new layout would take 11.
   */
  private static final int LAYOUT_ITEMLDENTITYCHOICE = 10;

  /**
   * The capacity of 10 matches the layouts registered below. Adding a layout needs a new code, an
   * entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each resource id maps to its code, so a lookup of R.layout.activity_login yields 5 and
    // selects the LAYOUT_ACTIVITYLOGIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_num, LAYOUT_ACTIVITYCHANGEPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ldentity_choice, LAYOUT_ACTIVITYLDENTITYCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_login, LAYOUT_ACTIVITYNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_code, LAYOUT_ACTIVITYSENDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_information_to_fill_out, LAYOUT_FRAGMENTUSERINFORMATIONTOFILLOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_registration, LAYOUT_FRAGMENTUSERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ldentity_choice, LAYOUT_ITEMLDENTITYCHOICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is absent from the lookup and yields 0, which skips the whole
    // block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so any known layout whose root carries no tag fails
      // with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own exact tag. For example, activity_change_password (code 1)
      // with a root tagged layout/activity_login_0 throws IllegalArgumentException naming both,
      // rather than building the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            // The binding receives the given component and the already inflated root view.
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONENUM: {
          if ("layout/activity_change_phone_num_0".equals(tag)) {
            return new ActivityChangePhoneNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLDENTITYCHOICE: {
          if ("layout/activity_ldentity_choice_0".equals(tag)) {
            return new ActivityLdentityChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ldentity_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWLOGIN: {
          if ("layout/activity_new_login_0".equals(tag)) {
            return new ActivityNewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDCODE: {
          if ("layout/activity_send_code_0".equals(tag)) {
            return new ActivitySendCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFORMATIONTOFILLOUT: {
          if ("layout/fragment_user_information_to_fill_out_0".equals(tag)) {
            return new FragmentUserInformationToFillOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_information_to_fill_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERREGISTRATION: {
          if ("layout/fragment_user_registration_0".equals(tag)) {
            return new FragmentUserRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLDENTITYCHOICE: {
          if ("layout/item_ldentity_choice_0".equals(tag)) {
            return new ItemLdentityChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ldentity_choice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an id with no code, since each of the ten codes has a case that either
    // returns or throws.
    return null;
  }

  /**
   * Always returns null: no sign layout has a merge root. A null or empty array returns at once,
   * and for a known layout the first view must still carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag returns 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The lookup matches the whole tag exactly. The Integer is unboxed only after the null check,
    // so an unknown tag returns 0 instead of throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 12 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is made on each call, and its capacity of 3 fits the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welvorio.xq.base.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * The ids are those of com.welvorio.xq.sign.BR, 0 to 12.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 holds one name per BR id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Each value must be exactly the BR field name with that number, or convertBrIdToString
      // reports the wrong variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "babyCookBookItem");
      sKeys.put(2, "bcbcItem");
      sKeys.put(3, "childItemViewModel");
      sKeys.put(4, "item");
      sKeys.put(5, "itemViewModel");
      sKeys.put(6, "rollCallItem");
      sKeys.put(7, "selectTheClassViewModel");
      sKeys.put(8, "titleViewModel");
      sKeys.put(9, "vieModel");
      sKeys.put(10, "viewMedol");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "viewModle");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key must equal, character for character, the tag that its case in getDataBinder
     * accepts, so that a tag resolved here also binds there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Keys are root tags, not layout names. Each value is the R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP uses as its key, so the two maps agree on resource ids.
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_phone_num_0", R.layout.activity_change_phone_num);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_ldentity_choice_0", R.layout.activity_ldentity_choice);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_new_login_0", R.layout.activity_new_login);
      sKeys.put("layout/activity_send_code_0", R.layout.activity_send_code);
      sKeys.put("layout/fragment_user_information_to_fill_out_0", R.layout.fragment_user_information_to_fill_out);
      sKeys.put("layout/fragment_user_registration_0", R.layout.fragment_user_registration);
      sKeys.put("layout/item_ldentity_choice_0", R.layout.item_ldentity_choice);
    }
  }
}
