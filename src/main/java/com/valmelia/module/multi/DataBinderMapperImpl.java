/*
 * Maps this module's 28 data-binding layouts to their binding classes, and maps the tag strings on
 * the layouts' root views back to layout ids. In getDataBinder, a layout resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 28. A switch then checks the root view's
 * tag against the one expected string and builds the matching binding, and a null result means the
 * layout is not one of these. getLayoutId works the other way through InnerLayoutIdLookup, from
 * tag to resource id, while convertBrIdToString answers from InnerBrLookup and collectDependencies
 * names the six other mappers to consult alongside this one. Every table is static, filled once
 * when its class is initialized, and only read by the methods here.
 */
package com.valmelia.module.multi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.multi.databinding.ActivityBabyInfoLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityBloodOxygenLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityBloodPressureManageLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityBpBluetoothLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityFetalHeartLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityFetalHeartListenLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityFetalHeartRecordLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityFetalHeartSettingLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityHealthLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityJaundiceLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityJaundiceMonitorLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityJaundicePersonalInfoLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityMultiReplyLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityOxygenManageLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityRecordFetalMoveLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivitySugarLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivitySugarManageLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityTestLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityWeightLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityWeightManageLayoutBindingImpl;
import com.valmelia.module.multi.databinding.DialogMonitorDateLayoutBindingImpl;
import com.valmelia.module.multi.databinding.FragmentJaundiceLineLayoutBindingImpl;
import com.valmelia.module.multi.databinding.FragmentJaundiceRecordLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ItemChoiceVoiceLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ItemFetalHeartListenLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ItemFetalHeartRecordLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ItemJaundiceRecordLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ItemMultiReplyLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, and each override answers one question of
 * that contract: which binding fits a view, which layout id a tag names, which name a
 * binding-variable id has, and which other mappers exist.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 28 with no gaps or repeats, and serve only as values in
   * INTERNAL_LAYOUT_ID_LOOKUP and as switch cases. Adding a layout therefore needs an unused
   * positive number here, a put below and a case in getDataBinder. Zero must stay unused, because
   * the lookup returns 0 for a resource id it does not hold.
   */
  public static final int LAYOUT_ACTIVITYBABYINFOLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYBLOODOXYGENLAYOUT = 2;

  public static final int LAYOUT_ACTIVITYBLOODPRESSUREMANAGELAYOUT = 3;

  public static final int LAYOUT_ACTIVITYBPBLUETOOTHLAYOUT = 4;

  public static final int LAYOUT_ACTIVITYFETALHEARTLAYOUT = 5;

  public static final int LAYOUT_ACTIVITYFETALHEARTLISTENLAYOUT = 6;

  public static final int LAYOUT_ACTIVITYFETALHEARTRECORDLAYOUT = 7;

  public static final int LAYOUT_ACTIVITYFETALHEARTSETTINGLAYOUT = 8;

  public static final int LAYOUT_ACTIVITYHEALTHLAYOUT = 9;

  public static final int LAYOUT_ACTIVITYJAUNDICELAYOUT = 10;

  public static final int LAYOUT_ACTIVITYJAUNDICEMONITORLAYOUT = 11;

  public static final int LAYOUT_ACTIVITYJAUNDICEPERSONALINFOLAYOUT = 12;

  public static final int LAYOUT_ACTIVITYMULTIREPLYLAYOUT = 13;

  public static final int LAYOUT_ACTIVITYOXYGENMANAGELAYOUT = 14;

  public static final int LAYOUT_ACTIVITYRECORDFETALMOVELAYOUT = 15;

  public static final int LAYOUT_ACTIVITYSUGARLAYOUT = 16;

  public static final int LAYOUT_ACTIVITYSUGARMANAGELAYOUT = 17;

  public static final int LAYOUT_ACTIVITYTESTLAYOUT = 18;

  public static final int LAYOUT_ACTIVITYWEIGHTLAYOUT = 19;

  public static final int LAYOUT_ACTIVITYWEIGHTMANAGELAYOUT = 20;

  public static final int LAYOUT_DIALOGMONITORDATELAYOUT = 21;

  public static final int LAYOUT_FRAGMENTJAUNDICELINELAYOUT = 22;

  public static final int LAYOUT_FRAGMENTJAUNDICERECORDLAYOUT = 23;

  public static final int LAYOUT_ITEMCHOICEVOICELAYOUT = 24;

  public static final int LAYOUT_ITEMFETALHEARTLISTENLAYOUT = 25;

  public static final int LAYOUT_ITEMFETALHEARTRECORDLAYOUT = 26;

  public static final int LAYOUT_ITEMJAUNDICERECORDLAYOUT = 27;

  /**
   * Highest local number; it equals the count of layouts, which is also the capacity given to both
   * layout tables.
   */
  public static final int LAYOUT_ITEMMULTIREPLYLAYOUT = 28;

  /**
   * Keyed by the real R.layout resource id, valued by the local number. SparseIntArray keeps its
   * keys sorted and finds them by binary search, and its get returns 0 for a missing key, which
   * getDataBinder reads as not one of this module's layouts. The capacity of 28 matches the puts
   * below, so filling the table does not make it grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Filled in the static initializer, so the table is complete before any method of this class
    // runs. Each resource id appears once; putting the same id twice would keep only the later
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_info_layout, LAYOUT_ACTIVITYBABYINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_oxygen_layout, LAYOUT_ACTIVITYBLOODOXYGENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_pressure_manage_layout, LAYOUT_ACTIVITYBLOODPRESSUREMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bp_bluetooth_layout, LAYOUT_ACTIVITYBPBLUETOOTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fetal_heart_layout, LAYOUT_ACTIVITYFETALHEARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fetal_heart_listen_layout, LAYOUT_ACTIVITYFETALHEARTLISTENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fetal_heart_record_layout, LAYOUT_ACTIVITYFETALHEARTRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fetal_heart_setting_layout, LAYOUT_ACTIVITYFETALHEARTSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_layout, LAYOUT_ACTIVITYHEALTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jaundice_layout, LAYOUT_ACTIVITYJAUNDICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jaundice_monitor_layout, LAYOUT_ACTIVITYJAUNDICEMONITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jaundice_personal_info_layout, LAYOUT_ACTIVITYJAUNDICEPERSONALINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_reply_layout, LAYOUT_ACTIVITYMULTIREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oxygen_manage_layout, LAYOUT_ACTIVITYOXYGENMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_fetal_move_layout, LAYOUT_ACTIVITYRECORDFETALMOVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sugar_layout, LAYOUT_ACTIVITYSUGARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sugar_manage_layout, LAYOUT_ACTIVITYSUGARMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_layout, LAYOUT_ACTIVITYTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_layout, LAYOUT_ACTIVITYWEIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_manage_layout, LAYOUT_ACTIVITYWEIGHTMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_monitor_date_layout, LAYOUT_DIALOGMONITORDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jaundice_line_layout, LAYOUT_FRAGMENTJAUNDICELINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jaundice_record_layout, LAYOUT_FRAGMENTJAUNDICERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choice_voice_layout, LAYOUT_ITEMCHOICEVOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fetal_heart_listen_layout, LAYOUT_ITEMFETALHEARTLISTENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fetal_heart_record_layout, LAYOUT_ITEMFETALHEARTRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jaundice_record_layout, LAYOUT_ITEMJAUNDICERECORDLAYOUT);
    // Last put; after this block the table holds exactly one entry for each local number from 1 to
    // 28.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_reply_layout, LAYOUT_ITEMMULTIREPLYLAYOUT);
  }

  /**
   * Builds a new list on every call, holding fresh instances of six other mappers, the first from
   * the data binding library's base adapters. Layouts declared by those are resolved by them, not
   * here, because every lookup in this class answers only for its own 28 layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the number of adds that follow, and the list keeps them in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    result.add(new com.taltavel.luckbaby.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id into its name. Only id 0 is listed, mapped to "_all";
   * SparseArray.get returns null for a key it lacks, so every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId
   * R.layout.activity_sugar_layout finds local number 16, the view's tag must equal
   * "layout/activity_sugar_layout_0", and a new ActivitySugarLayoutBindingImpl is returned. A
   * layout id not in the table returns null without reading the tag. For a known id, a null tag
   * throws RuntimeException, and any other wrong tag throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0 here rather than causing an error.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number means one of this module's layouts, which is why the local numbers
    // start at 1.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares by calling equals on the string literal, so a tag that is not a String
      // simply fails the match. Only the "_0" form of each name is accepted, giving exactly one
      // valid tag per layout.
      switch(localizedLayoutId) {
        // The first case shows the pattern that all 28 follow: match the exact tag and construct
        // the binding from the given component and view, or else throw. No case falls through to
        // the next.
        case  LAYOUT_ACTIVITYBABYINFOLAYOUT: {
          if ("layout/activity_baby_info_layout_0".equals(tag)) {
            return new ActivityBabyInfoLayoutBindingImpl(component, view);
          }
          // A wrong tag on a known layout is an error rather than a null result, so a mismatch
          // stops here instead of being treated like an unknown layout.
          throw new IllegalArgumentException("The tag for activity_baby_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODOXYGENLAYOUT: {
          if ("layout/activity_blood_oxygen_layout_0".equals(tag)) {
            return new ActivityBloodOxygenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blood_oxygen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODPRESSUREMANAGELAYOUT: {
          if ("layout/activity_blood_pressure_manage_layout_0".equals(tag)) {
            return new ActivityBloodPressureManageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blood_pressure_manage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBPBLUETOOTHLAYOUT: {
          if ("layout/activity_bp_bluetooth_layout_0".equals(tag)) {
            return new ActivityBpBluetoothLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bp_bluetooth_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFETALHEARTLAYOUT: {
          if ("layout/activity_fetal_heart_layout_0".equals(tag)) {
            return new ActivityFetalHeartLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fetal_heart_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFETALHEARTLISTENLAYOUT: {
          if ("layout/activity_fetal_heart_listen_layout_0".equals(tag)) {
            return new ActivityFetalHeartListenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fetal_heart_listen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFETALHEARTRECORDLAYOUT: {
          if ("layout/activity_fetal_heart_record_layout_0".equals(tag)) {
            return new ActivityFetalHeartRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fetal_heart_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFETALHEARTSETTINGLAYOUT: {
          if ("layout/activity_fetal_heart_setting_layout_0".equals(tag)) {
            return new ActivityFetalHeartSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fetal_heart_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHLAYOUT: {
          if ("layout/activity_health_layout_0".equals(tag)) {
            return new ActivityHealthLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJAUNDICELAYOUT: {
          if ("layout/activity_jaundice_layout_0".equals(tag)) {
            return new ActivityJaundiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jaundice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJAUNDICEMONITORLAYOUT: {
          if ("layout/activity_jaundice_monitor_layout_0".equals(tag)) {
            return new ActivityJaundiceMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jaundice_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJAUNDICEPERSONALINFOLAYOUT: {
          if ("layout/activity_jaundice_personal_info_layout_0".equals(tag)) {
            return new ActivityJaundicePersonalInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jaundice_personal_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIREPLYLAYOUT: {
          if ("layout/activity_multi_reply_layout_0".equals(tag)) {
            return new ActivityMultiReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOXYGENMANAGELAYOUT: {
          if ("layout/activity_oxygen_manage_layout_0".equals(tag)) {
            return new ActivityOxygenManageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oxygen_manage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDFETALMOVELAYOUT: {
          if ("layout/activity_record_fetal_move_layout_0".equals(tag)) {
            return new ActivityRecordFetalMoveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_fetal_move_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGARLAYOUT: {
          if ("layout/activity_sugar_layout_0".equals(tag)) {
            return new ActivitySugarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sugar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGARMANAGELAYOUT: {
          if ("layout/activity_sugar_manage_layout_0".equals(tag)) {
            return new ActivitySugarManageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sugar_manage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTLAYOUT: {
          if ("layout/activity_test_layout_0".equals(tag)) {
            return new ActivityTestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTLAYOUT: {
          if ("layout/activity_weight_layout_0".equals(tag)) {
            return new ActivityWeightLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weight_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTMANAGELAYOUT: {
          if ("layout/activity_weight_manage_layout_0".equals(tag)) {
            return new ActivityWeightManageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weight_manage_layout is invalid. Received: " + tag);
        }
        // The dialog, fragment and item layouts from here on are handled the same way as the
        // activity layouts; the prefix of a layout name changes nothing in the lookup.
        case  LAYOUT_DIALOGMONITORDATELAYOUT: {
          if ("layout/dialog_monitor_date_layout_0".equals(tag)) {
            return new DialogMonitorDateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_monitor_date_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJAUNDICELINELAYOUT: {
          if ("layout/fragment_jaundice_line_layout_0".equals(tag)) {
            return new FragmentJaundiceLineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jaundice_line_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJAUNDICERECORDLAYOUT: {
          if ("layout/fragment_jaundice_record_layout_0".equals(tag)) {
            return new FragmentJaundiceRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jaundice_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOICEVOICELAYOUT: {
          if ("layout/item_choice_voice_layout_0".equals(tag)) {
            return new ItemChoiceVoiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choice_voice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFETALHEARTLISTENLAYOUT: {
          if ("layout/item_fetal_heart_listen_layout_0".equals(tag)) {
            return new ItemFetalHeartListenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fetal_heart_listen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFETALHEARTRECORDLAYOUT: {
          if ("layout/item_fetal_heart_record_layout_0".equals(tag)) {
            return new ItemFetalHeartRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fetal_heart_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJAUNDICERECORDLAYOUT: {
          if ("layout/item_jaundice_record_layout_0".equals(tag)) {
            return new ItemJaundiceRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jaundice_record_layout is invalid. Received: " + tag);
        }
        // Last case, for the highest local number, 28, so every positive value the lookup can
        // return has a case above.
        case  LAYOUT_ITEMMULTIREPLYLAYOUT: {
          if ("layout/item_multi_reply_layout_0".equals(tag)) {
            return new ItemMultiReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_reply_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout resource id. For example,
   * "layout/activity_weight_layout_0" gives R.layout.activity_weight_layout, the same id that
   * getDataBinder maps to local number 19.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    // Any string outside the 28 keys, including one with a different suffix than "_0", gets null
    // from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null becomes 0, the same answer as for a null tag; a found value is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant taking several root views, of which only the first view's tag is ever read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view form, an unknown id skips the tag check, and a known id whose first
    // view has no tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout the method continues past it to the return
      // below.
      switch(localizedLayoutId) {
      }
    }
    // Returned for an unknown layout id, and for a known one after the tag check passes.
    return null;
  }

  /**
   * Holds names for binding-variable ids; convertBrIdToString is its only reader here.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches its single entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so convertBrIdToString(0) returns "_all" and any other id returns
      // null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact string that one case
   * accepts, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same
   * case. Keeping all three in step lets a tag found on a view lead back to a binding.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap looks the whole tag string up by its hash; the 28 is an initial size hint, and the
     * map grows if it needs to.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Values use the fully qualified R class of this package, the same class that the
      // unqualified R.layout references above resolve to.
      sKeys.put("layout/activity_baby_info_layout_0", com.valmelia.module.multi.R.layout.activity_baby_info_layout);
      sKeys.put("layout/activity_blood_oxygen_layout_0", com.valmelia.module.multi.R.layout.activity_blood_oxygen_layout);
      sKeys.put("layout/activity_blood_pressure_manage_layout_0", com.valmelia.module.multi.R.layout.activity_blood_pressure_manage_layout);
      sKeys.put("layout/activity_bp_bluetooth_layout_0", com.valmelia.module.multi.R.layout.activity_bp_bluetooth_layout);
      sKeys.put("layout/activity_fetal_heart_layout_0", com.valmelia.module.multi.R.layout.activity_fetal_heart_layout);
      sKeys.put("layout/activity_fetal_heart_listen_layout_0", com.valmelia.module.multi.R.layout.activity_fetal_heart_listen_layout);
      sKeys.put("layout/activity_fetal_heart_record_layout_0", com.valmelia.module.multi.R.layout.activity_fetal_heart_record_layout);
      sKeys.put("layout/activity_fetal_heart_setting_layout_0", com.valmelia.module.multi.R.layout.activity_fetal_heart_setting_layout);
      sKeys.put("layout/activity_health_layout_0", com.valmelia.module.multi.R.layout.activity_health_layout);
      sKeys.put("layout/activity_jaundice_layout_0", com.valmelia.module.multi.R.layout.activity_jaundice_layout);
      sKeys.put("layout/activity_jaundice_monitor_layout_0", com.valmelia.module.multi.R.layout.activity_jaundice_monitor_layout);
      sKeys.put("layout/activity_jaundice_personal_info_layout_0", com.valmelia.module.multi.R.layout.activity_jaundice_personal_info_layout);
      sKeys.put("layout/activity_multi_reply_layout_0", com.valmelia.module.multi.R.layout.activity_multi_reply_layout);
      sKeys.put("layout/activity_oxygen_manage_layout_0", com.valmelia.module.multi.R.layout.activity_oxygen_manage_layout);
      sKeys.put("layout/activity_record_fetal_move_layout_0", com.valmelia.module.multi.R.layout.activity_record_fetal_move_layout);
      sKeys.put("layout/activity_sugar_layout_0", com.valmelia.module.multi.R.layout.activity_sugar_layout);
      sKeys.put("layout/activity_sugar_manage_layout_0", com.valmelia.module.multi.R.layout.activity_sugar_manage_layout);
      sKeys.put("layout/activity_test_layout_0", com.valmelia.module.multi.R.layout.activity_test_layout);
      sKeys.put("layout/activity_weight_layout_0", com.valmelia.module.multi.R.layout.activity_weight_layout);
      sKeys.put("layout/activity_weight_manage_layout_0", com.valmelia.module.multi.R.layout.activity_weight_manage_layout);
      sKeys.put("layout/dialog_monitor_date_layout_0", com.valmelia.module.multi.R.layout.dialog_monitor_date_layout);
      sKeys.put("layout/fragment_jaundice_line_layout_0", com.valmelia.module.multi.R.layout.fragment_jaundice_line_layout);
      sKeys.put("layout/fragment_jaundice_record_layout_0", com.valmelia.module.multi.R.layout.fragment_jaundice_record_layout);
      sKeys.put("layout/item_choice_voice_layout_0", com.valmelia.module.multi.R.layout.item_choice_voice_layout);
      sKeys.put("layout/item_fetal_heart_listen_layout_0", com.valmelia.module.multi.R.layout.item_fetal_heart_listen_layout);
      sKeys.put("layout/item_fetal_heart_record_layout_0", com.valmelia.module.multi.R.layout.item_fetal_heart_record_layout);
      sKeys.put("layout/item_jaundice_record_layout_0", com.valmelia.module.multi.R.layout.item_jaundice_record_layout);
      // Last of the 28 entries, matching the count of local layout numbers. A layout added to one
      // table but not the other would leave either a tag that getLayoutId cannot resolve or an id
      // that getDataBinder cannot bind.
      sKeys.put("layout/item_multi_reply_layout_0", com.valmelia.module.multi.R.layout.item_multi_reply_layout);
    }
  }
}
