/*
 * Shows a paged list of fetal movement records with pull-to-refresh and load-more. A refresh
 * resets page to 1 and requests data; load-more advances page first and then requests. The view
 * model's LiveData observer uses the current page to decide whether to replace or append to the
 * list. An empty first page shows the empty state, while an empty later page shows a "no more"
 * toast.
 */
package com.valmelia.module.multi.ui.activity.fetalmoverecord;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.SelriZoRecordItemBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.databinding.ActivityBaseListLayoutBinding;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.adapter.FetalMoveRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/multi/fetal_move_record_activity")
public class FetalMoveRecordActivity extends BaseActivity<FetalMoveRecordViewModel, ActivityBaseListLayoutBinding> {

    public String startTime;
    public String endTime;
    public List<SelriZoRecordItemBean> records = new ArrayList<>();
    public int page = 1;
    public FetalMoveRecordAdapter adapter;


    @Override
    public String getTitleText() {
        return getString(R.string.multi_fetal_move_record);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        viewModel.getRecordListLiveData().observe(this, selriZoRecordListBean -> {
            if (!EmptyUtil.isEmpty(selriZoRecordListBean.getList())) {
                // A first-page response replaces the whole list, so a refresh discards rows loaded
                // from earlier pages.
                if (page == 1) {
                    records = selriZoRecordListBean.getList();
                } else {
                    records.addAll(selriZoRecordListBean.getList());
                }
                adapter.setRecordList(records);
            } else {
                // No data on page 1 means there are no records at all; no data on a later page
                // means the end was reached. page is not rolled back in that case.
                if (page == 1) {
                    showEmptyState();
                } else {
                    ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                }
            }
        });

        // The observer above reads adapter, which is only created here.
        initRecyclerView();
    }

    public final void requestRecords() {
        viewModel.requestRecords(startTime, endTime, page);
    }


    public final void initRecyclerView() {
        adapter = new FetalMoveRecordAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // Starts a refresh: onRefresh2 requests the first page.
        reloadData();
    }

    @Override
    public void onLoadMore() {
        // page is increased before the request, so the response handler sees page > 1 and appends.
        page++;
        requestRecords();
    }

    @Override
    public void onRefresh2() {
        page = 1;
        requestRecords();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }
}
