/*
 * Builds a tabbed screen of list pages, one per category from the view model plus a fixed trailing
 * tab, and keeps those pages refreshed. initView observes the message count and the category list,
 * and loadData asks for categories. Each non-empty category emission is filtered against
 * LocalStateCache, then showCategories rebuilds the fragments, pager adapter and tabs. Tab
 * selection records selectedCategoryId and applies any refresh left pending by a hospital change
 * or a filter change. EventBus subscribers on the main thread reload categories, refresh pages or
 * pass a danger flag to the first and last pages, sharing the fragment fields, screenEvent and the
 * pending flags.
 */
package com.valmelia.module.main.ui.fragment.evtalio;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.IndicatorDrawable;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.library.model.model.bean.LocalJobSettingBean;
import com.valmelia.library.model.model.event.DangerStarEvent;
import com.valmelia.library.model.model.event.ReplaceHospitalEvent;
import com.valmelia.library.model.model.event.ScreenEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.evtalio.ui.fragment.screen.EvtalioScreenFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.FragmentEvtalioLayoutBinding;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.fragment.gravidlist.EvtalioListFragment;
import com.valmelia.module.main.ui.fragment.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.LocalStateCache;

public class EvtalioFragment extends BaseFragment<HomeViewModel, FragmentEvtalioLayoutBinding> implements View.OnClickListener {

    /**
     * Zero means no category is chosen yet; showCategories takes the first non-zero bean id, e.g.
     * ids [5, 7] give 5, and tab selection overwrites it later.
     */
    public int selectedCategoryId = 0;
    /**
     * 管理fragment列表
     */
    private volatile List<Fragment> fragments;
    /**
     * 监护页面列表
     */
    private EvtalioListFragment primaryListFragment;
    /**
     * Points at the last page, which is the fixed tab appended in showCategories; with only that
     * tab it is the same page as primaryListFragment.
     */
    private EvtalioListFragment secondaryListFragment;
    /**
     * api获取tab数据
     */
    private volatile List<CategoryBean> categories;
    private ViewPagerAdapter pagerAdapter;
    /**
     * Filter criteria handed to every list page; replaced when the filter panel reports a change.
     */
    private ScreenEvent screenEvent;
    /**
     * Pending flags, consumed and cleared by the next tab selection.
     */
    private boolean hospitalReplaced;
    private boolean screenUpdated;
    /**
     * showCategories runs on every category emission, so this keeps the tab listener from being
     * added more than once.
     */
    private boolean tabListenerAdded;
    /**
     * One shared styled title view, moved onto the selected tab and removed from the unselected
     * one.
     */
    private CustomBoldTextView tabTitleView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evtalio_layout;
    }

    @Override
    public void initView() {
        setEventBusRegistered(true);
        binding.noticeIcon.setImageResource(R.mipmap.icon_home_notice);
        binding.searchIcon.setImageResource(R.mipmap.icon_home_search);
        // Shows the badge with the count only when it is positive and hides it otherwise.
        viewModel.getMessageCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer numb) {
                //消息数
                if (numb > 0) {
                    binding.pointView.setVisibility(View.VISIBLE);
                    binding.pointView.setText("" + numb);
                } else {
                    binding.pointView.setVisibility(View.GONE);
                }
            }
        });

        // The default filter is built only when none exists, so a filter chosen earlier survives a
        // later initView call on the same fragment instance.
        if (EmptyUtil.isEmpty(screenEvent)) {
            screenEvent = new ScreenEvent();
            screenEvent.doctorId = 0;
            screenEvent.name = "";
            screenEvent.phone = "";
            screenEvent.serviceState = 0;
            screenEvent.userId = 0;
            screenEvent.watchRank = 0;
            screenEvent.searchState = 3;
        }

        viewModel.getCategories().observe(this, new Observer<List<CategoryBean>>() {
            @Override
            public void onChanged(List<CategoryBean> data) {
                // A null or empty list is ignored, so the existing tabs stay as they are.
                if (data != null&&data.size()>0) {
                    //设置category
                    categories = new ArrayList<>();
                    // The result is copied because showCategories appends the fixed tab, and
                    // filterCategories may return the observed list itself.
                    showCategories(new ArrayList<>(filterCategories(data)));
                }
            }
        });
    }

    @Override
    public void loadData() {

        viewModel.loadCategories();
    }

    @Override
    public void initData() {
        binding.searchIcon.setOnClickListener(this);
        binding.noticeLayout.setOnClickListener(this);
    }

    @Override
    public void refreshOnResume() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * With a cached user list, keeps the server categories whose id matches a cached entry not
     * marked gone, in server order, and drops id -1. For example, server [1, 2, 3] with cache [2
     * gone, 3 visible] gives [3]. A cached id that appears twice adds that category twice.
     */
    private List<CategoryBean> filterCategories(List<CategoryBean> list) {

        List<CategoryBean> filterList = LocalStateCache.getUserCategoryList();
        List<CategoryBean> newList = new ArrayList<>();
        if (filterList != null) {
            for (int i = 0; i < list.size(); i++) {
                for (int n = 0; n < filterList.size(); n++) {
                    if (list.get(i).getId() != -1 && list.get(i).getId() == filterList.get(n).getId()) {
                        if (!filterList.get(n).isGone()) {
                            newList.add(list.get(i));
                        }
                    }
                }
            }
            list = newList;
        }
        // With no cache yet, the full server list is stored as the cache and returned unchanged.
        if (filterList == null) {
            LocalStateCache.setUserCategoryList(list);
        }
        return list;
    }

    private void showCategories(List<CategoryBean> data) {
        //在末尾追加固定分类
        fragments = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        // The fixed tab uses id -1, which filterCategories rejects, so server data cannot add a
        // second one.
        CategoryBean catebean = new CategoryBean();
        catebean.setId(-1);
        catebean.setState(-1);
        catebean.setName(getString(R.string.evtalio_tab_title_text2));
        data.add(catebean);
        for (CategoryBean bean : data) {
            // Tabs are matched by name, so any other category is set to state 1 while the fixed
            // tab keeps -1.
            if (!bean.getName().equals(getString(R.string.evtalio_tab_title_text2))) {
                bean.setState(1);
            }
            if (selectedCategoryId == 0) {
                selectedCategoryId = bean.getId();
            }
            titles.add(bean.getName());
            fragments.add(EvtalioListFragment.newInstance(bean, screenEvent));
        }
        // data always holds at least the appended entry, so the fragment list is never empty here.
        primaryListFragment = (EvtalioListFragment) fragments.get(0);
        secondaryListFragment = (EvtalioListFragment) fragments.get(fragments.size() - 1);
        categories.clear();
        categories.addAll(data);
        // Only the visible page is resumed, while the offscreen limit equal to the page count
        // keeps every page alive so the refresh calls reach them all.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        pagerAdapter.setTitles(titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        //显示滑动条
        binding.tabLayout.setSelectedTabIndicator(new IndicatorDrawable
                (DisplayUtil.dp2px(26f), getResources().getColor(R.color.app_FF4C83), getResources().getColor(R.color.app_FF4C83)));
        // Rebuilds the tabs from the adapter titles, which is why the custom title view is set
        // again below.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        if (!tabListenerAdded) {
            tabListenerAdded = true;
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(final TabLayout.Tab tab) {

                    // Tab positions follow the order of categories, which matches the order of the
                    // pages; the size check skips positions outside it.
                    if (categories != null && categories.size() > tab.getPosition()) {
                        selectedCategoryId = categories.get(tab.getPosition()).getId();
                    }
                    if (tabTitleView == null) {
                        tabTitleView = new CustomBoldTextView(context);
                    }
                    tabTitleView.setTextAppearance(context, R.style.style_text_18_peach);
                    tabTitleView.setBoldSize(1.2f);
                    tabTitleView.setText(tab.getText());
                    tab.setCustomView(tabTitleView);

                    // A pending hospital or filter change refreshes the lists once and then clears
                    // both flags.
                    if (hospitalReplaced || screenUpdated) {
                        refreshEvtalioLists();
                        hospitalReplaced = false;
                        screenUpdated = false;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    tab.setCustomView(null);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
        // Gives the first tab the styled title right after a rebuild, without waiting for a
        // selection event.
        if (tabTitleView == null) {
            tabTitleView = new CustomBoldTextView(context);
        }
        tabTitleView.setTextAppearance(context, R.style.style_text_18_peach);
        tabTitleView.setBoldSize(1.2f);
        if (titles.size() > 0) {
            tabTitleView.setText(titles.get(0));
            if (binding.tabLayout.getTabCount() > 0) {
                Objects.requireNonNull(binding.tabLayout.getTabAt(0)).setCustomView(tabTitleView);
            }
        }
    }

    /**
     * 刷新列表
     */
    private void refreshEvtalioLists() {
        // Pages whose getPageState equals selectedCategoryId receive the current screenEvent;
        // every other page is only marked as refreshing.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof EvtalioListFragment &&
                    selectedCategoryId == ((EvtalioListFragment) fragments.get(i)).getPageState()) {
                LogUtil.e("pageSate:" + selectedCategoryId + "    getMonitorState:" + ((EvtalioListFragment) fragments.get(i)).getPageState());
                ((EvtalioListFragment) fragments.get(i)).onScreenEventChanged(screenEvent);
            } else {
                ((EvtalioListFragment) fragments.get(i)).setRefreshing(true);
            }
        }
    }

    /**
     * 功能描述：重置所有列表
     */
    private void resetAllLists() {
        // Marks every list page as refreshing without passing it the filter.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof EvtalioListFragment) {
                ((EvtalioListFragment) fragments.get(i)).setRefreshing(true);
            }
        }
    }

    /**
     * 功能描述：显示筛选
     */
    private void openScreenFilter() {

        // The panel starts from the current filter. A null result keeps the old filter, but the
        // lists are still refreshed, and screenUpdated makes the next tab selection refresh them
        // again.
        EvtalioScreenFragment evtalioScreenFragment = new EvtalioScreenFragment(screenEvent);
        ((MainActivity) getActivity()).showFragment(evtalioScreenFragment);
        evtalioScreenFragment.setListener(new EvtalioScreenFragment.ScreenChangeListener() {
            @Override
            public void onScreenChanged(ScreenEvent event) {
                screenUpdated = true;
                if (event != null) {
                    screenEvent = event;
                }
                refreshEvtalioLists();
                ((MainActivity) getActivity()).resetDrawer();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jobSetting(LocalJobSettingBean bean) {
        if (bean != null) {
            // Only level 2 reloads categories, and the reload rebuilds all tabs through the
            // categories observer.
            if (bean.getCategoryLeve() == 2) {
                viewModel.loadCategories();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts; only RESULT_OK triggers the refresh.
        if (resultCode == Activity.RESULT_OK) {
            refreshEvtalioLists();
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.noticeLayout) {
            ((MainActivity) getActivity()).openMessageCenter();
        } else if (v.getId() == R.id.searchIcon) {
            openScreenFilter();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refundSuccess(NoticeRefundEvent event) {
        // Only subtype 1 with refresh set triggers it, and only the first and last pages are
        // refreshed.
        if (event != null && event.isRefresh()) {
            //刷新列表
            if (event.getSubType() == 1 && primaryListFragment != null) {
                primaryListFragment.setRefreshing(true);
                secondaryListFragment.setRefreshing(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replaceHospital(ReplaceHospitalEvent event) {
        if (event != null && event.isReplaceHospital()) {
            // The flag is set even when no pages exist yet, so the next tab selection after they
            // are built still refreshes.
            hospitalReplaced = true;
            if (primaryListFragment == null) {
                return;
            }
            // A selected id of 1 refreshes the first page with the current filter; any other id
            // refreshes the last page.
            if (selectedCategoryId == 1) {
                primaryListFragment.onScreenEventChanged(screenEvent);
            } else {
                secondaryListFragment.onScreenEventChanged(screenEvent);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDangerStar(DangerStarEvent event) {
        // The danger flag is applied to the first and last pages only, and only after the pages
        // have been built.
        if (event != null && primaryListFragment != null) {
            primaryListFragment.setDangerOff(event.isDangerOff());
            secondaryListFragment.setDangerOff(event.isDangerOff());
        }
    }


}
