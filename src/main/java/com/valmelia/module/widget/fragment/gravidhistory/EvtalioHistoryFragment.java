/*
 * Shows the medical history of the monitored user passed in through the arguments, with
 * pull-to-refresh. initView reads the bean, subscribes to the view model's history LiveData and
 * sets up refresh. loadData and every pull gesture call fetchHistory, which picks one of two view
 * model queries. Results come back through the LiveData into showHistory, which updates the
 * loading view and the list. Tapping pictures in a row opens a bottom picture dialog.
 */
package com.valmelia.module.widget.fragment.gravidhistory;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.MedicalHistoryBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.adapter.EvtalioMedicalHistoryAdapter;
import com.valmelia.module.widget.databinding.FragmentEvtalioDetailsHistoryLayoutBinding;
import com.valmelia.module.widget.dialog.PictureSeeBottomDialogFragment;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class EvtalioHistoryFragment extends BaseFragment<EvtalioHistoryViewModel, FragmentEvtalioDetailsHistoryLayoutBinding> {


    /**
     * Set only in initView from the "MonitorBean" argument; when it stays null, fetchHistory sends
     * no request and the list never fills.
     */
    private MonitorUpLoadItemBean monitorBean;

    /**
     * The key "MonitorBean" must match the one initView reads back, or the fragment loads nothing.
     */
    public static EvtalioHistoryFragment newInstance(MonitorUpLoadItemBean bean) {
        EvtalioHistoryFragment fragment = new EvtalioHistoryFragment();
        Bundle args = new Bundle();
        args.putSerializable("MonitorBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evtalio_details_history_layout;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            monitorBean = (MonitorUpLoadItemBean) getArguments().getSerializable("MonitorBean");
        }
        // Registered before loadData runs, so the first result reaches showHistory; both queries
        // post into this same LiveData.
        viewModel.getHistoryLiveData().observe(this, historyBeans -> showHistory(historyBeans));
        setupRefresh();

    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        fetchHistory();
    }

    /**
     * Both branches pass getUserId. Example: provider type 1 and user type 101 go to
     * loadHistoryBySource, while provider type 1 with user type 100, or provider type 2 with user
     * type 101, go to loadHistoryByUser.
     */
    private void fetchHistory() {
        if (monitorBean != null) {
            // provider type 1 with user type 101 is loaded through the other query
            if (monitorBean.getDataProviderType() == 1 &&
                    monitorBean.getUserType() == 101) {
                viewModel.loadHistoryBySource(monitorBean.getUserId());
            } else {
                viewModel.loadHistoryByUser(monitorBean.getUserId());
            }
        }
    }

    private void setupRefresh() {

        binding.refresh.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refresh.setEnableRefresh(true);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                fetchHistory();

                // The indicator is closed on a fixed 1000 ms timer, not when data arrives. The
                // isRefreshing check skips finishRefresh if refreshing has already ended.
                binding.refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (binding.refresh != null && binding.refresh.isRefreshing()) {

                            binding.refresh.finishRefresh();
                        }
                    }
                }, 1000);
            }

        });

    }

    /**
     * Created lazily on the first result and reused afterwards, so the picture listener is
     * attached only once.
     */
    private EvtalioMedicalHistoryAdapter historyAdapter;

    private void showHistory(List<MedicalHistoryBean> histories) {
        // An empty or null list shows the empty state; otherwise the loading view's hideContent is
        // called.
        if (EmptyUtil.isEmpty(histories)) {
            binding.loading.showEmpty();
        } else {
            binding.loading.hideContent();
        }

        // The first result builds the adapter with that list and wires the layout manager and
        // click listener. Every later result, including those from pull-to-refresh, only calls
        // setItems.
        if (historyAdapter == null) {
            historyAdapter = new EvtalioMedicalHistoryAdapter(context, histories);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            binding.recycler.setAdapter(historyAdapter);
            historyAdapter.setOnPictureClickListener(new EvtalioMedicalHistoryAdapter.OnPictureClickListener() {
                @Override
                public void onPicturesClick(List<String> pictureUrls, int startPosition) {
                    showPictureDialog(pictureUrls, startPosition);
                }
            });
        } else {
            historyAdapter.setItems(histories);
        }
    }


    /**
     * 只看图片
     */
    private void showPictureDialog(List<String> pictureUrls, int startPosition) {
        PictureSeeBottomDialogFragment pictureSeeBottomDialogFragment = new PictureSeeBottomDialogFragment(pictureUrls, startPosition, true, true);
        // Shown on the parent fragment manager, so the dialog is tied to whatever hosts this
        // fragment.
        pictureSeeBottomDialogFragment.show(getParentFragmentManager(), "PictureSeeDialogFragment");
    }

    /**
     * Left empty, so returning to the screen does not reload; only loadData and pull-to-refresh
     * do.
     */
    @Override
    public void refreshOnResume() {

    }
}
