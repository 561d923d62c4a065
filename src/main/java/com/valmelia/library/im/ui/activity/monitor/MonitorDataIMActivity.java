/*
 * Shows a paged, pull-to-refresh list of fetal monitoring rows and lets the user tick some and
 * send them back to the caller. The routed userId picks the source: a non-zero value asks the view
 * model for that user's records, zero asks for the IM monitor list. Both LiveData observers merge
 * each page into monitorBean, replacing it on page 1 and appending otherwise, then hand its list
 * to MonitorDataIMAdapter. The send button collects the adapter's checked rows, serializes them to
 * JSON and returns them under "RecordListItem" with RESULT_OK.
 */
package com.valmelia.library.im.ui.activity.monitor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.ActivityImMonitorDataLayoutBinding;
import com.valmelia.library.model.model.bean.IMMonitorBean;
import com.valmelia.library.model.model.bean.IMMonitorItemBean;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.library.model.model.bean.MonitorRecordListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.config2.UserTypeManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.config.LoginCache;

import org.jetbrains.annotations.NotNull;

/**
 * 描述:      监护数据
 **/
@Route(path = "/im/monitor_data_activity")
public class MonitorDataIMActivity extends BaseActivity<MonitorDataIMViewModel, ActivityImMonitorDataLayoutBinding>
        implements View.OnClickListener {

    /**
     * Injected from the "userId" intent extra; 0, the default, selects the IM monitor list in
     * requestPage, and any other value loads that user's records.
     */
    @Autowired(name = "userId")
    public int userId;

    /**
     * Accumulated result shown by the adapter; it starts as an empty object so the record observer
     * can copy paging fields into it before the first page arrives.
     */
    private IMMonitorBean monitorBean = new IMMonitorBean();
    private MonitorDataIMAdapter adapter;
    /**
     * 1-based page of the latest request; refresh resets it to 1, load-more increments it, and
     * both observers read it to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Only set when the user type is Graivd; it is passed to the adapter, where a non-empty value
     * overrides the name shown on every row.
     */
    private String gravidaName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_im_monitor_data_layout;
    }

    @Override
    public void initView() {

        // The name falls back from real name to name to nickname to "--", so a user with only a
        // nickname shows that nickname.
        if (UserTypeManager.getUserType() == UserTypeEnum.Graivd) {
            UserInfoBean userInfo = LoginCache.getUserInfo();

            if (userInfo != null) {
                gravidaName = !TextUtils.isEmpty(userInfo.getRealName()) ? userInfo.getRealName() :
                        !TextUtils.isEmpty(userInfo.getName()) ? userInfo.getName() : (!TextUtils.isEmpty(userInfo.getNickName()) ? userInfo.getNickName() : "--");
            }
        }

        setRightText(getString(R.string.send));
        binding.titleBar.tvTitle.setText(getString(R.string.im_monitor_data));
        binding.titleBar.tvRightBtn.setText(getString(R.string.send));
        binding.titleBar.tvRightBtn.setBackground(getDrawable(R.drawable.shape_im_style_round_6_bg));
        binding.titleBar.tvRightBtn.setTextColor(getResources().getColor(R.color.white));
        binding.titleBar.tvRightBtn.setVisibility(View.VISIBLE);
        binding.titleBar.LayoutRightBtn.setVisibility(View.VISIBLE);
        // Handles the zero-userId source; on page 1 the page object itself becomes monitorBean, so
        // its list is what later pages append to.
        viewModel.getMonitorLiveData().observe(this, new Observer<IMMonitorBean>() {
            @Override
            public void onChanged(IMMonitorBean monitorPage) {
                // Ends the load-more spinner for every result, empty or not.
                binding.refreshLayout.finishLoadMore();
                if (!EmptyUtil.isEmpty(monitorPage.getList())) {
                    if (page == 1) {
                        monitorBean = monitorPage;
                    } else {
                        monitorBean.getList().addAll(monitorPage.getList());
                    }
                    adapter.setItems(monitorBean.getList());
                    binding.loadingView.hideContent();
                } else {
                    // An empty first page shows the empty state, while an empty later page only
                    // shows a toast that there is no more data.
                    if (page == 1) {
                        binding.loadingView.showEmpty();
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }
            }
        });

        // Handles the per-user source, converting each MonitorRecordBean into the same
        // IMMonitorItemBean rows the other source produces.
        viewModel.getRecordListLiveData().observe(this, new Observer<MonitorRecordListBean>() {
            @Override
            public void onChanged(MonitorRecordListBean recordPage) {
                binding.refreshLayout.finishLoadMore();
                if (!EmptyUtil.isEmpty(recordPage.getList())) {
                    // Paging fields are copied onto the existing monitorBean instead of replacing
                    // it, because the record page is a different type.
                    monitorBean.setCurrPage(recordPage.getCurrPage());
                    monitorBean.setPageSize(recordPage.getPageSize());
                    monitorBean.setTotalCount(recordPage.getTotalCount());
                    monitorBean.setCurrPage(recordPage.getCurrPage());

                    List<IMMonitorItemBean> itemBeans = new ArrayList<>();
                    if (recordPage.getList() != null) {
                        for (MonitorRecordBean bean : recordPage.getList()) {
                            IMMonitorItemBean itemBean = new IMMonitorItemBean();
                            // A record without monitor data or user info still adds a row with
                            // those fields unset; the adapter then shows "--" for a missing name,
                            // week or time.
                            if (bean.getFetalMonitorData() != null) {
                                itemBean.setAudioName(bean.getFetalMonitorData().getAudioName());
                                itemBean.setDataName(bean.getFetalMonitorData().getDataName());
                                itemBean.setGestationalWeek(bean.getFetalMonitorData().getGestationalWeek());
                                // The long create time becomes a string here because the adapter
                                // formats it from text.
                                itemBean.setCreateTime(DateUtils.longToStringM(bean.getFetalMonitorData().getCreateTime()));
                                itemBean.setTimeLong(bean.getFetalMonitorData().getTimeLong());
                                itemBean.setId(bean.getFetalMonitorData().getId());
                                // dataId gets the same id; the adapter also copies id into dataId
                                // whenever a row is toggled.
                                itemBean.setDataId(bean.getFetalMonitorData().getId());
                            }
                            if (bean.getUserInfo() != null) {
                                itemBean.setGravidaName(!TextUtils.isEmpty(bean.getUserInfo().getRealName()) ? bean.getUserInfo().getRealName() :
                                        !TextUtils.isEmpty(bean.getUserInfo().getName()) ? bean.getUserInfo().getName() :
                                                (!TextUtils.isEmpty(bean.getUserInfo().getNickName()) ? bean.getUserInfo().getNickName() : "--"));
                                itemBean.setUserId(bean.getUserInfo().getUserId());
                            }
                            itemBeans.add(itemBean);
                        }
                    }

                    // Page 1 clears the old list and installs the new rows, so a refresh drops
                    // earlier pages; later pages append, e.g. 10 rows on page 1 plus 10 on page 2
                    // gives 20.
                    if (page == 1) {
                        if (monitorBean.getList() != null) {
                            monitorBean.getList().clear();
                        }
                        monitorBean.setList(itemBeans);
                    } else {
                        monitorBean.getList().addAll(itemBeans);
                    }
                    // The adapter keeps this same list object, so appended rows and their check
                    // flags are what submitRecords later reads.
                    adapter.setItems(monitorBean.getList());
                    binding.loadingView.hideContent();
                } else {
                    if (page == 1) {
                        binding.loadingView.showEmpty();
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }
            }
        });

        // Runs after gravidaName is computed above because the adapter receives it in its
        // constructor.
        initRecyclerView();
        setupRefreshLayout();
    }

    @Override
    public void loadData() {
        requestPage();
    }

    /**
     * Shared by the initial load, refresh and load-more; the current page field decides which page
     * is fetched.
     */
    private void requestPage() {
        if (userId != 0) {
            viewModel.requestRecords(page, userId);
        } else {
            viewModel.requestMonitorData(page);
        }
    }


    /**
     * Does nothing when no row is checked, so the screen stays open; otherwise it finishes with
     * the selection as the result.
     */
    private void submitRecords() {
        if (adapter != null && adapter.getCheckedItems() != null && adapter.getCheckedItems().size() > 0) {
            Intent intent = new Intent();
            // getCheckedItems rebuilds its list on each call, so the JSON reflects the ticks at
            // the moment of the click.
            String records = JSON.toJSONString(adapter.getCheckedItems());
            LogUtil.e("发送监护数据：" + records);

            intent.putExtra("RecordListItem", records);
            setResult(Activity.RESULT_OK, intent);
            this.finish();
        }
    }

    private void initRecyclerView() {
        binding.recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MonitorDataIMAdapter(context, gravidaName);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 配置刷新布局
     */
    private void setupRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The reload runs one second after the pull, and the header closes right after the
                // request is issued rather than when data arrives.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        requestPage();
                        if (null != binding.refreshLayout) {
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.finishRefresh();
                            }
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
                // Advances before requesting so the observers see a page above 1 and append
                // instead of replacing.
                page++;
                requestPage();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Back finishes without a result; the right-hand send button submits the checked rows.
        if (view.getId() == R.id.layoutLeftBtn) {
            this.finish();
        } else if (view.getId() == R.id.tvRightBtn) {
            submitRecords();
        }
    }

    @Override
    public void initListeners() {
        binding.titleBar.layoutLeftBtn.setOnClickListener(this);
        binding.titleBar.tvRightBtn.setOnClickListener(this);
    }
}
