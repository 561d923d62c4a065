/*
 * Maps this module's six layout resources to their generated binding classes, and maps layout tag
 * strings back to layout ids. getDataBinder turns an R.layout id into a local index from 1 to 6
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal that layout's
 * "layout/<name>_0" string before it builds the matching Impl class. getLayoutId goes the other
 * way, from tag string to R.layout id, through InnerLayoutIdLookup. collectDependencies returns
 * one mapper for each of five other modules.
 */
package com.valmelia.module.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.login.databinding.ActivityCitypikerLayoutBindingImpl;
import com.valmelia.module.login.databinding.ActivityFindPasswordLayoutBindingImpl;
import com.valmelia.module.login.databinding.ActivityLoginLayoutBindingImpl;
import com.valmelia.module.login.databinding.ActivityPerfectInformationLayoutBindingImpl;
import com.valmelia.module.login.databinding.ActivitySetPasswordLayoutBindingImpl;
import com.valmelia.module.login.databinding.ActivityVerificationLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  public static final int LAYOUT_ACTIVITYCITYPIKERLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYFINDPASSWORDLAYOUT = 2;

  public static final int LAYOUT_ACTIVITYLOGINLAYOUT = 3;

  public static final int LAYOUT_ACTIVITYPERFECTINFORMATIONLAYOUT = 4;

  public static final int LAYOUT_ACTIVITYSETPASSWORDLAYOUT = 5;

  public static final int LAYOUT_ACTIVITYVERIFICATIONLAYOUT = 6;

  /**
   * Keyed by R.layout id, with the 1 to 6 local index as the value. Its six entries, filled in the
   * static block below, match the six switch cases in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_citypiker_layout, LAYOUT_ACTIVITYCITYPIKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password_layout, LAYOUT_ACTIVITYFINDPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_information_layout, LAYOUT_ACTIVITYPERFECTINFORMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password_layout, LAYOUT_ACTIVITYSETPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_layout, LAYOUT_ACTIVITYVERIFICATIONLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads as 0 here, skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCITYPIKERLAYOUT: {
          // For example, R.layout.activity_login_layout maps to index 3, so the tag must be
          // exactly "layout/activity_login_layout_0" or an IllegalArgumentException reports the
          // tag it received. Each case below follows this pattern.
          if ("layout/activity_citypiker_layout_0".equals(tag)) {
            return new ActivityCitypikerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_citypiker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPASSWORDLAYOUT: {
          if ("layout/activity_find_password_layout_0".equals(tag)) {
            return new ActivityFindPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINLAYOUT: {
          if ("layout/activity_login_layout_0".equals(tag)) {
            return new ActivityLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTINFORMATIONLAYOUT: {
          if ("layout/activity_perfect_information_layout_0".equals(tag)) {
            return new ActivityPerfectInformationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_information_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORDLAYOUT: {
          if ("layout/activity_set_password_layout_0".equals(tag)) {
            return new ActivitySetPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONLAYOUT: {
          if ("layout/activity_verification_layout_0".equals(tag)) {
            return new ActivityVerificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag, throwing if it is null.
    // Every path through this method that does not throw returns null.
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
    if (tag == null) {
      // A null tag returns 0, the same value as a tag missing from the map.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.im.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each expected root tag maps to its R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_citypiker_layout_0", R.layout.activity_citypiker_layout);
      sKeys.put("layout/activity_find_password_layout_0", R.layout.activity_find_password_layout);
      sKeys.put("layout/activity_login_layout_0", R.layout.activity_login_layout);
      sKeys.put("layout/activity_perfect_information_layout_0", R.layout.activity_perfect_information_layout);
      sKeys.put("layout/activity_set_password_layout_0", R.layout.activity_set_password_layout);
      sKeys.put("layout/activity_verification_layout_0", R.layout.activity_verification_layout);
    }
  }
}
