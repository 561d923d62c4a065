/*
 * Shows a one-to-one chat: start() packs the contact account, customization and optional anchor
 * message into an intent. The base class builds the screen, and the MessageFragment created here
 * receives those extras with the session type set to P2P. After the base onCreate has read the
 * account, the activity fills in the title and online status and registers observers for custom
 * notifications, online status, contacts and the blacklist, all removed again in onDestroy. Each
 * observer refreshes the title, the state text or the status dot. The resumed flag limits
 * custom-notification toasts to when the activity is in the foreground.
 */
package com.valmelia.library.im.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.StringListCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.NimMessageActivityBinding;
import com.valmelia.library.im.demo.event.UserOnlineStatus;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.im.uikit.api.model.main.BlacklistObserver;
import com.valmelia.library.im.uikit.api.model.session.SessionCustomization;
import com.valmelia.library.im.uikit.business.session.fragment.MessageFragment;
import com.valmelia.library.im.uikit.business.session.viewmodel.P2PMessageViewModel;
import com.valmelia.library.im.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import online.OnlineStatusObserver;

import app.config2.UserTypeManager;

import app.im.display.UserNameUtils;

import app.util.ToastUtils2;

import app.nimkit.NimCacheManager;

import com.valmelia.library.im.utils.SoftInputAdjuster;

import java.util.List;
import java.util.Set;

public class P2PMessageActivity extends com.valmelia.library.im.uikit.business.session.activity.BaseMessageActivity<P2PMessageViewModel, NimMessageActivityBinding> implements View.OnClickListener {


    /**
     * 开始聊天
     *
     * @param contactId      聊天对象帐号
     */

    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        // The anchor is added only when given, so otherwise the fragment finds no "anchor" extra.
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, P2PMessageActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance in the task is brought to the top
        // and receives the intent, instead of a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Set in onResume and cleared in onStop, so it stays true while the activity is paused but
     * still visible.
     */
    public boolean resumed = false;

    @Override
    public boolean isSensorEnabled() {
        // Always true, so one-to-one chats always use proximity-based audio routing.
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: the base onCreate reads account, which the title and status refresh
        // below rely on.
        super.onCreate(savedInstanceState);
        //右侧显示
        setRightBtnVisibility(true);
        refreshTitle();
        refreshOnlineStatus();

        // Paired with registerObservers(false) in onDestroy.
        registerObservers(true);

        SoftInputAdjuster.install(this);
        initCloseBtn();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObservers(false);

    }


    @Override
    public int getLayoutId() {
        // Provides tipLayout and message_fragment_container, which are used below.
        return R.layout.nim_message_activity;
    }

    @Override
    public void onRightBtnClick() {
        // Opens the session info screen for the chat partner.
        SessionHelper.openSessionInfo(account);
    }


    @Override
    public String getTitleText() {
        return UserNameUtils.getSessionTitle(account, SessionTypeEnum.P2P);
    }

    @Override
    public void onClick(View v) {

    }

    private void onCloseTipClick(View view) {
        hideTip();

    }

    public final void hideTip() {
        findViewById(R.id.llTip).setVisibility(View.GONE);
    }


    public final void initCloseBtn() {
        // Closing hides llTip; tipLayout is visible only for Graivd users.
        findViewById(R.id.ivClose).setOnClickListener(view -> P2PMessageActivity.this.onCloseTipClick(view));
        binding.tipLayout.setVisibility(UserTypeManager.getUserType() == UserTypeEnum.Graivd ? View.VISIBLE : View.GONE);
    }

    @Override
    public MessageFragment createFragment() {
        // Copies all intent extras, including account, customization and anchor, and adds the P2P
        // type; when the activity is started through start(), extras are never null because
        // account is always put.
        Bundle extras = getIntent().getExtras();
        extras.putSerializable("type", SessionTypeEnum.P2P);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(extras);
        // The fragment is placed into this container from nim_message_activity.
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }


    public final void registerObservers(boolean register) {


        // All four registrations use the same flag, so one call with false undoes one call with
        // true.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);

        NimCacheManager.getOnlineStatusObservable().registerOnlineStatusObserver(onlineStatusObserver, register);

        NimCacheManager.getContactObservable().registerContactObserver(friendObserver, register);
        // The blacklist observer is registered only when NimCacheManager enables it, and the same
        // check guards its removal.
        if (NimCacheManager.isBlacklistObserveEnabled()) {
            NimCacheManager.getBlacklistObservable().registerBlacklistObserver(blacklistObserver, register);
        }
    }

    public Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            // Ignores notifications from other accounts and from non-P2P sessions.
            if (!account.equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.P2P) {
                return;
            }
            onCustomNotification(message);
        }
    };

    /**
     * 命令消息接收观察者
     */
    public void onCustomNotification(CustomNotification message) {
        // Dropped while the activity is stopped, so no toasts appear for a chat that is not on
        // screen.
        if (!resumed) {
            return;
        }

        String content = message.getContent();
        try {
            JSONObject json = JSON.parseObject(content);
            int id = json.getIntValue("id");
            // A JSON body with id 1 shows a typing toast; any other or missing id shows the raw
            // content, e.g. {"id":2} shows "command: {"id":2}"; unparseable content is ignored.
            if (id == 1) {
                // 正在输入
                ToastUtils2.showLongText(P2PMessageActivity.this, "对方正在输入...");
            } else {
                ToastUtils2.showShortText(P2PMessageActivity.this, "command: " + content);
            }
        } catch (Exception ignored) {
        }
    }

    public OnlineStatusObserver onlineStatusObserver = new OnlineStatusObserver() {
        @Override
        public void onOnlineStatusChanged(List<String> accounts) {
            // Only changes for this contact refresh the state text and the title; the status dot
            // is not changed here.
            if (accounts.contains(account)) {

                setStateText(NimUIKitImpl.getOnlineStateProvider().getStateText(account));
                refreshTitle();
            }
        }
    };


    /**
     * Any contact change refreshes the title, without checking which accounts are in the list.
     */
    public StringListCallback friendObserver = new StringListCallback() {
        @Override
        public void onAccountsAdded(List<String> accounts) {
            refreshTitle();
        }

        @Override
        public void onAccountsRemoved(List<String> accounts) {
            refreshTitle();
        }

        @Override
        public void onAccountsChanged(List<String> accounts) {
            refreshTitle();
        }

        @Override
        public void onAccountsCleared(List<String> accounts) {
            refreshTitle();
        }
    };


    public BlacklistObserver blacklistObserver = new BlacklistObserver() {
        @Override
        public void onBlacklistChanged(Set<String> accounts) {
            // Skips changes that do not include this chat's account.
            if (!accounts.contains(P2PMessageActivity.this.account)) {
                return;
            }
            refreshOnlineStatus();
        }
    };


    public final void refreshTitle() {
        String title = UserNameUtils.getSessionTitle(account, SessionTypeEnum.P2P);
        setTitleText(title);
        // The do-not-disturb icon shows when message notification is off for this account.
        updateNotDisturb(!NIMClient.getService(FriendService.class).isNeedMessageNotify(account));
    }

    public final void refreshOnlineStatus() {
        // With online state disabled, the state row and dot keep their layout defaults.
        if (!NimUIKitImpl.isOnlineStateEnabled()) {
            return;
        }
        UserOnlineStatus status = NimUIKitImpl.getOnlineStateProvider().getOnlineStatus(account);
        // A null status is shown the same as Offline; states not listed in the switch leave the
        // display unchanged.
        if (status != null) {
            switch (status.getOnlineState()) {
                case Offline:
                    setStateText(getString(R.string.off_line));
                    setOnlineState(R.drawable.shape_im_point_eee_bg);
                    break;
                case Online:
                    setStateText(getString(R.string.on_line));
                    setOnlineState(R.drawable.shape_im_point_green_bg);
                    break;
                case Busy:
                    setStateText(getString(R.string.on_line_busy));
                    setOnlineState(R.drawable.shape_im_point_red_bg);
                    break;
            }
        } else {
            setStateText(getString(R.string.off_line));
            setOnlineState(R.drawable.shape_im_point_eee_bg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enables custom-notification toasts; see onCustomNotification.
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }
}
