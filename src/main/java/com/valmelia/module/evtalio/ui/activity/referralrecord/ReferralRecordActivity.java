/*
 * Shows a paged list of referral records that can be filtered from a right-side drawer. initView
 * wires the view model's LiveData observer and error callback, then builds the list and the
 * refresh layout; loadData then starts an automatic refresh. Each refresh or load-more sets the
 * page counter and calls requestReplyRecords, which turns the shared screenEvent filter into a
 * query. Results come back through the observer and are merged into records, which both the
 * adapter and the item click handler read. Applying a filter in the drawer fragment, or receiving
 * a referral event, starts a fresh page-one refresh.
 */
package com.valmelia.module.evtalio.ui.activity.referralrecord;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.ReplyRecordBean;
import com.valmelia.library.model.model.bean.ReplyRecordListBean;
import com.valmelia.library.model.model.event.ReferralEvent;
import com.valmelia.library.model.model.event.ScreenEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.evtalio.R;
import com.valmelia.module.evtalio.databinding.ActivityReferralRecordLayoutBinding;
import com.valmelia.module.evtalio.ui.adapter.ReferralRecordAdapter;
import com.valmelia.module.evtalio.ui.fragment.screen.EvtalioScreenFragment;

import callback.ResultCallback;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

/**
 * 妊娠管理转诊记录
 */
@Route(path = "/evtalio/reply_record_activity")
public class ReferralRecordActivity extends BaseActivity<ReferralRecordViewModel, ActivityReferralRecordLayoutBinding> implements View.OnClickListener {

    /**
     * Current filter, filled with defaults in initRecyclerView and replaced whenever the drawer
     * fragment reports a change.
     */
    private ScreenEvent screenEvent;
    private EvtalioScreenFragment screenFragment;
    /**
     * One-based page number for the next query: reset to 1 on refresh, raised on load-more and
     * lowered again when a load fails.
     */
    private int page = 1;
    /**
     * Rows gathered across pages. It is handed to the adapter and indexed by ItemClickListener, so
     * click positions map into this list.
     */
    private List<ReplyRecordBean> records = new ArrayList<>();
    private ReferralRecordAdapter adapter;
    /**
     * Last mapped referral state, kept between requests.
     */
    private String referralState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_referral_record_layout;
    }

    @Override
    public void initView() {
        binding.titleBar.imgRightBtn.setImageResource(R.mipmap.icon_home_search);
        binding.titleBar.imgRightBtn.setVisibility(View.VISIBLE);
        binding.titleBar.tvTitle.setText(getResources().getString(R.string.doctor_mine_data_referral_record_text));
        viewModel.getReplyRecords().observe(this, new Observer<ReplyRecordListBean>() {
            @Override
            public void onChanged(ReplyRecordListBean replyRecordBeans) {
                // Only the load-more footer is finished here; the pull-to-refresh header is closed
                // by the delayed task in the refresh listener.
                binding.refreshLayout.finishLoadMore();
                if (!EmptyUtil.isEmpty(replyRecordBeans.getList())) {
                    // Page one replaces the list and later pages append to it, so a refresh after
                    // scrolling to page 3 drops the older rows before adding the new first page.
                    if (page == 1) {
                        records.clear();
                    }
                    records.addAll(replyRecordBeans.getList());
                    adapter.setRecords(records);
                } else {
                    // An empty later page means the end was reached; an empty first page clears
                    // any rows left from a previous filter.
                    if (page != 1) {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    } else {
                        records.clear();
                        adapter.setRecords(records);
                        showLoadingView();
                    }
                }
            }
        });
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {
                binding.refreshLayout.finishLoadMore();
                // Stepping back keeps the counter on the last page that loaded. For example, a
                // failed request for page 3 leaves page at 2, so the next load-more asks for page
                // 3 again.
                if (page > 1) {
                    page--;
                }
            }
        });
        // initRecyclerView must run before loadData triggers a refresh, because it creates the
        // default screenEvent that requestReplyRecords reads.
        initRecyclerView();
        initRecordRefreshLayout();
    }


    @Override
    public void loadData() {
        binding.refreshLayout.autoRefresh();
    }


    public void closeScreenDrawer() {
        binding.drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    private void requestReplyRecords() {
        // other data states keep the previous referral state
        switch (screenEvent.dataState) {
            case 0:
                referralState = null;
                break;
            case 1:
                referralState = "0";
                break;
            case 2:
                referralState = "1";
                break;
        }
        // The first argument is always 0 from this screen.
        viewModel.queryReferralRecords(0, referralState, screenEvent.startTime, screenEvent.endTime, page);
    }

    private void initRecyclerView() {
        adapter = new ReferralRecordAdapter(context);//实例化适配器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));//设置布局管理器
        binding.recyclerView.setAdapter(adapter);//设置适配器
        // An existing filter is kept; defaults are built only when none is set yet, and its time
        // range and data state are left as ScreenEvent sets them.
        if (EmptyUtil.isEmpty(screenEvent)) {
            screenEvent = new ScreenEvent();
            screenEvent.doctorId = 0;
            screenEvent.name = "";
            screenEvent.phone = "";
            screenEvent.serviceState = 0;
            screenEvent.userId = 0;
            screenEvent.watchRank = 0;
            screenEvent.searchState = 4;
        }
        adapter.setOnItemClickListener(new ItemClickListener(this));
    }


    /**
     * RecyclerView子条目点击事件
     */
    public static class ItemClickListener implements ReferralRecordAdapter.ReferralRecordItemListener {
        private final ReferralRecordActivity activity;

        public ItemClickListener(final ReferralRecordActivity activity) {
            this.activity = activity;
        }

        /**
         * Opens the detail screen with the clicked record and request code 200; position must be a
         * valid index into records.
         */
        @SingleClick
        @Override
        public void onItemClick(int position) {
            ARouter.getInstance()
                    .build("/evtalio/reply_details_activity")
                    .withSerializable("Model", activity.records.get(position))
                    .navigation((AppCompatActivity) activity.context, 200);
        }
    }

    private void initRecordRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                requestReplyRecords();
                // Closes the refresh header after one second if it is still spinning, whether or
                // not the response has arrived, since the observer never finishes the refresh
                // itself.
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
        binding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉之后监听事件
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The counter is raised before the request so that requestReplyRecords queries the
                // next page; the error callback undoes this on failure.
                page++;
                requestReplyRecords();
            }
        });
    }

    private void showScreenDrawer() {
        // The first open creates and adds the fragment, which also opens the drawer. Later opens
        // reuse it and push the current filter back into it.
        if (screenFragment == null) {
            screenFragment = new EvtalioScreenFragment(screenEvent);
            addScreenFragment(screenFragment);
            screenFragment.setListener(new EvtalioScreenFragment.ScreenChangeListener() {
                @Override
                public void onScreenChanged(ScreenEvent event) {
                    // A changed filter replaces the shared one and reloads from page one through
                    // the refresh listener.
                    screenEvent = event;
                    binding.refreshLayout.autoRefresh();
                    closeScreenDrawer();
                }
            });
        } else {
            screenFragment.applyScreenEvent(screenEvent);
            binding.drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if (v.getId() == R.id.layout_left_btn) {
            finish();
        } else if (v.getId() == R.id.layout_right_btn) {
            showScreenDrawer();
        }
    }

    public void addScreenFragment(final Fragment fragment) {
        // Clears the container first so only the newly added fragment view sits in the drawer; the
        // fragment is tagged with its simple class name.
        binding.fragmentContainer.removeAllViews();
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(binding.fragmentContainer.getId(), fragment, fragment.getClass().getSimpleName());
        transaction.commit();
        binding.drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * 转诊回复
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void referral(ReferralEvent event) {
        // Runs on the main thread; a referral event reloads the list from page one.
        try {
            if (event != null && event.isReferral()) {
                binding.refreshLayout.autoRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListeners() {
        binding.titleBar.layoutLeftBtn.setOnClickListener(this);
        binding.titleBar.layoutRightBtn.setOnClickListener(this);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // The drawer is unlocked while open so it can be swiped shut, and locked closed
                // once closed so that only the title bar button can open it.
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }
}
