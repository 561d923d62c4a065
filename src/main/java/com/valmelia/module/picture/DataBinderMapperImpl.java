/*
 * Maps the picture module's crop and picker layouts to their binding classes. A layout resource id
 * is first turned into a local constant, the root view's tag is checked against the exact tag
 * string for that layout, and only then is the matching binding implementation built. Tags can
 * also be turned back into layout ids, binding-variable ids into names, and collectDependencies
 * lists the mappers of the base and common modules so their layouts are handled as well.
 */
package com.valmelia.module.picture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.picture.databinding.ActivityPictureCropLayoutBindingImpl;
import com.valmelia.module.picture.databinding.ActivityPicturePickerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYPICTURECROPLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYPICTUREPICKERLAYOUT = 2;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 means the
   * layout is not one of these two.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_crop_layout, LAYOUT_ACTIVITYPICTURECROPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_picker_layout, LAYOUT_ACTIVITYPICTUREPICKERLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module maps to 0, and this method returns null for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view of a known layout must carry its layout tag; without one this fails at once
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPICTURECROPLAYOUT: {
          // Only the exact tag string is accepted; any other tag on a known layout throws
          // IllegalArgumentException.
          if ("layout/activity_picture_crop_layout_0".equals(tag)) {
            return new ActivityPictureCropLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_crop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREPICKERLAYOUT: {
          if ("layout/activity_picture_picker_layout_0".equals(tag)) {
            return new ActivityPicturePickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_picker_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form only checks that the first view has a tag; every path ends in null or
    // the tag exception, so neither layout gets a binding this way.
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three dependency mappers: the data binding base adapters, the common library module and the
    // base module.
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
     * Inverse of the tag check in getDataBinder: each accepted tag string maps back to its layout
     * resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_picture_crop_layout_0", R.layout.activity_picture_crop_layout);
      sKeys.put("layout/activity_picture_picker_layout_0", R.layout.activity_picture_picker_layout);
    }
  }
}
