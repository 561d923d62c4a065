/*
 * Turns layout resource ids and root-view tags into binding objects for sixteen layouts.
 * INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout id to a local constant from 1 to 16, and
 * LayoutTagMap maps each tag string back to its R.layout id. getDataBinder converts the resource
 * id to its local constant, checks that the view's tag is exactly "layout/<name>_0" for that
 * layout, and only then constructs the matching binding. collectDependencies returns five further
 * mappers, and BrNameMap supplies the name for binding id 0.
 */
package com.valmelia.module.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.widget.databinding.ActivityWidgetTestLayoutBindingImpl;
import com.valmelia.module.widget.databinding.DialogChildBirthLayoutBindingImpl;
import com.valmelia.module.widget.databinding.DialogDueDateLayoutBindingImpl;
import com.valmelia.module.widget.databinding.DialogEvtalioInfoLayoutBindingImpl;
import com.valmelia.module.widget.databinding.FragmentChoiceDateLayoutBindingImpl;
import com.valmelia.module.widget.databinding.FragmentChoiceDoctorLayoutBindingImpl;
import com.valmelia.module.widget.databinding.FragmentDoctorReplyLayoutBindingImpl;
import com.valmelia.module.widget.databinding.FragmentDutyRemarksLayoutBindingImpl;
import com.valmelia.module.widget.databinding.FragmentEvtalioDetailsHistoryLayoutBindingImpl;
import com.valmelia.module.widget.databinding.FragmentEvtalioDetailsLayoutBindingImpl;
import com.valmelia.module.widget.databinding.FragmentEvtalioInfoLayoutBindingImpl;
import com.valmelia.module.widget.databinding.FragmentMonitorChatLayoutBindingImpl;
import com.valmelia.module.widget.databinding.FragmentMonitorInfoLayoutBindingImpl;
import com.valmelia.module.widget.databinding.FragmentReplyLayoutBindingImpl;
import com.valmelia.module.widget.databinding.FragmentScreenConditionLayoutBindingImpl;
import com.valmelia.module.widget.databinding.ItemDutyRemarksLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not a layout of this mapper".
   */
  public static final int LAYOUT_ACTIVITYWIDGETTESTLAYOUT = 1;

  public static final int LAYOUT_DIALOGCHILDBIRTHLAYOUT = 2;

  public static final int LAYOUT_DIALOGDUEDATELAYOUT = 3;

  public static final int LAYOUT_DIALOGGRAVIDINFOLAYOUT = 4;

  public static final int LAYOUT_FRAGMENTCHOICEDATELAYOUT = 5;

  public static final int LAYOUT_FRAGMENTCHOICEDOCTORLAYOUT = 6;

  public static final int LAYOUT_FRAGMENTDOCTORREPLYLAYOUT = 7;

  public static final int LAYOUT_FRAGMENTDUTYREMARKSLAYOUT = 8;

  public static final int LAYOUT_FRAGMENTGRAVIDDETAILSHISTORYLAYOUT = 9;

  public static final int LAYOUT_FRAGMENTGRAVIDDETAILSLAYOUT = 10;

  public static final int LAYOUT_FRAGMENTGRAVIDINFOLAYOUT = 11;

  public static final int LAYOUT_FRAGMENTMONITORCHATLAYOUT = 12;

  public static final int LAYOUT_FRAGMENTMONITORINFOLAYOUT = 13;

  public static final int LAYOUT_FRAGMENTREPLYLAYOUT = 14;

  public static final int LAYOUT_FRAGMENTSCREENCONDITIONLAYOUT = 15;

  public static final int LAYOUT_ITEMDUTYREMARKSLAYOUT = 16;

  /**
   * Holds exactly sixteen entries, one per constant above. Adding a layout needs a new constant, a
   * put here, a switch case in getDataBinder and an entry in LayoutTagMap.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_test_layout, LAYOUT_ACTIVITYWIDGETTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_child_birth_layout, LAYOUT_DIALOGCHILDBIRTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_due_date_layout, LAYOUT_DIALOGDUEDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_evtalio_info_layout, LAYOUT_DIALOGGRAVIDINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choice_date_layout, LAYOUT_FRAGMENTCHOICEDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choice_doctor_layout, LAYOUT_FRAGMENTCHOICEDOCTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_reply_layout, LAYOUT_FRAGMENTDOCTORREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duty_remarks_layout, LAYOUT_FRAGMENTDUTYREMARKSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evtalio_details_history_layout, LAYOUT_FRAGMENTGRAVIDDETAILSHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evtalio_details_layout, LAYOUT_FRAGMENTGRAVIDDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evtalio_info_layout, LAYOUT_FRAGMENTGRAVIDINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_chat_layout, LAYOUT_FRAGMENTMONITORCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_info_layout, LAYOUT_FRAGMENTMONITORINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply_layout, LAYOUT_FRAGMENTREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_condition_layout, LAYOUT_FRAGMENTSCREENCONDITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duty_remarks_layout, LAYOUT_ITEMDUTYREMARKSLAYOUT);
  }

  /**
   * For example, R.layout.fragment_reply_layout looks up to 14, case 14 sees the tag
   * "layout/fragment_reply_layout_0" and returns a FragmentReplyLayoutBindingImpl. Any other tag
   * on that view throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids outside this table give 0 and fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root view has no tag always
      // fails with a RuntimeException rather than an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in the lookup table is 1 through 16 and each has a case that either
      // returns or throws. The switch therefore never falls out for a known layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWIDGETTESTLAYOUT: {
          if ("layout/activity_widget_test_layout_0".equals(tag)) {
            return new ActivityWidgetTestLayoutBindingImpl(component, view);
          }
          // Reached when the view carries a tag, but one that is not this layout's own; the
          // message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_widget_test_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHILDBIRTHLAYOUT: {
          if ("layout/dialog_child_birth_layout_0".equals(tag)) {
            return new DialogChildBirthLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_child_birth_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDUEDATELAYOUT: {
          if ("layout/dialog_due_date_layout_0".equals(tag)) {
            return new DialogDueDateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_due_date_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGRAVIDINFOLAYOUT: {
          if ("layout/dialog_evtalio_info_layout_0".equals(tag)) {
            return new DialogEvtalioInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_evtalio_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOICEDATELAYOUT: {
          if ("layout/fragment_choice_date_layout_0".equals(tag)) {
            return new FragmentChoiceDateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choice_date_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOICEDOCTORLAYOUT: {
          if ("layout/fragment_choice_doctor_layout_0".equals(tag)) {
            return new FragmentChoiceDoctorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choice_doctor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCTORREPLYLAYOUT: {
          if ("layout/fragment_doctor_reply_layout_0".equals(tag)) {
            return new FragmentDoctorReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doctor_reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUTYREMARKSLAYOUT: {
          if ("layout/fragment_duty_remarks_layout_0".equals(tag)) {
            return new FragmentDutyRemarksLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_duty_remarks_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRAVIDDETAILSHISTORYLAYOUT: {
          if ("layout/fragment_evtalio_details_history_layout_0".equals(tag)) {
            return new FragmentEvtalioDetailsHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evtalio_details_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRAVIDDETAILSLAYOUT: {
          if ("layout/fragment_evtalio_details_layout_0".equals(tag)) {
            return new FragmentEvtalioDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evtalio_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRAVIDINFOLAYOUT: {
          if ("layout/fragment_evtalio_info_layout_0".equals(tag)) {
            return new FragmentEvtalioInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evtalio_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITORCHATLAYOUT: {
          if ("layout/fragment_monitor_chat_layout_0".equals(tag)) {
            return new FragmentMonitorChatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor_chat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITORINFOLAYOUT: {
          if ("layout/fragment_monitor_info_layout_0".equals(tag)) {
            return new FragmentMonitorInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLYLAYOUT: {
          if ("layout/fragment_reply_layout_0".equals(tag)) {
            return new FragmentReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENCONDITIONLAYOUT: {
          if ("layout/fragment_screen_condition_layout_0".equals(tag)) {
            return new FragmentScreenConditionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_condition_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUTYREMARKSLAYOUT: {
          if ("layout/item_duty_remarks_layout_0".equals(tag)) {
            return new ItemDutyRemarksLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duty_remarks_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Works in the opposite direction from the lookup table, from tag string to R.layout id. A null
   * or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Never builds a binding. It returns null for a null or empty array, and for every other input
   * after the check below, which can only throw when the layout is known and the first view has no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Only id 0 is registered, so any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrNameMap.BR_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with new mapper instances on each call, in a fixed order of five.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.im.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its sixteen keys are the same strings the switch in getDataBinder compares against, each
   * mapped to the layout that case handles.
   */
  public static class LayoutTagMap {

    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(16);

    static {
      TAG_TO_LAYOUT_ID.put("layout/activity_widget_test_layout_0", R.layout.activity_widget_test_layout);
      TAG_TO_LAYOUT_ID.put("layout/dialog_child_birth_layout_0", R.layout.dialog_child_birth_layout);
      TAG_TO_LAYOUT_ID.put("layout/dialog_due_date_layout_0", R.layout.dialog_due_date_layout);
      TAG_TO_LAYOUT_ID.put("layout/dialog_evtalio_info_layout_0", R.layout.dialog_evtalio_info_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_choice_date_layout_0", R.layout.fragment_choice_date_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_choice_doctor_layout_0", R.layout.fragment_choice_doctor_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_doctor_reply_layout_0", R.layout.fragment_doctor_reply_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_duty_remarks_layout_0", R.layout.fragment_duty_remarks_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_evtalio_details_history_layout_0", R.layout.fragment_evtalio_details_history_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_evtalio_details_layout_0", R.layout.fragment_evtalio_details_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_evtalio_info_layout_0", R.layout.fragment_evtalio_info_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_monitor_chat_layout_0", R.layout.fragment_monitor_chat_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_monitor_info_layout_0", R.layout.fragment_monitor_info_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_reply_layout_0", R.layout.fragment_reply_layout);
      TAG_TO_LAYOUT_ID.put("layout/fragment_screen_condition_layout_0", R.layout.fragment_screen_condition_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_duty_remarks_layout_0", R.layout.item_duty_remarks_layout);
    }
  }

  public static class BrNameMap {

    /**
     * Holds the single entry 0 -> "_all", the only name convertBrIdToString can return.
     */
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }
}
