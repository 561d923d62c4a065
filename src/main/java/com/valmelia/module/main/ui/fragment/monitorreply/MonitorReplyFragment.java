/*
 * Shows one tab's paged list of monitoring records. It loads pages through the view model and
 * collects the results in records, which feeds the adapter. Loads start from pull-to-refresh,
 * load-more, resume and event-bus events. The loading flag lets only one request run at a time;
 * the LiveData observer or the error callback clears it. page holds the last requested page and is
 * rolled back when a later page comes back empty or fails. initView must run before any load,
 * because it fills screenEvent and creates the adapter.
 */
package com.valmelia.module.main.ui.fragment.monitorreply;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.DoctorNotifyManager;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.library.model.model.bean.MonitorRecordListBean;
import com.valmelia.library.model.model.event.DoctorReplyEvent;
import com.valmelia.library.model.model.event.ReferralEvent;
import com.valmelia.library.model.model.event.ScreenEvent;
import com.valmelia.library.model.model.event.UpdateNotifyEvent;
import com.valmelia.library.share.model.event.MonitorReplyEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.FragmentHomeReplyLayoutBinding;
import com.valmelia.module.main.ui.adapter.HomeReplyAdapter;
import com.valmelia.module.main.ui.fragment.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.config.LocalJobSettingCache;

import org.jetbrains.annotations.NotNull;

import app.config2.UserTypeManager;

import callback.ResultCallback;

public class MonitorReplyFragment extends BaseFragment<MonitorReplyViewModel, FragmentHomeReplyLayoutBinding> {

    /**
     * Tab this instance shows; it is the first query argument and is compared with each result's
     * page state and with the parent's current tab.
     */
    public int state = 0;
    /**
     * 1 selects the plain query; any other value selects the AI query, which also sends
     * screenEvent.aiResult.
     */
    public int doctorState = 1;
    public boolean hideAi;
    public HomeReplyAdapter adapter;
    public ScreenEvent screenEvent;
    public int page = 1;
    public int pageSize = 50;
    /**
     * Marks the list as stale. Events and resume set or read it, and any result or error clears
     * it.
     */
    public boolean refreshPending;
    public List<MonitorRecordBean> records = new ArrayList<>();
    public boolean forceNotice;
    /**
     * True from request start until the observer or onError runs; it blocks overlapping requests.
     */
    public boolean loading;

    @Override
    public void loadData() {
        // autoRefresh fires the onRefresh listener below, which resets page to 1 and loads.
        binding.refresh.autoRefresh();
    }

    @Override
    public void refreshOnResume() {
        // On resume, reload only if an event marked the list stale while the user was away.
        if (refreshPending) {
            binding.refresh.autoRefresh();
        }
    }

    /**
     * Reloads page 1 without showing the refresh header.
     */
    public void reloadFirstPage() {
        page = 1;
        loadRecords();
    }

    public boolean isRefreshPending() {
        return refreshPending;
    }

    public void loadRecords() {
        // When offline, loading stays false, so a later call can retry; the delayed finishRefresh
        // in onRefresh then closes the header.
        if (loading || !NetworkUtils.isNetworkAvailable()) {
            return;
        }
        loading = true;
        if (doctorState == 1) {
            // Filter fields map onto view model parameters by position: dataId becomes
            // reportState, dealWithRank becomes rank, name becomes keyWord.
            viewModel.loadMonitorRecords(state, screenEvent.dataId, screenEvent.dealWithRank, screenEvent.startTime
                    , screenEvent.endTime, screenEvent.name, screenEvent.userId, page, pageSize);
        } else {
            viewModel.loadMonitorRecordsByAi(state, screenEvent.aiResult, screenEvent.dataId, screenEvent.dealWithRank, screenEvent.startTime
                    , screenEvent.endTime, screenEvent.name, screenEvent.userId, page, pageSize);
        }
    }

    public final void initRecyclerView() {
        adapter = new HomeReplyAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new HomeReplyAdapter.HomeReplyListener() {
            @Override
            public void onItemClick(int position) {
                // Stamps this tab's state onto the record's monitor data before the record is
                // passed as the serializable extra.
                records.get(position).getFetalMonitorData().setCategoryState(state);
                ARouter.getInstance().build("/baby/play_back_activity")
                        .withInt("Boolean", 1)
                        .withSerializable("RecordListItem", records.get(position))
                        .navigation();
            }
        });
    }


    public final void initRefreshLayout() {
        binding.refresh.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refresh.setEnableRefresh(true);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadRecords();
                // Closes the header after 3 seconds even if neither a result nor an error arrives;
                // a result closes it sooner.
                binding.refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.refresh.finishRefresh();
                    }
                }, 3000);
            }
        });
        binding.refresh.setEnableLoadMore(true);
        binding.refresh.setEnableAutoLoadMore(true);
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                if (loading || !NetworkUtils.isNetworkAvailable()) {
                    // finishLoadMore(false) ends the footer as failed; page is not incremented, so
                    // nothing needs rolling back.
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // page advances before the request; the observer or onError moves it back if that
                // page is empty or fails.
                page++;
                loadRecords();
            }
        });
    }

    public final void updateDutyNotify(List<MonitorRecordBean> recordData) {
        // Only duty doctors on tab 0 with forceNotice set are affected: the alert starts for a
        // non-empty list and stops for an empty one; otherwise it is left alone.
        if (UserTypeManager.getUserType() == UserTypeEnum.DutyDoctor) {
            if (state == 0) {
                if (forceNotice) {
                    if (null != recordData && recordData.size() > 0) {
                        DoctorNotifyManager.getInstance().startNotify();
                    } else {
                        DoctorNotifyManager.getInstance().stopNotify();
                    }
                }
            }
        }
    }

    public static MonitorReplyFragment newInstance(int state, int doctorState, boolean hideAi, ScreenEvent screenEvent) {
        MonitorReplyFragment fragment = new MonitorReplyFragment();
        Bundle bundle = new Bundle();
        // initView reads these keys back, so the names must match.
        bundle.putInt("state", state);
        bundle.putInt("doctorState", doctorState);
        bundle.putBoolean("isHideAi", hideAi);
        bundle.putSerializable("screenEvent", screenEvent);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setRefreshPending(boolean refreshPending) {
        this.refreshPending = refreshPending;
    }

    public void setScreenEvent(ScreenEvent screenEvent) {
        this.screenEvent = screenEvent;
        // Needs the view binding to exist, so call it only after the view is created.
        binding.refresh.autoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //转诊后，若为当前页则刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void referral(ReferralEvent referralEvent) {
        try {
            if (null != referralEvent && referralEvent.isReferral()) {
                refreshPending = true;
                // If the parent is not a HomeFragment, the cast throws and the catch swallows it;
                // refreshPending stays true, so that tab reloads on resume.
                if (state == ((HomeFragment) getParentFragment()).currentTab) {
                    reloadFirstPage();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //提交回复后，若为当前页则刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MonitorReplyEvent monitorReplyEvent) {
        try {
            if (null != monitorReplyEvent && monitorReplyEvent.isReply()) {
                refreshPending = true;
                if (state == ((HomeFragment) getParentFragment()).currentTab) {
                    reloadFirstPage();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //筛选条件变化后更新，可见时立即刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replyMulti(ScreenEvent event) {
        if (null != event) {
            refreshPending = true;
            screenEvent = event;
            // A hidden fragment only stores the filter and marks itself stale; refreshOnResume
            // loads it later.
            if (isVisible()) {
                page = 1;
                loadRecords();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setForceNotice(UpdateNotifyEvent updateNotifyEvent) {
        if (null != updateNotifyEvent) {
            forceNotice = updateNotifyEvent.isUpdateNotify();
        }
    }

    //收到回复事件后标记待刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setReply(DoctorReplyEvent replyEvent) {
        if (null != replyEvent && replyEvent.isReply()) {
            refreshPending = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_reply_layout;
    }

    @Override
    public void initView() {
        setEventBusRegistered(true);
        // Starts from the cached setting, which defaults to false; UpdateNotifyEvent can change it
        // later.
        forceNotice = LocalJobSettingCache.isForceNotice(false);
        if (getArguments() != null) {
            state = getArguments().getInt("state");
            doctorState = getArguments().getInt("doctorState");
            hideAi = getArguments().getBoolean("isHideAi");
            screenEvent = (ScreenEvent) getArguments().getSerializable("screenEvent");
        }
        // With no filter supplied, a default is used with dealWithRank -1, so loadRecords never
        // reads from a null screenEvent.
        if (EmptyUtil.isEmpty(screenEvent)) {
            screenEvent = new ScreenEvent();
            screenEvent.dealWithRank = -1;
        }
        viewModel.getLiveData().observe(this, new Observer<MonitorRecordListBean>() {
            @Override
            public void onChanged(MonitorRecordListBean recordListBean) {
                // Results tagged with another tab's state are ignored, and so are results that
                // arrive before the adapter exists.
                if (state == recordListBean.getPageState()) {
                    if (null != adapter) {
                        loading = false;
                        refreshPending = false;
                        if (binding.refresh.isRefreshing()) {
                            // Waits 1000 ms before closing the header, which is earlier than the
                            // 3-second fallback.
                            binding.refresh.finishRefresh(1000);
                        }
                        if (binding.refresh.isLoading()) {
                            binding.refresh.finishLoadMore();
                        }
                        // An empty page 1 clears records and shows the empty view. An empty later
                        // page undoes the increment: for example, if page 3 comes back empty, page
                        // returns to 2 and the next load-more asks for 3 again.
                        if (EmptyUtil.isEmpty(recordListBean.getList()) || recordListBean.getList().size() <= 0) {
                            if (page == 1) {
                                records.clear();
                                binding.loadingView.showEmpty();
                            } else {
                                page--;
                                ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                            }
                        } else {
                            // Page 1 replaces the list and later pages append to it, so records
                            // holds every page loaded since the last reset.
                            if (page == 1) {
                                records.clear();
                                binding.loadingView.hideContent();
                            }
                            records.addAll(recordListBean.getList());
                            adapter.setRecords(records, state, hideAi);
                        }
                        updateDutyNotify(records);
                    }
                }
            }
        });
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String error, int code) {
                // page moves back only when a load-more failed with page above 1; a failed refresh
                // leaves page at 1.
                loading = false;
                refreshPending = false;
                if (binding.refresh.isLoading()) {
                    binding.refresh.finishLoadMore(false);
                    if (page > 1) {
                        page--;
                    }
                }
            }
        });
        // The adapter is created after the observer is registered, which is why the observer
        // checks it for null.
        initRecyclerView();
        initRefreshLayout();
    }

    @Override
    public void initData() {

    }

}
