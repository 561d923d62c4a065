/*
 * Home screen of the main module. It builds a tab pager of HomeReplyFragment pages, and the set of
 * pages and their titles follow the cached job switches, the AI-hide flag and the user's personnel
 * type. It keeps one ScreenEvent filter that it pushes to the selected page. initView wires the
 * ViewModel observers, builds the default filter and calls setupTabs; EventBus posts for job
 * settings rebuild the tabs, and a hospital change reloads the config. A weakly held Handler loops
 * message 1 every refreshTime milliseconds to reload the first tab, started by refreshOnResume and
 * removed in onPause and onDestroy.
 */
package com.valmelia.module.main.ui.fragment.home;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.IndicatorDrawable;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.LocalJobSettingBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DictionariesBean;
import com.valmelia.library.model.model.event.ReplaceHospitalEvent;
import com.valmelia.library.model.model.event.ScreenEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.evtalio.ui.fragment.screen.EvtalioScreenFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.FragmentHomeLayoutBinding;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.fragment.homereply.HomeReplyFragment;

import app.config.LocalJobSettingCache;
import app.config.LoginCache;

import im.login.LoginManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeLayoutBinding> implements View.OnClickListener {

    private ViewPagerAdapter pagerAdapter;

    /**
     * Titles in page order. onTabSelected finds a tab's page by comparing this title text rather
     * than its position, because positions shift as the switches add or drop pages.
     */
    private List<String> tabTitles = new ArrayList<>();

    /**
     * Holds the fragment only weakly, so queued messages do not keep a destroyed fragment alive;
     * once the fragment is collected, a message just returns and the loop ends.
     */
    @SuppressLint("HandlerLeak")
    public static class MyHandler extends Handler {
        private WeakReference<HomeFragment> reference;

        MyHandler(HomeFragment fragment) {
            reference = new WeakReference<HomeFragment>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            HomeFragment fragment = reference.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    fragment.loadFragment();
                    // Re-posts itself after each run, so one start() keeps a reload going every
                    // refreshTime ms until pause() or release() removes message 1. refreshTime is
                    // read on each run, so a new interval from the config applies from the next
                    // tick.
                    sendEmptyMessageDelayed(1, fragment.refreshTime);
                    break;
            }
        }
    }

    /**
     * One shared bold title view that is moved onto whichever tab is selected; onTabUnselected
     * clears the custom view on the tab that loses selection.
     */
    private CustomBoldTextView tabTitleView;
    /**
     * 第一个tab
     */
    private HomeReplyFragment firstTabFragment;
    /**
     * 第二个tab
     */
    private HomeReplyFragment consultationTabFragment;
    /**
     * 第三个tab
     */
    private HomeReplyFragment reportFragment;
    /**
     * 第四个tab
     */
    private HomeReplyFragment recordFragment;
    /**
     * 最后一个tab
     */
    private HomeReplyFragment lastTabFragment;
    /**
     * 是否展示咨询开关（false:关 true:开）
     */
    private boolean isShowConsultation = false;
    /**
     * 是否展示报告开关（false:关 true:开）
     */
    private boolean isShowReports = false;
    /**
     * 是否展示在读开关（false:关 true:开）
     */
    private boolean isShowTeacher = false;
    /**
     * 当前tab
     */
    public int currentTab = 0;
    /**
     * 筛选条件
     */
    private ScreenEvent screenEvent;
    //////-----定时发送消息-----////////
    /**
     * 定时的时间
     */
    public static long refreshTime = (long) 1000 * 10;
    /**
     * 用户的类型
     */
    private int personnelType = 0;
    /**
     * 隐藏ai会话
     */
    private boolean aiChatHide;
    /**
     * 刷新间隔时间
     */
    private int refreshInter;
    private MyHandler handle = new MyHandler(this);
    private UserInfoBean userInfoBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_layout;
    }

    @Override
    public void initView() {
        setEventBusRegistered(true);
        //判断左侧导航栏，是否设置 隐藏ai会话 true隐藏
        aiChatHide = LocalJobSettingCache.isHideAi(false);

        // Reads the interval from dictionary 8 of ConfigDataUtils, not from configBean itself, and
        // only while refreshInter is still 0, so the first non-zero value sticks. Example: a code
        // of "30" gives refreshInter 30 and refreshTime 30 * 1000 = 30000 ms. A code of "0" sets
        // refreshTime to 0, so refreshOnResume will not start the timer. A non-numeric code throws
        // NumberFormatException, which is caught and keeps the previous refreshTime, 10000 ms at
        // first.
        viewModel.getConfig().observe(this, configBean -> {
            try {
                if (refreshInter == 0) {
                    if (ConfigDataUtils.getInstance().getDictionaryData(8) != null) {
                        if (ConfigDataUtils.getInstance().getDictionaryData(8).getDictionaries() != null) {
                            List<DictionariesBean> configInst = ConfigDataUtils.getInstance().getDictionaryData(8).getDictionaries();
                            if (configInst != null && configInst.size() > 0) {
                                //拿到首页配置的刷新间隔时间
                                refreshInter = Integer.parseInt(configInst.get(0).getCode());
                                //秒转成毫秒
                                refreshTime = refreshInter * 1000;
                            }
                        }
                    }
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }


        });
        viewModel.getMessageCount().observe(this, numb -> {
            // A positive unread count shows the badge with the number as its text; zero or less
            // hides it.
            if (numb > 0) {
                binding.point.setVisibility(View.VISIBLE);
                binding.point.setText(numb + "");
            } else {
                binding.point.setVisibility(View.GONE);
            }
        });

        //拿到聊天数据
        viewModel.getChatInfo().observe(this, chatInfoBean -> {
            // Runs for every emission, including empty ones, so the progress dialog is closed even
            // when no chat info came back.
            dismissProgress();
            if (!EmptyUtil.isEmpty(chatInfoBean)) {
                // Only an IM state of 1 with chat secrets logs in. On success it opens the
                // /nim/im_activity route through ARouter; a failed login does nothing here.
                if (chatInfoBean.getImState() == 1) {
                    //IM登录
                    if (!EmptyUtil.isEmpty(chatInfoBean.getChatSecret())) {
                        LoginManager.getInstance().loginEncrypted(chatInfoBean.getChatSecret().getChatId(), chatInfoBean.getChatSecret().getChatKey()).setListener(new LoginManager.LoginListener() {
                            @Override
                            public void onLoginSuccess() {
                                LogUtil.e("IM登录成功！");
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/nim/im_activity").navigation();
                            }
                            @Override
                            public void onLoginFailed(int code, String msg) {

                            }
                        });
                    }

                }
            }
        });

        // personnelType stays 0 when no user is cached. It sets the filter's search state, whether
        // the consultation tab appears and which record title is used.
        if (LoginCache.getUserInfo() != null) {
            personnelType = LoginCache.getUserInfo().getPersonnelType();
        }

        // Builds the default filter only when none exists yet: the search state is the personnel
        // type, each id, rank and state is 0, and name, phone and both times are empty strings.
        if (EmptyUtil.isEmpty(screenEvent)) {
            screenEvent = new ScreenEvent();
            screenEvent.setSearchState(personnelType);
            screenEvent.setDoctorId(0);
            screenEvent.setName("");//用户 name
            screenEvent.setPhone("");//用户 手机号
            screenEvent.setServiceState(0);
            screenEvent.setUserId(0);
            screenEvent.setWatchRank(0);
            screenEvent.setStartTime("");
            screenEvent.setEndTime("");
        }
        //设置tab页面
        setupTabs();

    }

    @Override
    public void initData() {
        binding.clNotice.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        // getPersonnelType is called on the cached user directly, so a logged-in user must be
        // cached before loadData runs.
        userInfoBean = LoginCache.getUserInfo();
        viewModel.loadUserInfo(userInfoBean.getPersonnelType());
    }

    @Override
    public void refreshOnResume() {
        // A refreshTime of 0 or less leaves the timer off.
        if (refreshTime > 0) {
            start();
        }
    }

    /**
     * 监听 AI 问诊开关事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideAi(LocalJobSettingBean bean) {
        if (bean != null) {
            // Rebuilds only when the AI-hide flag really changes, because that flag picks the
            // consultation title and is passed into every page. jobSetting also receives every
            // LocalJobSettingBean post, so one event can rebuild the tabs through that handler
            // too.
            if (bean.isHideAi() != aiChatHide) {//新开关和旧开关不同才更新，
                aiChatHide = bean.isHideAi();//更新开关
                setupTabs();
            }
        }
    }

    private void reportAppVersion() {
        // Sends the app version code as a string; the answer arrives through the config observer
        // set up in initView.
        viewModel.loadConfig(SystemUtils.getAppVersionCode() + "");
    }


    /**
     * 更改开关调用此方法
     */
    private void setupTabs() {
        // Each call builds new pages and a new adapter, replacing all pages. The order is first
        // (state 0), consultation (3), report (1), record (2), last (4); only first and last are
        // always added, so there are at least two tabs. Example: personnelType 2 with all three
        // switches off gives three tabs: first, consultation and last.
        tabTitles.clear();

        isShowConsultation = LocalJobSettingCache.isStateAi(false);
        isShowReports = LocalJobSettingCache.isStateMy(false);
        isShowTeacher = LocalJobSettingCache.isStateDoctor(false);

        List<Fragment> fragments = new ArrayList<>();
        firstTabFragment = HomeReplyFragment.newInstanceWithState(0, personnelType, aiChatHide);
        fragments.add(firstTabFragment);
        tabTitles.add(getResources().getString(R.string.doctor_home_tab_1));
        if (isShowConsultation) {
            consultationTabFragment = HomeReplyFragment.newInstanceWithState(3, personnelType, aiChatHide);
            fragments.add(consultationTabFragment);
            // The consultation title is tab_7 when AI chat is hidden and tab_2 otherwise;
            // onTabSelected accepts either one.
            if (aiChatHide) {
                tabTitles.add(getResources().getString(R.string.doctor_home_tab_7));
            } else {
                tabTitles.add(getResources().getString(R.string.doctor_home_tab_2));
            }

        } else {
            // With its switch off, the consultation tab still appears for personnel type 2.
            if (personnelType == 2) {
                consultationTabFragment = HomeReplyFragment.newInstanceWithState(3, personnelType, aiChatHide);
                fragments.add(consultationTabFragment);
                if (aiChatHide) {
                    tabTitles.add(getResources().getString(R.string.doctor_home_tab_7));
                } else {
                    tabTitles.add(getResources().getString(R.string.doctor_home_tab_2));
                }
            }
        }
        if (isShowReports) {
            reportFragment = HomeReplyFragment.newInstanceWithState(1, personnelType, aiChatHide);
            fragments.add(reportFragment);
            tabTitles.add(getResources().getString(R.string.doctor_home_tab_3));
        }
        if (isShowTeacher) {
            recordFragment = HomeReplyFragment.newInstanceWithState(2, personnelType, aiChatHide);
            // Personnel type 1 gets the tab_4 title and any other type gets tab_5; onTabSelected
            // matches both.
            tabTitles.add(personnelType == 1 ? getResources().getString(R.string.doctor_home_tab_4) : getResources().getString(R.string.doctor_home_tab_5));
            fragments.add(recordFragment);
        }
        lastTabFragment = HomeReplyFragment.newInstanceWithState(4, personnelType, aiChatHide);
        fragments.add(lastTabFragment);
        tabTitles.add(getResources().getString(R.string.doctor_home_tab_6));
        // The adapter resumes only the current page, while an offscreen limit equal to the page
        // count keeps every page instantiated.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        pagerAdapter.setTitles(tabTitles);
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.viewPager.setAdapter(pagerAdapter);
        // Page 0 is selected before the listener is attached, so onTabSelected does not fire for
        // it; its bold title is set by hand at the end of this method.
        binding.viewPager.setCurrentItem(0);
        //指示器
        binding.tabLayout.setSelectedTabIndicator(new IndicatorDrawable(DisplayUtil.dp2px(26f), getResources().getColor(R.color.app_FF4C83), getResources().getColor(R.color.app_FF4C83)));
        // Removes the listeners from the previous build, including the one setupWithViewPager
        // adds, so rebuilds do not stack listeners; setupWithViewPager then adds its own again.
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the selected title to a tab code equal to the state given to
                // newInstanceWithState, then pushes the current filter unless that page reports it
                // is pending.
                if (tabTitles.get((tab.getPosition())).equals(getResources().getString(R.string.doctor_home_tab_1))) {
                    currentTab = 0;
                    if (!firstTabFragment.isPending()) {
                        firstTabFragment.onScreenChanged(screenEvent);
                    }
                } else if (tabTitles.get((tab.getPosition())).equals(getResources().getString(R.string.doctor_home_tab_2)) || tabTitles.get((tab.getPosition())).equals(getResources().getString(R.string.doctor_home_tab_7))) {
                    currentTab = 3;
                    if (!consultationTabFragment.isPending()) {
                        consultationTabFragment.onScreenChanged(screenEvent);
                    }
                } else if (tabTitles.get((tab.getPosition())).equals(getResources().getString(R.string.doctor_home_tab_3))) {
                    currentTab = 1;
                    if (!reportFragment.isPending()) {
                        reportFragment.onScreenChanged(screenEvent);
                    }
                } else if (tabTitles.get((tab.getPosition())).equals(getResources().getString(R.string.doctor_home_tab_4)) || tabTitles.get((tab.getPosition())).equals(getResources().getString(R.string.doctor_home_tab_5))) {
                    currentTab = 2;
                    if (!recordFragment.isPending()) {
                        recordFragment.onScreenChanged(screenEvent);
                    }
                } else if (tabTitles.get((tab.getPosition())).equals(getResources().getString(R.string.doctor_home_tab_6))) {
                    currentTab = 4;
                    if (!lastTabFragment.isPending()) {
                        lastTabFragment.onScreenChanged(screenEvent);
                    }
                }
                if (tabTitleView == null) {
                    tabTitleView = new CustomBoldTextView(context);
                }
                tabTitleView.setTextAppearance(context, R.style.style_text_18_peach);
                tabTitleView.setBoldSize(0.8f);
                tabTitleView.setText(tab.getText());
                tab.setCustomView(tabTitleView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //恢复TAB样式
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //选中第一个
        if (tabTitleView == null) {
            tabTitleView = new CustomBoldTextView(context);
        }
        tabTitleView.setTextAppearance(context, R.style.style_text_18_peach);
        tabTitleView.setText(getResources().getString(R.string.doctor_home_tab_1));
        tabTitleView.setBoldSize(0.8f);
        // Tab 0 always exists, because the first page is added on every build.
        binding.tabLayout.getTabAt(0).setCustomView(tabTitleView);
    }

    /**
     * 局部页面 刷新列表
     */
    private void loadFragment() {
        // Refreshes only while this fragment is visible, added and resumed, and even then only the
        // first tab; the timer never reloads the other tabs.
        if (isVisible() && isAdded() && isResumed()) {
            LogUtil.e("定时刷新>>>" + currentTab);
            //开启后只刷新第一个页面
            if (currentTab == 0) {
                if (firstTabFragment != null && firstTabFragment.isAdded()) {
                    firstTabFragment.reloadReplies();
                }
            }

        }
    }


    @SingleClick
    @Override
    public void onClick(View view) {
        // Both branches cast the host activity to MainActivity, so this fragment must live inside
        // one.
        if (view.getId() == R.id.clNotice) {
            //消息中心
            ((MainActivity) getActivity()).openMessageCenter();

        } else if (view.getId() == R.id.ivSearch) {
            openScreenFilter();
        }

    }

    /**
     * 打开筛选功能
     */
    private void openScreenFilter() {
        // The filter screen starts from the current filter. When it reports a change, the new
        // ScreenEvent becomes the shared filter, goes only to the page for currentTab, and the
        // drawer is reset. Other pages get the new filter when their tab is next selected.
        EvtalioScreenFragment screenFragment = new EvtalioScreenFragment(screenEvent);
        ((MainActivity) getActivity()).showFragment(screenFragment);
        screenFragment.setListener(new EvtalioScreenFragment.ScreenChangeListener() {
            @Override
            public void onScreenChanged(ScreenEvent screenEvent) {
                HomeFragment.this.screenEvent = screenEvent;
                switch (currentTab) {
                    case 0:
                        if (firstTabFragment != null) {
                            firstTabFragment.onScreenChanged(screenEvent);
                        }
                        break;
                    case 1:
                        if (reportFragment != null) {
                            reportFragment.onScreenChanged(screenEvent);
                        }
                        break;
                    case 2:
                        if (recordFragment != null) {
                            recordFragment.onScreenChanged(screenEvent);
                        }
                        break;
                    case 3:
                        if (consultationTabFragment != null) {
                            consultationTabFragment.onScreenChanged(screenEvent);
                        }
                        break;
                    case 4:
                        if (lastTabFragment != null) {
                            lastTabFragment.onScreenChanged(screenEvent);
                        }
                        break;
                }
                ((MainActivity) getActivity()).resetDrawer();
            }
        });
    }

    /**
     * 开启 定时 手动 发送消息
     */
    private void start() {
        // Queues only the first message 1; MyHandler re-posts after each run.
        handle.sendEmptyMessageDelayed(1, refreshTime);
    }

    /**
     * 暂停消息
     */
    private void pause() {
        // Removing the pending message 1 ends the loop, because MyHandler re-posts only when a
        // message runs.
        if (handle != null) {
            handle.removeMessages(1);
        }
    }

    /**
     * 移除所有消息
     */
    private void release() {
        if (handle != null) {
            handle.removeMessages(1);
            // A null token removes every pending callback and message on this handler, not just
            // message 1.
            handle.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer whenever the fragment leaves the resumed state; refreshOnResume can
        // start it again.
        pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    /**
     * 监听 更换了医院
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replaceHospital(ReplaceHospitalEvent bean) {
        if (bean != null) {
            // A hospital change reloads the config, but refreshTime changes from it only while
            // refreshInter is still 0.
            if (bean.isReplaceHospital()) {
                //重新获取APP配置
                reportAppVersion();
            }
        }
    }

    /**
     * 监听 相关开关更改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jobSetting(LocalJobSettingBean bean) {
        if (bean != null) {
            // Only level-1 category changes rebuild the tabs, which rereads the three switches
            // from LocalJobSettingCache.
            if (bean.getCategoryLeve() == 1) {//1级分类
                setupTabs();//重新创建fragment
            }
        }
    }

}
