/*
 * Shows a paged table of a baby's jaundice readings. The user and baby are resolved, then
 * requestJaundiceData asks the view model for a page, and the observer in initView merges the
 * result into items and rebuilds the table rows with buildRecords. For Graivd users refresh and
 * load-more stay off, and the list is filled only through onJaundiceListChanged from local
 * JaundiceBean rows. Both paths share items, page and the empty-state view, and initView must run
 * before loadData, because the observers, adapter and refresh listeners must exist before
 * autoRefresh fires.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.JaundiceRecordBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.MultiListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.room.bean.JaundiceBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.FragmentJaundiceRecordLayoutBinding;

import app.monitor.MonitorUtils;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

import app.config2.UserTypeManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

/**
 * 黄疸记录（数据显示部分）
 */
public class JaundiceRecordFragment extends BaseFragment<JaundiceRecordViewModel, FragmentJaundiceRecordLayoutBinding> {
    /**
     * Comes from the "UserInfo" argument; while it is null every request returns early.
     */
    public UserInfoBean userInfo;
    /**
     * Read from the config store first; if that is null, requestJaundiceData falls back to the
     * user's first child.
     */
    public BabyInfoBean babyInfo;
    //孩子生日毫秒值
    public long birthdayMillis;
    //适配器
    public JaundiceRecordAdapter adapter;
    /**
     * Rows gathered across all loaded pages; buildRecords re-sorts this list on every rebuild.
     */
    public List<MultiItemBean> items = new ArrayList<>();
    /**
     * 1-based page number. It is raised before a load-more request and lowered again when that
     * page comes back empty or fails.
     */
    public int page = 1;

    /**
     * Puts the user into the arguments under the same "UserInfo" key that initView reads back.
     */
    public static JaundiceRecordFragment newInstance(UserInfoBean userInfoBean) {
        JaundiceRecordFragment jaundiceRecordFragment = new JaundiceRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("UserInfo", userInfoBean);
        jaundiceRecordFragment.setArguments(bundle);
        return jaundiceRecordFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jaundice_record_layout;
    }

    @Override
    public void initView() {
        //接收值
        if (getArguments() != null) {
            userInfo = (UserInfoBean) getArguments().getSerializable("UserInfo");
        }
        babyInfo = ConfigDataUtils.getInstance().getBabyInfo();

        //设置进入数据
        viewModel.getListLiveData().observe(getViewLifecycleOwner(), new Observer<MultiListBean>() {
            @Override
            public void onChanged(MultiListBean listBean) {
                // The load-more spinner is stopped on every result, empty or not.
                binding.refreshLayout.finishLoadMore();
                if (EmptyUtil.isEmpty(listBean) || listBean.getList() == null || listBean.getList().size() <= 0) {
                    // An empty first page shows the tip view. An empty later page means the end of
                    // the data: for example, if page 3 is empty, page goes back to 2, so the next
                    // load-more asks for page 3 again.
                    if (page == 1) {
                        binding.loadingView.setEnum(LoadingView.LoadingEnum.TIP);
                        binding.loadingView.setBackground(R.color.white);
                        binding.loadingView.setVisibility(View.VISIBLE);
                        if (UserTypeManager.getUserType() == UserTypeEnum.Graivd) {
                            binding.loadingView.setEmptyImage(R.mipmap.icon_multi_empty);
                        }
                    } else {
                        page--;
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                } else {
                    if (page == 1) {
                        // A first-page result replaces the list, while a later page is appended to
                        // it.
                        items.clear();
                    }
                    items.addAll(listBean.getList());
                    adapter.setRecords(buildRecords(items));
                    binding.loadingView.hideView();
                }
            }
        });

        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {
                binding.refreshLayout.finishLoadMore();
                // Rolls back the increment made in onLoadMore so a failed page can be retried;
                // page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }
        });

        // The adapter must exist before the observer calls setRecords.
        initRecyclerView();
        //孕妇不做刷新加载
        if (UserTypeManager.getUserType() != UserTypeEnum.Graivd) {
            initRefreshLayout();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // Graivd users get no header, pull-to-refresh or load-more; their data arrives through
        // onJaundiceListChanged.
        if (UserTypeManager.getUserType() == UserTypeEnum.Graivd) {
            binding.headerLayout.setVisibility(View.GONE);
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            // Fires onRefresh, which resets to page 1 and makes the first request.
            binding.refreshLayout.autoRefresh();
        }
        binding.loadingView.setLogoSize(140, 140);
    }

    @Override
    public void refreshOnResume() {

    }

    public final void requestJaundiceData() {

        // Returns without a request or a result when there is no user, or when no baby is
        // configured and the user has no children.
        if (userInfo == null || (babyInfo == null && (userInfo.getChildInfos() == null || userInfo.getChildInfos().size() <= 0))) {
            return;
        }

        if (babyInfo == null) {
            babyInfo = userInfo.getChildInfos().get(0);
        }
        // Uses getId unless it is 0, then getUserId; 5 is passed as the type argument.
        viewModel.loadJaundiceList(
                userInfo.getId() == 0 ? userInfo.getUserId() : userInfo.getId(),
                babyInfo.getId(), 5, page);
    }

    /**
     * 创建表格数据
     */
    public final List<JaundiceRecordBean> buildRecords(List<MultiItemBean> multiItemBeans) {
        // Without a user or baby, birthdayMillis keeps its last value, which starts at 0.
        if (userInfo != null && babyInfo != null) {
            birthdayMillis = babyInfo.getBirthday();
        }

        List<JaundiceRecordBean> records = new ArrayList<>();
        if (multiItemBeans != null && multiItemBeans.size() > 0) {
            // Sorts the list passed in, which at both call sites is the shared items list.
            MonitorUtils.sortByTime(multiItemBeans);
            for (int i = 0; i < multiItemBeans.size(); i++) {
                JaundiceRecordBean jaundiceRecordBean = new JaundiceRecordBean();
                // Each row's age is the day/hour distance from birthdayMillis to the reading's
                // time.
                jaundiceRecordBean.setMonitorTime(multiItemBeans.get(i).getTime());
                //计算出生时长
                jaundiceRecordBean.setDuration(DateUtils.getDistanceDayHour(birthdayMillis, multiItemBeans.get(i).getTime()));
                String monitorPosition = MonitorUtils.getPositionName(context, multiItemBeans.get(i).getPosition());
                jaundiceRecordBean.setMonitorPosition(monitorPosition);
                // The converted float is turned into text by string concatenation.
                jaundiceRecordBean.setMonitorValue(MonitorUtils.toUnitFloat(multiItemBeans.get(i).getValue()) + "");

                records.add(jaundiceRecordBean);
            }
        }
        return records;
    }

    /**
     * 初始化 表格列表
     */
    public final void initRecyclerView() {

        adapter = new JaundiceRecordAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化刷新控件
     */
    public final void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                resetPageAndReload();
                // The spinner is closed after one second whether or not the data has arrived; the
                // null and isRefreshing checks keep a finished or cleared view from being touched.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Increments first so requestJaundiceData asks for the next page; the observer or
                // onError undoes this on an empty page or failure.
                page++;
                requestJaundiceData();
            }
        });
    }

    public void resetPageAndReload() {
        // The observer sees page 1 and so replaces items instead of appending.
        page = 1;
        requestJaundiceData();
    }

    /**
     * 用黄疸记录表数据刷新列表
     */
    public void onJaundiceListChanged(List<JaundiceBean> jaundiceBeans) {
        List<MultiItemBean> multiItemBeans = new ArrayList<>();
        if (jaundiceBeans != null) {
            for (int i = 0; i < jaundiceBeans.size(); i++) {
                MultiItemBean multiItemBean = new MultiItemBean();
                multiItemBean.setChildId(jaundiceBeans.get(i).getChildId());
                multiItemBean.setId(jaundiceBeans.get(i).getId());
                multiItemBean.setMode(jaundiceBeans.get(i).getMode());
                multiItemBean.setPosition(jaundiceBeans.get(i).getPosition());
                multiItemBean.setTime(jaundiceBeans.get(i).getTime());
                multiItemBean.setValue(jaundiceBeans.get(i).getValue());

                multiItemBeans.add(multiItemBean);
            }
        }

        // Replaces the whole list and leaves page untouched; a null or empty input shows the tip
        // view instead.
        if (multiItemBeans.size() > 0) {
            items.clear();
            items.addAll(multiItemBeans);
            adapter.setRecords(buildRecords(items));
            // binding is checked here, unlike in the observer, so this can be called when the view
            // may not exist.
            if (binding != null && binding.loadingView != null) {
                binding.loadingView.hideView();
            }
        } else {
            if (binding != null && binding.loadingView != null) {
                binding.loadingView.setEnum(LoadingView.LoadingEnum.TIP);
                binding.loadingView.setBackground(R.color.white);
                binding.loadingView.setVisibility(View.VISIBLE);
                if (UserTypeManager.getUserType() == UserTypeEnum.Graivd) {
                    binding.loadingView.setEmptyImage(R.mipmap.icon_multi_empty);
                }
            }
        }
    }
}
