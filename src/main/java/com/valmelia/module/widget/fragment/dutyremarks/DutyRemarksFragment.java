/*
 * Shows a user's work remarks in a paged, pull-to-refresh list, posts new remarks, and sets one of
 * five duty categories picked from a grid after a confirm dialog. newInstance stores the user and
 * a hide-name flag in the arguments, and initView reads them back. initView then observes the view
 * model's three results and its error callback, and builds the category grid, the remark list and
 * the refresh layout in that order. Paging state lives in pageIndex: pull-to-refresh resets it to
 * 1, load-more increments it before requesting, and a failed load-more steps it back. The list
 * observer reads pageIndex when a result arrives to decide whether to replace the list or append
 * to it.
 */
package com.valmelia.module.widget.fragment.dutyremarks;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.ui.adapter.TextViewButtonAdapter;
import com.valmelia.library.common.utils.utils.EditTextUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.DutyRemarksBean;
import com.valmelia.library.model.model.bean.DutyRemarksListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.WorkRecordBody;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.base.dialog.TipsContentDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.adapter.DutyRemarksAdapter;
import com.valmelia.module.widget.databinding.FragmentDutyRemarksLayoutBinding;

import g7.StatusBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import callback.ResultCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public class DutyRemarksFragment extends BaseFragment<DutyRemarksViewModel, FragmentDutyRemarksLayoutBinding> implements View.OnClickListener {

    /**
     * Stays null when no arguments were set; every request method then does nothing.
     */
    public UserInfoBean userInfo;
    public List<DutyRemarksBean> remarkList = new ArrayList<>();
    public DutyRemarksAdapter remarkAdapter;
    public TextViewButtonAdapter categoryAdapter;
    /**
     * One-based page number. It is read when a list result arrives, so it must still hold the page
     * that was requested.
     */
    public int pageIndex = 1;
    public boolean hideName;

    /**
     * 获取实例
     */
    public static DutyRemarksFragment newInstance(UserInfoBean userInfo, boolean hideName) {

        DutyRemarksFragment dutyRemarksFragment = new DutyRemarksFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in initView.
        bundle.putSerializable("UserInfo", userInfo);
        bundle.putBoolean("Boolean", hideName);
        dutyRemarksFragment.setArguments(bundle);
        return dutyRemarksFragment;
    }

    @Override
    public void loadData() {
        // Only ends a running refresh animation; no request is sent from here.
        binding.refresh.finishRefresh();
    }

    @Override
    public void refreshOnResume() {

        if (userInfo != null) {
            // The stored category is one-based; selectCategory turns it into a grid index.
            selectCategory(userInfo.getDutyDoctorCategory());
        }
    }

    @Override
    public void initData() {
        binding.tvSend.setOnClickListener(this);
        binding.layout.setOnClickListener(this);
        binding.llCategory.setOnClickListener(this);
    }

    /**
     * 提交评价
     */
    public final void submitRemark() {

        // Text that is empty or only whitespace is rejected with a toast. The text actually sent
        // is untrimmed.
        if (TextUtils.isEmpty(binding.et.getText().toString().trim())) {
            ToastUtils.showSafeToast(getString(R.string.doctor_mine_data_remarks_record_tip));
            return;
        }
        if (userInfo != null) {
            WorkRecordBody bodyInfo = new WorkRecordBody();
            bodyInfo.setUserId(userInfo.getUserId());
            bodyInfo.setUserType(userInfo.getUserType());
            bodyInfo.setWorkContent(binding.et.getText().toString());
            // The progress shown here is dismissed by the recordResult observer or by onError.
            showProgress();
            viewModel.submitWorkRecord(bodyInfo);
        }
    }

    /**
     * 获取评价列表
     */
    public final void loadRemarkList() {

        if (userInfo != null) {
            // The response comes back through the remarkListResult observer in initView.
            viewModel.getWorkRecordList(userInfo.getUserId(), pageIndex);
        }
    }

    /**
     * 初始化状态适配器
     */
    public final void initCategoryAdapter() {

        List<StatusBean> statusList = new ArrayList<>();
        List<String> dutyCategoryList = Arrays.asList(
                getResources().getString(R.string.evtalio_state1_text),
                getResources().getString(R.string.evtalio_state2_text),
                getResources().getString(R.string.evtalio_state3_text),
                getResources().getString(R.string.evtalio_state4_text),
                getResources().getString(R.string.evtalio_state5_text));

        // Item i gets position i (0 to 4). Position 0 is category 1, as submitCategory and
        // selectCategory map it.
        for (int i = 0; i < dutyCategoryList.size(); i++) {
            StatusBean statusBean = new StatusBean();
            statusBean.setText(dutyCategoryList.get(i));
            statusBean.setPosition(i);
            statusList.add(statusBean);
        }
        //设置适配器
        categoryAdapter = new TextViewButtonAdapter(context, statusList);
        // Four columns, so the five categories take two rows.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        binding.rlCategory.setLayoutManager(manager);
        binding.rlCategory.setAdapter(categoryAdapter);
        categoryAdapter.setListener(new TextViewButtonAdapter.TextViewButtonListener() {

            @Override
            public void onTextChosen(String content) {

            }


            @Override
            public void onItemSelected(int position) {

                // The grid is only changed and the category only sent after the dialog is
                // confirmed.
                showCategoryDialog(position);
            }
        });
    }

    /**
     * 初始化刷新控件
     */
    public final void initRefreshLayout() {

        binding.refresh.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refresh.setEnableAutoLoadMore(true);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1, so the observer replaces the list instead
                // of appending to it.
                pageIndex = 1;
                loadRemarkList();
                // 1秒后仍在刷新则结束刷新
                binding.refresh.postDelayed(() -> {
                    if (binding.refresh != null && binding.refresh.isRefreshing()) {
                        binding.refresh.finishRefresh();
                    }
                }, 1000);
            }
        });
        binding.refresh.setEnableRefresh(true);
        binding.refresh.setEnableLoadMore(true);
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {

                // Incremented before the request. onError steps it back if this load fails.
                pageIndex++;
                loadRemarkList();
            }
        });
    }

    /**
     * 初始化评价记录适配器
     */
    public final void initRemarkAdapter() {

        remarkAdapter = new DutyRemarksAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(remarkAdapter);
        remarkAdapter.setHideName(hideName);
    }

    /**
     * 适配器选中职称
     */
    public void selectCategory(int categoryId) {

        // categoryId is one-based: 3 selects index 2, and 0 or a negative value selects nothing.
        // The >= check allows categoryId equal to the item count, so 5 with five items selects
        // index 4.
        if (categoryAdapter != null && categoryAdapter.getItems().size() >= categoryId) {
            if (categoryId > 0) {
                categoryAdapter.selectItem(categoryId - 1);
            }
        }
    }

    /**
     * 提交职称
     */
    public final void submitCategory(int category) {

        if (userInfo != null) {
            WorkRecordBody bodyInfo = new WorkRecordBody();
            bodyInfo.setUserId(userInfo.getUserId());
            bodyInfo.setUserType(userInfo.getUserType());
            // Grid position 0 to 4 is sent as category 1 to 5, the mapping selectCategory
            // reverses.
            bodyInfo.setCategory(category + 1);
            showProgress();
            viewModel.submitDutyCategory(bodyInfo);
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.tvSend) {

            submitRemark();
        } else if (id == R.id.layout || id == R.id.llCategory) {
            // Taps on the background or the category area only hide the soft keyboard.
            EditTextUtils.hideSoftKeyboard(getActivity());
        }
    }

    /**
     * 显示确认提示弹窗
     */
    public final void showCategoryDialog(int position) {

        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.doctor_mine_data_duty_category_tip));
        tipsContentDialogFragment.show(getParentFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setCallback(new TipsContentDialogFragment.ConfirmCancelListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

                // The grid selection is updated before the request is sent. The categoryResult
                // observer only dismisses the progress.
                categoryAdapter.selectItem(position);
                submitCategory(position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_duty_remarks_layout;
    }

    @Override
    public void initView() {
        binding.loading.setBackground(R.color.app_F8F7F7);
        // Arguments must be read before the setup calls below, because initRemarkAdapter passes
        // hideName on and the request methods need userInfo.
        if (getArguments() != null) {
            userInfo = (UserInfoBean) getArguments().getSerializable("UserInfo");
            hideName = getArguments().getBoolean("Boolean", false);
        }
        viewModel.getCategoryResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean result) {
                dismissProgress();
            }
        });
        viewModel.getRecordResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean result) {
                dismissProgress();
                // A finished remark submission also ends any running refresh animation.
                binding.refresh.finishRefresh();
            }
        });
        viewModel.getRemarkListResult().observe(this, new Observer<DutyRemarksListBean>() {
            @Override
            public void onChanged(DutyRemarksListBean result) {

                // Load-more is finished for every result, empty or not.
                binding.refresh.finishLoadMore();
                if (!EmptyUtil.isEmpty(result.getList())) {
                    //第1页或者刷新
                    if (pageIndex == 1) {
                        // Page 1 replaces the list with the returned list object. Later pages
                        // append into that same list.
                        remarkList = result.getList();
                    } else {
                        remarkList.addAll(result.getList());
                    }
                    remarkAdapter.setItems(remarkList);
                    binding.loading.hideContent();
                } else {
                    // An empty first page shows the empty view. An empty later page only shows a
                    // "no more" toast.
                    if (pageIndex == 1) {
                        binding.loading.showEmpty();
                        binding.loading.setVisibility(View.VISIBLE);
                    } else {
                        //无更多数据显示
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }
            }
        });
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {

                dismissProgress();
                // Only a failed load-more rolls the page back. For example, if page 3 fails,
                // pageIndex returns to 2 and the next load-more asks for page 3 again.
                if (binding.refresh.isLoading()) {
                    binding.refresh.finishLoadMore(false);
                    pageIndex--;
                }
            }
        });
        // The category grid must exist before refreshOnResume can select the stored category in
        // it.
        initCategoryAdapter();
        initRemarkAdapter();
        initRefreshLayout();
    }
}
