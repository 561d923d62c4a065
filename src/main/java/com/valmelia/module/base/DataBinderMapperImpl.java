/*
 * Maps this module's twelve layouts to their binding classes and back, so the data binding library
 * can turn a layout resource id or a root view tag into a concrete ViewDataBinding. Two static
 * tables do the work: LAYOUT_CODES turns a resource id into a small local code for the switch in
 * getDataBinder, and InnerLayoutIdLookup turns a root view's tag string into that resource id.
 * getDataBinder first checks the layout belongs here, then requires the root view's tag to match
 * that layout's expected tag before building the binding. Layouts from other modules are left to
 * the mappers returned by collectDependencies, and InnerBrLookup turns binding variable ids into
 * names.
 */
package com.valmelia.module.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.base.databinding.ActivityBaseLayoutBindingImpl;
import com.valmelia.module.base.databinding.ActivityBaseListLayoutBindingImpl;
import com.valmelia.module.base.databinding.ActivityBaseSideListLayoutBindingImpl;
import com.valmelia.module.base.databinding.ActivityBaseWebviewLayoutBindingImpl;
import com.valmelia.module.base.databinding.FragmentWebviewLayoutBindingImpl;
import com.valmelia.module.base.databinding.IncludeBubbleLoadingBindingImpl;
import com.valmelia.module.base.databinding.IncludeDrawerTitleWhiteBindingImpl;
import com.valmelia.module.base.databinding.IncludeTitlePeachBindingImpl;
import com.valmelia.module.base.databinding.IncludeTitlePinkBindingImpl;
import com.valmelia.module.base.databinding.IncludeTitleSearchBindingImpl;
import com.valmelia.module.base.databinding.IncludeTitleTransparentBindingImpl;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 12 and none is 0, because SparseIntArray.get returns 0 for a missing
   * key; getDataBinder reads 0 as "not one of this module's layouts". A new layout needs a new
   * unused positive code, a LAYOUT_CODES entry, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  public static final int LAYOUT_ACTIVITYBASELAYOUT = 1;

  public static final int LAYOUT_ACTIVITYBASELISTLAYOUT = 2;

  public static final int LAYOUT_ACTIVITYBASESIDELISTLAYOUT = 3;

  public static final int LAYOUT_ACTIVITYBASEWEBVIEWLAYOUT = 4;

  public static final int LAYOUT_FRAGMENTWEBVIEWLAYOUT = 5;

  public static final int LAYOUT_INCLUDEBUBBLELOADING = 6;

  public static final int LAYOUT_INCLUDEDRAWERTITLEWHITE = 7;

  public static final int LAYOUT_INCLUDETITLEPEACH = 8;

  public static final int LAYOUT_INCLUDETITLEPINK = 9;

  public static final int LAYOUT_INCLUDETITLESEARCH = 10;

  public static final int LAYOUT_INCLUDETITLETRANSPARENT = 11;

  public static final int LAYOUT_INCLUDETITLEWHITE = 12;

  /**
   * Keys are R.layout resource ids and values are the local codes above; the capacity of 12
   * matches the twelve puts below.
   */
  public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(12);

  static {
    LAYOUT_CODES.put(R.layout.activity_base_layout, LAYOUT_ACTIVITYBASELAYOUT);
    LAYOUT_CODES.put(R.layout.activity_base_list_layout, LAYOUT_ACTIVITYBASELISTLAYOUT);
    LAYOUT_CODES.put(R.layout.activity_base_side_list_layout, LAYOUT_ACTIVITYBASESIDELISTLAYOUT);
    LAYOUT_CODES.put(R.layout.activity_base_webview_layout, LAYOUT_ACTIVITYBASEWEBVIEWLAYOUT);
    LAYOUT_CODES.put(R.layout.fragment_webview_layout, LAYOUT_FRAGMENTWEBVIEWLAYOUT);
    LAYOUT_CODES.put(R.layout.include_bubble_loading, LAYOUT_INCLUDEBUBBLELOADING);
    LAYOUT_CODES.put(R.layout.include_drawer_title_white, LAYOUT_INCLUDEDRAWERTITLEWHITE);
    LAYOUT_CODES.put(R.layout.include_title_peach, LAYOUT_INCLUDETITLEPEACH);
    LAYOUT_CODES.put(R.layout.include_title_pink, LAYOUT_INCLUDETITLEPINK);
    LAYOUT_CODES.put(R.layout.include_title_search, LAYOUT_INCLUDETITLESEARCH);
    LAYOUT_CODES.put(R.layout.include_title_transparent, LAYOUT_INCLUDETITLETRANSPARENT);
    LAYOUT_CODES.put(R.layout.include_title_white, LAYOUT_INCLUDETITLEWHITE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Returning these mappers lets the library resolve layouts and ids that this mapper does not
    // know, such as those of the common library module on the next line.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.include_title_pink gives 9 and reaches the LAYOUT_INCLUDETITLEPINK case; a
    // resource id from another module gives 0, skips the block and ends at the final return null.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module whose root has no tag is an error rather than a null result, since
      // its binding cannot be chosen safely.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYBASELAYOUT: {
          // The tag must equal this exact string; a view inflated from the matching layout id but
          // carrying any other tag falls through to the throw below instead of returning null.
          if("layout/activity_base_layout_0".equals(tag)) {
            return new ActivityBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBASELISTLAYOUT: {
          if("layout/activity_base_list_layout_0".equals(tag)) {
            return new ActivityBaseListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBASESIDELISTLAYOUT: {
          if("layout/activity_base_side_list_layout_0".equals(tag)) {
            return new ActivityBaseSideListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_side_list_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBASEWEBVIEWLAYOUT: {
          if("layout/activity_base_webview_layout_0".equals(tag)) {
            return new ActivityBaseWebviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_webview_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWEBVIEWLAYOUT: {
          if("layout/fragment_webview_layout_0".equals(tag)) {
            return new FragmentWebviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_layout is invalid. Received: " + tag);
        }
        case LAYOUT_INCLUDEBUBBLELOADING: {
          if("layout/include_bubble_loading_0".equals(tag)) {
            return new IncludeBubbleLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bubble_loading is invalid. Received: " + tag);
        }
        case LAYOUT_INCLUDEDRAWERTITLEWHITE: {
          if("layout/include_drawer_title_white_0".equals(tag)) {
            return new IncludeDrawerTitleWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_drawer_title_white is invalid. Received: " + tag);
        }
        case LAYOUT_INCLUDETITLEPEACH: {
          if("layout/include_title_peach_0".equals(tag)) {
            return new IncludeTitlePeachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_peach is invalid. Received: " + tag);
        }
        case LAYOUT_INCLUDETITLEPINK: {
          if("layout/include_title_pink_0".equals(tag)) {
            return new IncludeTitlePinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_pink is invalid. Received: " + tag);
        }
        case LAYOUT_INCLUDETITLESEARCH: {
          if("layout/include_title_search_0".equals(tag)) {
            return new IncludeTitleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_search is invalid. Received: " + tag);
        }
        case LAYOUT_INCLUDETITLETRANSPARENT: {
          if("layout/include_title_transparent_0".equals(tag)) {
            return new IncludeTitleTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_transparent is invalid. Received: " + tag);
        }
        case LAYOUT_INCLUDETITLEWHITE: {
          if("layout/include_title_white_0".equals(tag)) {
            return new IncludeTitleWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_white is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from LAYOUT_CODES; each known code either returns a
    // binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, rather than an exception.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/include_title_white_0" yields R.layout.include_title_white; a string not in
    // the table gives null, which becomes 0 instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before views[0] is read, so the index below cannot go out
    // of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    // For this module's layouts only the first view's tag is checked, and a missing tag throws;
    // whether or not the tag is present, the method then returns null, as no layout here is bound
    // from several root views.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings compared in getDataBinder and values are R.layout ids, so
     * these twelve entries must stay in step with LAYOUT_CODES and the switch cases.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_base_layout_0", R.layout.activity_base_layout);
      sKeys.put("layout/activity_base_list_layout_0", R.layout.activity_base_list_layout);
      sKeys.put("layout/activity_base_side_list_layout_0", R.layout.activity_base_side_list_layout);
      sKeys.put("layout/activity_base_webview_layout_0", R.layout.activity_base_webview_layout);
      sKeys.put("layout/fragment_webview_layout_0", R.layout.fragment_webview_layout);
      sKeys.put("layout/include_bubble_loading_0", R.layout.include_bubble_loading);
      sKeys.put("layout/include_drawer_title_white_0", R.layout.include_drawer_title_white);
      sKeys.put("layout/include_title_peach_0", R.layout.include_title_peach);
      sKeys.put("layout/include_title_pink_0", R.layout.include_title_pink);
      sKeys.put("layout/include_title_search_0", R.layout.include_title_search);
      sKeys.put("layout/include_title_transparent_0", R.layout.include_title_transparent);
      sKeys.put("layout/include_title_white_0", R.layout.include_title_white);
    }
  }
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for a key it lacks, so any id other than 0 gives null here.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds one entry, so only id 0 has a name; no other binding variable id of this module is
     * listed in this table.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
