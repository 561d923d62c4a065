/*
 * Shows one category tab of a user list, sorted by name, with pull-to-refresh and a letter side
 * bar that jumps to a name group. Refreshing calls requestList, which passes the tab's category
 * and the current ScreenEvent filter to the view model. The observer set up in initView takes
 * results back from the view model's LiveData and rebuilds the list through showList. Row clicks
 * go through EvtalioItemClickListener, which writes selectedPosition and selectedBean. Long
 * presses open a manager dialog whose chosen entry is routed to onItemAction.
 */
package com.valmelia.module.main.ui.fragment.gravidlist;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.library.model.model.bean.EvtalioListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.ScreenEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.FragmentEvtalioListLayoutBinding;
import com.valmelia.module.main.ui.adapter.EvtalioAdapter;
import com.valmelia.module.main.ui.fragment.evtalio.EvtalioFragment;
import com.valmelia.module.widget.dialog.EvtalioManagerDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.config.LocalStateCache;

public class EvtalioListFragment extends BaseFragment<EvtalioListViewModel, FragmentEvtalioListLayoutBinding> {

    /**
     * Read from the fragment arguments in initView; its id becomes pageState and its state becomes
     * monitorState.
     */
    public CategoryBean category;

    public int pageState = 0;

    public int monitorState = 0;

    /**
     * This same list object is handed to the adapter and to the side bar listener, so clearing and
     * refilling it updates what both see.
     */
    public List<UserInfoBean> evtalioList = new ArrayList<>();

    public EvtalioAdapter adapter;

    public boolean dangerOff;

    public UserInfoBean selectedBean = new UserInfoBean();

    /**
     * 当前选中哪个listBean
     */
    public int selectedPosition;

    public String multiStateValue;

    public ScreenEvent screenEvent;

    /**
     * 需要刷新
     */
    public boolean refreshing;

    /**
     * initView reads both values back under these keys, so the fragment must be created here for
     * getArguments to be non-null.
     */
    public static EvtalioListFragment newInstance(CategoryBean categoryBean, ScreenEvent screenEvent) {
        EvtalioListFragment evtalioListFragment = new EvtalioListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("categoryBean", categoryBean);
        bundle.putSerializable("event", screenEvent);
        evtalioListFragment.setArguments(bundle);
        return evtalioListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evtalio_list_layout;
    }

    @Override
    public void initView() {
        category = (CategoryBean) getArguments().getSerializable("categoryBean");
        screenEvent = (ScreenEvent) getArguments().getSerializable("event");
        pageState = category.getId();
        monitorState = category.getState();
        initRefreshLayout();
        binding.emptyLayout.setButtonVisibility(View.GONE);
        // Held so that an adapter created later in showList starts with the same setting.
        dangerOff = LocalStateCache.isDangerOff(false);
        viewModel.getEvtalioLiveData().observe(this, new Observer<EvtalioListBean>() {
            @Override
            public void onChanged(EvtalioListBean evtalioListBean) {
                //防止数据错乱
                if (pageState == evtalioListBean.getPageState()) {
                    if (binding.refreshLayout.isRefreshing()) {
                        // SmartRefreshLayout closes the header after a 1000 ms delay.
                        binding.refreshLayout.finishRefresh(1000);
                    }
                    // Clearing the flag means refreshOnResume will not reload again until
                    // setRefreshing(true) is called.
                    refreshing = false;
                    // On an empty result the empty view is shown, and evtalioList and the adapter
                    // keep their old contents.
                    if (!EmptyUtil.isEmpty(evtalioListBean.getList())) {
                        binding.emptyLayout.hideContent();
                        evtalioList.clear();
                        for (UserInfoBean bean : evtalioListBean.getList()) {
                            // setNameSort is called on each bean before Collections.sort, which
                            // uses UserInfoBean's own ordering.
                            bean.setNameSort();
                            evtalioList.add(bean);
                        }
                        Collections.sort(evtalioList);
                        showList(evtalioList);
                    } else {
                        binding.emptyLayout.showEmpty();
                    }
                }

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // The first load goes through the same path as a pull: autoRefresh fires onRefresh, which
        // calls requestList.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void refreshOnResume() {
        if (refreshing) {
            this.binding.refreshLayout.autoRefresh();
        }
    }

    public int getPageState() {
        return pageState;
    }

    /**
     * 加载数据
     */
    public final void requestList() {
        if (NetworkUtils.isNetworkAvailable()) {
            // A multiState of 0 sends no filter (null); any other value is sent as its decimal
            // string, so 3 becomes "3".
            multiStateValue = screenEvent.multiState == 0 ? null : "" + screenEvent.multiState;
            // For the tab named by evtalio_tab_title_text4, or when pageState is -1, no attribute
            // id is sent; otherwise pageState goes as a string, so 5 becomes "5".
            if (category != null && category.getName().equals(getString(R.string.evtalio_tab_title_text4)) || pageState == -1) {
                viewModel.loadEvtalioList(monitorState, category.getId(), screenEvent.doctorId, screenEvent.name, screenEvent.phone,
                        screenEvent.userId, null, screenEvent.dutyDoctorCategory, multiStateValue);
            } else {
                viewModel.loadEvtalioList(monitorState, category.getId(), screenEvent.doctorId, screenEvent.name, screenEvent.phone,
                        screenEvent.userId, pageState + "", screenEvent.dutyDoctorCategory, multiStateValue);
            }

        } else {
            // No request is made here, so the refresh header stays open until the 30-second timer
            // set in onRefresh closes it.
            binding.emptyLayout.showNetworkError();
        }
    }

    public final void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(activity));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestList();
                //延迟30秒关闭刷新
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.refreshLayout.finishRefresh();
                    }
                }, 30000);
            }
        });
    }

    public final boolean isCurrentTab() {
        if (getParentFragment() == null) {
            return false;
        }
        // The cast means this tab must be nested in an EvtalioFragment; it is current when its
        // monitorState equals the parent's selectedCategoryId.
        return monitorState == ((EvtalioFragment) getParentFragment()).selectedCategoryId;
    }

    public final void showList(final List<UserInfoBean> list) {
        // The first call creates the adapter and layout manager. Later calls swap the items in and
        // reset the selection instead of building a new adapter.
        if (adapter == null) {
            adapter = new EvtalioAdapter(context, list, dangerOff);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
            ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        } else {
            adapter.setItems(list);
            adapter.resetSelection();
        }

        // A new click listener is set on every call.
        adapter.setListener(new EvtalioItemClickListener(this));

        binding.sideBar.setTextView(binding.letterView);
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Because the list is sorted, the first case-insensitive match on the first letter
                // is the top of that letter's group. If no row starts with the letter, the list
                // does not scroll.
                for (int i = 0; i < list.size(); i++) {
                    if (s.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                        binding.recyclerView.getLayoutManager().scrollToPosition(i);
                        return;
                    }
                }
            }
        });
    }

    public void setDangerOff(boolean dangerOff) {
        this.dangerOff = dangerOff;
        // With no adapter yet, the stored value is picked up when showList creates one.
        if (adapter != null) {
            adapter.setDanger(dangerOff);
        }
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * title is the string resource id of the dialog entry chosen; an id that matches no branch
     * does nothing.
     */
    public final void onItemAction(int title, UserInfoBean evtalioBean) {


        // Each branch takes its ids from the evtalioBean passed in, not from selectedBean.
        if (title == R.string.evtalio_monitor_info_tab0) {
            //监护信息
            if (selectedBean != null) {
                ARouter.getInstance().build("/evtalio/info_activity")
                        .withInt("userId", evtalioBean.getId())
                        .withInt("State", evtalioBean.getUserType())
                        .navigation();
            }

        } else if (title == R.string.evtalio_manager_title2_text) {
            //查看病史
            if (evtalioList != null && evtalioList.size() > selectedPosition) {
                ARouter.getInstance().build("/evtalio/medical_history_activity")
                        .withInt("userId", evtalioBean.getId())
                        .withString("Content", evtalioBean.getName())
                        .withInt("State", evtalioBean.getUserType())
                        .navigation();
            }

        } else if (title == R.string.evtalio_monitor_info_tab4) {
            //B超记录
            ToastUtils.showSafeToast(getResources().getString(R.string.develop_loading_text));
        } else if (title == R.string.im_contact_evtalio) {
            //发起会话
            SessionHelper.startSession(context, evtalioBean.getChatId());

        } else if (title == R.string.doctor_mine_data_remarks_record_title) {
            //值班备注记录
            ARouter.getInstance().build("/main/duty_remarks_activity")
                    .withSerializable("UserInfo", evtalioBean)
                    .navigation();
        }
    }

    public void reload() {
        // Unlike loadData, this requests directly without showing the refresh header.
        requestList();
    }

    public void onScreenEventChanged(ScreenEvent screenEvent) {
        this.screenEvent = screenEvent;
        // The new filter is stored first, so the request fired by autoRefresh uses it.
        this.binding.refreshLayout.autoRefresh();
    }

    public final void showManagerDialog(UserInfoBean evtalioBean) {
        EvtalioManagerDialogFragment evtalioManagerDialogFragment = new EvtalioManagerDialogFragment(evtalioBean);
        // The listener is set right after show, on the same dialog instance.
        evtalioManagerDialogFragment.show(getParentFragmentManager(), "EvtalioManagerDialogFragment");
        evtalioManagerDialogFragment.setListener(new EvtalioManagerDialogFragment.EvtalioManagerListener() {
            @Override
            public void onItemSelected(int title, UserInfoBean evtalioBean) {
                onItemAction(title, evtalioBean);
            }

            @Override
            public void onDismiss() {
                // Clearing the adapter's choice when the dialog closes undoes the selection made
                // on long press.
                if (adapter != null) {
                    adapter.clearChoice();
                }
            }
        });
    }

}
