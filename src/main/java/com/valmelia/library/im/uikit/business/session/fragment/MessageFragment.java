package com.valmelia.library.im.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.api.model.session.SessionCustomization;
import com.valmelia.library.im.uikit.business.session.actions.BaseAction;
import com.valmelia.library.im.uikit.business.session.actions.LocationAction;
import com.valmelia.library.im.uikit.business.session.actions.MonitorDataAction;
import com.valmelia.library.im.uikit.business.session.module.list.MessageListPanelEx;
import com.valmelia.library.im.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import ga.MessageHandler;
import ga.SessionParams;
import message.layout.MessageSendLayout;

/**
 * 聊天界面：上方消息列表（MessageListPanelEx），下方输入栏（MessageSendLayout）。
 * 参数：account 会话ID、type 会话类型、customization 界面定制、anchor 定位消息（可选）。
 * 前台时清除该会话的未读数；收到本会话的消息时加入列表；输入栏发出的消息经 sendMessage 发送并加入列表。
 */
public class MessageFragment extends TFragment implements MessageHandler {

    public View rootView;

    public SessionCustomization customization;

    /**
     * 聊天对象或群的ID
     */
    public String sessionId;

    public SessionTypeEnum sessionType;

    public IMMessage anchor;

    public SessionParams container;

    public MessageListPanelEx messageListPanel;

    public MessageSendLayout inputPanel;

    public boolean active = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        parseIntent();
    }

    public void parseIntent() {
        Bundle arguments = getArguments();
        sessionId = arguments.getString("account");
        sessionType = (SessionTypeEnum) arguments.getSerializable("type");
        anchor = (IMMessage) arguments.getSerializable("anchor");
        customization = (SessionCustomization) arguments.getSerializable("customization");

        container = new SessionParams(getActivity(), sessionId, sessionType, this);

        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, rootView, anchor, false, false);
        }

        if (inputPanel == null) {
            inputPanel = new MessageSendLayout(container, rootView, getActionList());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.updateSession(container, customization);
        }

        registerObservers(true);
    }

    /**
     * 输入栏“更多”面板中的操作
     */
    public List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new MonitorDataAction());
        actions.add(new LocationAction());
        return actions;
    }

    @Override
    public void onResume() {
        super.onResume();
        active = true;
        // 正在查看该会话，清除未读数
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
        if (messageListPanel != null) {
            messageListPanel.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        active = false;
        if (inputPanel != null) {
            inputPanel.hidePanels(true);
            inputPanel.cancelRecordIfActive();
        }
        if (messageListPanel != null) {
            messageListPanel.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObservers(false);
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
        if (inputPanel != null) {
            inputPanel.destroyRecorder();
        }
    }

    @Override
    public boolean onBackPressed() {
        // 先收起输入栏的表情/更多面板
        return (inputPanel != null && inputPanel.hidePanels(true))
                || (messageListPanel != null && messageListPanel.onBackPressed());
    }

    public void refreshMessageList() {
        if (messageListPanel != null) {
            messageListPanel.refresh();
        }
    }

    public final void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeMsgStatus(messageStatusObserver, register);
    }

    /**
     * 收到消息
     */
    public Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            onMessageIncoming(messages);
        }
    };

    /**
     * 消息状态变化
     */
    public Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (messageListPanel != null && canHandle(message)) {
                messageListPanel.onMessageStatusChange(message);
            }
        }
    };

    public void onMessageIncoming(List<IMMessage> messages) {
        if (messages == null || messages.isEmpty() || messageListPanel == null) {
            return;
        }
        messageListPanel.onIncomingMessage(messages);
    }

    /**
     * 输入栏发送消息：交给 SDK 发送并加入消息列表
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        if (!canHandle(message)) {
            return false;
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        messageListPanel.onMsgSend(message);
        return true;
    }

    /**
     * 输入栏展开（键盘、表情、更多面板）后滚动到最新消息
     */
    @Override
    public void refreshPanel() {
        if (messageListPanel != null) {
            messageListPanel.scrollToBottom();
        }
    }

    /**
     * 触摸消息列表时收起输入栏
     */
    @Override
    public void onCollapse() {
        if (inputPanel != null) {
            inputPanel.hidePanels(false);
        }
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public boolean canHandle(IMMessage message) {
        return message != null && message.getSessionType() == sessionType
                && message.getSessionId() != null && message.getSessionId().equals(sessionId);
    }

    @Override
    public void onRefresh() {
        refreshMessageList();
    }

    @Override
    public void onReset() {
        if (messageListPanel != null) {
            messageListPanel.setMessages(new ArrayList<IMMessage>());
        }
    }

    @Override
    public void onMessageAdded(IMMessage message) {
        if (messageListPanel != null) {
            messageListPanel.onMsgSend(message);
        }
    }

    @Override
    public void onMessageRemoved(IMMessage message) {
        if (messageListPanel != null) {
            List<IMMessage> items = messageListPanel.items;
            int index = messageListPanel.adapter.indexOf(message);
            if (index >= 0) {
                items.remove(index);
                messageListPanel.adapter.notifyItemRemoved(index);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (inputPanel != null) {
            inputPanel.onActivityResult(requestCode, resultCode, data);
        }
        if (messageListPanel != null) {
            messageListPanel.onActivityResult(requestCode, resultCode, data);
        }
    }
}
