/*
 * Shows the chat messages for one chat id, fetched either for a start-to-end time range or as
 * realtime messages. loadData shows progress and calls loadRecords, which picks the view model's
 * time-range query or its realtime query. initView observes the two matching LiveData streams.
 * Each stream's callback converts the server beans into IMMessage objects, appends them to the
 * shared messageList and hands the whole list to a MessageListPanelEx, or shows the empty state.
 * Activity results, back presses and destroy are passed on to that panel, and audio playback stops
 * on pause.
 */
package com.valmelia.library.im.ui.activity.monitorrecord;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.ActivityMonitorChatRecordLayoutBinding;
import com.valmelia.library.im.uikit.business.session.audio.AudioMonitorControl;
import com.valmelia.library.im.uikit.business.session.module.list.MessageListPanelEx;
import com.valmelia.library.im.utils.NimMessageHelper;
import com.valmelia.library.model.model.bean.IMServiceMessageBean;
import com.valmelia.library.model.model.bean.RealtimeMessageListBean;
import com.valmelia.module.base.base.BaseActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import callback.ResultCallback;

import ga.MessageHandler;
import ga.SessionParams;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/im/monitor_chat_record_activity")
public class MonitorChatRecordActivity extends BaseActivity<MonitorChatRecordViewModel, ActivityMonitorChatRecordLayoutBinding> implements MessageHandler {
    /**
     * Created in initMessagePanel, which initView reaches only when chatId is non-empty; otherwise
     * it stays null, which is why the lifecycle forwards check it.
     */
    public MessageListPanelEx messageListPanel;

    /**
     * Read only once, when the panel is built in initMessagePanel, so changing it later does not
     * affect an existing panel.
     */
    public boolean showInputPanel = false;
    /**
     * Shared by both observers and never cleared here, so each emission is appended to what
     * earlier emissions added.
     */
    public List<IMMessage> messageList = new ArrayList<>();
    public int pageNum = 1;

    @Override
    public String getTitleText() {
        return getString(R.string.monitor_reply_record_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitor_chat_record_layout;
    }


    /**
     * Filled from the "Id" extra by the generated ARouter injector; if it is empty, initView shows
     * the loading view and returns, and loadRecords only dismisses the progress.
     */
    @Autowired(name = "Id")
    public String chatId;

    @Autowired(name = "startTime")
    public String startTime;

    @Autowired(name = "endTime")
    public String endTime;

    @Override
    public void initView() {
        if (TextUtils.isEmpty(chatId)) {
            showLoadingView();
            return;
        }
        initMessagePanel();
        // 观察聊天记录
        viewModel.getMessages().observe(this, new Observer<List<IMServiceMessageBean>>() {
            @Override
            public void onChanged(List<IMServiceMessageBean> listBean) {
                // The progress shown in loadData is dismissed on every result, whether or not it
                // has messages.
                dismissProgress();
                // A list with at least one bean takes this branch; an empty one shows the empty
                // state.
                if (!EmptyUtil.isEmpty(listBean) && listBean.size() > 0) {
                    binding.loadingView.hideContent();
                    for (IMServiceMessageBean msg : listBean) {
                        // Beans that cannot be turned into an IMMessage come back null and are
                        // skipped, so 3 beans with one unconvertible bean add 2 messages.
                        IMMessage imMessage = NimMessageHelper.buildIMMessage(msg);
                        if (null != imMessage) {
                            messageList.add(imMessage);
                        }


                    }
                    // The panel receives the whole accumulated list, not only this batch.
                    messageListPanel.showMessages(messageList);
                } else {
                    binding.loadingView.showEmpty();
                }
            }
        });
        // 观察实时消息
        viewModel.getRealtimeMessages().observe(this, new Observer<RealtimeMessageListBean>() {
            @Override
            public void onChanged(RealtimeMessageListBean realtimeListBean) {
                dismissProgress();
                // This has the same handling as the record stream, but it reads the bean's
                // getImMessages list.
                if (!EmptyUtil.isEmpty(realtimeListBean.getImMessages()) && realtimeListBean.getImMessages().size() > 0) {
                    binding.loadingView.hideContent();
                    for (IMServiceMessageBean msg : realtimeListBean.getImMessages()) {
                        IMMessage imMessage = NimMessageHelper.buildIMMessage(msg);
                        if (null != imMessage) {
                            messageList.add(imMessage);
                        }

                    }
                    messageListPanel.showMessages(messageList);
                } else {
                    binding.loadingView.showEmpty();
                }
            }
        });

        // An error only stops the progress indicator; the loading view is left as it was.
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String message, int code) {
                dismissProgress();
            }
        });
    }

    /**
     * 初始化消息列表
     */
    public final void initMessagePanel() {
        // SessionParams gets an empty account, the Team type, and this activity as both its
        // context and its MessageHandler.
        final String account = "";
        final SessionTypeEnum sessionType = SessionTypeEnum.Team;
        SessionParams sp = new SessionParams(this, account, sessionType, this);
        messageListPanel = new MessageListPanelEx(sp, binding.getRoot(), null, true, true, showInputPanel, true);
    }

    @Override
    public void loadData() {
        showProgress();
        loadRecords();
    }

    public final void loadRecords() {
        if (TextUtils.isEmpty(chatId)) {
            dismissProgress();
            return;
        }
        // Both times must be non-empty to query by range. For example, a set startTime with an
        // empty endTime falls to queryRealtimeMessages with the same chatId.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            viewModel.queryMessagesByTime(chatId, startTime, endTime);
        } else {
            viewModel.queryRealtimeMessages(chatId);
        }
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
        if (messageListPanel != null) {
            messageListPanel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (messageListPanel != null) {
            messageListPanel.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops audio playback through the AudioMonitorControl instance whenever the activity is
        // paused.
        AudioMonitorControl.getInstance(context).stopPlay();
    }

    /**
     * This returns false, and canHandle also returns false, so as a MessageHandler the activity
     * reports itself inactive and accepts no messages; the add, remove and reset callbacks do
     * nothing.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onMessageAdded(IMMessage message) {

    }

    @Override
    public void onMessageRemoved(IMMessage msg) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public boolean canHandle(IMMessage msg) {
        return false;
    }


}
