/*
 * Shows the messages of one monitor record, loaded by dataId through MonitorChatViewModel on
 * pull-to-refresh. initView observes the view model's LiveData, builds the message panel and
 * refresh header, then starts an automatic refresh that calls loadMessages. A result with IM has
 * its server messages converted, marked outgoing by sender account type, and shown in
 * MessageListPanelEx, after which refresh is disabled. A result without IM fills a RecyclerView
 * through ChatAdapter instead. Empty results and errors show the empty state, and the panel is
 * stopped and destroyed with the fragment.
 */
package com.valmelia.module.widget.fragment.monitorchat;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.im.uikit.business.session.audio.AudioMonitorControl;
import com.valmelia.library.im.uikit.business.session.module.list.MessageListPanelEx;
import com.valmelia.library.im.utils.NimMessageHelper;
import com.valmelia.library.im.utils.TeamUtils;
import com.valmelia.library.model.model.bean.IMServiceMessageBean;
import com.valmelia.library.model.model.bean.RealtimeMessageListBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.adapter.ChatAdapter;
import com.valmelia.module.widget.databinding.FragmentMonitorChatLayoutBinding;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;

import ga.MessageHandler;
import ga.SessionParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MonitorChatFragment extends BaseFragment<MonitorChatViewModel, FragmentMonitorChatLayoutBinding> implements MessageHandler {
    /**
     * Only read when the panel is created, so later changes have no effect on it.
     */
    public boolean showHistory = false;

    /**
     * Set by the one-argument constructor; with the no-argument constructor it stays null and
     * loadMessages receives null.
     */
    public String             dataId;
    public MessageListPanelEx messageListPanel;
    /**
     * Reused across results and cleared before each IM result is converted.
     */
    public List<IMMessage>    messages = new ArrayList<>();
    public SessionParams      sessionControl;
    public ChatAdapter        chatAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_monitor_chat_layout;
    }
    /**
     * Each call creates a new adapter and layout manager for the list.
     */
    public final void initRecyclerView(){
        chatAdapter = new ChatAdapter(context);
        binding.messageListView.setLayoutManager(new LinearLayoutManager(context));
        binding.messageListView.setAdapter(chatAdapter);

    }
    @Override
    public void initView() {
        // Bound to the fragment's lifecycle, so results are delivered only while it is active.
        viewModel.getLiveData().observe(this, new Observer<RealtimeMessageListBean>() {
            @Override
            public void onChanged(RealtimeMessageListBean messageListBean) {
                if (!EmptyUtil.isEmpty(messageListBean)){
                    if (messageListBean.isHasIM()){
                        //---im已就绪---//
                        messages.clear();
                        // Once IM history arrives, pull-to-refresh is turned off and no further
                        // reloads are requested.
                        binding.refresh.setEnableRefresh(false);
                        if (!EmptyUtil.isEmpty(messageListBean.getImMessages())&&messageListBean.getImMessages().size()>0){
                            binding.loadingView.hideView();
                            for (IMServiceMessageBean serviceMessageBean:messageListBean.getImMessages()){
                                NIMMessage message = NimMessageHelper.buildIMMessage(serviceMessageBean);
                                if (message != null) {
                                    String account = null;
                                    if (!TextUtils.isEmpty(message.getFromAccount())) {
                                        // A sender without an account leaves account null, and the
                                        // message is added without marking.
                                        account = StringUtils.getContentNumb(message.getFromAccount());
                                    }
                                    if (account != null) {
                                        int type = TeamUtils.getAccountType(account);
                                        // A nonzero account type puts "Direction" = "Out" into the
                                        // remote extension, which is then written back to the
                                        // message.
                                        if (type != 0) {
                                            Map<String, Object> map = message.getRemoteExtension();
                                            map.put("Direction", "Out");
                                            message.setRemoteExtension(map);
                                        }
                                    }
                                    // Messages that could not be built are dropped; all others are
                                    // kept in server order.
                                    messages.add(message);
                                }
                            }
                            //---在消息面板中显示消息---//
                            messageListPanel.clearMessages();
                            messageListPanel.setMessages(messages);
                        }else {
                            binding.loadingView.showEmpty();
                        }
                    }else {
                        if (!EmptyUtil.isEmpty(messageListBean.getFetalMonitorDataRealtimeMessage())){
                            initRecyclerView();
                            chatAdapter.setChatList(messageListBean.getFetalMonitorDataRealtimeMessage());
                        }else {
                            binding.loadingView.showEmpty();
                        }
                    }
                }else {
                    binding.loadingView.showEmpty();
                }
            }
        });

        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {
                binding.loadingView.showEmpty();
            }
        });

        // The panel and refresh listener must exist before autoRefresh, because the refresh
        // triggers the load whose result uses them.
        initMessagePanel();
        initRefresh();
        binding.refresh.autoRefresh();
    }

    public final void initMessagePanel() {
        // Guarded so the session and panel are created once per fragment instance.
        if (sessionControl == null && messageListPanel == null) {
            // Team session with an empty session id, with this fragment as its message handler.
            sessionControl = new SessionParams(getActivity(), "", SessionTypeEnum.Team, this);
            messageListPanel = new MessageListPanelEx(sessionControl, binding.getRoot(), null, true, true, showHistory, true);
        }
    }

    public final void initRefresh() {
        binding.refresh.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refresh.setEnableRefresh(true);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.loadMessages(dataId);
                // The refresh spinner is closed after 1000 ms whether or not the result has
                // arrived; the check skips closing one that has already finished.
                binding.refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.refresh != null && binding.refresh.isRefreshing()) {
                            binding.refresh.finishRefresh();
                        }
                    }
                },1000);
            }
        });
    }

    /**
     * Android re-creates fragments through the public no-argument constructor; dataId is then
     * null.
     */
    public MonitorChatFragment(){

    }
    public MonitorChatFragment(String dataId){
        this.dataId=dataId;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void refreshOnResume() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {
        // Forwarded from the MessageHandler callback; does nothing once the panel is destroyed.
        if (messageListPanel != null) {
            messageListPanel.refresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageListPanel != null) {
            // Nulling the panel makes the later null checks skip it after destruction.
            messageListPanel.onDestroy();
            messageListPanel = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Audio playback is stopped whenever the fragment leaves the foreground.
        AudioMonitorControl.getInstance(context).stopPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (messageListPanel != null) {
            messageListPanel.onStop();
        }
    }

    @Override
    public boolean canHandle(IMMessage message) {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onMessageAdded(IMMessage replyMsg) {

    }

    @Override
    public void onMessageRemoved(IMMessage replyMsg) {

    }

    @Override
    public void onReset() {

    }

}
