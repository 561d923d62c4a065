/*
 * Maps this module's twelve data-binding layouts to their binding classes for the androidx data
 * binding framework. A layout resource id is turned into a local constant from 1 to 12 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then checks the root view's tag and
 * builds the matching binding. InnerLayoutIdLookup maps the same tag strings back to layout ids,
 * and collectDependencies returns the mappers of other modules so their layouts can be resolved as
 * well.
 */
package com.valmelia.module.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.mine.databinding.ActivityAboutLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityAccountSecurityLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityContactsLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityJobSettingLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityMineInfoLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityMoreSettingLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityMyDoctorLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityPersonalInfoLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivitySetMobileLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityUiSettingLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityUpdateNameLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityUpdatePasswordLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means a
   * layout not owned by this module.
   */
  public static final int LAYOUT_ACTIVITYABOUTLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYACCOUNTSECURITYLAYOUT = 2;

  public static final int LAYOUT_ACTIVITYCONTACTSLAYOUT = 3;

  public static final int LAYOUT_ACTIVITYJOBSETTINGLAYOUT = 4;

  public static final int LAYOUT_ACTIVITYMINEINFOLAYOUT = 5;

  public static final int LAYOUT_ACTIVITYMOREFSETTINGLAYOUT = 6;

  public static final int LAYOUT_ACTIVITYMYDOCTORLAYOUT = 7;

  public static final int LAYOUT_ACTIVITYPERSONALINFOLAYOUT = 8;

  public static final int LAYOUT_ACTIVITYSETMOBILELAYOUT = 9;

  public static final int LAYOUT_ACTIVITYUISETTINGLAYOUT = 10;

  public static final int LAYOUT_ACTIVITYUPDATENAMELAYOUT = 11;

  public static final int LAYOUT_ACTIVITYUPDATEPASSWORDLAYOUT = 12;

  /**
   * Sized for the twelve layouts registered in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_layout, LAYOUT_ACTIVITYABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security_layout, LAYOUT_ACTIVITYACCOUNTSECURITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_layout, LAYOUT_ACTIVITYCONTACTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_setting_layout, LAYOUT_ACTIVITYJOBSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_info_layout, LAYOUT_ACTIVITYMINEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_setting_layout, LAYOUT_ACTIVITYMOREFSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_doctor_layout, LAYOUT_ACTIVITYMYDOCTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info_layout, LAYOUT_ACTIVITYPERSONALINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_mobile_layout, LAYOUT_ACTIVITYSETMOBILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ui_setting_layout, LAYOUT_ACTIVITYUISETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_name_layout, LAYOUT_ACTIVITYUPDATENAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password_layout, LAYOUT_ACTIVITYUPDATEPASSWORDLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here, skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of an inflated binding layout is expected to carry a tag such as
      // layout/activity_about_layout_0; without a tag, the call fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own exact tag. Any other tag throws IllegalArgumentException
      // naming the layout and the tag it received, for example a view tagged for
      // activity_contacts_layout passed with the id of activity_about_layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTLAYOUT: {
          if ("layout/activity_about_layout_0".equals(tag)) {
            return new ActivityAboutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITYLAYOUT: {
          if ("layout/activity_account_security_layout_0".equals(tag)) {
            return new ActivityAccountSecurityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSLAYOUT: {
          if ("layout/activity_contacts_layout_0".equals(tag)) {
            return new ActivityContactsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBSETTINGLAYOUT: {
          if ("layout/activity_job_setting_layout_0".equals(tag)) {
            return new ActivityJobSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEINFOLAYOUT: {
          if ("layout/activity_mine_info_layout_0".equals(tag)) {
            return new ActivityMineInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREFSETTINGLAYOUT: {
          if ("layout/activity_more_setting_layout_0".equals(tag)) {
            return new ActivityMoreSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOCTORLAYOUT: {
          if ("layout/activity_my_doctor_layout_0".equals(tag)) {
            return new ActivityMyDoctorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_doctor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFOLAYOUT: {
          if ("layout/activity_personal_info_layout_0".equals(tag)) {
            return new ActivityPersonalInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETMOBILELAYOUT: {
          if ("layout/activity_set_mobile_layout_0".equals(tag)) {
            return new ActivitySetMobileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_mobile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUISETTINGLAYOUT: {
          if ("layout/activity_ui_setting_layout_0".equals(tag)) {
            return new ActivityUiSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ui_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENAMELAYOUT: {
          if ("layout/activity_update_name_layout_0".equals(tag)) {
            return new ActivityUpdateNameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_name_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORDLAYOUT: {
          if ("layout/activity_update_password_layout_0".equals(tag)) {
            return new ActivityUpdatePasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array gives null. For this module's layouts only the first view's tag
    // is checked and no case builds a binding, so every path returns null or throws.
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
    // A null or unknown tag gives 0. For example layout/activity_about_layout_0 gives
    // R.layout.activity_about_layout, the reverse of the tag check in getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so only id 0 gives a name here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.picture.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    result.add(new com.taltavel.luckbaby.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds exactly one entry, at id 0.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Uses the same twelve tag strings that getDataBinder checks, keyed to their layout resource
     * ids for getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_about_layout_0", R.layout.activity_about_layout);
      sKeys.put("layout/activity_account_security_layout_0", R.layout.activity_account_security_layout);
      sKeys.put("layout/activity_contacts_layout_0", R.layout.activity_contacts_layout);
      sKeys.put("layout/activity_job_setting_layout_0", R.layout.activity_job_setting_layout);
      sKeys.put("layout/activity_mine_info_layout_0", R.layout.activity_mine_info_layout);
      sKeys.put("layout/activity_more_setting_layout_0", R.layout.activity_more_setting_layout);
      sKeys.put("layout/activity_my_doctor_layout_0", R.layout.activity_my_doctor_layout);
      sKeys.put("layout/activity_personal_info_layout_0", R.layout.activity_personal_info_layout);
      sKeys.put("layout/activity_set_mobile_layout_0", R.layout.activity_set_mobile_layout);
      sKeys.put("layout/activity_ui_setting_layout_0", R.layout.activity_ui_setting_layout);
      sKeys.put("layout/activity_update_name_layout_0", R.layout.activity_update_name_layout);
      sKeys.put("layout/activity_update_password_layout_0", R.layout.activity_update_password_layout);
    }
  }
}
