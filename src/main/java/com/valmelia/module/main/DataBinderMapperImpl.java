/*
 * Connects this module's layout resources to their data binding classes. A layout resource id is
 * first turned into a local code from 1 to 16 through LAYOUT_ID_CODES. getDataBinder then checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding class. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names the two BR ids. collectDependencies returns the
 * mappers of the other libraries and modules, which the data binding framework also consults. The
 * lookup tables are filled once, in static initializers, when each class is loaded.
 */
package com.valmelia.module.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.databinding.ActivityArticleListlayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityDutyRemarksLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityDutyRemarksRecordLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityHospitalLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityHospitalRelationLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityMainLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityMessageLayoutBindingImpl;
import com.valmelia.module.main.databinding.FragmentEvtalioLayoutBindingImpl;
import com.valmelia.module.main.databinding.FragmentEvtalioListLayoutBindingImpl;
import com.valmelia.module.main.databinding.FragmentHomeLayoutBindingImpl;
import com.valmelia.module.main.databinding.FragmentHomeNotReplyLayoutBindingImpl;
import com.valmelia.module.main.databinding.FragmentHomeReplyLayoutBindingImpl;
import com.valmelia.module.main.databinding.FragmentMineLayoutBindingImpl;
import com.valmelia.module.main.databinding.FragmentMonitorLayoutBindingImpl;
import com.valmelia.module.main.databinding.ItemArticleTitleLayoutBindingImpl;
import com.valmelia.module.main.databinding.ItemMultiNotReplyLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module".
   */
  public static final int LAYOUT_ACTIVITYARTICLE_LISTLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYDUTYREMARKS = 2;

  public static final int LAYOUT_ACTIVITYDUTYREMARKSRECORD = 3;

  public static final int LAYOUT_ACTIVITYHOSPITAL = 4;

  public static final int LAYOUT_ACTIVITYHOSPITALRELATION = 5;

  public static final int LAYOUT_ACTIVITYMAIN = 6;

  public static final int LAYOUT_ACTIVITYMESSAGE = 7;

  public static final int LAYOUT_FRAGMENTGRAVID = 8;

  public static final int LAYOUT_FRAGMENTGRAVIDLIST = 9;

  public static final int LAYOUT_FRAGMENTHOME = 10;

  public static final int LAYOUT_FRAGMENTHOMENOTREPLY = 11;

  public static final int LAYOUT_FRAGMENTHOMEREPLY = 12;

  public static final int LAYOUT_FRAGMENTMINE = 13;

  public static final int LAYOUT_FRAGMENTMONITOR = 14;

  public static final int LAYOUT_ITEMARTICLETITLE = 15;

  public static final int LAYOUT_ITEMMULTINOTREPLY = 16;

  /**
   * Maps each of the 16 layout resource ids to its local code. The initial capacity matches the
   * number of entries put in below.
   */
  public static final SparseIntArray LAYOUT_ID_CODES = new SparseIntArray(16);

  static {
    // Every layout listed here needs a case in the getDataBinder switch and a tag entry in
    // InnerLayoutIdLookup, or it cannot be bound.
    LAYOUT_ID_CODES.put(R.layout.activity_article_listlayout, LAYOUT_ACTIVITYARTICLE_LISTLAYOUT);
    LAYOUT_ID_CODES.put(R.layout.activity_duty_remarks_layout, LAYOUT_ACTIVITYDUTYREMARKS);
    LAYOUT_ID_CODES.put(R.layout.activity_duty_remarks_record_layout, LAYOUT_ACTIVITYDUTYREMARKSRECORD);
    LAYOUT_ID_CODES.put(R.layout.activity_hospital_layout, LAYOUT_ACTIVITYHOSPITAL);
    LAYOUT_ID_CODES.put(R.layout.activity_hospital_relation_layout, LAYOUT_ACTIVITYHOSPITALRELATION);
    LAYOUT_ID_CODES.put(R.layout.activity_main_layout, LAYOUT_ACTIVITYMAIN);
    LAYOUT_ID_CODES.put(R.layout.activity_message_layout, LAYOUT_ACTIVITYMESSAGE);
    LAYOUT_ID_CODES.put(R.layout.fragment_evtalio_layout, LAYOUT_FRAGMENTGRAVID);
    LAYOUT_ID_CODES.put(R.layout.fragment_evtalio_list_layout, LAYOUT_FRAGMENTGRAVIDLIST);
    LAYOUT_ID_CODES.put(R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOME);
    LAYOUT_ID_CODES.put(R.layout.fragment_home_not_reply_layout, LAYOUT_FRAGMENTHOMENOTREPLY);
    LAYOUT_ID_CODES.put(R.layout.fragment_home_reply_layout, LAYOUT_FRAGMENTHOMEREPLY);
    LAYOUT_ID_CODES.put(R.layout.fragment_mine_layout, LAYOUT_FRAGMENTMINE);
    LAYOUT_ID_CODES.put(R.layout.fragment_monitor_layout, LAYOUT_FRAGMENTMONITOR);
    LAYOUT_ID_CODES.put(R.layout.item_article_title_layout, LAYOUT_ITEMARTICLETITLE);
    LAYOUT_ID_CODES.put(R.layout.item_multi_not_reply_layout, LAYOUT_ITEMMULTINOTREPLY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.im.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.evtalio.DataBinderMapperImpl());
    result.add(new com.valmelia.module.multi.DataBinderMapperImpl());
    result.add(new com.valmelia.module.picture.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    result.add(new com.taltavel.luckbaby.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Traced: R.layout.fragment_home_layout gives 10 and goes to the switch. A resource id from
    // another module gives 0, skips the block and returns null.
    int localizedLayoutId = LAYOUT_ID_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file variant. Without a tag the matching binding
      // cannot be checked, so a missing tag fails fast instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts only its own "_0" tag string. Any other tag on a layout this module
      // knows throws IllegalArgumentException, with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARTICLE_LISTLAYOUT: {
          if ("layout/activity_article_listlayout_0".equals(tag)) {
            return new ActivityArticleListlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_listlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUTYREMARKS: {
          if ("layout/activity_duty_remarks_layout_0".equals(tag)) {
            return new ActivityDutyRemarksLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duty_remarks_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUTYREMARKSRECORD: {
          if ("layout/activity_duty_remarks_record_layout_0".equals(tag)) {
            return new ActivityDutyRemarksRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duty_remarks_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITAL: {
          if ("layout/activity_hospital_layout_0".equals(tag)) {
            return new ActivityHospitalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITALRELATION: {
          if ("layout/activity_hospital_relation_layout_0".equals(tag)) {
            return new ActivityHospitalRelationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_relation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_layout_0".equals(tag)) {
            return new ActivityMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_layout_0".equals(tag)) {
            return new ActivityMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_layout is invalid. Received: " + tag);
        }
        // LAYOUT_FRAGMENTGRAVID is the code that LAYOUT_ID_CODES registers for
        // fragment_evtalio_layout, so this case builds FragmentEvtalioLayoutBindingImpl.
        case  LAYOUT_FRAGMENTGRAVID: {
          if ("layout/fragment_evtalio_layout_0".equals(tag)) {
            return new FragmentEvtalioLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evtalio_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRAVIDLIST: {
          if ("layout/fragment_evtalio_list_layout_0".equals(tag)) {
            return new FragmentEvtalioListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evtalio_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_layout_0".equals(tag)) {
            return new FragmentHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENOTREPLY: {
          if ("layout/fragment_home_not_reply_layout_0".equals(tag)) {
            return new FragmentHomeNotReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_not_reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEREPLY: {
          if ("layout/fragment_home_reply_layout_0".equals(tag)) {
            return new FragmentHomeReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_layout_0".equals(tag)) {
            return new FragmentMineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITOR: {
          if ("layout/fragment_monitor_layout_0".equals(tag)) {
            return new FragmentMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLETITLE: {
          if ("layout/item_article_title_layout_0".equals(tag)) {
            return new ItemArticleTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTINOTREPLY: {
          if ("layout/item_multi_not_reply_layout_0".equals(tag)) {
            return new ItemMultiNotReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_not_reply_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in LAYOUT_ID_CODES.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers need only one check.
    if (tag == null) {
      return 0;
    }
    // Traced: "layout/fragment_mine_layout_0" gives R.layout.fragment_mine_layout. A tag that is
    // not in the map gives null, which is returned as 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are registered. For any other id, SparseArray.get returns null, and that
    // null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_CODES.get(layoutId);
    // For a layout of this module, only the first view's tag is checked, and only for null. There
    // is no switch here, so the method returns null even after the tag check passes.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps BR ids to their names: 0 is "_all" and 1 is "viewModel". The capacity of 2 matches these
   * two entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each "layout/<name>_0" tag maps to its layout
   * resource id. The 16 entries match the layouts in LAYOUT_ID_CODES.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_article_listlayout_0", R.layout.activity_article_listlayout);
      sKeys.put("layout/activity_duty_remarks_layout_0", R.layout.activity_duty_remarks_layout);
      sKeys.put("layout/activity_duty_remarks_record_layout_0", R.layout.activity_duty_remarks_record_layout);
      sKeys.put("layout/activity_hospital_layout_0", R.layout.activity_hospital_layout);
      sKeys.put("layout/activity_hospital_relation_layout_0", R.layout.activity_hospital_relation_layout);
      sKeys.put("layout/activity_main_layout_0", R.layout.activity_main_layout);
      sKeys.put("layout/activity_message_layout_0", R.layout.activity_message_layout);
      sKeys.put("layout/fragment_evtalio_layout_0", R.layout.fragment_evtalio_layout);
      sKeys.put("layout/fragment_evtalio_list_layout_0", R.layout.fragment_evtalio_list_layout);
      sKeys.put("layout/fragment_home_layout_0", R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_home_not_reply_layout_0", R.layout.fragment_home_not_reply_layout);
      sKeys.put("layout/fragment_home_reply_layout_0", R.layout.fragment_home_reply_layout);
      sKeys.put("layout/fragment_mine_layout_0", R.layout.fragment_mine_layout);
      sKeys.put("layout/fragment_monitor_layout_0", R.layout.fragment_monitor_layout);
      sKeys.put("layout/item_article_title_layout_0", R.layout.item_article_title_layout);
      sKeys.put("layout/item_multi_not_reply_layout_0", R.layout.item_multi_not_reply_layout);
    }
  }
}
