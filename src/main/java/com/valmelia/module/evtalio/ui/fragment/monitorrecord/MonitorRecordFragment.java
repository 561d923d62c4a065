/*
 * Shows one user's monitor records in a paged, refreshable list and opens a playback screen for a
 * chosen record once storage permissions are held. The user comes from the arguments written by
 * newInstance. Refresh and load-more set pageNum and call queryRecords, and the view model's
 * LiveData delivers each page to an observer that either replaces or extends records before
 * handing them to the adapter. pageNum must be set before each request because it decides how the
 * observer treats the response.
 */
package com.valmelia.module.evtalio.ui.fragment.monitorrecord;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.LocalJobSettingCache;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.library.model.model.bean.MonitorRecordListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.DealWithRankEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.evtalio.R;
import com.valmelia.module.evtalio.databinding.FragmentMonitorRecordLayuoutBinding;
import com.valmelia.module.evtalio.ui.activity.monitorrecord.MonitorRecordViewModel;
import com.valmelia.module.evtalio.ui.adapter.MonitorRecordAdapter;

import pub.devrel.easypermissions.AfterPermissionGranted;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

import com.alibaba.android.arouter.launcher.ARouter;

public class MonitorRecordFragment extends BaseFragment<MonitorRecordViewModel, FragmentMonitorRecordLayuoutBinding>
        implements EasyPermissions.PermissionCallbacks {

    private static final int STORAGE_PERMISSION_REQUEST = 1;

    /**
     * Page index starting at 1; at 1 the next response replaces the list, and at higher values it
     * is appended.
     */
    private int pageNum = 1;

    /**
     * Kept in a field because a permission prompt may come between the tap and
     * openPlaybackActivity.
     */
    private int selectedPosition = 0;

    private UserInfoBean userInfo;

    private List<MonitorRecordBean> records = new ArrayList<>();

    private MonitorRecordAdapter adapter;

    private boolean hideAi;

    /**
     * The bean is stored as a Serializable under the "UserInfo" key, which initView reads back.
     */
    public static MonitorRecordFragment newInstance(UserInfoBean bean) {
        MonitorRecordFragment fragment = new MonitorRecordFragment();
        Bundle args = new Bundle();
        args.putSerializable("UserInfo", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_monitor_record_layuout;
    }

    @Override
    public void initView() {
        setEventBusRegistered(true);
        hideAi = LocalJobSettingCache.isHideAi(false);
        if (getArguments() != null) {
            userInfo = (UserInfoBean) getArguments().getSerializable("UserInfo");
        }
        viewModel.getRecordLiveData().observe(this, new Observer<MonitorRecordListBean>() {
            @Override
            public void onChanged(MonitorRecordListBean bean) {
                // The refresh header closes after a 1000 ms delay only while it is refreshing.
                // finishLoadMore is always called, so the footer stops whichever action made the
                // request.
                if (binding.refresh.isRefreshing()) {
                    binding.refresh.finishRefresh(1000);
                }
                binding.refresh.finishLoadMore();
                if (!EmptyUtil.isEmpty(bean.getList())) {
                    binding.loadingView.hideContent();
                    // Example: a refresh sets pageNum to 1, so a 10-item response replaces the
                    // list; a following load-more sets it to 2 and appends the next 10, giving 20.
                    if (pageNum == 1) {
                        records.clear();
                    }
                    records.addAll(bean.getList());
                    adapter.updateData(records, hideAi);
                } else {
                    // An empty page after the first only shows a toast and keeps the loaded rows;
                    // an empty first page shows the empty state.
                    if (pageNum != 1) {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    } else
                        binding.loadingView.showEmpty();
                }
            }
        });
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRecyclerView() {
        adapter = new MonitorRecordAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new MonitorRecordAdapter.OnRecordClickListener() {
            @Override
            public void onUploadClick(int position, int isUpload) {
                // Only isUpload 0 leads to playback; other values do nothing.
                if (isUpload == 0) {
                    MonitorRecordFragment.this.selectedPosition = position;
                    checkStoragePermissions();
                }
            }

            @Override
            public void onAiClick(int position, int isUpload) {

            }
        });
    }

    private void initRefreshLayout() {
        //初始化头部刷新
        binding.refresh.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refresh.setEnableRefresh(true);
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            queryRecords();
            // Closes the refresh header after 3 seconds even when no response arrives, for example
            // when userInfo is null and queryRecords sends nothing.
            binding.refresh.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.refresh.finishRefresh();
                }
            }, 3000);
        });
        //初始化尾部刷新
        binding.refresh.setEnableLoadMore(true);
        binding.refresh.setEnableAutoLoadMore(true);
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            queryRecords();
        });
    }

    @AfterPermissionGranted(STORAGE_PERMISSION_REQUEST)
    private void checkStoragePermissions() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If both permissions are already held, playback opens at once; otherwise EasyPermissions
        // prompts, and after a full grant the annotation calls this method again.
        if (EasyPermissions.hasPermissions(context, permissions)) {
            openPlaybackActivity();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.permission_external_storage),
                    STORAGE_PERMISSION_REQUEST, permissions);
        }
    }

    /**
     * Left empty because the annotated checkStoragePermissions handles the granted case.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        showConfirmDialog(getString(R.string.permission_external_storage));
    }

    @Override
    public void loadData() {
        // autoRefresh fires the refresh listener, which resets pageNum to 1 and queries.
        binding.refresh.autoRefresh();
    }

    private void openPlaybackActivity() {
        // Checks that selectedPosition is still inside the list, which may have been reloaded
        // between the tap and the permission result.
        if (records != null && records.size() > selectedPosition) {
            ARouter.getInstance().build("/baby/play_back_activity").withSerializable("RecordListItem", records.get(selectedPosition)).navigation();
        }
    }

    private void queryRecords() {
        // Without a user, nothing is requested; the other arguments are the same for every query.
        if (userInfo != null) {
            viewModel.updateMonitorRecord(pageNum, userInfo.getUserId(), 0, "", -1, userInfo.getUserType());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and re-run the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDueDate(DealWithRankEvent event) {

        if (event != null) {
            if (event.isSetting()) {
                // Resets to the first page before requesting so the observer replaces the list
                // instead of appending to it.
                pageNum = 1;
                viewModel.updateMonitorRecord(pageNum, userInfo.getUserId(), 0, "", -1, userInfo.getUserType());
            }
        }
    }

    @Override
    public void refreshOnResume() {

    }
}
