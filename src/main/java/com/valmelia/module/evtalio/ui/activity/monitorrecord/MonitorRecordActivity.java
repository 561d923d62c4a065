/*
 * Shows a two-page screen of monitoring data for one user, with a tab strip linked to a ViewPager.
 * initView builds the pages once from the userInfo injected through the route. The selected tab
 * shows a bold custom label and the other tab shows its plain title. The title bar's right button
 * opens the user's info screen.
 */
package com.valmelia.module.evtalio.ui.activity.monitorrecord;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.IndicatorDrawable;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.evtalio.R;
import com.valmelia.module.evtalio.databinding.ActivityMonitorRecordLayoutBinding;
import com.valmelia.module.evtalio.ui.fragment.monitorrecord.MonitorRecordFragment;
import com.valmelia.module.evtalio.ui.fragment.multidata.JaundiceDataFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 监测记录、多参数
 */
@Route(path = "/evtalio/monitor_record_activity")
public class MonitorRecordActivity extends BaseActivity<MonitorRecordViewModel, ActivityMonitorRecordLayoutBinding> {
    /**
     * Injected under the route key "UserInfo" and may be null when the launcher omits it, a case
     * onClickRightBtn checks for.
     */
    @Autowired(name = "UserInfo")
    public UserInfoBean userInfo;
    public ViewPagerAdapter pagerAdapter;
    /**
     * One bold label shared by the tabs; it is attached to whichever tab is selected.
     */
    public CustomBoldTextView tabTextView;

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.evtalio_monitor_record_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitor_record_layout;
    }

    @Override
    public void initView() {
        setEventBusRegistered(true);
        setRightButtonIcon(R.mipmap.icon_person_info);
        initViewPagerAndTabs();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListeners() {

    }

    //初始化ViewPager和适配器关联
    public final void initViewPagerAndTabs() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Fragments and titles are added in the same order, so index 0 is the monitor page with
        // the data_monitor title and index 1 is the multi-data page with the data_multi title.
        fragments.add(MonitorRecordFragment.newInstance(userInfo));
        fragments.add(JaundiceDataFragment.newInstance(userInfo));
        titles.add(getResources().getString(R.string.data_monitor));
        titles.add(getResources().getString(R.string.data_multi));
        // Only the visible page is moved to RESUMED; the other stays STARTED.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        pagerAdapter.setTitles(titles);
        // The offscreen limit equals the page count, so neither page is torn down and rebuilt when
        // the user swipes between them.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.setSelectedTabIndicator(new IndicatorDrawable(DisplayUtil.dp2px(26.0f),
                getResources().getColor(R.color.app_style_color),
                getResources().getColor(R.color.app_style_color)));
        // setupWithViewPager creates one tab per adapter page and selects tab 0 before the
        // listener below is added, so that first selection never reaches onTabSelected.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabTextView == null) {
                    tabTextView = new CustomBoldTextView(context);
                }
                tabTextView.setTextAppearance(MonitorRecordActivity.this.context, R.style.style_text_20_333);
                tabTextView.setBoldSize(1.2f);
                tabTextView.setText(tab.getText());
                tab.setCustomView(tabTextView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view releases the shared label and returns the old tab to
                // its plain title.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tab 0 is styled by hand because its first selection happened before the listener
        // existed; getTabAt(0) is non-null here since the adapter supplied two pages.
        if (tabTextView == null) {
            tabTextView = new CustomBoldTextView(context);
        }
        tabTextView.setTextAppearance(this.context, R.style.style_text_20_333);
        tabTextView.setText(getResources().getString(R.string.data_monitor));
        tabTextView.setBoldSize(1.2f);
        binding.tabLayout.getTabAt(0).setCustomView(tabTextView);
    }

    @Override
    public void onClickRightBtn() {
        // Without injected user data the button does nothing; otherwise the user's id and type
        // travel as the "userId" and "State" extras.
        if (userInfo != null) {
            ARouter.getInstance().build("/evtalio/info_activity").withInt("userId", userInfo.getUserId()).withInt("State", userInfo.getUserType()).navigation();
        }
    }
}
