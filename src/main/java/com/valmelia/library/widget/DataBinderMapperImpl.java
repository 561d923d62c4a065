/*
 * Maps layout resource ids and layout tags to the binding classes of two dialog layouts for the
 * data binding library. A layout id is first turned into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected tag string
 * before a binding object is built. getLayoutId runs the other way, from tag to resource id.
 * collectDependencies returns the mappers of three other modules, so the library can consult them
 * as well.
 */
package com.valmelia.library.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.widget.databinding.DialogGestationalWeekLayoutBindingImpl;
import com.valmelia.library.widget.databinding.DialogMonitorDateLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_DIALOGGESTATIONALWEEKLAYOUT = 1;

  public static final int LAYOUT_DIALOGMONITORDATELAYOUT = 2;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gestational_week_layout, LAYOUT_DIALOGGESTATIONALWEEKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_monitor_date_layout, LAYOUT_DIALOGMONITORDATELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, get returns 0, the branch is skipped and
    // null is returned so another mapper can try.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, an untagged root is an error rather than a miss, so it throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGESTATIONALWEEKLAYOUT: {
          // The match is exact, including the _0 suffix, and the same strings are keys in
          // InnerLayoutIdLookup, so both places must change together.
          if("layout/dialog_gestational_week_layout_0".equals(tag)) {
            return new DialogGestationalWeekLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gestational_week_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMONITORDATELAYOUT: {
          if("layout/dialog_monitor_date_layout_0".equals(tag)) {
            return new DialogMonitorDateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_monitor_date_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which keeps views[0] below in range.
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
    // Returns null in every case; for a known layout it only enforces that the first view carries
    // a tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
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
     * Keys must equal the tag strings tested in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_gestational_week_layout_0", com.valmelia.library.widget.R.layout.dialog_gestational_week_layout);
      sKeys.put("layout/dialog_monitor_date_layout_0", com.valmelia.library.widget.R.layout.dialog_monitor_date_layout);
    }
  }
}
