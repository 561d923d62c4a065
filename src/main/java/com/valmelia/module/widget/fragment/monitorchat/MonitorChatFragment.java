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
import java.util.Objects;

import callback.ResultCallback;

import ui.f_2;

import xi.g_2;

public class MonitorChatFragment extends BaseFragment<MonitorChatViewModel, FragmentMonitorChatLayoutBinding> implements MessageHandler {
    public boolean showHistory = false;

    public String             dataId;
    public MessageListPanelEx messageListPanel;
    public List<IMMessage>    messages = new ArrayList<>();
    public SessionParams      sessionControl;
    public ChatAdapter        chatAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_monitor_chat_layout;
    }
    public final void initRecyclerView(){
        chatAdapter = new ChatAdapter(context);
        binding.messageListView.setLayoutManager(new LinearLayoutManager(context));
        binding.messageListView.setAdapter(chatAdapter);

    }
    @Override
    public void initView() {
        viewModel.getLiveData().observe(this, new Observer<RealtimeMessageListBean>() {
            @Override
            public void onChanged(RealtimeMessageListBean messageListBean) {
                if (!EmptyUtil.isEmpty(messageListBean)){
                    if (messageListBean.isHasIM()){
                        //---im已就绪---//
                        messages.clear();
                        binding.refresh.h0(false);
                        if (!EmptyUtil.isEmpty(messageListBean.getImMessages())&&messageListBean.getImMessages().size()>0){
                            binding.loadingView.e();
                            for (IMServiceMessageBean serviceMessageBean:messageListBean.getImMessages()){
                                NIMMessage message = NimMessageHelper.buildIMMessage(serviceMessageBean);
                                if (message != null) {
                                    String account = null;
                                    if (!TextUtils.isEmpty(message.getFromAccount())) {
                                        account = StringUtils.getContentNumb(message.getFromAccount());
                                    }
                                    if (Objects.requireNonNull(account) != null) {
                                        int type = TeamUtils.getAccountType(account);
                                        if (type != 0) {
                                            Map<String, Object> map = message.getRemoteExtension();
                                            map.put("Direction", "Out");
                                            message.setRemoteExtension(map);
                                        }
                                    }
                                    messages.add(message);
                                }
                            }
                            //---在消息面板中显示消息---//
                            messageListPanel.clearMessages();
                            messageListPanel.setMessages(messages);
                        }else {
                            binding.loadingView.c();
                        }
                    }else {
                        if (!EmptyUtil.isEmpty(messageListBean.getFetalMonitorDataRealtimeMessage())){
                            initRecyclerView();
                            chatAdapter.setData(messageListBean.getFetalMonitorDataRealtimeMessage());
                        }else {
                            binding.loadingView.c();
                        }
                    }
                }else {
                    binding.loadingView.c();
                }
            }
        });

        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {
                binding.loadingView.c();
            }
        });

        initMessagePanel();
        initRefresh();
        binding.refresh.g0();
    }

    public final void initMessagePanel() {
        if (sessionControl == null && messageListPanel == null) {
            sessionControl = new SessionParams(getActivity(), "", SessionTypeEnum.Team, this);
            messageListPanel = new MessageListPanelEx(sessionControl, binding.getRoot(), null, true, true, showHistory, true);
        }
    }

    public final void initRefresh() {
        binding.refresh.g(new CustomMaterialHeader(activity));
        binding.refresh.h0(true);
        binding.refresh.Y(new g_2() {
            @Override
            public void d(f_2 refreshlayout) {
                viewModel.loadMessages(dataId);
                binding.refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.refresh != null && binding.refresh.a0()) {
                            binding.refresh.r();
                        }
                    }
                },1000);
            }
        });
    }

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
        if (messageListPanel != null) {
            messageListPanel.refreshMessageList();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
            messageListPanel = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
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
