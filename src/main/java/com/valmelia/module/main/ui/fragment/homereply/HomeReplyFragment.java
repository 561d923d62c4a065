/*
 * Shows reply lists as a horizontal tab strip over a ViewPager, one page per reply-count entry
 * delivered by the view model's LiveData. A result with page state 0 rebuilds every tab and page;
 * any other page state only rewrites the count labels on the existing tabs. loadData and
 * second-level job-setting events request a full rebuild with 0, while reloadReplies and reply
 * events request a label refresh with 1. One ScreenEvent filter instance is handed to every page
 * when it is created; onScreenChanged updates it in place and posts it on EventBus.
 */
package com.valmelia.module.main.ui.fragment.homereply;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.valmelia.library.common.ui.adapter.TextViewButtonCenterAdapter;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.model.model.bean.LocalJobSettingBean;
import com.valmelia.library.model.model.bean.ReplyCountInfoBean;
import com.valmelia.library.model.model.bean.ReplyCountInfoListBean;
import com.valmelia.library.model.model.event.MultiReplyEvent;
import com.valmelia.library.model.model.event.ScreenEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.FragmentHomeNotReplyLayoutBinding;
import com.valmelia.module.main.ui.fragment.monitorreply.MonitorReplyFragment;
import com.valmelia.module.main.ui.fragment.multireply.MultiReplyFragment;

import g7.StatusBean;

import gc.ReplyCountFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.config.LoginCache;

/**
 * 首页 - 待回复
 */
public class HomeReplyFragment extends BaseFragment<HomeReplyViewModel, FragmentHomeNotReplyLayoutBinding> {

    private int state;//状态
    private ScreenEvent screenEvent;//筛选条件实体类
    private ViewPagerAdapter pagerAdapter;
    private TextViewButtonCenterAdapter tabAdapter;
    private List<StatusBean> tabItems = new ArrayList<>();
    private int personnelType = 0;
    private boolean hideAi;
    private boolean pending;
    private MonitorReplyFragment monitorReplyFragment;

    public static HomeReplyFragment newInstance() {
        return new HomeReplyFragment();
    }

    /**
     * The bundle keys "state" and "isHideAi" are read back in initView.
     */
    public static HomeReplyFragment newInstanceWithState(int state,int personnelType,boolean isHideAi) {
        HomeReplyFragment fragment = new HomeReplyFragment();
        Bundle bundle  = new Bundle();
        bundle.putInt("state",state);
        bundle.putInt("doctorState",personnelType);
        bundle.putBoolean("isHideAi",isHideAi);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_not_reply_layout;
    }

    @Override
    public void initView() {
        // Registers with EventBus so that the jobSetting and multiReply subscribers receive
        // events.
        setEventBusRegistered(true);
        if (getArguments() != null) {
            state = getArguments().getInt("state");
            hideAi = getArguments().getBoolean("isHideAi");
        }
        // The personnel type comes from the cached login user, not from the arguments.
        personnelType = LoginCache.getUserInfo().getPersonnelType();
        // The filter is created only when none exists yet, so a filter already held by this
        // instance survives another initView call.
        if (EmptyUtil.isEmpty(screenEvent)) {
            screenEvent = new ScreenEvent();
            screenEvent.dealWithRank = -1;
        }
        viewModel.getReplyCounts().observe(this, new Observer<ReplyCountInfoListBean>() {
            @Override
            public void onChanged(ReplyCountInfoListBean replyCountInfoBean) {
                if (replyCountInfoBean != null && replyCountInfoBean.getIcterusReplyCountInfos() != null) {
                    // Page state 0 means the tab set is built from scratch; any other value only
                    // relabels tabs whose ids match.
                    if (replyCountInfoBean.getPageState() == 0) {
                        // 构建 tab
                        showTabs(ReplyCountFilter.filterVisible(replyCountInfoBean.getIcterusReplyCountInfos()));
                    } else {
                        updateCountLabels(replyCountInfoBean.getIcterusReplyCountInfos());
                    }
                }
            }
        });
        initTabs();
    }

    @Override
    public void initData() {
    }

    @Override
    public void refreshOnResume() {
    }

    @Override
    public void loadData() {
        viewModel.loadReplyCounts(0);
    }

    /**
     * 刷新监测回复列表并重新拉取计数
     */
    public void reloadReplies() {
        if (monitorReplyFragment != null) {
            monitorReplyFragment.reloadFirstPage();
        }
        viewModel.loadReplyCounts(1);
    }

    /**
     * 是否待刷新
     */
    public boolean isPending() {
        return pending;
    }

    /**
     * 初始化分页
     */
    private void initTabs() {

        // The tab strip is a horizontal RecyclerView whose selection drives the pager; the pager's
        // page-change listener in showTabs drives it back.
        tabAdapter = new TextViewButtonCenterAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(tabAdapter);

        tabAdapter.setListener(new TextViewButtonCenterAdapter.TextViewButtonCenterListener() {
            @Override
            public void onItemSelected(int position) {
                tabAdapter.selectItem(position);
                // The page is switched only when the position is below the number of child views
                // the pager currently holds.
                if (position<binding.viewPager.getChildCount())
                    binding.viewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * 构建 tab（显示数量）
     * @param replyCountInfos
     */
    private void showTabs(List<ReplyCountInfoBean> replyCountInfos) {
        // Tabs are cleared and refilled in the same order as the fragments list, so tab index i
        // and page index i refer to the same entry.
        tabItems.clear();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < replyCountInfos.size(); i++) {
            StatusBean statusBean = new StatusBean();
            // With state 0 the count is appended only when positive: name "A" with count 3 gives
            // "A(3)", and with count 0 gives "A". Other states show the bare name.
            String tipsLabel = state == 0 ? (replyCountInfos.get(i).getName() + (replyCountInfos.get(i).getCount() > 0 ? ("(" + replyCountInfos.get(i).getCount() + ")") : ""))
                    : (replyCountInfos.get(i).getName());
            statusBean.setText(tipsLabel);
            // Entries with monitor attribute type 0 get a MonitorReplyFragment, which is kept in a
            // field so reloadReplies and onScreenChanged can reach it. If several such entries
            // arrive, the field ends up holding the last one. All other entries get a
            // MultiReplyFragment built from the entry itself.
            if (replyCountInfos.get(i).getMonitorAttributeType() == 0) {
                statusBean.setChoice(true);
                statusBean.setId(replyCountInfos.get(i).getMonitorAttributeId());
                tabItems.add(statusBean);
                monitorReplyFragment = MonitorReplyFragment.newInstance(state, personnelType, hideAi, screenEvent);
                fragments.add(monitorReplyFragment);
            } else {
                statusBean.setId(replyCountInfos.get(i).getMonitorAttributeId());
                tabItems.add(statusBean);
                fragments.add(MultiReplyFragment.newInstance(state, replyCountInfos.get(i), screenEvent));
            }
        }
        tabAdapter.setItems(tabItems);

        // With this behaviour only the visible page reaches the resumed state; the other pages
        // stop at started.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        // The offscreen limit equals the page count, so every page stays attached instead of being
        // destroyed when it scrolls out of view.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabAdapter.selectItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Highlights the first tab to match setCurrentItem(0); an empty count list leaves nothing
        // selected.
        if (tabAdapter.getItems()!=null&&tabAdapter.getItems().size()>0){
            tabAdapter.selectItem(0);
        }

    }

    /**
     * 筛选数据
     *
     * @param screenEvent
     */
    public void onScreenChanged(ScreenEvent screenEvent) {
        // Nothing is done before the fragment has a filter, when the incoming filter is empty, or
        // when the fragment is detached.
        if (EmptyUtil.isEmpty(this.screenEvent) || EmptyUtil.isEmpty(screenEvent)|| !isAdded()){
            return;
        }
        // An unchanged filter is ignored, but equality requires non-null name, startTime and
        // endTime. If the current name is null, the filter is always applied, even when the
        // incoming name is also null.
        if (this.screenEvent.dataId == screenEvent.dataId
                && this.screenEvent.dealWithRank == screenEvent.dealWithRank
                && this.screenEvent.userId == screenEvent.userId
                && this.screenEvent.aiResult == screenEvent.aiResult
                && this.screenEvent.name != null && this.screenEvent.name.equals(screenEvent.name)
                && this.screenEvent.startTime != null && this.screenEvent.startTime.equals(screenEvent.startTime)
                && this.screenEvent.endTime != null && this.screenEvent.endTime.equals(screenEvent.endTime)){
            return;
        }

        // Fields are copied into the existing instance instead of replacing the reference, so the
        // object passed to the page factories in showTabs is the one that changes.
        this.screenEvent.dataId = screenEvent.dataId;
        this.screenEvent.dealWithRank = screenEvent.dealWithRank;
        this.screenEvent.userId = screenEvent.userId;
        this.screenEvent.aiResult = screenEvent.aiResult;
        this.screenEvent.name = screenEvent.name;
        this.screenEvent.startTime = screenEvent.startTime;
        this.screenEvent.endTime = screenEvent.endTime;
        if (monitorReplyFragment != null) {
            monitorReplyFragment.setScreenEvent(this.screenEvent);
        }
        // Posts the shared filter instance so that EventBus subscribers can react to the new
        // criteria.
        EventBus.getDefault().post(this.screenEvent);
    }

    /**
     * 更新显示数量
     * @param replyCountInfos
     */
    private void updateCountLabels(List<ReplyCountInfoBean> replyCountInfos) {
        if (replyCountInfos != null && replyCountInfos.size() > 0  && tabAdapter != null && tabItems !=null) {
            for (ReplyCountInfoBean replyCountInfoBean : replyCountInfos) {
                for (int i = 0; i < tabItems.size(); i++) {

                    // Tabs are matched to counts by monitor attribute id. Labels change only in
                    // state 0, so in other states the tabs keep their names.
                    if (replyCountInfoBean.getMonitorAttributeId() == tabItems.get(i).getId() && state==0) {
                        String tipsLabel = state == 0 ? (replyCountInfoBean.getName() + (replyCountInfoBean.getCount() > 0 ? ("(" + replyCountInfoBean.getCount() + ")") : ""))
                                : (replyCountInfoBean.getName());
                        tabItems.get(i).setText(tipsLabel);
                    }

                }
            }
             // Reassigns the same list so the adapter redraws the changed labels.
             tabAdapter.setItems(tabItems);
        }

    }

    /**
     * 接收 EventBus 消息，刷新回复数量
     *
     * @param jobSettingBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jobSetting(LocalJobSettingBean jobSettingBean) {
        if (jobSettingBean != null) {
            // Only second-level category changes trigger a reload, and with page state 0 this
            // rebuilds all tabs and pages.
            if (jobSettingBean.getCategoryLeve() == 2) //二级类目
            {
                viewModel.loadReplyCounts(0);
            }
        }
    }

    /**
     * 接收 EventBus 消息，刷新回复数量
     *
     * @param replyEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void multiReply(MultiReplyEvent replyEvent) {
        if (replyEvent != null) {
            if (replyEvent.isReply()) {
                // Only events flagged as a reply trigger a reload, and with page state 1 this
                // refreshes the counts on the existing tabs.
                viewModel.loadReplyCounts(1);
            }
        }
    }

}
