/*
 * Shows one monitor record in a tabbed pager whose pages depend on the logged-in user's personnel
 * type and on the record's reply states. initView reads the user type and the serialized record,
 * wires the close button, then calls setupTabs, which builds matching title and page lists,
 * creates or refreshes the adapter, and bolds the default tab. When the reply page reports a
 * reply, markReplied updates the record's local reply state, rebuilds the tabs without the reply
 * page and posts a DoctorReplyEvent. The host learns of closing and replying through
 * OnDealWithListener, so setDismissListener must be called for it to be told.
 */
package com.valmelia.module.widget.fragment.gravidmanager;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.IndicatorDrawable;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.library.model.model.event.DoctorReplyEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.databinding.DialogEvtalioInfoLayoutBinding;
import com.valmelia.module.widget.fragment.graviddetails.EvtalioDetailsFragment;
import com.valmelia.module.widget.fragment.monitorinfo.MonitorInfoFragment;
import com.valmelia.module.widget.fragment.referral.DoctorReplyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.config.LoginCache;

public class EvtalioManagerDetailsFragment extends BaseFragment<EvtalioManagerViewModel, DialogEvtalioInfoLayoutBinding> implements View.OnClickListener{

    /**
     * Parallel to fragments: the title at index i labels the page at index i, and setupTabs
     * rebuilds both lists together.
     */
    public List<String> tabTitles;
    public List<Fragment> fragments;
    public ViewPagerAdapter pagerAdapter;
    public EvtalioDetailsFragment evtalioDetailsFragment;
    public MonitorInfoFragment  monitorInfoFragment;
    public DoctorReplyFragment  doctorReplyFragment;
    /**
     * A single bold title view shared by all tabs; it is moved onto whichever tab is currently
     * selected.
     */
    public CustomBoldTextView customTabTitle;
    public int        personnelType;
    /**
     * Recomputed from the record on every setupTabs call and cleared by markReplied.
     */
    public boolean    doctorReplyVisible;
    public ImageView closeButton;
    public MonitorRecordBean recordBean;

    public OnDealWithListener dismissListener;

    /**
     * 新建对象
     */
    public static EvtalioManagerDetailsFragment newInstance(MonitorRecordBean recordBean) {
        // The record is stored under the "MonitorBean" key, which initView reads back; both places
        // must use the same key.
        EvtalioManagerDetailsFragment me = new EvtalioManagerDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("MonitorBean",recordBean);
        me.setArguments(args);
        return me;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_evtalio_info_layout;
    }

    @Override
    public void initView() {
        // setupTabs only checks the values 1 and 2 for the reply page, and markReplied treats
        // every value other than 1 as a duty doctor.
        personnelType = LoginCache.getUserInfo().getPersonnelType();
        // Without arguments recordBean stays null, and setupTabs then builds no pages.
        if (getArguments()!=null){
            recordBean = (MonitorRecordBean) getArguments().getSerializable("MonitorBean");
        }
        closeButton = binding.ivClose;
        closeButton.setOnClickListener(this);
        //区分tab页
        setupTabs();
    }

    @Override
    public void loadData() {

    }

    /**
     * 根据 personnelType 判断是否显示回复页，都要求 hasOwner：
     * personnelType 等于1 时 doctorReplyState 等于0 才显示,
     * personnelType 等于2 时 doctorReplyState 等于0 且 dutyDoctorReplyState 等于0 才显示，
     * 只有回复页可见才会往 tabTitles 中加回复标题
     */

    public final void setupTabs(){
        // Fresh lists on each call, so a rebuild from markReplied does not append to the previous
        // pages.
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        //---区分当前是否有权限，范围是个人和科室---//
        if (!EmptyUtil.isEmpty(recordBean) && !EmptyUtil.isEmpty(recordBean.getFetalMonitorData())) {
            // Example: type 2 with an owner, duty state 0 and doctor state 1 fails both branches,
            // so the reply page is hidden.
            if (personnelType == 1 && recordBean.isHasOwner() && recordBean.getFetalMonitorData().getDoctorReplyState() == 0) {
                doctorReplyVisible = true;
            } else if (personnelType == 2 && recordBean.isHasOwner() && recordBean.getFetalMonitorData().getDutyDoctorReplyState() == 0 &&  recordBean.getFetalMonitorData().getDoctorReplyState() == 0) {
                doctorReplyVisible = true;
            } else {
                doctorReplyVisible = false;
            }
            // The reply page is added first, so when shown it is always at index 0.
            if (doctorReplyVisible) {
                tabTitles.add(getResources().getString(R.string.evtalio_monitor_info_tab6));
                doctorReplyFragment = new DoctorReplyFragment(recordBean);
                fragments.add(doctorReplyFragment);
                //---回复回调---//
                doctorReplyFragment.setReplyListener(dealWithRank -> {
                    markReplied();
                    if (dismissListener != null) {
                        dismissListener.onDealWith(dealWithRank);
                    }
                });
            }

            tabTitles.add(getResources().getString(R.string.evtalio_monitor_info_tab5));
            monitorInfoFragment = new MonitorInfoFragment(recordBean);
            fragments.add(monitorInfoFragment);

            //---孕妇档案---//
            if (recordBean.getFetalMonitorData().getDataProviderType() != 1  || (recordBean.getFetalMonitorData().getDataProviderType() == 1 && recordBean.getFetalMonitorData().getUserType() == 101)) {
                tabTitles.add(getResources().getString(R.string.evtalio_monitor_info_tab0));
                evtalioDetailsFragment = EvtalioDetailsFragment.newInstance(recordBean);
                fragments.add(evtalioDetailsFragment);
            }

            // The adapter already exists when setupTabs runs again from markReplied.
            if (pagerAdapter != null) {
                // replace the pages (as MonitorInfoFragment does), else the pager re-attaches the old ones by position
                pagerAdapter.updateFragments(getChildFragmentManager(), fragments);
                pagerAdapter.setTitles(tabTitles);
                pagerAdapter.notifyDataSetChanged();
            } else {
                pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
                pagerAdapter.setTitles(tabTitles);
                binding.viewPager.setAdapter(pagerAdapter);
            }
            // With the limit equal to the page count, pages are kept when the user swipes away
            // from them.
            binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

            //---三个页面时默认选中第二页---//
            binding.viewPager.setCurrentItem(fragments.size() == 3 ? 1 : 0);
            binding.tab.setSelectedTabIndicator(new IndicatorDrawable(DisplayUtil.dp2px(32.0f), getResources().getColor(R.color.app_style_peach), getResources().getColor(R.color.app_style_peach)));
            // Clearing first keeps repeated setupTabs calls from stacking duplicate bolding
            // listeners; setupWithViewPager then re-adds its own.
            binding.tab.clearOnTabSelectedListeners();
            binding.tab.setupWithViewPager(binding.viewPager);
            binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Created lazily once and reused for every selection.
                    if (customTabTitle == null) {
                        customTabTitle = new CustomBoldTextView(context);
                    }
                    customTabTitle.setTextAppearance(context, R.style.style_text_18_333);
                    customTabTitle.setBoldSize(1.2f);
                    customTabTitle.setText(tab.getText());
                    tab.setCustomView(customTabTitle);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // TabLayout calls this on the old tab before onTabSelected on the new one, so
                    // the shared view is detached before it is attached again.
                    tab.setCustomView(null);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            // The listener was added after setupWithViewPager selected the tab, so the default
            // tab's bold title must be set here.
            if (customTabTitle == null) {
                customTabTitle = new CustomBoldTextView(context);
            }
            // Uses the same index rule as setCurrentItem, so the title matches the selected page.
            customTabTitle.setText(tabTitles.get(fragments.size() == 3 ? 1 : 0));
            customTabTitle.setTextAppearance(context, R.style.style_text_18_333);
            customTabTitle.setBoldSize(1.2f);
            //---默认选中的页面使用加粗标题---//
            binding.tab.getTabAt(fragments.size() == 3 ? 1 : 0).setCustomView(customTabTitle);
        }
    }

    public void setDismissListener(OnDealWithListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * 标记已处理
     */
    public final void markReplied() {
        // The state change below makes the next setupTabs call leave out the reply page for this
        // user type.
        doctorReplyVisible = false;
        if (recordBean != null && recordBean.getFetalMonitorData() != null) {
            // Type 1 marks the doctor reply state; any other type marks the duty state, which
            // alone fails the type 2 check in setupTabs.
            if (personnelType == 1) {
                recordBean.getFetalMonitorData().setDoctorReplyState(1);
            } else {
                recordBean.getFetalMonitorData().setDutyDoctorReplyState(1);
            }
        }
        //---区分tab页---//
        setupTabs();
        // Posted after the tabs are rebuilt so listeners see the record already marked.
        EventBus.getDefault().post(new DoctorReplyEvent(true));
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    /**
     * onDismiss comes from the close button; onDealWith carries the rank reported by the reply
     * page.
     */
    public interface OnDealWithListener {
        void onDismiss();
        void onDealWith(int dealWithRank);
    }

    @Override
    public void initData() {

    }

    @Override
    public void refreshOnResume() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
