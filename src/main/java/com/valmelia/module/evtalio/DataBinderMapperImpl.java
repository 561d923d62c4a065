/*
 * Turns layout resource ids, and the tags on root views, into the binding classes for this
 * module's twelve layouts, and names the mappers of the modules it depends on. Each R.layout id is
 * first turned into a local number from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * switches on that number and builds the matching Impl only when the root view's tag equals the
 * expected string. getLayoutId works the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString maps variable ids to names through InnerBrLookup.
 * Layout ids and tags these tables do not hold give null or 0 rather than an exception.
 */
package com.valmelia.module.evtalio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.evtalio.databinding.ActivityBabyInfoLayoutBindingImpl;
import com.valmelia.module.evtalio.databinding.ActivityEvtalioInfoLayoutBindingImpl;
import com.valmelia.module.evtalio.databinding.ActivityMedicalHistoryLayoutBindingImpl;
import com.valmelia.module.evtalio.databinding.ActivityMonitorRecordLayoutBindingImpl;
import com.valmelia.module.evtalio.databinding.ActivityReferralDetailsLayoutBindingImpl;
import com.valmelia.module.evtalio.databinding.ActivityReferralLayoutBindingImpl;
import com.valmelia.module.evtalio.databinding.ActivityReferralRecordLayoutBindingImpl;
import com.valmelia.module.evtalio.databinding.ActivityReplyModeLayoutBindingImpl;
import com.valmelia.module.evtalio.databinding.FragmentEvtalioScreenLayoutBindingImpl;
import com.valmelia.module.evtalio.databinding.FragmentMonitorRecordLayuoutBindingImpl;
import com.valmelia.module.evtalio.databinding.FragmentMultiRecordLayoutBindingImpl;
import com.valmelia.module.evtalio.databinding.FragmentReplyModeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which lets 0
   * stand for a layout this module does not own.
   */
  public static final int LAYOUT_ACTIVITYBABYINFOLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYGRAVIDINFOLAYOUT = 2;

  public static final int LAYOUT_ACTIVITYMEDICALHISTORYLAYOUT = 3;

  public static final int LAYOUT_ACTIVITYMONITORRECORDLAYOUT = 4;

  public static final int LAYOUT_ACTIVITYREFERRALDETAILSLAYOUT = 5;

  public static final int LAYOUT_ACTIVITYREFERRALLAYOUT = 6;

  public static final int LAYOUT_ACTIVITYREFERRALRECORDLAYOUT = 7;

  public static final int LAYOUT_ACTIVITYREPLYMODELAYOUT = 8;

  public static final int LAYOUT_FRAGMENTGRAVIDSCREENLAYOUT = 9;

  public static final int LAYOUT_FRAGMENTMONITORRECORDLAYUOUT = 10;

  public static final int LAYOUT_FRAGMENTMULTIRECORDLAYOUT = 11;

  public static final int LAYOUT_FRAGMENTREPLYMODELAYOUT = 12;

  /**
   * The capacity of 12 matches the twelve layouts. Each R.layout id maps to exactly one local
   * number, and that number picks the switch case in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evtalio_baby_info_layout, LAYOUT_ACTIVITYBABYINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evtalio_info_layout, LAYOUT_ACTIVITYGRAVIDINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_history_layout, LAYOUT_ACTIVITYMEDICALHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_record_layout, LAYOUT_ACTIVITYMONITORRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_details_layout, LAYOUT_ACTIVITYREFERRALDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_layout, LAYOUT_ACTIVITYREFERRALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_record_layout, LAYOUT_ACTIVITYREFERRALRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply_mode_layout, LAYOUT_ACTIVITYREPLYMODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evtalio_screen_layout, LAYOUT_FRAGMENTGRAVIDSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_record_layuout, LAYOUT_FRAGMENTMONITORRECORDLAYUOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_record_layout, LAYOUT_FRAGMENTMULTIRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply_mode_layout, LAYOUT_FRAGMENTREPLYMODELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_referral_layout gives 6, which selects the
    // LAYOUT_ACTIVITYREFERRALLAYOUT case. A layout id from another module gives 0 and falls
    // through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag identifies which layout resource produced the view. A known layout whose root
      // carries no tag cannot be matched to a binding, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBABYINFOLAYOUT: {
          // The exact string match rejects a root whose tag belongs to a different layout, and the
          // exception message includes the tag actually received. Every case below follows this
          // same check-then-construct pattern, with the string that InnerLayoutIdLookup holds for
          // that layout.
          if ("layout/activity_evtalio_baby_info_layout_0".equals(tag)) {
            return new ActivityBabyInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evtalio_baby_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRAVIDINFOLAYOUT: {
          if ("layout/activity_evtalio_info_layout_0".equals(tag)) {
            return new ActivityEvtalioInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evtalio_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICALHISTORYLAYOUT: {
          if ("layout/activity_medical_history_layout_0".equals(tag)) {
            return new ActivityMedicalHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medical_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORRECORDLAYOUT: {
          if ("layout/activity_monitor_record_layout_0".equals(tag)) {
            return new ActivityMonitorRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRALDETAILSLAYOUT: {
          if ("layout/activity_referral_details_layout_0".equals(tag)) {
            return new ActivityReferralDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRALLAYOUT: {
          if ("layout/activity_referral_layout_0".equals(tag)) {
            return new ActivityReferralLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRALRECORDLAYOUT: {
          if ("layout/activity_referral_record_layout_0".equals(tag)) {
            return new ActivityReferralRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLYMODELAYOUT: {
          if ("layout/activity_reply_mode_layout_0".equals(tag)) {
            return new ActivityReplyModeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply_mode_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRAVIDSCREENLAYOUT: {
          if ("layout/fragment_evtalio_screen_layout_0".equals(tag)) {
            return new FragmentEvtalioScreenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evtalio_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITORRECORDLAYUOUT: {
          if ("layout/fragment_monitor_record_layuout_0".equals(tag)) {
            return new FragmentMonitorRecordLayuoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor_record_layuout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIRECORDLAYOUT: {
          if ("layout/fragment_multi_record_layout_0".equals(tag)) {
            return new FragmentMultiRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLYMODELAYOUT: {
          if ("layout/fragment_reply_mode_layout_0".equals(tag)) {
            return new FragmentReplyModeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reply_mode_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // local number above either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. A known layout whose first view is untagged
      // throws, but no case builds a binding from several root views, so every other path ends in
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and that null becomes 0 here instead of failing
    // during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, and it gives "_all". Any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of mappers added. The list is rebuilt on every call, so
    // each call returns fresh mapper instances in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.multi.DataBinderMapperImpl());
    result.add(new com.valmelia.module.picture.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds a single entry, for id 0, which is all convertBrIdToString can name.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag-keyed counterpart of INTERNAL_LAYOUT_ID_LOOKUP. Each key is the same string
   * getDataBinder compares against, so getLayoutId resolves a tag to the layout whose case accepts
   * that tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_evtalio_baby_info_layout_0", R.layout.activity_evtalio_baby_info_layout);
      sKeys.put("layout/activity_evtalio_info_layout_0", R.layout.activity_evtalio_info_layout);
      sKeys.put("layout/activity_medical_history_layout_0", R.layout.activity_medical_history_layout);
      sKeys.put("layout/activity_monitor_record_layout_0", R.layout.activity_monitor_record_layout);
      sKeys.put("layout/activity_referral_details_layout_0", R.layout.activity_referral_details_layout);
      sKeys.put("layout/activity_referral_layout_0", R.layout.activity_referral_layout);
      sKeys.put("layout/activity_referral_record_layout_0", R.layout.activity_referral_record_layout);
      sKeys.put("layout/activity_reply_mode_layout_0", R.layout.activity_reply_mode_layout);
      sKeys.put("layout/fragment_evtalio_screen_layout_0", R.layout.fragment_evtalio_screen_layout);
      sKeys.put("layout/fragment_monitor_record_layuout_0", R.layout.fragment_monitor_record_layuout);
      sKeys.put("layout/fragment_multi_record_layout_0", R.layout.fragment_multi_record_layout);
      sKeys.put("layout/fragment_reply_mode_layout_0", R.layout.fragment_reply_mode_layout);
    }
  }
}
