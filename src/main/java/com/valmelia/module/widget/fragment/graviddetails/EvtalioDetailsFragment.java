/*
 * Shows the details of one monitor record as a tabbed pager. It builds two pages from the record's
 * fetal monitor data, plus a duty-remarks page only when the current user is a duty doctor. The
 * record arrives through fragment arguments and is read back in initView, and it must carry fetal
 * monitor data before setupViewPager builds any pages. Three title views act as tabs: a click
 * moves the pager, and each page change restyles the titles through highlightTab, so both paths
 * end with the same styling. User info observed from the view model pushes the duty doctor
 * category into the remarks page and into the record.
 */
package com.valmelia.module.widget.fragment.graviddetails;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.EvtalioUserInfoBean;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.databinding.FragmentEvtalioDetailsLayoutBinding;
import com.valmelia.module.widget.fragment.dutyremarks.DutyRemarksFragment;
import com.valmelia.module.widget.fragment.gravidhistory.EvtalioHistoryFragment;
import com.valmelia.module.widget.fragment.gravidinfo.EvtalioInfoFragment;
import com.valmelia.module.widget.fragment.gravidinfo.EvtalioInfoViewModel;

import java.util.ArrayList;
import java.util.List;

import app.config2.UserTypeManager;

public class EvtalioDetailsFragment extends BaseFragment<EvtalioInfoViewModel, FragmentEvtalioDetailsLayoutBinding> implements View.OnClickListener {

    /**
     * Deserialized from the "MonitorBean" argument. It stays null when no arguments were set, and
     * then no pages are built.
     */
    public MonitorRecordBean monitorRecord;

    /**
     * Pages in pager order. The third entry exists only for duty doctors, and onClick checks for
     * it through the list size.
     */
    public List<Fragment> fragments;

    /**
     * Index of the last page passed to highlightTab.
     */
    public int selectedTab = 0;

    public ViewPagerAdapter pagerAdapter;

    /**
     * Set only when setupViewPager runs for a duty doctor. While it is null, the user-info
     * observer does nothing.
     */
    public DutyRemarksFragment dutyRemarksFragment;

    public int pendingTab;

    /**
     * Puts the record into the arguments Bundle so the fragment keeps it when it is recreated. The
     * key must match the one read in initView.
     */
    public static EvtalioDetailsFragment newInstance(MonitorRecordBean monitor) {
        EvtalioDetailsFragment evtalioDetailsFragment = new EvtalioDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("MonitorBean",monitor);
        evtalioDetailsFragment.setArguments(bundle);
        return evtalioDetailsFragment;
    }

    @Override
    public void refreshOnResume() {
        // Shows the third title only for duty doctors, the same condition under which
        // setupViewPager adds the third page.
        binding.tvTitle3.setVisibility(UserTypeManager.getUserType() == UserTypeEnum.DutyDoctor ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        binding.tvTitle1.setOnClickListener(this);
        binding.tvTitle2.setOnClickListener(this);
        binding.tvTitle3.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    /**
     * 设置ViewPager及子页面
     */
    public final void setupViewPager() {
        // Without fetal monitor data, neither of the first two pages can be created, so the pager
        // is left without an adapter.
        if (monitorRecord != null && monitorRecord.getFetalMonitorData() != null) {
            fragments = new ArrayList<>();
            EvtalioInfoFragment evtalioInfoFragment = EvtalioInfoFragment.newInstance(monitorRecord.getFetalMonitorData());
            fragments.add(evtalioInfoFragment);

            EvtalioHistoryFragment evtalioHistoryFragment = EvtalioHistoryFragment.newInstance(monitorRecord.getFetalMonitorData());
            fragments.add(evtalioHistoryFragment);

            // 如果当前用户为值班医生，添加值班备注Fragment
            if (UserTypeManager.getUserType() == UserTypeEnum.DutyDoctor) {
                dutyRemarksFragment = DutyRemarksFragment.newInstance(monitorRecord.getUserInfo(),true);
                fragments.add(dutyRemarksFragment);
            }

            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to the
            // resumed state.
            pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
            binding.vp.setAdapter(pagerAdapter);
            binding.vp.setCurrentItem(0);

            // 页面切换时更新TabView样式
            binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){}

                @Override
                public void onPageSelected(int position) {
                    // 更新选中的tab
                    highlightTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state){}
            });
        }
    }

    /**
     * 高亮显示选中的TabView
     *
     * @param index 选中的页面下标
     */
    public final void highlightTab(int index) {
        // 首先重置所有TabView样式
        binding.tvTitle1.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvTitle1.setBackgroundResource(R.drawable.shape_gray_round_25_bg);

        binding.tvTitle2.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvTitle2.setBackgroundResource(R.drawable.shape_gray_round_25_bg);

        binding.tvTitle3.setTextColor(getResources().getColor(R.color.color_999999));
        binding.tvTitle3.setBackgroundResource(R.drawable.shape_gray_round_25_bg);

        // 更新选中的TabView样式
        selectedTab = index;
        // Every title is first reset to gray, so an index other than 0, 1 or 2 leaves all three
        // gray. For example, index 1 makes only the second title white on the peach background.
        switch (index){
            case 0:
                binding.tvTitle1.setTextColor(getResources().getColor(R.color.white));
                binding.tvTitle1.setBackgroundResource(R.drawable.shape_peach_25_layout);
                break;
            case 1:
                binding.tvTitle2.setTextColor(getResources().getColor(R.color.white));
                binding.tvTitle2.setBackgroundResource(R.drawable.shape_peach_25_layout);
                break;
            case 2:
                binding.tvTitle3.setTextColor(getResources().getColor(R.color.white));
                binding.tvTitle3.setBackgroundResource(R.drawable.shape_peach_25_layout);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvTitle1){
            binding.vp.setCurrentItem(0);
        } else if (v.getId() == R.id.tvTitle2) {
            binding.vp.setCurrentItem(1);
        } else if (v.getId() == R.id.tvTitle3) {
            // The page count decides, not whether the title is visible. With only two pages, index
            // 2 does not exist, so the click is ignored.
            if (fragments != null && fragments.size() >= 3){
                binding.vp.setCurrentItem(2);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evtalio_details_layout;
    }

    @Override
    public void initView() {

        if (getArguments() != null) {
            monitorRecord = (MonitorRecordBean) getArguments().getSerializable("MonitorBean");
        }


        // Tied to the view lifecycle, so the observer is removed when the view is destroyed. It
        // only acts once setupViewPager has created the remarks page.
        viewModel.getUserInfoLiveData().observe(getViewLifecycleOwner(), new Observer<EvtalioUserInfoBean>() {
            @Override
            public void onChanged(EvtalioUserInfoBean evtalioUserInfoBean) {
                if (!EmptyUtil.isEmpty(evtalioUserInfoBean) && evtalioUserInfoBean.getUserInfo() != null){
                    if (dutyRemarksFragment != null){
                        dutyRemarksFragment.selectCategory(evtalioUserInfoBean.getUserInfo().getDutyDoctorCategory());
                        // 同步监护记录中的值班医生分类
                        if (monitorRecord != null && monitorRecord.getUserInfo() != null) {
                            // Keeps the held record in step with the category just applied to the
                            // remarks page.
                            monitorRecord.getUserInfo().setDutyDoctorCategory(evtalioUserInfoBean.getUserInfo().getDutyDoctorCategory());
                        }
                    }
                }
            }
        });
        // Runs after the arguments are read, because it needs monitorRecord.
        setupViewPager();
    }
}
