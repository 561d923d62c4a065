/*
 * Shows one monitor record as a swipeable pager with two title tabs above it. initView reads the
 * record from the fragment arguments and then calls setupViewPager. That method always adds the
 * doctor reply page, and adds the chat page only when the record and its fetal monitor data exist.
 * Tapping a title and swiping a page both go through updateTabStyle, so the highlighted title
 * follows the visible page.
 */
package com.valmelia.module.widget.fragment.monitorinfo;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.databinding.FragmentMonitorInfoLayoutBinding;
import com.valmelia.module.widget.fragment.graviddoctorreply.EvtalioDoctorReplyFragment;
import com.valmelia.module.widget.fragment.monitorchat.MonitorChatFragment;

import java.util.ArrayList;
import java.util.List;

public class MonitorInfoFragment extends BaseFragment<MonitorInfoViewModel, FragmentMonitorInfoLayoutBinding> implements View.OnClickListener {

    /**
     * Read from the "MonitorBean" argument in initView and left null when there are no arguments.
     */
    public MonitorRecordBean monitorRecord;

    /**
     * Created on the first setupViewPager call; later calls reuse it and only swap its fragment
     * list.
     */
    public ViewPagerAdapter pagerAdapter;

    public MonitorInfoFragment() {
    }

    /**
     * Puts the record in the arguments bundle instead of a field, so a copy made through the
     * no-argument constructor gets it back from the arguments.
     */
    public MonitorInfoFragment(MonitorRecordBean monitorRecord) {
        Bundle args = new Bundle();
        args.putSerializable("MonitorBean", monitorRecord);
        setArguments(args);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
        // Both titles share onClick, which tells them apart by view id.
        binding.tvTitle1.setOnClickListener(this);
        binding.tvTitle2.setOnClickListener(this);

    }

    /**
     * Builds one or two pages: a record with fetal monitor data gives two, and a null record gives
     * only the reply page.
     */
    public final void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new EvtalioDoctorReplyFragment(monitorRecord));
        if (monitorRecord != null && monitorRecord.getFetalMonitorData() != null) {
            // The numeric id becomes a string by concatenation, for example 42 becomes "42".
            fragments.add(new MonitorChatFragment(monitorRecord.getFetalMonitorData().getId() + ""));
        }
        // A second call refreshes the existing adapter in place instead of attaching a new one.
        if (pagerAdapter != null) {
            pagerAdapter.updateFragments(getChildFragmentManager(), fragments);
            pagerAdapter.notifyDataSetChanged();
        } else {
            pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
            binding.vp.setAdapter(pagerAdapter);
            binding.vp.setCurrentItem(0);
            // Added only when the adapter is first created, so repeated setup never stacks
            // duplicate page listeners.
            binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    updateTabStyle(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

    }


    /**
     * Position 0 highlights the first title and greys the second, and 1 does the reverse; any
     * other value leaves both grey.
     */
    public final void updateTabStyle(int pos) {
        // Tab1样式
        binding.tvTitle1.setTextColor(getResources().getColor(pos == 0 ? R.color.white : R.color.color_999999));
        binding.tvTitle1.setBackgroundResource(pos == 0 ? R.drawable.shape_peach_25_layout : R.drawable.shape_gray_round_25_bg);

        // Tab2样式
        binding.tvTitle2.setTextColor(getResources().getColor(pos == 1 ? R.color.white : R.color.color_999999));
        binding.tvTitle2.setBackgroundResource(pos == 1 ? R.drawable.shape_peach_25_layout : R.drawable.shape_gray_round_25_bg);

    }

    @Override
    public void refreshOnResume() {

    }

    @Override
    public void onClick(View view) {
        // Style is set before paging so the title changes at once, and onPageSelected then sets
        // the same style again.
        if (view.getId() == R.id.tvTitle1) {
            updateTabStyle(0);
            binding.vp.setCurrentItem(0);
        } else if (view.getId() == R.id.tvTitle2) {
            updateTabStyle(1);
            binding.vp.setCurrentItem(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_monitor_info_layout;
    }

    @Override
    public void initView() {
        // The arguments must be read first because setupViewPager builds the pages from
        // monitorRecord.
        if (getArguments() != null) {
            monitorRecord = (MonitorRecordBean) getArguments().getSerializable("MonitorBean");
        }
        setupViewPager();

    }
}
