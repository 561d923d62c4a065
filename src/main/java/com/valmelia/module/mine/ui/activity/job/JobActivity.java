/*
 * Lists job entries in a refreshable list and lets the user narrow them to a date range chosen in
 * a dialog. The range is shared state: onRefresh2 loads jobs for startDate and endDate, the dialog
 * listener sets them from the picked dates, and each non-empty load rewrites them from the first
 * and last entries returned. The picker's bounds come from the first non-empty load and nothing
 * else changes them afterwards.
 */
package com.valmelia.module.mine.ui.activity.job;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.databinding.ActivityBaseListLayoutBinding;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.adapter.JobAdapter;
import com.valmelia.module.widget.dialog.DateRangeDialogFragment;

@Route(path = "/mine/job_activity")
public class JobActivity extends BaseActivity<JobViewModel, ActivityBaseListLayoutBinding> {

    public JobAdapter jobAdapter;
    public String startDate; // 开始日期
    public String endDate;   // 结束日期
    
    public DateRangeDialogFragment dateRangeDialog;
    public long minDate; // 可选择的最小日期
    public long maxDate; // 可选择的最大日期
    public long selectedStartDate; // 当前选中的开始日期
    public long selectedEndDate;   // 当前选中的结束日期

    /**
     * Stores the picked range both as text for the next request and as millis so the dialog
     * reopens with that range selected, then reloads.
     */
    public final DateRangeDialogFragment.DateRangeListener dateRangeListener = new DateRangeDialogFragment.DateRangeListener() {
        @Override
        public void onDateRangeSelected(long startMillis, long endMillis) {
            startDate = DateUtils.longToStringY(startMillis);
            endDate = DateUtils.longToStringY(endMillis);
            selectedStartDate = startMillis;
            selectedEndDate = endMillis;
            reloadData();
        }
    };

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.doctor_mine_data_job_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    @Override
    public void initListeners() {
        // 系统重建后恢复的日期选择弹窗重新设置监听
        dateRangeDialog = (DateRangeDialogFragment) getSupportFragmentManager().findFragmentByTag("DateRangeDialogFragment");
        if (dateRangeDialog != null) {
            dateRangeDialog.setListener(dateRangeListener);
        }
    }

    @Override
    public void initView() {
        setRightButtonIcon(R.mipmap.icon_home_search);

        viewModel.getJobData().observe(this, jobBean -> {
            if (!EmptyUtil.isEmpty(jobBean) && !EmptyUtil.isEmpty(jobBean.getList())) {
                LogUtil.e(new Gson().toJson(jobBean));
                jobAdapter.setDateList(jobBean.getList());
                // 设置日期范围
                endDate = DateUtils.longToStringY(jobBean.getList().get(0).getDate());
                startDate = DateUtils.longToStringY(jobBean.getList().get(jobBean.getList().size() - 1).getDate());
                
                // 初始化日期选择器可用日期范围
                if (minDate == 0) {
                    minDate = jobBean.getList().get(jobBean.getList().size() - 1).getDate();
                    selectedStartDate = minDate;
                }
                if (maxDate == 0) {
                    maxDate = jobBean.getList().get(0).getDate();
                    selectedEndDate = maxDate;
                }
            } else {
                // Empty results leave startDate, endDate and the picker bounds unchanged.
                showEmptyState();
            }
        });

        initAdapter();
    }

    public final void initAdapter() {
        jobAdapter = new JobAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(jobAdapter);
    }

    public final void showDateRangePicker() {
        // 如果没有设置过最大最小日期，则使用默认值
        if (minDate <= 0 || maxDate <= 0) {
            dateRangeDialog = new DateRangeDialogFragment();
        } else {
            // 使用自定义的日期范围和已选日期
            dateRangeDialog = new DateRangeDialogFragment(
                minDate, maxDate, selectedStartDate, selectedEndDate);
        }
        
        // The tag must match the one looked up in initListeners, or a restored dialog would lose
        // its listener.
        dateRangeDialog.show(getSupportFragmentManager(), "DateRangeDialogFragment");
        dateRangeDialog.setListener(dateRangeListener);
    }

    @Override
    public void loadData() {
        // The first load has no range yet, because startDate and endDate stay null until a load or
        // a pick sets them.
        reloadData();
    }

    @Override
    public void onRefresh2() {
        // Passes the strings as last set, either by the dialog or by the previous load.
        viewModel.loadJobs(startDate, endDate);
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void onClickRightBtn() {
        showDateRangePicker();
    }
}
