/*
 * Shows the main tab's conversation list. It embeds a RecentContactsFragment and gives it a
 * callback that decides how a tapped conversation opens, how attachment messages are summarized,
 * and where the unread total goes. It also drives two banners from the NIM SDK's other-clients and
 * online-status observers. loadTabContent must run after this fragment's view exists, because
 * initViews looks up the banner views that the observers later write to. The kickedOut flag links
 * the status observer to a reload of the list once login begins again, and the action button
 * re-logs in with cached chat credentials.
 */
package com.valmelia.library.im.demo.main.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.main.MainTab;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.im.demo.session.activity.MessageHistoryActivity;
import com.valmelia.library.im.demo.session.extension.ArticleAttachment;
import com.valmelia.library.im.demo.session.extension.CustomLocationAttachment;
import com.valmelia.library.im.demo.session.extension.GuessAttachment;
import com.valmelia.library.im.demo.session.extension.MonitorAttachment;
import com.valmelia.library.im.demo.session.extension.MultiRetweetAttachment;
import com.valmelia.library.im.demo.session.extension.RTSAttachment;
import com.valmelia.library.im.demo.session.extension.RedPacketAttachment;
import com.valmelia.library.im.demo.session.extension.RedPacketOpenedAttachment;
import com.valmelia.library.im.demo.session.extension.SnapChatAttachment;
import com.valmelia.library.im.demo.session.extension.StickerAttachment;
import com.valmelia.library.im.model.IMUserInfoBean;
import com.valmelia.library.im.uikit.business.recent.RecentContactsCallback;
import com.valmelia.library.im.uikit.business.recent.RecentContactsFragment;
import com.valmelia.library.im.uikit.common.activity.UI;
import com.valmelia.library.im.utils.TeamUtils;
import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.library.model.model.bean.ChatMessageBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.ClientType;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import app.config.LoginCache;
import logger.DebugLogger;
import im.login.LoginManager;
import im.login.SessionCleaner;
import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;
import app.nimkit.NimCacheManager;
import app.prefs.AccountStore;
import app.util.ToastUtils2;
import unread.UnreadCountManager;
import app.config2.UserTypeManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 会话列表界面
 */
public class SessionListFragment extends MainTabFragment {

    /**
     * Connection and login banner; initViews hides it, and statusObserver shows it or hides it
     * again.
     */
    private View statusNotifyBar;

    /**
     * Text of the status banner, set from a string resource per status code.
     */
    private TextView statusDescLabel;

    /**
     * Banner shown while the account is online on another client; tapping it passes onlineClients
     * on.
     */
    private View multiportBar;

    /**
     * Button in the status banner, made visible for unlogged-in and permanent kick-out states; a
     * tap calls loginWithChatInfo.
     */
    private TextView actionButton;

    /**
     * Holds the instance returned by addFragment, not necessarily the one constructed, so later
     * reloads reach the attached fragment.
     */
    private RecentContactsFragment recentContactsFragment;

    /**
     * Set when the SDK reports a state it will never auto-login from; cleared on the next
     * LOGINING, which also reloads the list.
     */
    private boolean kickedOut;

    /**
     * Latest list from clientsObserver; null until the first event arrives.
     */
    private List<OnlineClient> onlineClients;

    private static final String TAG = SessionListFragment.class.getSimpleName();

    /**
     * The container id comes from the RECENT_CONTACTS tab's index.
     */
    public SessionListFragment() {
        this.setContainerId(MainTab.RECENT_CONTACTS.index);
    }

    /**
     * Views come first because the observers registered next write into them; the child list is
     * added last.
     */
    @Override
    public void loadTabContent() {
        initViews();  // 初始化UI
        registerObservers(true); // 注册登录，踢出等会话观察者
        setupRecentContacts(); // 设置会话列表数据
    }

    /**
     * Adds the child list fragment into R.id.messages_fragment and wires its callback; the cast
     * requires the hosting activity to be a UI.
     */
    private void setupRecentContacts() {
        // create contacts
        recentContactsFragment = new RecentContactsFragment();
        recentContactsFragment.setContainerId(R.id.messages_fragment);
        recentContactsFragment = ((UI) getActivity()).addFragment(recentContactsFragment);

        recentContactsFragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {


            }

            // Looks up the contact's latest message by its uuid in a one-element list; returns
            // null when it isn't found or has no remote extension, and the "content" value must be
            // a String or the cast throws.
            @Override
            public String getRecentMessageContent(RecentContact recent) {
                // the "content" remote extension of the latest message, if it has one
                List<String> uuids = new ArrayList<>(1);
                uuids.add(recent.getRecentMessageId());
                List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (messages != null && !messages.isEmpty()) {
                    Map<String, Object> remoteExtension = messages.get(0).getRemoteExtension();
                    if (remoteExtension != null && !remoteExtension.isEmpty()) {
                        return (String) remoteExtension.get("content");
                    }
                }
                return null;
            }

            // P2P sessions are routed by user type; Team sessions go through handleRecentContact;
            // other session types are ignored.
            @Override
            public void onItemClick(RecentContact recent) {
                switch (recent.getSessionType()) {
                    case P2P:
                        // Only Graivd and DutyDoctor users inspect the peer's extension; every
                        // other user type opens an ordinary P2P session.
                        if (UserTypeManager.getUserType() == UserTypeEnum.Graivd
                                || UserTypeManager.getUserType() == UserTypeEnum.DutyDoctor) {
                            // A contact with an empty id is ignored, since it cannot be looked up
                            // or opened.
                            if (TextUtils.isEmpty(recent.getContactId())) return;
                            NimUserInfo userInfo = (NimUserInfo) NimCacheManager.getUserInfoProvider().getUserInfo(recent.getContactId());
                            // The peer's extension JSON is parsed into IMUserInfoBean; a null
                            // result falls back to the ordinary P2P session.
                            IMUserInfoBean userInfoBean = new Gson().fromJson(userInfo == null ? null : userInfo.getExtension(), IMUserInfoBean.class);
                            if (userInfoBean == null) {
                                SessionHelper.startP2PSession(getActivity(), recent.getContactId());
                                return;
                            }
                            // Example: a Graivd user tapping a peer whose userType is 2, or a
                            // DutyDoctor tapping a peer of userType 0, gets
                            // MessageHistoryActivity; any other pairing opens the normal chat.
                            if (UserTypeManager.getUserType() == UserTypeEnum.Graivd &&
                                    userInfoBean.getUserType() == 2) {
                                MessageHistoryActivity.start(getContext(), recent.getContactId(), SessionTypeEnum.P2P, false, true);
                            } else if (UserTypeManager.getUserType() == UserTypeEnum.DutyDoctor &&
                                    userInfoBean.getUserType() == 0) {
                                MessageHistoryActivity.start(getContext(), recent.getContactId(), SessionTypeEnum.P2P, false, true);
                            } else {
                                SessionHelper.startP2PSession(getActivity(), recent.getContactId());
                            }

                        } else {
                            SessionHelper.startP2PSession(getActivity(), recent.getContactId());
                        }

                        break;
                    case Team:
                        handleRecentContact(recent);
                        break;
                    default:
                        break;
                }
            }

            // Returns a list summary for custom attachments; the first matching instanceof wins,
            // and unlisted attachment types yield null.
            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                String digest = null;
                if (attachment instanceof GuessAttachment) {
                    GuessAttachment guess = (GuessAttachment) attachment;
                    // Guess attachments use the description of their value instead of a fixed
                    // label.
                    digest = guess.getValue().getDesc();
                } else if (attachment instanceof RTSAttachment) {
                    digest = "[白板]";
                } else if (attachment instanceof StickerAttachment) {
                    digest = getString(R.string.im_type_sticker);
                } else if (attachment instanceof SnapChatAttachment) {
                    digest = "[阅后即焚]";
                } else if (attachment instanceof RedPacketAttachment) {
                    digest = "[红包]";
                } else if (attachment instanceof RedPacketOpenedAttachment) {
                    // The opened-red-packet text depends on the session type and contact, so it is
                    // delegated to the attachment.
                    digest = ((RedPacketOpenedAttachment) attachment).getDesc(recentContact.getSessionType(), recentContact.getContactId());
                } else if (attachment instanceof MultiRetweetAttachment) {// 多条转发记录
                    digest = getString(R.string.im_type_message_record);
                } else if (attachment instanceof MonitorAttachment) { // 监测数据
                    digest = getString(R.string.im_type_monitor_data);
                } else if (attachment instanceof ArticleAttachment) { // 文章
                    digest = getString(R.string.im_type_article);
                } else if (attachment instanceof CustomLocationAttachment) {
                    digest = getString(R.string.im_type_location);
                }
                return digest;
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                // Hands the list's unread total to the shared UnreadCountManager.
                UnreadCountManager.getInstance().setUnreadCount(unreadCount);

            }
        });
    }

    /**************** 会话列表点击事件 ****************/

    /**
     * 删除会话项
     */
    private void deleteRecentSession(String recentSession) {
        // The type is always Team, so this only removes team sessions; its only caller is the
        // create-session failure dialog, which passes a team id.
        NIMClient.getService(MsgService.class).deleteRecentContact2(recentSession, SessionTypeEnum.Team);
    }

    /**
     * Builds a dialog whose confirm action deletes the given team session from the recent list.
     */
    private void showCreateSessionFailDialog(final String recentSession) {
        TipsContentDialog dialog = new TipsContentDialog(getActivity(), "",
                getString(R.string.im_create_session_fail), com.valmelia.module.base.R.mipmap.icon_sigh_gray);
        // Both cancel paths are off, so confirm is the only way to dismiss it.
        dialog.setTipsCancelable(false);
        dialog.setTipsCanceledOnTouchOutside(false);
        dialog.setButtonContent(getString(com.valmelia.module.base.R.string.confirm_text));
        dialog.setListener(new TipsContentDialog.mOnClickCallback() {
            // SingleClick guards the confirm so the delete isn't triggered repeatedly by fast
            // taps.
            @SingleClick
            @Override
            public void confirmOnClick() {
                deleteRecentSession(recentSession);
            }
        });
    }

    /**
     * 点击事件处理
     */
    protected void handleRecentContact(final RecentContact recent) {
        // The "系统通知" contact is handed to the "/main/message_notice_activity" path through ARouter
        // rather than opening a chat.
        if (recent != null && TextUtils.equals(recent.getContactId(), "系统通知")) {
            ARouter.getInstance().build("/main/message_notice_activity").navigation();
        } else {
            // Non-nurse users open the team session directly; nurses instead ask the server for a
            // chat session with the team's creator.
            if (UserTypeManager.getUserType() != UserTypeEnum.Nurse) {
                SessionHelper.startTeamSession(recent.getContactId());

            } else {  //护士聊天打开单聊
                IMUserInfoBean creatorInfo = TeamUtils.getTeamCreatorInfo(recent.getContactId());
                // userId stays empty when the creator is unknown, and the next check then ignores
                // the tap.
                String userId = "";
                if (creatorInfo != null) {
                    userId = creatorInfo.getUserId() + "";
                }

                if(TextUtils.isEmpty(userId))return;

                // Toasts are turned off for the request and turned back on in both onSuccess and
                // onFailure.
                ToastUtils.setIsShow(false);
                // Effectively final copy so the anonymous subscriber can read it.
                String finalUserId = userId;

                // Registered through addSubscription so the request is tied to this fragment's
                // subscriptions.
                addSubscription(apiService.getChatServiceMessages(0,userId)
                        .compose(RxSchedulers.ioToMainTransformer())
                        .subscribeWith(new ResultSubscriber<ChatMessageBean>() {
                            @Override
                            public void onSuccess(ChatMessageBean data) {
                                ToastUtils.setIsShow(true);
                                data.setUserId(finalUserId);   // 单聊需要当前用户的id
                                // Opens the team session whose tid the server returned, paired
                                // with the creator's user id.
                                SessionHelper.startTeamSessionWithUser(data.getTid(), finalUserId);
                            }

                            @Override
                            public void onFailure(String message, int code) {
                                ToastUtils.setIsShow(true);
                                // 12220: the chat session could not be created
                                if(code == 12220 && isAdded()){
                                    showCreateSessionFailDialog(recent.getContactId());
                                }
                            }
                        }));
            }

        }
    }

    /**************** 连接状态 ****************/

    private void initViews() {
        // 状态栏通知
        statusNotifyBar = getView().findViewById(R.id.status_notify_bar);
        statusDescLabel = (TextView) getView().findViewById(R.id.status_desc_label);
        // Hidden until the first status event says otherwise.
        statusNotifyBar.setVisibility(View.GONE);
        actionButton = (TextView) getView().findViewById(R.id.tvBtn);

        // 多端状态
        multiportBar = getView().findViewById(R.id.multiport_notify_bar);
        multiportBar.setVisibility(View.GONE);
        // The tap passes the current onlineClients as "EXTRA_DATA" through ARouter; it is null if no
        // clients event has arrived yet.
        multiportBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/im/multiport_activity")
                        .withSerializable("EXTRA_DATA", (Serializable) onlineClients)
                        .navigation();
            }
        });
        // Any tap on the action button re-logs in with cached credentials.
        actionButton.setOnClickListener(v -> onActionButtonClick(v));
    }

    private void onActionButtonClick(View v) {
        loginWithChatInfo();
    }

    /**
     * Stores the list, then hides the bar when it is null or empty. Otherwise only the first
     * client picks the label: for example, [Web, Android] shows multiport_logging plus
     * web_version. An unrecognized first client type hides the bar again.
     */
    Observer<List<OnlineClient>> clientsObserver = new Observer<List<OnlineClient>>() {
        @SuppressLint("UsingALog")
        @Override
        public void onEvent(List<OnlineClient> onlineClients) {
            SessionListFragment.this.onlineClients = onlineClients;
            if (onlineClients == null || onlineClients.size() == 0) {
                multiportBar.setVisibility(View.GONE);
            } else {
                multiportBar.setVisibility(View.VISIBLE);
                TextView multiportDescLabel = multiportBar.findViewById(R.id.multiport_desc_label);
                // 处理最上面通知栏状态以及恢复
                OnlineClient client = onlineClients.get(0);
                for (OnlineClient c : onlineClients) {
                    // Every reported client is logged, although only the first affects the label.
                    Log.d(TAG,"type : " + c.getClientType() + " , customTag : " + c.getCustomTag());
                }
                switch (client.getClientType()) {
                    case ClientType.Web:
                        multiportDescLabel.setText(getString(R.string.multiport_logging) + getString(R.string.web_version));
                        break;
                    case ClientType.Windows:
                    case ClientType.MAC:
                        multiportDescLabel.setText(getString(R.string.multiport_logging) + getString(R.string.computer_version));
                        break;
                    case ClientType.iOS:
                    case ClientType.Android:
                        multiportDescLabel.setText(getString(R.string.multiport_logging) + getString(R.string.mobile_version));
                        break;
                    default:
                        multiportBar.setVisibility(View.GONE);
                        break;
                }

            }
        }
    };

    /**
     * 用户状态变化
     */
    Observer<StatusCode> statusObserver = new Observer<StatusCode>() {
        // Three tiers. A code that will never auto-login shows the kick-out banner and button and
        // clears the login. One that won't auto-login this time clears the login and finishes the
        // activity. Any other code only updates the banner for transient states.
        @Override
        public void onEvent(StatusCode code) {
            if (code.wontAutoLoginForever()) {
                // Remembered so the next LOGINING reloads the list that was shown before the
                // kick-out.
                kickedOut = true;
                // 被踢出、账号被禁用、密码错误等
                statusNotifyBar.setVisibility(View.VISIBLE);
                statusDescLabel.setText(R.string.nim_status_kickout);
                actionButton.setVisibility(View.VISIBLE);
                // Clears the stored account and session after the banner is updated.
                handleStatusCode(code);
            } else if (code.wontAutoLogin()) {
                handleStatusCode(code);
                // Closes the hosting activity; getActivity must still be non-null here.
                finishActivity();
                DebugLogger.info(TAG, "kick out desc: " + code.getDesc());
            } else {
                if (code == StatusCode.NET_BROKEN) {
                    // 网络断开
                    statusNotifyBar.setVisibility(View.VISIBLE);
                    statusDescLabel.setText(R.string.net_broken);
                } else if (code == StatusCode.UNLOGIN) {
                    // 未登录
                    statusNotifyBar.setVisibility(View.VISIBLE);
                    statusDescLabel.setText(R.string.nim_status_unlogin);
                    actionButton.setVisibility(View.VISIBLE);
                } else if (code == StatusCode.CONNECTING) {
                    // 连接中
                    statusNotifyBar.setVisibility(View.VISIBLE);
                    statusDescLabel.setText(R.string.nim_status_connecting);
                } else if (code == StatusCode.LOGINING) {
                    // 登录中
                    statusNotifyBar.setVisibility(View.VISIBLE);
                    statusDescLabel.setText(R.string.nim_status_logining);
                    // A fresh login attempt after a kick-out reloads the conversation list.
                    resetKickoutState();
                } else if (code == StatusCode.KICKOUT || code == StatusCode.KICK_BY_OTHER_CLIENT) {
                    // 被踢出、第三方断开连接、其他端被踢
                    statusDescLabel.setText(R.string.nim_status_kickout);
                } else {
                    // Any other code hides the banner; the action button's visibility is left
                    // unchanged.
                    statusNotifyBar.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Does nothing unless a kick-out was recorded; the reload runs only when both this fragment
     * and the child list are attached, clearing the child's dataLoaded flag before asking for a
     * delayed reload.
     */
    private void resetKickoutState() {
        if (kickedOut) {
            kickedOut = false;
            if (recentContactsFragment != null && isAdded()) {
                if (recentContactsFragment.isAdded()) {
                    recentContactsFragment.dataLoaded = false;
                    recentContactsFragment.loadRecentsDelayed(true);
                }
            }
        }
    }

    /**
     * 注销
     */
    private void clearLoginSession() {
        // Delegates all session teardown to SessionCleaner.
        SessionCleaner.clearSession();
    }

    /**
     * Logs in only when cached chat info with a chat secret exists; otherwise the tap has no
     * effect.
     */
    private void loginWithChatInfo() {
        ChatInfoBean chatInfoBean = LoginCache.getChatInfo();
        if (chatInfoBean != null && chatInfoBean.getChatSecret() != null)
            LoginManager.getInstance().loginEncrypted(chatInfoBean.getChatSecret().getChatId(), chatInfoBean.getChatSecret().getChatKey());
    }

    /**
     * Blanks the saved account first, logs the reason, shows login_failed only for PWD_ERROR, then
     * clears the session.
     */
    private void handleStatusCode(StatusCode code) {
        AccountStore.setAccount("");

        if (code == StatusCode.PWD_ERROR) {
            DebugLogger.error("Auth", "user password error");
            ToastUtils2.showShortRes(getActivity(), R.string.login_failed);
        } else {
            DebugLogger.info("Auth", "Kicked!");
        }

        clearLoginSession();
    }

    private void finishActivity() {
        getActivity().finish();
    }

    /**
     * Content loading starts here through the base class's onCurrent, once the activity exists.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onCurrent();
    }

    /**
     * Unregisters with the same observer instances that were registered, so the SDK can match and
     * drop them.
     */
    @Override
    public void onDestroy() {
        registerObservers(false);
        super.onDestroy();
    }

    /**
     * One flag both registers and unregisters the other-clients and online-status observers,
     * keeping the two in step.
     */
    private void registerObservers(boolean register) {
        //多端登录观察者
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(clientsObserver, register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, register);
    }
}
