/*
 * Read-only history screen for one chat. start packs the account, session type and two flags into
 * the intent; onCreate unpacks them, sets the title and builds a MessageListPanelEx over the root
 * view. Lifecycle, result and back-press events are forwarded to that panel, and the
 * MessageHandler callbacks the panel calls back into take no incoming messages and refuse to send.
 * messageListPanel is created in onCreate, so every forwarding method relies on onCreate having
 * run.
 */
package com.valmelia.library.im.demo.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.ActivityMessageHistoryLayoutBinding;
import com.valmelia.library.im.uikit.business.session.module.list.MessageListPanelEx;
import com.valmelia.library.im.uikit.common.activity.UI;

import app.im.display.UserNameUtils;
import ga.MessageHandler;
import ga.SessionParams;

/**
 * 会话的聊天记录（只读）：显示一个单聊或群聊的历史消息，没有输入栏
 */
public class MessageHistoryActivity extends UI implements MessageHandler {

    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_SESSION_TYPE = "session_type";
    public static final String EXTRA_REMOTE = "remote";
    public static final String EXTRA_CLEAR_UNREAD = "clear_unread";

    public ActivityMessageHistoryLayoutBinding binding;
    public MessageListPanelEx messageListPanel;

    public String account;
    public SessionTypeEnum sessionType;

    public static void start(Context context, String account, SessionTypeEnum sessionType, boolean remote) {
        // clearUnread defaults to false.
        start(context, account, sessionType, remote, false);
    }

    /**
     * @param remote      消息由服务端提供，不读本地历史
     * @param clearUnread 打开时清除该会话的未读数（从最近会话列表进入时）
     */
    public static void start(Context context, String account, SessionTypeEnum sessionType, boolean remote, boolean clearUnread) {
        Intent intent = new Intent(context, MessageHistoryActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_SESSION_TYPE, sessionType);
        intent.putExtra(EXTRA_REMOTE, remote);
        intent.putExtra(EXTRA_CLEAR_UNREAD, clearUnread);
        // Starting from a context that is not an activity needs the new-task flag.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_history_layout);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_SESSION_TYPE);
        // A missing session type falls back to one-to-one chat.
        if (sessionType == null) {
            sessionType = SessionTypeEnum.P2P;
        }
        boolean remote = getIntent().getBooleanExtra(EXTRA_REMOTE, false);

        binding.titleBar.tvTitle.setText(UserNameUtils.getSessionTitle(account, sessionType));
        binding.titleBar.layoutLeftBtn.setOnClickListener(view -> finish());

        // This activity serves as both the context and the message handler for the session.
        SessionParams params = new SessionParams(this, account, sessionType, this);
        // remote comes from the start call and tells the panel whether its messages come from the
        // server instead of local history.
        messageListPanel = new MessageListPanelEx(params, binding.getRoot(), null, false, remote);

        if (getIntent().getBooleanExtra(EXTRA_CLEAR_UNREAD, false)) {
            // Unread is cleared only when the caller asked for it, after the panel exists.
            NIMClient.getService(MsgService.class).clearUnreadCount(account, sessionType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        messageListPanel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        messageListPanel.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageListPanel.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The panel gets the first chance to consume back; only if it declines does the activity
        // handle it.
        if (messageListPanel.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean isActive() {
        // Counts as active until finish has been called.
        return !isFinishing();
    }

    @Override
    public boolean canHandle(IMMessage message) {
        // Declines every incoming message.
        return false;
    }

    @Override
    public void onRefresh() {
        // Refresh requests go straight to the panel.
        messageListPanel.refresh();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onMessageAdded(IMMessage message) {
    }

    @Override
    public void onMessageRemoved(IMMessage message) {
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        // 聊天记录页只读，不发送消息
        return false;
    }
}
