/*
 * Lists duty remarks page by page, with pull-to-refresh, load-more and a right-side filter drawer.
 * Refresh, load-more and a filter change each set pageNum and call requestData, which asks the
 * view model to query using the fields of screenEvent. A single LiveData observer then replaces
 * the list for page 1 or appends to it for later pages. The error callback rolls pageNum back so a
 * failed page is requested again. initView registers the observer, adapter and refresh listeners
 * that the automatic refresh in loadData depends on.
 */
package com.valmelia.module.main.ui.activity.dutyremarksrecord;

import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.DutyRemarksBean;
import com.valmelia.library.model.model.bean.DutyRemarksListBean;
import com.valmelia.library.model.model.event.ScreenEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.evtalio.ui.fragment.screen.EvtalioScreenFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityDutyRemarksRecordLayoutBinding;
import com.valmelia.module.widget.adapter.DutyRemarksAdapter;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

/**
 * 通知备注主界面页面
 */
@Route(path = "/main/duty_remarks_record_activity")
public class DutyRemarksRecordActivity extends BaseActivity<DutyRemarksRecordVieModel, ActivityDutyRemarksRecordLayoutBinding> implements View.OnClickListener {

    //通知备注列表
    public List<DutyRemarksBean> dutyRemarksList = new ArrayList<>();
    /**
     * Created in initRecycler; the observer calls setItems on it, so it has to exist before the
     * first response arrives.
     */
    public DutyRemarksAdapter adapter;

    /**
     * 1-based page number sent with each query. Refresh and filter changes reset it to 1,
     * load-more raises it, and an error lowers it again.
     */
    public int pageNum = 1;
    public boolean enableLoadMore;

    public EvtalioScreenFragment screenFragment;
    /**
     * Current filter. Its name, phone, startTime and endTime go into every query, and a filter
     * change replaces it with the drawer's event.
     */
    public ScreenEvent screenEvent;


    @Override
    public int getLayoutId() {
        return R.layout.activity_duty_remarks_record_layout;
    }


    @Override
    public void initView() {
        binding.titleBar.imgRightBtn.setImageResource(com.valmelia.module.evtalio.R.mipmap.icon_search);
        binding.titleBar.tvTitle.setText(getString(R.string.doctor_mine_data_remarks_record_title));
        // Locking the drawer closed stops users from swiping it open. It can still be opened
        // through openDrawer from the search button.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.titleBar.imgRightBtn.setVisibility(View.VISIBLE);
        screenEvent = new ScreenEvent();
        screenEvent.searchState = 5;
        screenEvent.searchRangeDays = 30;
        // Every query result arrives here, so the pageNum check decides whether the list is
        // replaced or appended to.
        viewModel.getDutyRemarksLiveData().observe(this, new Observer<DutyRemarksListBean>() {
            @Override
            public void onChanged(DutyRemarksListBean dutyRemarksListBean) {
                // Stops the load-more footer for any result. The refresh header is closed
                // separately by the timer in initRefresh.
                binding.refreshLayout.finishLoadMore();
                if (EmptyUtil.isEmpty(dutyRemarksListBean.getList())) {
                    // An empty first page means there is no data at all and shows the empty view.
                    // An empty later page only shows a toast saying there is no more data.
                    if (pageNum == 1) {
                        binding.emptyLayout.showEmpty();
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(com.valmelia.module.widget.R.string.network_no_more));
                    }
                } else {
                    //刷新适配器
                    if (pageNum == 1) {
                        // Keeps the returned list object itself rather than a copy, so later pages
                        // are appended into that same object.
                        dutyRemarksList = dutyRemarksListBean.getList();
                    } else {
                        dutyRemarksList.addAll(dutyRemarksListBean.getList());
                    }
                    adapter.setItems(dutyRemarksList);
                    binding.emptyLayout.hideContent();
                }
            }
        });

        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgress();
                binding.refreshLayout.finishLoadMore();
                // Undoes the increment made by load-more. If page 3 fails, pageNum goes back to 2,
                // and the next load-more asks for page 3 again. Page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });

        //自定义适配器
        initRecycler();
        initRefresh();
    }

    @Override
    public void loadData() {
        // Starts the refresh animation and fires onRefresh, which makes the first request for page
        // 1.
        binding.refreshLayout.autoRefresh();
    }


    /**
     * 获取通知备注数据
     */
    public final void requestData() {
        // Only these four filter fields and the page number are sent; searchState and
        // searchRangeDays, set in initView, are not part of the call.
        viewModel.queryDutyRemarks(screenEvent.name,screenEvent.phone,screenEvent.startTime,screenEvent.endTime, pageNum);
    }

    /**
     * 初始化刷新
     */
    public final void initRefresh() {
        //下拉刷新
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新第一页数据
                pageNum = 1;
                requestData();

                //定时 1秒自动关闭
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //在刷新的时候有可能会报null
                        if (binding.refreshLayout != null) {
                            if (binding.refreshLayout.isRefreshing()) {
                                //结束下拉刷新
                                binding.refreshLayout.finishRefresh();
                            }
                        }
                    }
                }, 1000);
            }
        });

        //上拉加载更多
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableAutoLoadMore(true);

        // Load-more moves to the next page before requesting it; the error callback rolls the
        // number back if the request fails.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                //刷新数据
                pageNum++;
                requestData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_left_btn) {
            finish();
        } else if (v.getId() == R.id.layout_right_btn) {
            openScreenDrawer();
        }
    }

    /**
     * 初始化自定义适配器
     */
    public final void initRecycler() {
        //创建适配器
        adapter = new DutyRemarksAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setHideName(enableLoadMore);
        adapter.setOnItemClickListener(new DutyRemarksAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //判断position 越界
                if (dutyRemarksList.size() > position) {
                    // Runs only for a position inside the current list. It then opens the info
                    // page with that row's userId and userType.
                    ARouter.getInstance()
                            .build("/evtalio/info_activity")
                            .withInt("userId", dutyRemarksList.get(position).getUserId())
                            .withInt("userType", dutyRemarksList.get(position).getUserType())
                            .navigation();

                }
            }
        });
    }

    public void showScreenFragment(Fragment fragment) {
        // Clears the container before adding, and the fragment is tagged with its simple class
        // name.
        binding.frameLayout.removeAllViews();
        FragmentTransaction dutyTransaction = getSupportFragmentManager().beginTransaction();
        dutyTransaction.add(binding.frameLayout.getId(), fragment, fragment.getClass().getSimpleName());
        dutyTransaction.commit();
        // Opens the drawer just before the next frame, once the fragment transaction has had a
        // chance to run. The listener removes itself so this happens only once, and returning
        // false cancels that one draw.
        binding.drawerLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                binding.drawerLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                binding.drawerLayout.openDrawer(Gravity.RIGHT);
                return false;
            }
        });
    }

    public void openScreenDrawer() {
        // The filter fragment is built once, from the current screenEvent, and reused on every
        // later open.
        if (screenFragment == null) {
            screenFragment = new EvtalioScreenFragment(screenEvent);
            showScreenFragment(screenFragment);
            screenFragment.setListener(new EvtalioScreenFragment.ScreenChangeListener() {
                @Override
                public void onScreenChanged(ScreenEvent screenEvent) {
                    if (screenEvent != null) {
                        // The parameter shadows the field, which is why the assignment is
                        // qualified. A null event keeps the old filter but still reloads from page
                        // 1.
                        DutyRemarksRecordActivity.this.screenEvent = screenEvent;
                    }
                    closeScreenDrawer();
                    // 新的筛选条件从第一页开始查询
                    pageNum = 1;
                    requestData();
                }
            });
        }
        // On the first call, the drawer is opened both here and by the pre-draw listener in
        // showScreenFragment.
        binding.drawerLayout.openDrawer(Gravity.RIGHT);
    }

    public void closeScreenDrawer() {
        binding.drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    @Override
    public void initListeners() {
        // Both title buttons route to onClick: the left one finishes the activity and the right
        // one opens the filter drawer.
        binding.titleBar.layoutLeftBtn.setOnClickListener(this);
        binding.titleBar.layoutRightBtn.setOnClickListener(this);
    }
}
