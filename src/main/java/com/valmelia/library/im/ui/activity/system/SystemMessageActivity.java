/*
 * Hosts a team-type chat screen, routed at "/im/message_system_activity", whose message list is a
 * TeamMessageFragment keyed by the account field. For Graivd users, checkPermissionAndLoad asks
 * the view model for session type 0 or 1, chosen by account or userName. The LiveData result
 * stores the returned tid in account and DemoSessionConfig, then adds the fragment through
 * initTeamFragment. For Nurse users, onCreate instead takes a userId from the team creator's
 * extension JSON and requests the session by that id. Team, member and contact observers are
 * registered in onCreate and removed in onDestroy, and their callbacks refresh the fragment, title
 * and mute state.
 */
package com.valmelia.library.im.ui.activity.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.ActivitySystemMessageLayoutBinding;
import com.valmelia.library.im.demo.DemoSessionConfig;
import com.valmelia.library.im.model.IMUserInfoBean;
import com.valmelia.library.im.uikit.api.model.session.SessionCustomization;
import com.valmelia.library.im.uikit.business.session.activity.BaseMessageActivity;
import com.valmelia.library.im.uikit.business.session.fragment.MessageFragment;
import com.valmelia.library.im.uikit.business.session.fragment.TeamMessageFragment;
import com.valmelia.library.im.uikit.common.util.sys.NetworkUtil;
import com.valmelia.library.im.uikit.impl.NimUIKitImpl;
import com.valmelia.library.im.utils.SoftInputAdjuster;
import com.valmelia.library.im.utils.TeamUtils;
import com.valmelia.library.model.model.bean.ChatMessageBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.api.StringListCallback;
import app.util.ToastUtils2;

import g9.TeamCallback;
import g9.TeamMemberCallback;

import callback.ResultCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.config2.UserTypeManager;

import com.alibaba.android.arouter.launcher.ARouter;

import app.nimkit.NimCacheManager;

import data.DataCallback;

import java.util.List;

/**
 * 系统消息
 */
@Route(path = "/im/message_system_activity")
public class SystemMessageActivity extends BaseMessageActivity<SystemMessageViewModel, ActivitySystemMessageLayoutBinding> {

    /**
     * Set by loadTeamInfo, from the cache or an async fetch. The team-change callbacks ignore
     * every update while it is null.
     */
    public Team currentTeam;
    @Autowired(name = "userName")
    public String userName;
    /**
     * Starts as the "userId" extra. It is replaced from the team creator's extension JSON on the
     * Nurse path, or from the team's server extension in loadTeamInfo, and is forwarded by
     * onRightBtnClick.
     */
    public String userId;
    /**
     * 1 when userName equals the literal "客服服务" at onCreate, otherwise 0. onRightBtnClick forwards
     * it as "type".
     */
    public int messageType;
    /**
     * Read from the "backToClass" extra. When it is non-null, onBackPressed reopens that activity
     * after the default back handling.
     */
    public Class<? extends Activity> backToClass;
    /**
     * Set by createFragment or initTeamFragment. The contact and member listeners call
     * refreshMessageList on it, so they assume one of those has already run.
     */
    public TeamMessageFragment teamFragment;
    /**
     * Tid delivered by the view model for session type 0 (for Graivd users), also stored in
     * DemoSessionConfig as the after-sale tid.
     */
    public String evtalioSessionId;
    /**
     * Tid delivered for session type 1, also stored in DemoSessionConfig as the customer-service
     * tid.
     */
    public String nurseSessionId;

    /**
     * Puts the contact id under "account", along with the customization and return class. The
     * anchor message is added only when it is non-null. "userName" and "userId" are not put here,
     * so they read as null when the screen is launched this way.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, SystemMessageActivity.class);
        // 若背后已经有该活动的实例，则会把前面的活动全部干掉，并把该示例放到栈顶。
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message_layout;
    }

    /**
     * Always true, so onCreate shows the right button that leads to the team user sync screen.
     */
    public boolean isRightButtonVisible() {
        return true;
    }

    @Override
    public MessageFragment createFragment() {
        // Reuses the intent's own extras bundle and overrides "type" to Team and "account" to the
        // current account. The fragment therefore opens whatever team account holds at call time.
        Bundle extras = getIntent().getExtras();
        extras.putSerializable("type", SessionTypeEnum.Team);
        extras.putString("account", account);
        teamFragment = new TeamMessageFragment();
        teamFragment.setArguments(extras);
        teamFragment.setContainerId(R.id.message_fragment_container);
        return teamFragment;
    }

    @Override
    public String getTitleText() {
        if (UserTypeManager.getUserType() == UserTypeEnum.Graivd) {
            if (TextUtils.equals(account, DemoSessionConfig.getAfterSaleTid())) {
                userName = getString(R.string.im_message_after);
            } else if (TextUtils.equals(account, "售后服务")) {
                userName = getString(R.string.im_message_after);
                account = "";
            } else if (TextUtils.equals(account, DemoSessionConfig.getCustomerServiceTid())) {
                userName = getString(R.string.im_message_customer);
            } else if (TextUtils.equals(account, "客服服务")) {
                userName = getString(R.string.im_message_customer);
                account = "";
            }
        } else {
            Team team = NimCacheManager.getTeamProvider().getTeamById(account);
            if (team != null) {
                UserInfo userInfo = NimCacheManager.getUserInfoProvider().getUserInfo(team.getCreator());
                if (userInfo != null) {
                    userName = userInfo.getName();
                }
            }
        }

        return !TextUtils.isEmpty(userName) ? userName : " ";
    }

    /**
     * Only a team whose id equals currentTeam's id updates the title, using the team name provider
     * for account, and the mute state.
     */
    public TeamCallback teamChangeListener = new TeamCallback() {

        @Override
        public void onTeamsLoaded(List<Team> teams) {
            if (currentTeam == null) {
                return;
            }

            for (Team t : teams) {
                if (t.getId().equals(currentTeam.getId())) {
                    break;
                }
            }
        }

        @Override
        public void onTeamLoaded(Team t) {
            if (t == null) {
                return;
            }

            // Ignores updates for other teams, and every update until currentTeam has been set.
            if (currentTeam != null && t.getId().equals(currentTeam.getId())) {
                setTitleText(NimUIKitImpl.getTeamInfoProvider().getTeamName(account));
                updateMuteState();
            }
        }
    };

    public TeamMemberCallback teamMemberListener = new TeamMemberCallback() {

        // Each member load redraws the message list, then refreshes the title and the mute state.
        // Member changes are ignored.
        @Override
        public void onMembersLoaded(List<TeamMember> members) {
            teamFragment.refreshMessageList();
            setTitleText(NimUIKitImpl.getTeamInfoProvider().getTeamName(account));
            updateMuteState();
        }

        @Override
        public void onMembersChanged(List<TeamMember> members) {
        }
    };

    /**
     * Every kind of contact-relation change, whatever the accounts, only redraws the current
     * message list.
     */
    public StringListCallback userRelationListener = new StringListCallback() {
        @Override
        public void onAccountsAdded(List<String> accounts) {
            teamFragment.refreshMessageList();
        }

        @Override
        public void onAccountsRemoved(List<String> accounts) {
            teamFragment.refreshMessageList();
        }

        @Override
        public void onAccountsChanged(List<String> accounts) {
            teamFragment.refreshMessageList();
        }

        @Override
        public void onAccountsCleared(List<String> accounts) {
            teamFragment.refreshMessageList();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRightBtnVisibility(isRightButtonVisible());
        // Decided once from the injected userName. Later changes to userName in getTitleText do
        // not update it.
        messageType = TextUtils.equals(userName, "客服服务") ? 1 : 0;
        userId = getIntent().getStringExtra("userId");
        // The serializable extra is cast to an activity class. When it is absent this is null,
        // which turns off the custom back navigation.
        backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra("backToClass");
        // Paired with registerObservers(false) in onDestroy.
        registerObservers(true);
        SoftInputAdjuster.install(this);
        initCloseButton();
        updateMuteState();
        // Receives the session bean from loadMessages or loadMessagesByEvtalio. For Graivd users
        // the tid is remembered per type, so a later launch can match account against it in
        // getTitleText and checkPermissionAndLoad. Example: type 0 with tid T stores T as the
        // after-sale tid and sets account to T.
        viewModel.getChatMessageLiveData().observe(this, new Observer<ChatMessageBean>() {
            @Override
            public void onChanged(ChatMessageBean chatMessageBean) {
                dismissProgress(); //取消dialog
                if (UserTypeManager.getUserType() == UserTypeEnum.Graivd) {
                    if (chatMessageBean.getType() == 0) {
                        //售后回话
                        evtalioSessionId = chatMessageBean.getTid();
                        DemoSessionConfig.setAfterSaleTid(evtalioSessionId);
                    } else if (chatMessageBean.getType() == 1) {
                        //客服会话
                        nurseSessionId = chatMessageBean.getTid();
                        DemoSessionConfig.setCustomerServiceTid(nurseSessionId);
                    }
                }
                // account must hold the delivered tid before initTeamFragment, which copies it
                // into the fragment arguments.
                account = chatMessageBean.getTid();
                initTeamFragment();
            }
        });

        //创建会话
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String error, int code) {
                dismissProgress(); //取消dialog
                // Every error hides the progress dialog. Only code 12220 builds the
                // session-creation failure dialog; other codes end here.
                if (code == 12220) {
                    //会话创建失败
                    showCreateSessionFail();
                }
            }
        });

        //刷新网络监听
        loadingView.setLoadingViewListener(new LoadingView.RefreshListener() {
            @Override
            public void onRefresh() {
                // Retries only with a network available, hiding the loading view's content first.
                // Otherwise a toast asks the user to check the network.
                if (NetworkUtil.isNetworkAvailable(context)) {
                    loadingView.hideContent();
                    checkPermissionAndLoad();
                } else {
                    ToastUtils.showSafeToast(getString(R.string.network_please_check));
                }
            }
        });

        // Initial load. For Graivd users this may show progress and request session type 0 or 1.
        checkPermissionAndLoad();
        LogUtil.e("会话id：" + account);
        LogUtil.e("孕妇id：" + userId);

        // Nurse path. It stops at the first missing piece: no cached team, a team that reports
        // isMyTeam, no creator info, or an empty extension. Otherwise it parses the creator's
        // extension JSON as IMUserInfoBean and requests the session of type 0 for that userId.
        if (UserTypeManager.getUserType() == UserTypeEnum.Nurse) {
            //需要验证是否是自己拉群
            Team team = TeamUtils.queryTeam(account);
            if (team == null)
                return;
            if (team.isMyTeam())
                return;

            LogUtil.e("teamId：" + team.getId());
            NimUserInfo userInfo = (NimUserInfo) NimCacheManager.getUserInfoProvider().getUserInfo(team.getCreator());
            if (userInfo == null)
                return;
            String extension = userInfo.getExtension();
            if (TextUtils.isEmpty(extension))
                return;
            IMUserInfoBean imUserInfoBean = new Gson().fromJson(extension, IMUserInfoBean.class);
            userId = imUserInfoBean.getUserId() + "";
            if (TextUtils.isEmpty(userId))
                return;
            viewModel.loadMessagesByEvtalio(0, userId);
        }

    }

    public final void initTeamFragment() {
        // Same argument setup as createFragment, but the fragment is attached through addFragment
        // and the returned fragment is kept as messageFragment.
        Bundle extras = getIntent().getExtras();
        extras.putSerializable("type", SessionTypeEnum.Team);
        extras.putString("account", account);
        teamFragment = new TeamMessageFragment();
        teamFragment.setArguments(extras);
        teamFragment.setContainerId(R.id.message_fragment_container);
        messageFragment = addFragment(teamFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops team and contact callbacks from reaching this activity once it is destroyed.
        registerObservers(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so currentTeam and userId follow account, which may have changed
        // after a session was delivered.
        loadTeamInfo();
    }

    public final void registerObservers(boolean register) {
        // 监听群资料变更
        NimCacheManager.getTeamChangedObservable().registerTeamDataChangedObserver(teamChangeListener, register);
        // 监听群成员变更
        NimCacheManager.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberListener, register);
        // 监听自定义关系
        NimCacheManager.getContactChangedObservable().registerObserver(userRelationListener, register);
    }

    /**
     * 更新消息提醒状态
     */
    public final void updateMuteState() {
        // Any notify type other than All counts as muted, so Mute gives true. With no cached team
        // the state is not muted.
        Team team = NimCacheManager.getTeamProvider().getTeamById(account);
        boolean mute = false;
        if (team != null) {
            // 如果关闭了消息提醒
            mute = (team.getMessageNotifyType() != TeamMessageNotifyTypeEnum.All);
            if (!mute) {
                mute = team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute;
            }
        }
        updateNotDisturb(mute);
    }

    public final void loadTeamInfo() {
        // With a cached team, currentTeam is set at once, and userId is taken from the server
        // extension JSON when it parses to a bean. Otherwise the team is fetched asynchronously
        // and only currentTeam is set on success; userId stays as it was, and a failed fetch
        // changes nothing.
        Team team = NimCacheManager.getTeamProvider().getTeamById(account);
        if (team != null) {
            currentTeam = team;
            String imUserStr = team.getExtServer();
            Gson gson = new Gson();
            IMUserInfoBean imUserInfoBean = gson.fromJson(imUserStr, IMUserInfoBean.class);
            if (imUserInfoBean != null) {
                userId = imUserInfoBean.getUserId() + "";
            }
        } else {
            NimCacheManager.getTeamProvider().fetchTeamById(account, new DataCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        currentTeam = result;
                        LogUtil.e("获取群信息：" + new Gson().toJson(result));
                    }
                }
            });
        }
    }

    /**
     * 关闭按钮
     */
    public final void initCloseButton() {
        // The close icon only hides the tip bar; the screen stays open.
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            onCloseClicked(v);
        });
    }

    private void onCloseClicked(View v) {
        hideTipView();
    }

    public final void hideTipView() {
        findViewById(R.id.llTip).setVisibility(View.GONE);
    }

    public final void onTeamLoadError() {
        // Shows a short error toast, then closes the screen.
        ToastUtils2.showShortText(this, getString(R.string.im_get_team_error));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first. With a return class, that activity is started with
        // clear-top and single-top, so an existing instance is brought forward rather than
        // duplicated, and this screen finishes.
        super.onBackPressed();
        if (backToClass != null) {
            Intent intent = new Intent();
            intent.setClass(this, backToClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 判断是否有相应的权限
     */
    public final void checkPermissionAndLoad() {
        //...验证权限
        if (UserTypeManager.getUserType() != UserTypeEnum.Graivd) {
            // Non-Graivd users, and users without a network, skip loading and lose the tip bar at
            // once.
            hideTipView();
            return;
        }
        //网络连接
        if (!NetworkUtil.isNetworkAvailable(context)) {
            hideTipView();
            return;
        }
        // Loads the after-sale session (type 0) when account equals the stored after-sale tid or
        // userName equals its localized title. Otherwise it loads the customer-service session
        // (type 1) on the matching pair, and when neither matches nothing is requested. Example:
        // account "" with the after-sale title as userName still loads type 0.
        if (TextUtils.equals(account, DemoSessionConfig.getAfterSaleTid()) || TextUtils.equals(userName, getString(R.string.im_message_after))) {
            showProgress();
            viewModel.loadMessages(0);
        } else if (TextUtils.equals(account, DemoSessionConfig.getCustomerServiceTid()) || TextUtils.equals(userName, getString(R.string.im_message_customer))) {
            showProgress();
            viewModel.loadMessages(1);
        }
        // Whether or not a load started, the tip bar is hidden after 5000 ms. The Handler is bound
        // to the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.llTip.setVisibility(View.GONE);
            }
        }, 5000);
    }

    /**
     * 创建会话失败
     */
    public final void showCreateSessionFail() {
        // Builds a tip dialog that neither back nor an outside touch can cancel. Its confirm
        // button deletes the recent-contact entry for the current account and closes the screen.
        TipsContentDialog dialog = new TipsContentDialog(context, "", getString(R.string.im_create_session_fail), com.valmelia.module.base.R.mipmap.icon_sigh_gray);
        dialog.setTipsCancelable(false);
        dialog.setTipsCanceledOnTouchOutside(false);
        dialog.setButtonContent(getString(com.valmelia.module.base.R.string.confirm_text));
        // 删除会话回调
        dialog.setListener(new TipsContentDialog.mOnClickCallback() {
            @Override
            @SingleClick
            public void confirmOnClick() {
                deleteRecentContact(account);
                finish();
            }
        });
        dialog.setButtonColor(getResources().getColor(com.valmelia.module.base.R.color.app_button_style));
    }

    public final void deleteRecentContact(String contactId) {
        // Removes the recent-contact record of the given id as a team session through the NIM
        // message service.
        NIMClient.getService(MsgService.class).deleteRecentContact2(contactId, SessionTypeEnum.Team);
    }

    @Override
    public void onRightBtnClick() {
        // Opens the team user sync route with messageType as "type", userId, and the current
        // account as "Id".
        ARouter.getInstance().build("/im/sync_team_user_activity").withInt("type", messageType).withString("userId", userId).withString("Id", account).navigation();
    }
}
