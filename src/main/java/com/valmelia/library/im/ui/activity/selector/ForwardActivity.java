/*
 * Lets the user pick recent IM conversations as forward targets and hands them back to the caller
 * as an activity result. onCreate builds the layout, wires clicks and the adapter, then
 * asynchronously queries recent contacts, turns each one into a ForwardMessageBean for a person or
 * a team, and gives the list to the adapter. Two modes share the choiceEnabled flag. By default,
 * tapping an item marks it and returns at once. After the right title button is tapped, taps only
 * mark items and a second tap of that button confirms. confirmSelection collects the marked beans
 * into three parallel lists of ids, names and session types.
 */
package com.valmelia.library.im.ui.activity.selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.ActivityForwardLayoutBinding;
import com.valmelia.library.im.demo.DemoSessionConfig;
import com.valmelia.library.im.model.ForwardMessageBean;
import com.valmelia.library.im.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.config2.UserTypeManager;

import app.nimkit.NimCacheManager;

/**
 * ARouter path under which this activity is opened by route.
 */
@Route(path = "/im/forward_activity")
public class ForwardActivity extends UI implements View.OnClickListener {

    /**
     * intent传递参数key值
     */
    public final static String RESULT_DATA_KEY = "RESULT_DATA";

    private RecentMessageAdapter adapter;//会话adapter
    /**
     * Item click positions are used as indexes into this list, so its order must match the order
     * handed to the adapter.
     */
    private List<ForwardMessageBean> forwardMessages = new ArrayList<>();

    /**
     * 是否可用选择 true/可用
     */
    private boolean choiceEnabled = true;

    /**
     * Assigned in setupContentView; bindClickListeners and setupAdapter both read it, so that
     * method has to run first.
     */
    private ActivityForwardLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the binding must exist before listeners and the adapter use it, and
        // loading goes last because its callback writes into the adapter.
        setupContentView();
        bindClickListeners();
        setupAdapter();
        loadRecentContacts();  // 初始化消息列表
    }

    /**
     * 设置内容布局并初始化标题栏
     * <p>
     */
    private void setupContentView() {

        binding = DataBindingUtil.setContentView(ForwardActivity.this, R.layout.activity_forward_layout);
        //标题初始化
        binding.titleBar.tvTitle.setText(getString(R.string.im_recent_send_title));
        binding.titleBar.imgLeftBtn.setVisibility(View.VISIBLE);
        // The right button starts as a "more" entry; onClick later restyles it into the confirm
        // button for multi-choice mode.
        binding.titleBar.tvRightBtn.setText(getString(R.string.im_recent_more));
        binding.titleBar.tvRightBtn.setTextColor(getResources().getColor(R.color.im_style_color));
        binding.titleBar.tvRightBtn.setVisibility(View.VISIBLE);

    }

    /**
     * 设置适配器
     * <p>
     */
    private void setupAdapter() {

        adapter = new RecentMessageAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecentMessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single-choice mode: the tapped entry is marked and the result is returned
                // straight away, so only that one entry is marked.
                if (choiceEnabled && forwardMessages != null && position < forwardMessages.size()) {
                    forwardMessages.get(position).setChoice(true);
                    confirmSelection();
                }
            }

            @Override
            public void onItemChoice(int position) {
                // Multi-choice mode: this only marks the entry and never clears a mark; the result
                // is sent when the title button is tapped again.
                if (!choiceEnabled && forwardMessages != null && position < forwardMessages.size()) {
                    forwardMessages.get(position).setChoice(true);
                }
            }
        });

    }

    /**
     * 绑定点击事件监听器
     * <p>
     */
    private void bindClickListeners() {

        // All three views share onClick, which tells them apart by view id.
        binding.searchInput.setOnClickListener(this);
        binding.titleBar.tvRightBtn.setOnClickListener(this);
        binding.titleBar.layoutLeftBtn.setOnClickListener(this);
    }

    /**
     * 加载最近联系人列表
     * <p>
     */
    private void loadRecentContacts() {
        // The query is asynchronous, so the list stays empty until the callback runs; confirming
        // before then shows the empty toast.
        NIMClient.getService(MsgService.class)
                .queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                        // On a failed, null or empty result nothing is added and the adapter is
                        // left as it was, including the two fixed entries below.
                        if (code == ResponseCode.RES_SUCCESS && recents != null && recents.size() > 0) {
                            for (RecentContact recentContact : recents) {

                                //判断转发的人还是群
                                UserInfo userInfo = NimCacheManager.getUserInfoProvider().getUserInfo(recentContact.getContactId());
                                if (userInfo != null) {
                                    ForwardMessageBean messageBean = new ForwardMessageBean();
                                    messageBean.setAccount(userInfo.getAccount());
                                    messageBean.setAvatar(userInfo.getAvatar());
                                    messageBean.setName(userInfo.getName());
                                    messageBean.setRecent(recentContact);
                                    forwardMessages.add(messageBean);
                                } else if (UserTypeManager.getUserType() != UserTypeEnum.Graivd) {
                                    //不是患者加载群数据
                                    Team team = NimCacheManager.getTeamProvider().getTeamById(recentContact.getContactId());
                                    if (team != null) {
                                        UserInfo creatorInfo = NimCacheManager.getUserInfoProvider().getUserInfo(team.getCreator());
                                        if (creatorInfo != null) {
                                            ForwardMessageBean messageBean = new ForwardMessageBean();
                                            messageBean.setAccount(team.getId());
                                            messageBean.setAvatar(creatorInfo.getAvatar());
                                            messageBean.setName(creatorInfo.getName());
                                            messageBean.setRecent(recentContact);
                                            forwardMessages.add(messageBean);
                                        }
                                    }
                                }


                            }
                            // For Graivd users, two fixed entries without a RecentContact are put
                            // at the front. Inserting "售后服务" at 0 and then "客服服务" at 0 gives the
                            // order 客服服务, 售后服务, then the contacts. confirmSelection recognises
                            // them by comparing getAccount() with these strings.
                            if (UserTypeManager.getUserType() == UserTypeEnum.Graivd) {
                                forwardMessages.add(0, new ForwardMessageBean("售后服务", "售后服务", ""));
                                forwardMessages.add(0, new ForwardMessageBean("客服服务", "客服服务", ""));
                            }

                            if (forwardMessages != null) {
                                adapter.setData(forwardMessages);
                            }

                        }
                    }
                });
    }

    /**
     * 处理选择结果并返回数据
     * <p>
     */
    private void confirmSelection() {

        // Guards against confirming before any contact has loaded.
        if (forwardMessages == null || forwardMessages.size() == 0) {
            ToastUtils.showSafeToast(getResources().getString(R.string.im_recent_empty));
            return;
        }

        // Parallel lists: index i of each one describes the same target (id, display name, session
        // type value as a string).
        ArrayList<String> accounts = new ArrayList<>();
        ArrayList<String> accountsName = new ArrayList<>();
        ArrayList<String> resultType = new ArrayList<>();

        for (ForwardMessageBean forwardMessage : forwardMessages) {
            if (forwardMessage.isChoice() == true) {
                // Entries built from a recent contact return its contact id and its own session
                // type.
                if (forwardMessage.getRecent() != null) {
                    accounts.add(forwardMessage.getRecent().getContactId());
                    accountsName.add(forwardMessage.getName());
                    resultType.add("" + forwardMessage.getRecent().getSessionType().getValue());
                } else {
                    // Fixed entries map to team ids taken from DemoSessionConfig and are always
                    // sent as Team sessions. Any other marked entry without a RecentContact adds
                    // nothing.
                    if (forwardMessage.getAccount().equals("客服服务")) {
                        accounts.add(DemoSessionConfig.getCustomerServiceTid());
                        accountsName.add(forwardMessage.getName());
                        resultType.add("" + SessionTypeEnum.Team.getValue());
                    } else if (forwardMessage.getAccount().equals("售后服务")) {
                        accounts.add(DemoSessionConfig.getAfterSaleTid());
                        accountsName.add(forwardMessage.getName());
                        resultType.add("" + SessionTypeEnum.Team.getValue());
                    }
                }


            }
        }

        // With nothing marked, a tip is shown and the activity stays open.
        if (accounts.size() == 0 || accountsName.size() == 0) {
            ToastUtils.showSafeToast(getString(R.string.im_recent_empty_tip));
            return;
        }

        // 返回选择结果
        returnResult(accounts, accountsName, resultType);
    }

    /**
     * 通过 Intent 返回选择结果
     * <p>
     *
     * @param selects 选中的联系人ID列表
     */
    public void returnResult(ArrayList<String> selects,
                             ArrayList<String> selectedNames,
                             ArrayList<String> sessionType) {
        Intent result = new Intent();
        // The caller must read the same three keys: RESULT_DATA_KEY for ids, "result_name" and
        // "session_type".
        result.putStringArrayListExtra(RESULT_DATA_KEY, selects);
        result.putStringArrayListExtra("result_name", selectedNames);
        result.putStringArrayListExtra("session_type", sessionType);
        // Finishing right after setResult delivers the lists to the activity that started this
        // one.
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Closing this way sets no result, so the caller gets the default canceled result.
        if (v.getId() == R.id.layoutLeftBtn) {
            //关闭页面
            finish();
        } else if (v.getId() == R.id.tvRightBtn) {
            // The first tap switches to multi-choice: the adapter leaves single-choice mode, the
            // button becomes "complete", and the return keeps this tap from confirming.
            // choiceEnabled never goes back to true, so every later tap confirms.
            if (choiceEnabled) {
                choiceEnabled = false;
                adapter.setSingleChoice(false);
                binding.titleBar.tvRightBtn.setTextColor(getResources().getColor(R.color.white));
                binding.titleBar.tvRightBtn.setBackgroundResource(R.drawable.shape_im_style_round_6_bg);
                binding.titleBar.tvRightBtn.setText(getString(R.string.im_recent_complete));
                return;
            }

            confirmSelection();
        }
    }
}
