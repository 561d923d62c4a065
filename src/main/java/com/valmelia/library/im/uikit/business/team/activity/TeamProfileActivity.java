/*
 * Shows the settings screen for a team chat: the avatar, name, organization and gender of one
 * member (the Id extra, or else the team creator), plus pin-to-top and mute switches and rows for
 * cloud history, local search, clearing history and reporting. onCreate reads the Account and Id
 * extras and loads the team from NimCacheManager's cache, or requests it. displayTeam then fills
 * the views and builds the switches from the team field it stores. Both switches share
 * checkedListener, which routes by view tag to updateStickSession or updateMuteSetting; these call
 * the NIM MsgService and TeamService. Static accessors at the end let the separate click listener
 * classes reach this activity's members.
 */
package com.valmelia.library.im.uikit.business.team.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.ActivityTeamInfoLayoutBinding;
import com.valmelia.library.im.model.IMUserInfoBean;
import com.valmelia.library.im.uikit.business.team.adapter.TeamMemberAdapter;
import com.valmelia.library.im.uikit.business.team.ui.TeamInfoGridView;
import com.valmelia.library.im.uikit.common.activity.UI;
import com.valmelia.library.im.uikit.common.adapter.ItemViewHolder;
import com.valmelia.library.im.uikit.business.team.adapter.TeamMemberOperations;
import com.valmelia.library.im.uikit.common.util.sys.NetworkUtil;
import com.valmelia.library.im.uikit.impl.NimUIKitImpl;
import com.valmelia.module.base.dialog.TipsContentDialogFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import app.team.TeamMemberViewHolder;

import online.OnlineStatusObserver;

import g9.TeamCallback;
import g9.TeamMemberCallback;

import app.nimkit.NimCacheManager;

import data.DataCallback;

import logger.DebugLogger;

import history.ChatHistoryCache;

import progress.ProgressHelper;

import invite.InviteResultHandler;

import app.util.ToastUtils2;

import app.config2.UserTypeManager;

import java.util.ArrayList;
import java.util.List;

//群聊

@Route(path = "/im/team_profile_activity")
public class TeamProfileActivity extends UI implements View.OnClickListener, TeamMemberOperations, TeamMemberAdapter.OnMemberClickListener, TeamMemberViewHolder.MemberClickListener {
    public static final String EXTRA_TEAM_ID = "EXTRA_ID";
    public static final int REQUEST_INVITE_MEMBERS = 102; // 邀请群成员
    public static final int REQUEST_SELECT_MEMBERS = 101;
    public static final String TAG = "TeamInfoActivity";

    /**
     * Launches this screen for a result with request code 4, putting the id under the Account extra that readExtras reads;
     * context must be an Activity or the cast throws ClassCastException.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("Account", id);
        intent.setClass(context, TeamProfileActivity.class);
        ((Activity) context).startActivityForResult(intent, 4);
    }

    public ActivityTeamInfoLayoutBinding binding;

    /**
     * Filled from the Account extra, both by the ARouter injector and again by readExtras; used as
     * the team session id in every SDK call here.
     */
    @Autowired(name = "Account")
    public String teamId; // 讨论组id
    @Autowired(name = "Id")
    public String userId; // 对方UserId

    public TextView infoView;

    public TeamInfoGridView memberGrid;

    /**
     * Set by displayTeam or setTeam; initToggles and updateMuteSetting dereference it, so they
     * need a loaded team.
     */
    public Team team;

    public boolean manager = false;
    public int successCode = 200;

    public String pendingInfo;

    /**
     * Created lazily in registerAccountsObserver so that registering and unregistering pass the
     * same instance.
     */
    public OnlineStatusObserver accountsListener;

    public ViewGroup toggleLayout;
    public SwitchMaterial stickSwitch;
    public SwitchMaterial muteSwitch;
    public String userTypeText;
    /**
     * These keys become the switch view tags; checkedListener compares a tag against them to tell
     * which setting changed.
     */
    public final String msgNoticeKey = "msg_notice";
    public final String stickSessionKey = "recent_contacts_sticky";

    private void onNavigateBack(View v) {
        finish();
    }

    // 邀请群成员
    public final void inviteMembers(ArrayList<String> selected) {
        ProgressHelper.show(this, getString(R.string.empty), true);
        // A non-empty returned list is passed to InviteResultHandler as failed accounts, while
        // null or empty counts as full success. Every callback dismisses the progress indicator
        // shown above, so it never outlives the request.
        NIMClient.getService(TeamService.class).addMembers(teamId, selected).setCallback(new RequestCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> failedAccounts) {
                ProgressHelper.dismiss();
                if (failedAccounts == null || failedAccounts.isEmpty()) {
                    ToastUtils2.showShortRes(TeamProfileActivity.this, R.string.invite_member_success);
                } else {
                    InviteResultHandler.showFailedAccounts(failedAccounts, TeamProfileActivity.this);
                }
            }

            @Override
            public void onFailed(int code) {
                ProgressHelper.dismiss();
                ToastUtils2.showShortRes(TeamProfileActivity.this, R.string.invite_member_failed);
            }

            @Override
            public void onException(Throwable exception) {
                ProgressHelper.dismiss();
            }
        });
    }

    // 移除群成员
    @Override
    public void removeMember(String account) {
        // Same pattern as inviteMembers: the progress indicator is dismissed in all three
        // callbacks, and only success and failure show a toast.
        ProgressHelper.show(this, getString(R.string.empty), true);
        NIMClient.getService(TeamService.class).removeMember(teamId, account).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                ProgressHelper.dismiss();
                ToastUtils2.showShortRes(TeamProfileActivity.this, R.string.remove_member_success);
            }

            @Override
            public void onFailed(int code) {
                ProgressHelper.dismiss();
                ToastUtils2.showShortRes(TeamProfileActivity.this, R.string.remove_member_failed);
            }

            @Override
            public void onException(Throwable exception) {
                ProgressHelper.dismiss();
            }
        });
    }

    /**
     * Builds one switch row inside toggleLayout and returns its switch; toggleLayout must already
     * be set, as initToggles does first.
     */
    public final SwitchMaterial addToggleItem(String key, int titleRes, boolean checked, boolean hasBottomLine) {
        ViewGroup item = (ViewGroup) getLayoutInflater().inflate(R.layout.nim_user_profile_toggle_item, null);
        // The height is dp_55 in pixels, truncated from float by the cast. Params are set by
        // hand because inflating with a null parent gives the view none.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_55));
        item.setLayoutParams(layoutParams);
        TextView title = (TextView) item.findViewById(R.id.user_profile_title);
        title.setText(titleRes);
        SwitchMaterial toggle = (SwitchMaterial) item.findViewById(R.id.switch1);
        // The checked state is set before the listener is attached, so the initial value does not
        // send a request.
        toggle.setChecked(checked);
        toggle.setOnCheckedChangeListener(checkedListener);
        toggle.setTag(key);
        toggleLayout.addView(item);

        View line = item.findViewById(R.id.line);
        line.setVisibility(hasBottomLine ? View.VISIBLE : View.GONE);

        return toggle;
    }

    /**
     * Each switch is created only on the first call; later calls, such as a second displayTeam,
     * just update the checked state so no rows are added twice.
     */
    public final void initToggles() {
        toggleLayout = (ViewGroup) findView(R.id.toggle_layout);
        boolean isChecked;
        isChecked = NIMClient.getService(MsgService.class).isStickTopSession(teamId, SessionTypeEnum.Team);
        if (stickSwitch == null) {
            stickSwitch = addToggleItem(stickSessionKey, R.string.im_set_sticky, isChecked, true);
        } else {
            setSwitchChecked(stickSwitch, isChecked);
        }

        // The mute switch shows the inverse of notification: any notify type other than All, e.g.
        // Mute, makes it checked.
        boolean isMessageNotify = team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.All;
        if (muteSwitch == null) {
            muteSwitch = addToggleItem(msgNoticeKey, R.string.msg_notice, !isMessageNotify, true);
        } else {
            setSwitchChecked(muteSwitch, !isMessageNotify);
        }
    }

    /**
     * Users of type Graivd lose the report row; everyone else gets the picture block and the
     * button bar styled as rounded white cards with 15dp side margins.
     */
    public final void initViews() {
        if (UserTypeManager.getUserType() == UserTypeEnum.Graivd) {
            binding.report.rowLayout.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_15);
            layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_15);
            layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_20);
            layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_15);
            binding.rlPic.setLayoutParams(layoutParams);
            binding.rlPic.setBackground(getResources().getDrawable(R.drawable.shape_round_white_7_bg));

            LinearLayout.LayoutParams buttonBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            buttonBarParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp_15);
            buttonBarParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_15);
            binding.llBtn.setLayoutParams(buttonBarParams);
            binding.llBtn.setBackground(getResources().getDrawable(R.drawable.shape_round_white_7_bg));
            binding.llBtn.setPadding(4, 4, 4, 4);
        }

        binding.titleBar.layoutLeftBtn.setOnClickListener(view -> onNavigateBack(view));
        binding.tvSend.setOnClickListener(this);
    }

    /**
     * A cached team is displayed synchronously, still inside onCreate. Otherwise the team is
     * requested, and a failure or a null team toasts and closes the screen.
     */
    public final void loadTeam() {
        pendingInfo = "";
        Team cache = NimCacheManager.getTeamCache().getTeam(teamId);
        if (cache != null) {
            displayTeam(cache);
        } else {
            NimCacheManager.getTeamCache().requestTeam(teamId, new DataCallback<Team>() {

                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (!success || result == null) {
                        showTeamNotExist();
                        return;
                    }

                    refreshTeam(TeamProfileActivity.this, result);
                }
            });
        }
    }

    public final void showTeamNotExist() {
        ToastUtils2.showShortText(this, getString(R.string.normal_team_not_exist));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the invite picker with a non-empty RESULT_DATA list starts
        // an invite; a cancel or an empty selection is ignored.
        if (requestCode == REQUEST_INVITE_MEMBERS) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
                if (selected != null && !selected.isEmpty()) {
                    inviteMembers(selected);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSend) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before loadTeam, because a cached team is displayed right away.
        // readExtras must run before loadTeam, since teamId is the lookup key.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_info_layout);
        binding.titleBar.tvTitle.setText(R.string.im_friend_setting);
        readExtras();
        loadTeam();
        loadTeamMembers();
        registerObservers(true);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the same listener objects that onCreate registered.
        registerObservers(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void readExtras() {
        teamId = getIntent().getStringExtra("Account");
        userId = getIntent().getStringExtra("Id");
    }

    /**
     * A batch load redraws the screen for the matching team, while a single-team load only stores
     * it in team without redrawing.
     */
    public TeamCallback teamListener = new TeamCallback() {
        @Override
        public void onTeamsLoaded(List<Team> teams) {
            for (Team team : teams) {
                if (team.getId().equals(teamId)) {
                    refreshTeam(TeamProfileActivity.this, team);
                    break;
                }
            }
        }

        @Override
        public void onTeamLoaded(Team team) {
            if (team.getId().equals(teamId)) {
                setTeam(TeamProfileActivity.this, team);
            }
        }
    };

    /**
     * Register and unregister share this one path, so both touch the same three listeners.
     */
    public final void registerObservers(boolean register) {
        NimCacheManager.getTeamObserver().registerTeamCallback(teamListener, register);
        NimCacheManager.getTeamObserver().registerTeamMemberCallback(teamMemberListener, register);
        registerAccountsObserver(register);
    }

    public final void registerAccountsObserver(boolean register) {
        if (register) {
            if (accountsListener == null) {
                accountsListener = new OnlineStatusObserver() {
                    @Override
                    public void onOnlineStatusChanged(List<String> accounts) {
                    }
                };
            }

            NimCacheManager.getOnlineStatusObserver().registerOnlineStatus(accountsListener, true);
        } else {
            NimCacheManager.getOnlineStatusObserver().registerOnlineStatus(accountsListener, false);
        }
    }

    public TeamMemberCallback teamMemberListener = new TeamMemberCallback() {
        @Override
        public void onMembersLoaded(List<TeamMember> members) {
            List<String> uncachedMembers = new ArrayList<>();
            for (TeamMember member : members) {
                if (member.getTid().equals(teamId)) {
                    uncachedMembers.add(member.getAccount());
                }
            }
        }

        @Override
        public void onMembersChanged(List<TeamMember> members) {
            for (TeamMember member : members) {
                member.getTid().equals(teamId);
            }
        }
    };

    public final void loadTeamMembers() {
        if (team != null) {
            NimCacheManager.getTeamCache().requestTeamMembers(teamId, new DataCallback<List<TeamMember>>() {
                @Override
                public void onResult(boolean success, List<TeamMember> result, int code) {
                }
            });
        }
    }

    /**
     * Adapter contract: every position uses TeamMemberViewHolder, there is a single view type, and
     * no item is enabled for selection.
     */
    @Override
    public Class<? extends ItemViewHolder> getViewHolderClass(int position) {
        return TeamMemberViewHolder.class;
    }


    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * The profile shown is userId's when that is non-empty, otherwise the team creator's. The team
     * is stored before initToggles because that method reads the notify type from it. If the user
     * is not in the user cache, the profile views keep their previous content.
     */
    public final void displayTeam(Team team) {
        if (team != null) {
            NimUserInfo userInfo = (NimUserInfo) NimCacheManager.getUserCache().getUserInfo(!TextUtils.isEmpty(userId) ?
                    userId : team.getCreator());
            this.team = team;
            initToggles();

            if (userInfo != null) {
                binding.userHeadImage.loadAvatar(userInfo.getAccount());
                binding.userName.setText(userInfo.getName());
                DebugLogger.log(new Gson().toJson(userInfo.getExtension()));
                // The extension JSON is parsed into IMUserInfoBean. The type line is set only when
                // an organization is present: it reads "organization-type", or the organization
                // alone when the type text is empty.
                if (!TextUtils.isEmpty(userInfo.getExtension())) {
                    IMUserInfoBean imUserInfoBean = new Gson().fromJson(userInfo.getExtension(), IMUserInfoBean.class);
                    if (imUserInfoBean != null) {
                        if (!TextUtils.isEmpty(imUserInfoBean.getOrganization())) {
                            userTypeText = StateContentUtils.getUserTypeContent(imUserInfoBean.getUserType());
                            binding.userType.setText(imUserInfoBean.getOrganization() + (TextUtils.isEmpty(userTypeText) ? "" : "-" + userTypeText));
                        }
                    }
                }

                if (userInfo.getGenderEnum() == GenderEnum.MALE) {
                    binding.genderImg.setVisibility(View.VISIBLE);
                    binding.genderImg.setImageResource(R.mipmap.icon_im_man);
                } else if (userInfo.getGenderEnum() == GenderEnum.FEMALE) {
                    binding.genderImg.setVisibility(View.VISIBLE);
                    binding.genderImg.setImageResource(R.mipmap.icon_im_woman);
                } else {
                    binding.genderImg.setVisibility(View.GONE);
                }
            }

        }

        // The rows below are relabeled and given fresh listeners on every call, even when team is
        // null.
        binding.cloud.attribute.setText(getString(R.string.im_cloud_message_record));
        binding.searchLocal.attribute.setText(getString(R.string.im_search_local_message_record));
        binding.clearLocal.attribute.setText(getString(R.string.im_clear_local_message_record));
        binding.clearLocal.arrowRight.setVisibility(UserTypeManager.getUserType() == UserTypeEnum.Graivd ? View.INVISIBLE : View.VISIBLE);

        binding.cloud.rowLayout.setVisibility(View.VISIBLE);
        binding.searchLocal.rowLayout.setVisibility(View.VISIBLE);
        binding.clearLocal.rowLayout.setVisibility(View.VISIBLE);

        binding.report.attribute.setText(getString(R.string.im_report));
        binding.report.rowLayout.setVisibility(UserTypeManager.getUserType() == UserTypeEnum.Graivd ? View.GONE : View.VISIBLE);
        binding.report.arrowRight.setVisibility(View.INVISIBLE);

        binding.report.rowLayout.setOnClickListener(new ReportClickListener(this));

        binding.cloud.rowLayout.setOnClickListener(new MessageHistoryClickListener(this));
        binding.searchLocal.rowLayout.setOnClickListener(new LocalSearchClickListener(this));

        binding.clearLocal.rowLayout.setOnClickListener(new ClearHistoryClickListener(this));
    }

    public final void setSwitchChecked(SwitchMaterial btn, boolean checked) {
        btn.setChecked(checked);
    }

    private void setSwitchSilently(SwitchMaterial btn, boolean checked) {
        btn.setOnCheckedChangeListener(null);
        btn.setChecked(checked);
        btn.setOnCheckedChangeListener(checkedListener);
    }

    /**
     * Without network the switch is flipped back and nothing is sent. Otherwise the tag set in
     * addToggleItem picks the handler, and isChecked is passed as is, so for the mute switch
     * checked means mute.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener = (buttonView, isChecked) -> {
        if (!NetworkUtil.isNetAvailable(TeamProfileActivity.this)) {
            ToastUtils2.showShortRes(TeamProfileActivity.this, R.string.network_is_not_available);
            buttonView.setChecked(!isChecked);
            return;
        }

        String key = (String) buttonView.getTag();
        if (stickSessionKey.equals(key)) {
            updateStickSession(isChecked);
        } else if (key.equals(msgNoticeKey)) {
            updateMuteSetting(isChecked);
        }
    };

    /**
     * Confirm clears the team session history through MsgService and also ChatHistoryCache's entry
     * for teamId; cancel does nothing.
     */
    public final void showClearHistoryDialog() {
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.im_clear_local_tip), getString(R.string.confirm_text), getString(R.string.cancel_text));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setCallback(new TipsContentDialogFragment.ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                NIMClient.getService(MsgService.class).clearChattingHistory(teamId, SessionTypeEnum.Team, true);
                ChatHistoryCache.getInstance().clearHistory(teamId);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    // 消息提醒
    public final void updateMuteSetting(final boolean mute) {
        // mute true maps to notify type Mute and false to All. Without network, the switch is set
        // to enable (!mute), its prior position, before returning.
        final boolean enable = !mute;
        if (!NetworkUtil.isNetAvailable(context)) {
            ToastUtils2.showShortRes(context, R.string.network_is_not_available);
            muteSwitch.setChecked(enable);
            return;
        }

        TeamMessageNotifyTypeEnum notifyType = enable ? TeamMessageNotifyTypeEnum.All : TeamMessageNotifyTypeEnum.Mute;
        NIMClient.getService(TeamService.class).muteTeam(team.getId(), notifyType).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // enable true means do-not-disturb was turned off, hence the close message.
                if (enable) {
                    ToastUtils2.showShortText(TeamProfileActivity.this, getString(R.string.im_close_disturb));
                } else {
                    ToastUtils2.showShortText(TeamProfileActivity.this, getString(R.string.im_open_disturb));
                }
            }

            @Override
            public void onFailed(int code) {
                // Code 408 shows the network message and any other code is shown raw; either way
                // the switch goes back to its prior position.
                if (code == 408) {
                    ToastUtils2.showShortRes(TeamProfileActivity.this, R.string.network_is_not_available);
                } else {
                    ToastUtils2.showShortText(TeamProfileActivity.this, "on failed:" + code);
                }
                setSwitchSilently(getMuteSwitch(TeamProfileActivity.this), !mute);
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtils2.showShortText(TeamProfileActivity.this, "on exception:" + exception);
                setSwitchSilently(getMuteSwitch(TeamProfileActivity.this), !mute);
            }
        });
    }

    // 群消息置顶
    public final void updateStickSession(final boolean stick) {
        // Pinning needs a recent contact to refresh, so an empty one stamped with the current time
        // is created when the session has none. updateRecentAndNotify runs only on code 200, so
        // the list changes only when the pin change succeeded.
        MsgService msgService = NIMClient.getService(MsgService.class);
        RecentContact recent = msgService.queryRecentContact(teamId, SessionTypeEnum.Team);
        if (stick) {
            RecentContact stickRecent = recent == null
                    ? msgService.createEmptyRecentContact(teamId, SessionTypeEnum.Team, 0L, System.currentTimeMillis(), true)
                    : recent;
            msgService.addStickTopSession(teamId, SessionTypeEnum.Team, "")
                    .setCallback(new RequestCallbackWrapper<StickTopSessionInfo>() {

                        @Override
                        public void onResult(int code, StickTopSessionInfo result, Throwable exception) {
                            if (ResponseCode.RES_SUCCESS == code) {
                                msgService.updateRecentAndNotify(stickRecent);
                            } else {
                                setSwitchSilently(stickSwitch, !stick);
                            }
                        }
                    });
        } else {
            // Unpinning refreshes the existing recent contact if there is one; none is created.
            msgService.removeStickTopSession(teamId, SessionTypeEnum.Team, "")
                    .setCallback(new RequestCallbackWrapper<Void>() {

                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            if (ResponseCode.RES_SUCCESS == code) {
                                if (recent != null) {
                                    msgService.updateRecentAndNotify(recent);
                                }
                            } else {
                                setSwitchSilently(stickSwitch, !stick);
                            }
                        }
                    });
        }
    }

    @Override
    public void onMemberClick(String account) {
        // Forwards the avatar click only when a contact event listener is registered.
        if (NimUIKitImpl.getContactEventListener() != null) {
            NimUIKitImpl.getContactEventListener().onAvatarClick(TeamProfileActivity.this, account);
        }
    }

    /**
     * Accessors used by the click listener classes, which hold this activity; getContext and
     * getActivityContext both return the inherited context field.
     */
    public static Context getContext(TeamProfileActivity teamProfileActivity) {
        return teamProfileActivity.context;
    }

    public static void showClearDialogOf(TeamProfileActivity teamProfileActivity) {
        teamProfileActivity.showClearHistoryDialog();
    }

    public static SwitchMaterial getMuteSwitch(TeamProfileActivity teamProfileActivity) {
        return teamProfileActivity.muteSwitch;
    }

    public static void setStickSession(TeamProfileActivity teamProfileActivity, boolean stick) {
        teamProfileActivity.updateStickSession(stick);
    }

    public static void setMuteNotify(TeamProfileActivity teamProfileActivity, boolean mute) {
        teamProfileActivity.updateMuteSetting(mute);
    }

    public static void showTeamNotExistOf(TeamProfileActivity teamProfileActivity) {
        teamProfileActivity.showTeamNotExist();
    }

    /**
     * refreshTeam redraws through displayTeam, while setTeam only stores the team and returns it.
     */
    public static void refreshTeam(TeamProfileActivity teamProfileActivity, Team result) {
        teamProfileActivity.displayTeam(result);
    }

    public static Team setTeam(TeamProfileActivity teamProfileActivity, Team result) {
        teamProfileActivity.team = result;
        return result;
    }

    public static Context getActivityContext(TeamProfileActivity teamProfileActivity) {
        return teamProfileActivity.context;
    }

}
