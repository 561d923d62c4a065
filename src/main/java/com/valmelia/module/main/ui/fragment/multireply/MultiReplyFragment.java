/*
 * Shows one page-by-page list of reply items, filtered to a single device (monitorAttributeId) and
 * a single state (0 not replied, 1 replied). initView reads the arguments, observes the view
 * model's list LiveData, registers an error callback, and then sets up the recycler and the
 * refresh layout. A pull-to-refresh or a load-more first sets page and then calls requestData,
 * which picks the duty-doctor or the regular endpoint by user type. Results come back through the
 * LiveData observer, which resets or appends items and steps page back when a page is empty.
 * EventBus events for a new filter or a sent reply reset page to 1 and request again;
 * refreshPending lets refreshOnResume reload later.
 */
package com.valmelia.module.main.ui.fragment.multireply;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.MultiListBean;
import com.valmelia.library.model.model.bean.ReplyCountInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.MultiReplyEvent;
import com.valmelia.library.model.model.event.ScreenEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.FragmentHomeReplyLayoutBinding;
import com.valmelia.module.main.ui.adapter.MultiNotReplyAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.config2.UserTypeManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

import callback.ResultCallback;

/**
 * 未回复 回复
 */
public class MultiReplyFragment extends BaseFragment<MultiReplyViewModel, FragmentHomeReplyLayoutBinding> {
    /**
     * Built in initRecyclerView; receives the accumulated items list through setUserList after
     * every non-empty page.
     */
    public MultiNotReplyAdapter adapter;
    /**
     * Accumulates items across pages; cleared only when a non-empty page 1 arrives.
     */
    public List<MultiItemBean> items = new ArrayList<>();

    /**
     * One-based page number; raised before a load-more request and lowered again when that page
     * comes back empty or fails.
     */
    public int page = 1;

    /**
     * Filter for time range, name and user id; initView makes sure it is non-null, which
     * requestData relies on.
     */
    public ScreenEvent screenEvent;
    public ReplyCountInfoBean replyCountInfo;

    // 当前用户所选的设备
    public int monitorAttributeId;

    // 是否刷新页面信息
    public boolean refreshPending;

    /**
     * Cleared whenever a result or an error arrives.
     */
    public boolean requesting;

    // 0：未回复 1：已回复
    public int state;

    /**
     * Stores state, filter and count info in the arguments Bundle, so they survive fragment
     * recreation; initView reads them back under the same keys.
     */
    public static MultiReplyFragment newInstance(int state, ReplyCountInfoBean replyCountInfo, ScreenEvent screenEvent) {
        MultiReplyFragment multiFragment = new MultiReplyFragment();

        Bundle args = new Bundle();
        args.putInt("state", state);
        args.putSerializable("ScreenEvent", screenEvent);
        args.putSerializable("Model", replyCountInfo);
        multiFragment.setArguments(args);

        return multiFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_reply_layout;
    }

    /**
     * autoRefresh shows the header and fires the onRefresh listener, which sets page to 1 and
     * calls requestData.
     */
    @Override
    public void loadData() {
        // 自动刷新
        binding.refresh.autoRefresh();
    }

    /**
     * Reloads only while an event handler has flagged pending work that no response has cleared
     * yet.
     */
    @Override
    public void refreshOnResume() {
        if (refreshPending) {
            // 自动刷新
            binding.refresh.autoRefresh();
        }
    }

    public boolean isRefreshPending() {
        return refreshPending;
    }

    /**
     * monitorAttributeId is passed both as pageState and as attributeValueId; the observer
     * compares the returned page state against it to accept the result.
     */
    public final void requestData() {
        if (UserTypeManager.getUserType() == UserTypeEnum.DutyDoctor)
            viewModel.loadDutyDoctorReplyList(state, monitorAttributeId, screenEvent.startTime, screenEvent.endTime, screenEvent.name,
                    screenEvent.userId, monitorAttributeId, page);
        else
            viewModel.loadReplyList(state, monitorAttributeId, screenEvent.startTime, screenEvent.endTime, screenEvent.name,
                    screenEvent.userId, monitorAttributeId, page);
    }

    @Override
    public void initView() {
        setEventBusRegistered(true);

        // Without arguments, state and monitorAttributeId stay 0, so the fragment acts as the
        // not-replied list of device 0.
        if (getArguments() != null) {
            state = getArguments().getInt("state");
            screenEvent = (ScreenEvent) getArguments().getSerializable("ScreenEvent");
            replyCountInfo = (ReplyCountInfoBean) getArguments().getSerializable("Model");

            if (replyCountInfo != null) {
                monitorAttributeId = replyCountInfo.getMonitorAttributeId();
            }
        }

        // A default filter with dealWithRank -1 keeps requestData from reading fields of a null
        // screenEvent.
        if (EmptyUtil.isEmpty(screenEvent)) {
            screenEvent = new ScreenEvent();
            screenEvent.dealWithRank = -1;
        }

        viewModel.getListLiveData().observe(this, new Observer<MultiListBean>() {
            @Override
            public void onChanged(MultiListBean listBean) {
                // 只更新当前界面选中的设备数据
                if (listBean.getPageState() != monitorAttributeId || listBean.getPageType() != state) {
                    return;
                }
                // Any accepted result ends the pending reload, so refreshOnResume will not fire
                // again for it.
                requesting = false;
                refreshPending = false;
                // Only a load-more is finished here; an ongoing refresh is ended by the delayed
                // runnable in initRefreshLayout.
                if (binding.refresh.isLoading()) {
                    binding.refresh.finishLoadMore();
                }

                // An empty page 1 shows the empty view. An empty later page undoes its increment:
                // an empty page 3 sets page back to 2, so the next load-more asks for page 3
                // again.
                if (EmptyUtil.isEmpty(listBean.getList()) || listBean.getList().size() <= 0) {
                    if (page == 1) {
                        binding.loadingView.showEmpty();
                    } else {
                        page--;
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }

                } else {
                    // Page 1 replaces the list: after two pages of 50, a refresh clears the 100
                    // items before adding the new ones.
                    if (page == 1) {
                        items.clear();
                        binding.loadingView.hideContent();
                    }
                    items.addAll(listBean.getList());
                    adapter.setUserList(items);
                }
            }
        });

        // On error, page is rolled back only during a load-more; a failed refresh leaves page at
        // 1.
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {
                requesting = false;
                refreshPending = false;
                if (binding.refresh.isLoading()) {
                    binding.refresh.finishLoadMore(false);
                    page--;
                }
            }
        });

        // The adapter must exist before the observer first calls adapter.setUserList.
        initRecyclerView();

        initRefreshLayout();
    }

    @Override
    public void initData() {

    }

    public final void initRecyclerView() {
        adapter = new MultiNotReplyAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);

        adapter.setListener(new MultiNotReplyAdapter.OnItemClickListener() {

            @Override
            public void onClick(int postion) {
                // Rows with no user info are ignored, so no navigation happens for them.
                if (items == null || items.get(postion).getUserInfo() == null) {
                    return;
                }
                // Attaches only this row's child info to the item's user info (changing the bean
                // held in items) and opens the monitor record route with it under the key
                // UserInfo.
                UserInfoBean userInfoBean = items.get(postion).getUserInfo();
                // 跳转到监护记录界面
                List<BabyInfoBean> infoBeans = new ArrayList<>();
                infoBeans.add(items.get(postion).getUserChildInfo());
                userInfoBean.setChildInfos(infoBeans);
                ARouter.getInstance().build("/evtalio/monitor_record_activity").withSerializable("UserInfo", userInfoBean).navigation();
            }
        });
    }

    /**
     * 初始化刷新
     */
    public final void initRefreshLayout() {
        // 设置下拉刷新头布局
        binding.refresh.setRefreshHeader(new CustomMaterialHeader(activity));
        // 设置是否可以下拉刷新
        binding.refresh.setEnableRefresh(true);

        //刷新监听
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 重置当前页码
                page = 1;
                //   请求数据
                requestData();
                // 如果接口请求失败或者超时，没有执行新的逻辑，刷新的控件就一直显示正在刷新，需要延迟 刷新1s，控件自动取消刷新
                binding.refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Finishes only if still refreshing, so a refresh already ended elsewhere
                        // is left alone.
                        if (binding.refresh != null && binding.refresh.isRefreshing()) {
                            binding.refresh.finishRefresh();
                        }
                    }
                }, 1000L);

            }
        });

        // 设置上拉加载
        binding.refresh.setEnableLoadMore(true);
        //指定在每页item数量少的时候是否允许加载更多（为了可以触发上拉加载回调）
        binding.refresh.setEnableAutoLoadMore(true);
        //加载监听
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // page++
                page++;
                //    请求数据
                requestData();
            }
        });
    }

    public void setRefreshPending(boolean refresh) {
        this.refreshPending = refresh;
    }

    /**
     * The new filter is always stored. The request is made at once only if the fragment is
     * visible; otherwise refreshPending makes refreshOnResume reload later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replyMulti(ScreenEvent event) {
        if (event == null) return;

        refreshPending = true;

        screenEvent = event;
        if (isVisible()){
            page = 1;
            requestData();
        }
    }

    /**
     * 回复后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replyMulti(MultiReplyEvent event) {
        // Ignores events that are not replies, and does nothing until replyCountInfo has been read
        // from the arguments.
        if (event == null || !event.isReply() || replyCountInfo == null) return;

        // Only replies for this fragment's monitor attribute type matter; other types leave the
        // list as it is.
        if (event.getMonitorType() != replyCountInfo.getMonitorAttributeType()) {
            return;
        }
        // 未回复
        if (state == 0) {
            refreshPending = true;

            page = 1;
            requestData();
        }
    }
}
