/*
 * Maps this module's data-binding layouts to binding objects and back. INTERNAL_LAYOUT_ID_LOOKUP
 * turns each of thirty R.layout ids into a local number from 1 to 30. getDataBinder switches on
 * that number, checks the root view's tag against one exact "layout/<name>_0" string, and builds
 * the matching binding class. getLayoutId runs the other way, from a tag string to an R.layout id
 * through InnerLayoutIdLookup, and convertBrIdToString resolves variable ids through
 * InnerBrLookup. getDataBinder returns null for any layout id it does not know, and
 * collectDependencies returns three further mappers. The constants, both lookup tables and the
 * switch cases must be kept in step when a layout is added or removed.
 */
package com.valmelia.library.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.im.databinding.ActivityAmapLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityAmapNavigationLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityBaseMessageLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityChoiceEvtalioLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityForwardLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityImMonitorDataLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityMessageHistoryLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityMessageSearchLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityMonitorChatRecordLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityMsgSelectLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityNimMainLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityNimWatchMultiRetweetLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityPreviewVideoLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityReportLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivitySettingsLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivitySyncTeamUserLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivitySystemMessageLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivitySystemRecordLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityTeamInfoLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityTeamMemberListLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityUserProfileLayoutBindingImpl;
import com.valmelia.library.im.databinding.ActivityWatchVideoLayoutBindingImpl;
import com.valmelia.library.im.databinding.FragmentContactsLayoutBindingImpl;
import com.valmelia.library.im.databinding.NimActivityImagePreviewBindingImpl;
import com.valmelia.library.im.databinding.NimActivityVideoPreviewBindingImpl;
import com.valmelia.library.im.databinding.NimMessageActivityBindingImpl;
import com.valmelia.library.im.databinding.NimTeamMessageActivityBindingImpl;
import com.valmelia.library.im.databinding.UserProfileItemBindingImpl;
import com.valmelia.library.im.databinding.ViewImBaseStyleTitleLayoutBindingImpl;
import com.valmelia.library.im.databinding.ViewImBaseWhiteTitleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 30 with no gaps. 0 is left unused because SparseIntArray.get returns 0
   * for a missing key, so getDataBinder reads 0 as "not a layout of this module".
   */
  public static final int LAYOUT_ACTIVITYAMAPLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYAMAPNAVIGATIONLAYOUT = 2;

  public static final int LAYOUT_ACTIVITYBASEMESSAGELAYOUT = 3;

  /**
   * Paired with R.layout.activity_choice_evtalio_layout in INTERNAL_LAYOUT_ID_LOOKUP and, in
   * getDataBinder, with the tag "layout/activity_choice_evtalio_layout_0" and
   * ActivityChoiceEvtalioLayoutBindingImpl.
   */
  public static final int LAYOUT_ACTIVITYCHOICEGRAVIDLAYOUT = 4;

  public static final int LAYOUT_ACTIVITYFORWARDLAYOUT = 5;

  public static final int LAYOUT_ACTIVITYIMMONITORDATALAYOUT = 6;

  public static final int LAYOUT_ACTIVITYMESSAGEHISTORYLAYOUT = 7;

  public static final int LAYOUT_ACTIVITYMESSAGESEARCHLAYOUT = 8;

  public static final int LAYOUT_ACTIVITYMONITORCHATRECORDLAYOUT = 9;

  public static final int LAYOUT_ACTIVITYMSGSELECTLAYOUT = 10;

  public static final int LAYOUT_ACTIVITYNIMMAINLAYOUT = 11;

  public static final int LAYOUT_ACTIVITYNIMWATCHMULTIRETWEETLAYOUT = 12;

  public static final int LAYOUT_ACTIVITYPREVIEWVIDEOLAYOUT = 13;

  public static final int LAYOUT_ACTIVITYREPORTLAYOUT = 14;

  public static final int LAYOUT_ACTIVITYSETTINGSLAYOUT = 15;

  public static final int LAYOUT_ACTIVITYSYNCTEAMUSERLAYOUT = 16;

  public static final int LAYOUT_ACTIVITYSYSTEMMESSAGELAYOUT = 17;

  public static final int LAYOUT_ACTIVITYSYSTEMRECORDLAYOUT = 18;

  public static final int LAYOUT_ACTIVITYTEAMINFOLAYOUT = 19;

  public static final int LAYOUT_ACTIVITYTEAMMEMBERLISTLAYOUT = 20;

  public static final int LAYOUT_ACTIVITYUSERPROFILELAYOUT = 21;

  public static final int LAYOUT_ACTIVITYWATCHVIDEOLAYOUT = 22;

  public static final int LAYOUT_FRAGMENTCONTACTSLAYOUT = 23;

  public static final int LAYOUT_NIMACTIVITYIMAGEPREVIEW = 24;

  public static final int LAYOUT_NIMACTIVITYVIDEOPREVIEW = 25;

  public static final int LAYOUT_NIMMESSAGEACTIVITY = 26;

  public static final int LAYOUT_NIMTEAMMESSAGEACTIVITY = 27;

  public static final int LAYOUT_USERPROFILEITEM = 28;

  public static final int LAYOUT_VIEWIMBASESTYLETITLELAYOUT = 29;

  /**
   * Highest local id; it equals the initial capacity of 30 given to both lookup tables, one slot
   * per layout.
   */
  public static final int LAYOUT_VIEWIMBASEWHITETITLELAYOUT = 30;

  /**
   * Translates an R.layout resource id into the small local id the switch in getDataBinder works
   * on; any id not put here reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Filled once when the class is loaded, before any getDataBinder call can read it. Each of the
    // thirty layouts gets exactly one entry, and a layout left out here is never bound by this
    // mapper even though it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amap_layout, LAYOUT_ACTIVITYAMAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amap_navigation_layout, LAYOUT_ACTIVITYAMAPNAVIGATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_message_layout, LAYOUT_ACTIVITYBASEMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_evtalio_layout, LAYOUT_ACTIVITYCHOICEGRAVIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forward_layout, LAYOUT_ACTIVITYFORWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_monitor_data_layout, LAYOUT_ACTIVITYIMMONITORDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_history_layout, LAYOUT_ACTIVITYMESSAGEHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_search_layout, LAYOUT_ACTIVITYMESSAGESEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_chat_record_layout, LAYOUT_ACTIVITYMONITORCHATRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_select_layout, LAYOUT_ACTIVITYMSGSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nim_main_layout, LAYOUT_ACTIVITYNIMMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nim_watch_multi_retweet_layout, LAYOUT_ACTIVITYNIMWATCHMULTIRETWEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_video_layout, LAYOUT_ACTIVITYPREVIEWVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_layout, LAYOUT_ACTIVITYREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_layout, LAYOUT_ACTIVITYSETTINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_team_user_layout, LAYOUT_ACTIVITYSYNCTEAMUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message_layout, LAYOUT_ACTIVITYSYSTEMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_record_layout, LAYOUT_ACTIVITYSYSTEMRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_info_layout, LAYOUT_ACTIVITYTEAMINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_member_list_layout, LAYOUT_ACTIVITYTEAMMEMBERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile_layout, LAYOUT_ACTIVITYUSERPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_video_layout, LAYOUT_ACTIVITYWATCHVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_layout, LAYOUT_FRAGMENTCONTACTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_activity_image_preview, LAYOUT_NIMACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_activity_video_preview, LAYOUT_NIMACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_message_activity, LAYOUT_NIMMESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_team_message_activity, LAYOUT_NIMTEAMMESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_item, LAYOUT_USERPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_im_base_style_title_layout, LAYOUT_VIEWIMBASESTYLETITLELAYOUT);
    // Last entry; without it view_im_base_white_title_layout would read 0 and getDataBinder would
    // return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_im_base_white_title_layout, LAYOUT_VIEWIMBASEWHITETITLELAYOUT);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.activity_forward_layout
   * looks up local id 5. If the view's tag equals "layout/activity_forward_layout_0", an
   * ActivityForwardLayoutBindingImpl is returned. Any other non-null tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId belonging to another module misses the table and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag check; unknown ones skip to the null at the end without
    // looking at the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so untagged views of other
      // layouts never throw in this method.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to its expected string, so it
      // fails with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on one exact string literal. A tag of any other type or text,
      // including the tag of a different layout in this table, throws instead of falling through
      // to another case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAMAPLAYOUT: {
          if ("layout/activity_amap_layout_0".equals(tag)) {
            return new ActivityAmapLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_amap_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAMAPNAVIGATIONLAYOUT: {
          if ("layout/activity_amap_navigation_layout_0".equals(tag)) {
            return new ActivityAmapNavigationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_amap_navigation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEMESSAGELAYOUT: {
          if ("layout/activity_base_message_layout_0".equals(tag)) {
            return new ActivityBaseMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICEGRAVIDLAYOUT: {
          if ("layout/activity_choice_evtalio_layout_0".equals(tag)) {
            return new ActivityChoiceEvtalioLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_evtalio_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORWARDLAYOUT: {
          if ("layout/activity_forward_layout_0".equals(tag)) {
            return new ActivityForwardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forward_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMMONITORDATALAYOUT: {
          if ("layout/activity_im_monitor_data_layout_0".equals(tag)) {
            return new ActivityImMonitorDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_monitor_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEHISTORYLAYOUT: {
          if ("layout/activity_message_history_layout_0".equals(tag)) {
            return new ActivityMessageHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGESEARCHLAYOUT: {
          if ("layout/activity_message_search_layout_0".equals(tag)) {
            return new ActivityMessageSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORCHATRECORDLAYOUT: {
          if ("layout/activity_monitor_chat_record_layout_0".equals(tag)) {
            return new ActivityMonitorChatRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_chat_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGSELECTLAYOUT: {
          if ("layout/activity_msg_select_layout_0".equals(tag)) {
            return new ActivityMsgSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNIMMAINLAYOUT: {
          if ("layout/activity_nim_main_layout_0".equals(tag)) {
            return new ActivityNimMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nim_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNIMWATCHMULTIRETWEETLAYOUT: {
          if ("layout/activity_nim_watch_multi_retweet_layout_0".equals(tag)) {
            return new ActivityNimWatchMultiRetweetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nim_watch_multi_retweet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWVIDEOLAYOUT: {
          if ("layout/activity_preview_video_layout_0".equals(tag)) {
            return new ActivityPreviewVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTLAYOUT: {
          if ("layout/activity_report_layout_0".equals(tag)) {
            return new ActivityReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSLAYOUT: {
          if ("layout/activity_settings_layout_0".equals(tag)) {
            return new ActivitySettingsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYNCTEAMUSERLAYOUT: {
          if ("layout/activity_sync_team_user_layout_0".equals(tag)) {
            return new ActivitySyncTeamUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sync_team_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGELAYOUT: {
          if ("layout/activity_system_message_layout_0".equals(tag)) {
            return new ActivitySystemMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMRECORDLAYOUT: {
          if ("layout/activity_system_record_layout_0".equals(tag)) {
            return new ActivitySystemRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMINFOLAYOUT: {
          if ("layout/activity_team_info_layout_0".equals(tag)) {
            return new ActivityTeamInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMMEMBERLISTLAYOUT: {
          if ("layout/activity_team_member_list_layout_0".equals(tag)) {
            return new ActivityTeamMemberListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_member_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILELAYOUT: {
          if ("layout/activity_user_profile_layout_0".equals(tag)) {
            return new ActivityUserProfileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCHVIDEOLAYOUT: {
          if ("layout/activity_watch_video_layout_0".equals(tag)) {
            return new ActivityWatchVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSLAYOUT: {
          if ("layout/fragment_contacts_layout_0".equals(tag)) {
            return new FragmentContactsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMACTIVITYIMAGEPREVIEW: {
          if ("layout/nim_activity_image_preview_0".equals(tag)) {
            return new NimActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMACTIVITYVIDEOPREVIEW: {
          if ("layout/nim_activity_video_preview_0".equals(tag)) {
            return new NimActivityVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMMESSAGEACTIVITY: {
          if ("layout/nim_message_activity_0".equals(tag)) {
            return new NimMessageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_message_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMTEAMMESSAGEACTIVITY: {
          if ("layout/nim_team_message_activity_0".equals(tag)) {
            return new NimTeamMessageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_team_message_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPROFILEITEM: {
          if ("layout/user_profile_item_0".equals(tag)) {
            return new UserProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_profile_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMBASESTYLETITLELAYOUT: {
          if ("layout/view_im_base_style_title_layout_0".equals(tag)) {
            return new ViewImBaseStyleTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_im_base_style_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMBASEWHITETITLELAYOUT: {
          if ("layout/view_im_base_white_title_layout_0".equals(tag)) {
            return new ViewImBaseWhiteTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_im_base_white_title_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since all thirty local
    // ids have a case and every case either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: receives an array of root views for one layout and inspects only the first
   * one's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known, tagged layout control continues to the null
      // below; no layout of this module gets a binding through this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Example: "layout/user_profile_item_0"
   * gives R.layout.user_profile_item, while null or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Keys include the "layout/" prefix and the "_0" suffix, so a bare name such as
    // "user_profile_item" is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id. Only id 0 is known, giving "_all"; SparseArray.get
   * returns null for every other id, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the base adapters library, the common library and the base module. The
   * list is sized for exactly those three, and each call builds a new list with new mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable id to name table read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The single entry, so 0 is the only variable id this mapper can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag string to R.layout id table read by getLayoutId. Its keys are the same strings
   * getDataBinder compares tags against, so changing a key here without changing the matching case
   * makes the two directions disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Boxed Integer values let a missing key come back as null, which getLayoutId turns into 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Runs once, when sKeys is first accessed, which normally happens on the first getLayoutId
      // call rather than when the outer class loads.
      sKeys.put("layout/activity_amap_layout_0", R.layout.activity_amap_layout);
      sKeys.put("layout/activity_amap_navigation_layout_0", R.layout.activity_amap_navigation_layout);
      sKeys.put("layout/activity_base_message_layout_0", R.layout.activity_base_message_layout);
      sKeys.put("layout/activity_choice_evtalio_layout_0", R.layout.activity_choice_evtalio_layout);
      sKeys.put("layout/activity_forward_layout_0", R.layout.activity_forward_layout);
      sKeys.put("layout/activity_im_monitor_data_layout_0", R.layout.activity_im_monitor_data_layout);
      sKeys.put("layout/activity_message_history_layout_0", R.layout.activity_message_history_layout);
      sKeys.put("layout/activity_message_search_layout_0", R.layout.activity_message_search_layout);
      sKeys.put("layout/activity_monitor_chat_record_layout_0", R.layout.activity_monitor_chat_record_layout);
      sKeys.put("layout/activity_msg_select_layout_0", R.layout.activity_msg_select_layout);
      sKeys.put("layout/activity_nim_main_layout_0", R.layout.activity_nim_main_layout);
      sKeys.put("layout/activity_nim_watch_multi_retweet_layout_0", R.layout.activity_nim_watch_multi_retweet_layout);
      sKeys.put("layout/activity_preview_video_layout_0", R.layout.activity_preview_video_layout);
      sKeys.put("layout/activity_report_layout_0", R.layout.activity_report_layout);
      sKeys.put("layout/activity_settings_layout_0", R.layout.activity_settings_layout);
      sKeys.put("layout/activity_sync_team_user_layout_0", R.layout.activity_sync_team_user_layout);
      sKeys.put("layout/activity_system_message_layout_0", R.layout.activity_system_message_layout);
      sKeys.put("layout/activity_system_record_layout_0", R.layout.activity_system_record_layout);
      sKeys.put("layout/activity_team_info_layout_0", R.layout.activity_team_info_layout);
      sKeys.put("layout/activity_team_member_list_layout_0", R.layout.activity_team_member_list_layout);
      sKeys.put("layout/activity_user_profile_layout_0", R.layout.activity_user_profile_layout);
      sKeys.put("layout/activity_watch_video_layout_0", R.layout.activity_watch_video_layout);
      sKeys.put("layout/fragment_contacts_layout_0", R.layout.fragment_contacts_layout);
      sKeys.put("layout/nim_activity_image_preview_0", R.layout.nim_activity_image_preview);
      sKeys.put("layout/nim_activity_video_preview_0", R.layout.nim_activity_video_preview);
      sKeys.put("layout/nim_message_activity_0", R.layout.nim_message_activity);
      sKeys.put("layout/nim_team_message_activity_0", R.layout.nim_team_message_activity);
      sKeys.put("layout/user_profile_item_0", R.layout.user_profile_item);
      sKeys.put("layout/view_im_base_style_title_layout_0", R.layout.view_im_base_style_title_layout);
      // The last of thirty entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, matching the
      // map's initial capacity of 30.
      sKeys.put("layout/view_im_base_white_title_layout_0", R.layout.view_im_base_white_title_layout);
    }
  }
}
