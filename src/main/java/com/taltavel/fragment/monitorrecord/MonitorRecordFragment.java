/*
 * Shows a paged, pull-to-refresh list of monitoring records for one monitor id and passes a tapped
 * record to an OnRecordSelectListener. Pull-down resets to page 1 and pull-up moves to the next
 * page, and both call requestData, which asks the view model for the page. The observer in
 * initView merges each page into records, which is the same list given to the adapter. On page 1
 * the observer replaces the contents, on later pages it appends, and an empty result shows the
 * empty view on page 1 or a "no more" toast on other pages.
 */
package com.taltavel.fragment.monitorrecord;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.library.model.model.bean.MonitorRecordListBean;
import com.valmelia.module.base.base.BaseFragment;
import com.taltavel.adapter.MonitorRecordTocoAdapter;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.databinding.FragmentMonitorRecordLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.config.LocalJobSettingCache;

import org.jetbrains.annotations.NotNull;

/**
 * 描    述：监测记录列表
 */
public class MonitorRecordFragment extends BaseFragment<MonitorRecordViewModel, FragmentMonitorRecordLayoutBinding> {

    public int userId;

    /**
     * Passed to each page request and to the adapter as the highlighted record id.
     */
    public int monitorId;

    /**
     * The observer reads this to decide whether a result replaces the list or extends it.
     */
    public int page = 1; //当前页码

    /**
     * Holds every page loaded so far; the adapter gets this same instance, so a row position also
     * indexes this list.
     */
    public List<MonitorRecordBean> records = new ArrayList<>();

    public MonitorRecordTocoAdapter adapter;

    public MonitorRecordFragment() {
    }

    public MonitorRecordFragment(int userId, int monitorId) {
        this.userId = userId;
        this.monitorId = monitorId;
    }

    public boolean hideAi;


    @Override
    public void loadData() {
        requestData();
    }

    /**
     * 请求监测记录
     */
    public final void requestData() {
        // Results do not come back here; they arrive through the LiveData observed in initView.
        viewModel.loadRecords(page, monitorId);
    }


    /**
     * 初始化数据列表
     */
    public final void initList() {
        // This adapter is created here, after the observer in initView has been registered, and
        // the observer uses it.
        adapter = new MonitorRecordTocoAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new MonitorRecordTocoAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position, int isUpload) {
                // Only records whose upload flag is 0 are passed on; any other value makes the tap
                // do nothing.
                if (isUpload == 0) {
                    if (listener != null) {
                        listener.onRecordSelected(records.get(position));
                    }
                }
            }

            @Override
            public void onItemLongClick(int position, int isUpload) {

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_monitor_record_layout;
    }


    /**
     * 初始化刷新
     */
    public final void initRefresh() {
        //设置 Header 为 Material样式
        binding.refresh.setRefreshHeader(new CustomMaterialHeader(activity));
        // 设置是否开启下拉刷新功能
        binding.refresh.setEnableRefresh(true);
        // 设置下拉刷新监听
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Waits 1000 ms and then reloads page 1. The refresh header is closed right after
                // the request goes out, without waiting for data.
                binding.refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reloadData();
                        if (binding.refresh != null && binding.refresh.isRefreshing()) {
                            binding.refresh.finishRefresh();
                        }
                    }
                }, 1000);

            }
        });
        // 设置是否启用越界拖动（仿苹果效果）
        binding.refresh.setEnableLoadMore(true);
        binding.refresh.setEnableAutoLoadMore(true);
        // 上拉加载下一页
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Moves to the next page before requesting it; the observer appends the result
                // because page is no longer 1.
                page++;
                requestData();
            }
        });
    }

    public void reloadData() {
        // Going back to page 1 makes the next result replace the list instead of being appended.
        page = 1;
        requestData();
    }

    @Override
    public void initData() {

    }

    /**
     * 设置当前选中的监测id
     * @param monitorId
     */
    public void setMonitorId(int monitorId) {
        this.monitorId = monitorId;
        // The adapter exists only after initView has run, so before that the id is just stored and
        // reaches the adapter through the next updateRecords.
        if (adapter != null) {
            adapter.setMonitorId(monitorId);
        }
    }

    @Override
    public void initView() {
        //是否隐藏AI
        hideAi = LocalJobSettingCache.isHideAi(false);
        viewModel.getRecordListLiveData().observe(this, new Observer<MonitorRecordListBean>() {
            @Override
            public void onChanged(MonitorRecordListBean bean) {
                // Closes the load-more indicator for every result, whether or not it is empty.
                binding.refresh.finishLoadMore();
                if (!EmptyUtil.isEmpty(bean.getList())) {
                    binding.loadingView.hideContent();
                    if (page == 1) {
                        records.clear();
                    }
                    records.addAll(bean.getList());
                    // Passes the full accumulated list along with the current monitorId and
                    // hideAi, then rebinds every row.
                    adapter.updateRecords(records, monitorId, hideAi);
                }else {
                    //不是第一页为空，表示没有更多
                    if (page != 1) {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }else {
                        //空布局
                        binding.loadingView.showEmpty();
                    }

                }
            }
        });
        // The list is set up before the refresh listeners, so any load they trigger finds the
        // adapter already in place.
        initList();
        initRefresh();
    }

    public void setListener(OnRecordSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the record the user tapped; it may be null, and then taps are ignored.
     */
    public OnRecordSelectListener listener;

    public interface OnRecordSelectListener {
        void onRecordSelected(MonitorRecordBean bean);
    }

    @Override
    public void refreshOnResume() {

    }
}
