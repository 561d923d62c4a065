/*
 * Shows a read-only history of system or customer-service messages for one account inside a
 * message list panel. Router-injected intent extras pick the source. With a record Id the view
 * model loads realtime messages for that record; without one it requests a page of messages by
 * type and user. Both LiveData streams end in the same observer. That observer converts server
 * beans into IM messages, appends them to one growing list and hands the whole list to the panel.
 * Asking for more messages raises the page index and reloads.
 */
package com.valmelia.library.im.ui.activity.systemrecord;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.ActivitySystemRecordLayoutBinding;
import com.valmelia.library.im.uikit.business.session.audio.AudioMonitorControl;
import com.valmelia.library.im.uikit.business.session.module.list.MessageListPanelEx;
import com.valmelia.library.im.utils.NimMessageHelper;
import com.valmelia.library.model.model.bean.IMServiceMessageBean;
import com.valmelia.library.model.model.bean.IMServiceMessageListBean;
import com.valmelia.library.model.model.bean.RealtimeMessageListBean;
import com.valmelia.module.base.base.BaseActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import ga.MessageHandler;
import ga.SessionParams;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/im/system_record_activity")
public class SystemRecordActivity extends BaseActivity<SystemRecordViewModel, ActivitySystemRecordLayoutBinding> implements MessageHandler {
    /**
     * Passed once to the panel constructor and never changed in this class, so the panel always
     * starts with false.
     */
    public boolean hasMoreMessages = false;

    @Autowired(name = "type")
    public int messageType;
    @Autowired(name = "userId")
    public String userId;
    @Autowired(name = "Id")
    public String recordId;
    @Autowired(name = "account")
    public String account;
    /**
     * One-based page number for paged requests. It also tells the observer whether an empty reply
     * means no history at all (page 1) or only the end of the list.
     */
    public int pageIndex = 1;
    /**
     * Collects converted messages from every reply. Each update hands the full list to the panel,
     * so page 2 appears after page 1 instead of replacing it.
     */
    public List<IMMessage> messageList = new ArrayList();
    public MessageListPanelEx messageListPanel;

    @Override
    public String getTitleText() {
        // Type 0, which is also what a missing extra leaves, picks the first title; every other
        // value picks the customer-service title.
        return messageType == 0 ? getString(R.string.im_message_after) : getString(R.string.im_message_customer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_record_layout;
    }

    @Override
    public void initView() {
        // The account extra names the team session the panel is bound to; this activity serves as
        // both the context and the message handler.
        SessionParams sessionParams = new SessionParams(this, account, SessionTypeEnum.Team, this);
        messageListPanel = new MessageListPanelEx(sessionParams, binding.getRoot(), null,
                true, true, hasMoreMessages, true);

        final Observer<IMServiceMessageListBean> messagesObserver = new Observer<IMServiceMessageListBean>() {
            @Override
            public void onChanged(IMServiceMessageListBean messageList) {
                // On a non-empty reply the loading view switches to content and each bean is
                // converted and appended; beans that convert to null are dropped without notice.
                if (!EmptyUtil.isEmpty(messageList.getList()) && messageList.getList().size() > 0) {
                    binding.loadingView.hideContent();
                    for (IMServiceMessageBean serviceMessageBean : messageList.getList()) {

                        IMMessage imMessage = NimMessageHelper.toMessage(serviceMessageBean);
                        if (imMessage != null) {
                            SystemRecordActivity.this.messageList.add(imMessage);
                        }
                    }
                    messageListPanel.setMessages(SystemRecordActivity.this.messageList);
                } else {
                    // An empty reply on page 1 means there is nothing to show, so the empty state
                    // appears. On a later page it only means the end was reached, shown as a
                    // toast.
                    if (pageIndex == 1) {
                        binding.loadingView.showEmpty();
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }
            }
        };
        viewModel.getMessagesLiveData().observe(this, messagesObserver);
        // Realtime replies are wrapped into the same list bean and fed to the paged observer, so
        // both sources share conversion, appending and empty handling.
        viewModel.getRealtimeLiveData().observe(this, new Observer<RealtimeMessageListBean>() {
            @Override
            public void onChanged(RealtimeMessageListBean realtimeList) {
                IMServiceMessageListBean messages = new IMServiceMessageListBean();
                messages.setList(realtimeList.getImMessages());
                messagesObserver.onChanged(messages);
            }
        });
        messageListPanel.setOnLoadMoreListener(new MessageListPanelEx.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is raised before the request so the paged branch asks for the next
                // page; after the first load, the first load-more sends page 2.
                pageIndex = pageIndex + 1;
                loadMessages();
            }
        });
    }

    public final void loadMessages() {
        // A non-empty record Id takes precedence. That request passes only the Id, so pageIndex,
        // messageType and userId are not sent on this path.
        if (!TextUtils.isEmpty(recordId)) {
            viewModel.loadRealtimeMessage(recordId);
        } else {
            viewModel.requestMessages(pageIndex, messageType, userId);
        }
    }


    @Override
    public void loadData() {
        loadMessages();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onRefresh() {
        messageListPanel.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check passes results that arrive before the panel exists only to the base
        // class.
        if (messageListPanel != null) {
            messageListPanel.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public boolean canHandle(IMMessage imMessage) {
        return false;
    }

    @Override
    public void onMessageAdded(IMMessage message) {

    }

    @Override
    public void onMessageRemoved(IMMessage imMessage) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onCollapse() {

    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        messageListPanel.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageListPanel.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops any audio clip played from the list once the screen leaves the foreground.
        AudioMonitorControl.getInstance(context).stopAudio();
    }
}
