/*
 * Tells the data binding framework how to build a binding for views inflated from
 * fragment_monitor_record_layout, the one layout this module maps. Layouts from library modules
 * are handled by the mappers listed in collectDependencies. The framework turns a layout resource
 * id into a local id, checks the root view's tag and then creates the matching binding class.
 */
package com.taltavel.luckbaby;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavel.luckbaby.databinding.FragmentMonitorRecordLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int MONITOR_RECORD_LAYOUT_ID = 1;

  /**
   * Maps a layout resource id to a local id. SparseIntArray.get returns 0 for an unknown key, so 0
   * means the layout does not belong to this module.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(R.layout.fragment_monitor_record_layout, MONITOR_RECORD_LAYOUT_ID);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.im.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For a layout this module does not know, the method falls through to return null, so the
    // framework can ask the other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag on the root view names the layout variant. A view without one cannot be matched,
      // so it fails here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  MONITOR_RECORD_LAYOUT_ID: {
          // Only the exact tag made from the layout name plus the _0 suffix is accepted. Any other
          // tag on this layout throws instead of returning a binding.
          if("layout/fragment_monitor_record_layout_0".equals(tag)) {
            return new FragmentMonitorRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor_record_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    // A null tag, like any tag not in InnerLayoutIdLookup, gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name. Any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_monitor_record_layout_0", R.layout.fragment_monitor_record_layout);
    }
  }
}
