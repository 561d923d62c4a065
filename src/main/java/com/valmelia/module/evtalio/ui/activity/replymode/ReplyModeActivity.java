/*
 * Hosts a four-tab picker of reply modes for one record, filled from launch extras. setupTabs
 * builds one ReplyModeFragment per page state 1 to 4, each given recordId, and wires them to a
 * ViewPager and TabLayout. It then opens the tab named by the 1-based tabIndex. When a fragment's
 * item is tapped, the fragment calls returnResult, which broadcasts the chosen ReplyModeBean on
 * the default EventBus and closes the screen.
 */
package com.valmelia.module.evtalio.ui.activity.replymode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.IndicatorDrawable;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.ReplyModeBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.evtalio.R;
import com.valmelia.module.evtalio.databinding.ActivityReplyModeLayoutBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/evtalio/reply_mode_activity")
public class ReplyModeActivity extends BaseActivity<ReplyModeViewModel, ActivityReplyModeLayoutBinding> {

    /**
     * 记录id
     */
    @Autowired(name = "recordId")
    public int recordId;

    /**
     * tab位置
     */
    @Autowired(name = "Int")
    public int tabIndex;

    /**
     * Built in setupTabs over the four fragments; its titles label the TabLayout through
     * setupWithViewPager.
     */
    public ViewPagerAdapter pagerAdapter;

    /**
     * tab选中控件
     */
    public CustomBoldTextView tabTextView;

    @Override
    public String getTitleText() {
        return getString(R.string.tips_monitor_reply_mode_title_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reply_mode_layout;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initView() {
        setupTabs();
    }

    @Override
    public void loadData() {

    }

    /**
     * Called by a ReplyModeFragment when a list item is tapped; subscribers on the default
     * EventBus receive the bean, and finish closes the picker right after posting.
     */
    public void returnResult(ReplyModeBean replyModeBean) {
        EventBus.getDefault().post(replyModeBean);
        finish();
    }

    public final void setupTabs() {

        //创建tab页
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> title = new ArrayList<>();

        // Page order fixes the type: position 0 carries type 1 through position 3 carrying type 4,
        // and the titles below must stay in the same order so tab n is labelled with status n.
        fragmentList.add(new ReplyModeFragment(recordId, 1));
        fragmentList.add(new ReplyModeFragment(recordId, 2));
        fragmentList.add(new ReplyModeFragment(recordId, 3));
        fragmentList.add(new ReplyModeFragment(recordId, 4));

        title.add(getResources().getString(com.valmelia.module.widget.R.string.monitor_upload_round_status_1_text));
        title.add(getResources().getString(com.valmelia.module.widget.R.string.monitor_upload_round_status_2_text));
        title.add(getResources().getString(com.valmelia.module.widget.R.string.monitor_upload_round_status_3_text));
        title.add(getResources().getString(com.valmelia.module.widget.R.string.monitor_upload_round_status_4_text));

        //传递fm
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList);
        pagerAdapter.setTitles(title);

        //适配器绑定
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        // With the offscreen limit set to the page count, all four fragments are kept by the pager
        // while the user swipes instead of being torn down.
        binding.viewPager.setAdapter(pagerAdapter);
        int size = pagerAdapter.getCount();
        // tabIndex is 1-based: 3 passes both checks and opens position 2, while 0, a negative
        // value or anything above 4 falls back to the first page. This runs before
        // setupWithViewPager, so the tab layout starts on the pager's current page.
        if (size >= tabIndex && tabIndex > 0) {
            binding.viewPager.setCurrentItem(tabIndex - 1);
        } else {
            binding.viewPager.setCurrentItem(0);
        }

        //绑定
        binding.tabLayout.setSelectedTabIndicator(new IndicatorDrawable(DisplayUtil.dp2px(25.0f), getResources().getColor(com.valmelia.module.widget.R.color.app_style_peach), getResources().getColor(com.valmelia.module.widget.R.color.app_style_peach)));
        // Creates one tab per adapter page, titled from the adapter's titles, and keeps tab and
        // pager selection in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // A single tabTextView is moved between tabs: the selected tab shows it with the
        // style_text_18_333 appearance, bold size 1.2 and its own title, and the tab being left
        // drops its custom view so it returns to the plain tab label.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Created lazily so the listener and the initial setup below share the same view.
                if (tabTextView == null) {
                    tabTextView = new CustomBoldTextView(context);
                }
                tabTextView.setTextAppearance(context, com.valmelia.module.widget.R.style.style_text_18_333);
                tabTextView.setBoldSize(1.2f);
                tabTextView.setText(tab.getText());
                tab.setCustomView(tabTextView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        // The listener was added after the starting tab was selected, so it never ran for that
        // tab; the starting tab gets its custom view here instead.
        if (tabTextView == null) {
            tabTextView = new CustomBoldTextView(context);
        }
        tabTextView.setTextAppearance(context, com.valmelia.module.widget.R.style.style_text_18_333);
        tabTextView.setBoldSize(1.2f);
        // Mirrors the pager choice: tabIndex 2 labels and decorates tab 1, 0 maps to tab 0, and a
        // value above 4 takes the else branch, which uses the first tab and the first status
        // title.
        if (title.size() >= tabIndex && binding.tabLayout.getTabCount() >= tabIndex) {
            tabTextView.setText(title.get((tabIndex > 0 ? tabIndex - 1 : tabIndex)));
            binding.tabLayout.getTabAt((tabIndex > 0 ? tabIndex - 1 : tabIndex)).setCustomView(tabTextView);
        } else {
            tabTextView.setText(getResources().getString(com.valmelia.module.widget.R.string.monitor_upload_round_status_1_text));
            binding.tabLayout.getTabAt(0).setCustomView(tabTextView);
        }

    }
}
