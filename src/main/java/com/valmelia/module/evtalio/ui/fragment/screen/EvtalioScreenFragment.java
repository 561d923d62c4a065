/*
 * Runs a screening flow as a ViewPager. Page 0 is the condition form, and the later pages are
 * pickers that write their results back into that form. A doctor picker is added at the start only
 * when the event's searchState is 0; otherwise a date picker is added the first time the form asks
 * for a choice. Each picker passes its result to the form and returns to page 0. Confirming the
 * form stores the new ScreenEvent and forwards it to the registered ScreenChangeListener.
 */
package com.valmelia.module.evtalio.ui.fragment.screen;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.model.model.config.DoctorInfosBean;
import com.valmelia.library.model.model.event.ScreenEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.evtalio.R;
import com.valmelia.module.evtalio.databinding.FragmentEvtalioScreenLayoutBinding;
import com.valmelia.module.widget.fragment.condition.ScreenConditionFragment;
import com.valmelia.module.widget.fragment.date.ChoiceDateFragment;
import com.valmelia.module.widget.fragment.doctor.ChoiceDoctorFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:孕妇筛选条件
 *
 * @ClassName EvtalioScreenFragment
 */
public class EvtalioScreenFragment extends BaseFragment<EvtalioScreenViewModel, FragmentEvtalioScreenLayoutBinding> implements View.OnClickListener {

    /**
     * ViewPage的适配器
     */
    public ViewPagerAdapter pagerAdapter;

    /**
     * 根据条件赛选条件的Fragment
     */
    public ScreenConditionFragment conditionFragment;
    /**
     * 选择日期
     */
    public ChoiceDateFragment dateFragment;

    /**
     * 选择医生
     */
    public ChoiceDoctorFragment doctorFragment;

    /**
     * 填充Fragment数据
     */
    public List<Fragment> fragments;

    /**
     * 筛选条件
     */
    public ScreenEvent screenEvent;


    public ScreenChangeListener listener;


    public EvtalioScreenFragment() {
    }

    /**
     * The given event is the starting state that initView builds on; the no-argument constructor
     * leaves it null, and initView then creates a default ScreenEvent.
     */
    public EvtalioScreenFragment(ScreenEvent screenEvent) {
        this.screenEvent = screenEvent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evtalio_screen_layout;
    }

    @Override
    public void initView() {

        if (screenEvent == null) {
            screenEvent = new ScreenEvent();
        }

        fragments = new ArrayList<>();
        conditionFragment = new ScreenConditionFragment(screenEvent);
        fragments.add(conditionFragment);
        // With searchState 0 the pages are [condition, doctor]; any other value leaves only
        // [condition] until onChoice adds the date page.
        if (screenEvent.searchState == 0) {
            doctorFragment = new ChoiceDoctorFragment();
            fragments.add(doctorFragment);
        }

        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        // The limit uses the count at this point, which is 1 or 2, so a date page added later is
        // not included.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);

        conditionFragment.setChoiceListener(new ScreenConditionFragment.OnChoiceListener() {
            @Override
            public void onChoice() {
                // A count of 1 means there is no doctor page, so the date page is created here
                // once and becomes index 1. For example, with searchState 2 the first choice gives
                // [condition, date], and later choices skip this block. When a doctor page exists
                // the count is 2, and page 1 is the doctor picker.
                if (pagerAdapter.getCount() == 1) {
                    dateFragment = new ChoiceDateFragment(screenEvent);
                    dateFragment.setDateListener(new ChoiceDateFragment.OnDateSelectListener() {

                        @Override
                        public void onDateSelected(long startTime, long endTime) {
                            // Zero or negative times are not applied, but the pager still returns
                            // to the form.
                            if (startTime > 0 && endTime > 0) {
                                conditionFragment.setDateRange(startTime, endTime);
                            }
                            binding.viewPager.setCurrentItem(0);
                        }
                    });
                    fragments.add(dateFragment);
                    // The adapter must learn of the new page before the jump below, or index 1
                    // would not exist yet.
                    pagerAdapter.notifyDataSetChanged();
                }
                binding.viewPager.setCurrentItem(1);
            }
        });

        conditionFragment.setConfirmListener(new ScreenConditionFragment.OnConfirmListener() {
            @Override
            public void onConfirm(ScreenEvent screenEvent) {
                // The confirmed event replaces the stored one first, then the listener is told if
                // one has been set.
                EvtalioScreenFragment.this.screenEvent = screenEvent;
                if (listener != null) {
                    listener.onScreenChanged(screenEvent);
                }
            }
        });

        if (doctorFragment != null) {
            doctorFragment.setDoctorListener(new ChoiceDoctorFragment.DoctorSelectListener() {
                @Override
                public void onDoctorSelected(DoctorInfosBean doctorInfo) {
                    binding.viewPager.setCurrentItem(0);
                    // A null doctor still returns to the form but leaves the form's doctor
                    // unchanged.
                    if (doctorInfo != null) {
                        conditionFragment.setDoctor(doctorInfo);
                    }
                }
            });
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void refreshOnResume() {
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    public void setListener(ScreenChangeListener listener) {
        this.listener = listener;
    }

    /**
     * conditionFragment is only assigned in initView, so this must not be called before the view
     * is set up.
     */
    public void applyScreenEvent(ScreenEvent screenEvent) {
        this.screenEvent = screenEvent;
        conditionFragment.setEvent(screenEvent);

    }

    @Override
    public void initData() {

    }

    /**
     * Receives each confirmed ScreenEvent and is registered through setListener.
     */
    public interface ScreenChangeListener {
        void onScreenChanged(ScreenEvent screenEvent);
    }

}
