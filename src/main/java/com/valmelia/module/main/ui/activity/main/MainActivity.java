/*
 * Hosts the main screen: a three-page ViewPager switched by a bottom navigation bar, a right-side
 * drawer that showFragment fills, and the glue for config checks, push badges and IM login.
 * initView builds the pages, observes the config once to offer an upgrade and a notification
 * prompt, and starts IM listening; loadData then requests the config for the installed version
 * code. EventBus handlers close the screen, log out on an invalid session, and refresh unread
 * counts through syncImUser, which updates the badge and posts the count to the view model.
 * onActivityResult forwards results to page fragments by request code.
 */
package com.valmelia.module.main.ui.activity.main;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import im.login.LoginManager;
import im.login.SessionCleaner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valmelia.library.common.utils.utils.DoctorNotifyManager;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.im.utils.MessageManager;
import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.event.CloseMainEvent;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.model.model.event.MessageManagerEvent;
import com.valmelia.library.share.model.event.MessageEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityMainLayoutBinding;
import com.valmelia.module.main.ui.fragment.evtalio.EvtalioFragment;
import com.valmelia.module.main.ui.fragment.home.HomeFragment;
import com.valmelia.module.main.ui.fragment.home.HomeViewModel;
import com.valmelia.module.main.ui.fragment.mine.MineFragment;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;
import com.valmelia.module.widget.dialog.VersionUpgradeDialogFragment;
import com.taltavel.luckbaby.BabyApplication;

import java.util.ArrayList;
import java.util.List;

import com.valmelia.library.common.utils.notification.NotificationUtil;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.push.PushManager;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;

import app.config.LocalStateCache;
import app.config.LoginCache;

import app.prefs.AccountStore;

import qa.BadgeManager;

/**
 * 主页面
 */
@Route(path = "/main/main_activity")
public class MainActivity extends BaseActivity<HomeViewModel, ActivityMainLayoutBinding> {

    /**
     * Filled from the "isLogin" extra by the autowired injector.
     */
    @Autowired(name = "isLogin")
    public boolean isLogin;

    public ViewPagerAdapter adapter; /* 首页适配器 */

    /**
     * Makes the config observer act on the first delivered config only, so later emissions don't
     * reopen the upgrade or permission dialogs.
     */
    public boolean isCheckConfig;

    /* 未读消息数量 */
    public int unReadMessage;
    /**
     * Latest IM unread count, written by syncImUser before it is posted to the view model.
     */
    public int mUnreadCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_layout;
    }

    @Override
    public void initView() {
        /* 保持屏幕常亮 */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setEventBusRegistered(true);
        setNetworkEmptyVisible(false);
        // Locked closed, the drawer can't be opened by swiping; showFragment opens it from code.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initViewPager();
        /* 初始化应用状态 */
        BabyApplication.newInstance().initAppState();
        viewModel.getConfig().observe(this, new Observer<ConfigBean>() {
            @Override
            public void onChanged(ConfigBean configBean) {
                if (!isCheckConfig) {
                    isCheckConfig = true;
                    // The upgrade dialog appears only when the server's version code is higher
                    // than the installed one, e.g. 42 against 41; equal codes show nothing.
                    if (!EmptyUtil.isEmpty(configBean.getVersionInfo()) && configBean.getVersionInfo().getCode() > SystemUtils.getAppVersionCode()) {
                        showVersionUpgradeDialog(configBean.getVersionInfo());
                    }
                    if (!NotificationUtil.isNotificationEnabled(context)) {/* 是否有推送权限 */
                        showNotificationPermissionTips();
                    }
                }
            }
        });
        /* 获取推送未读消息数量并设置角标 */
        unReadMessage = LocalStateCache.getUmengMsgNumb(0);
        // Feeds the cached push count to PushManager so the badge reflects it from startup.
        PushManager.getInstance(context).addBadge(unReadMessage);
        // 注册IM相关监听
        initImMessaging();
        DoctorNotifyManager.getInstance().setNotify(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeMain(CloseMainEvent closeMainEvent) {
        if (closeMainEvent != null && closeMainEvent.isCloseMain()) {
            finish();
        }
    }

    public void resetDrawer() {
        binding.fragmentContainer.removeAllViews();
        binding.drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    /**
     * 打开消息中心
     * IM 已登录进入 IM 消息中心，否则尝试登录 IM，无法登录或登录失败进入消息通知界面
     */
    public void openMessageCenter() {
        LoginManager manager = LoginManager.getInstance();
        // Already logged in goes straight to IM; otherwise a login is tried only when cached chat
        // info has a secret and getImState() equals 1, and every other case opens the notice
        // screen.
        if (manager.loggedIn) {
            ARouter.getInstance().build("/nim/im_activity").navigation();
        } else {
            ChatInfoBean info = LoginCache.getChatInfo();
            if (info == null || info.getChatSecret() == null || info.getImState() != 1) {
                ARouter.getInstance().build("/main/message_notice_activity").navigation();
                return;
            }
            // Navigation waits for the login result: success opens the IM screen, failure the
            // notice screen.
            manager.loginEncrypted(info.getChatSecret().getChatId(), info.getChatSecret().getChatKey())
                    .setListener(new LoginManager.LoginListener() {
                        @Override
                        public void onLoginSuccess() {
                            LogUtil.e("IM登录成功！");
                            ARouter.getInstance().build("/nim/im_activity").navigation();
                        }

                        @Override
                        public void onLoginFailed(int code, String msg) {
                            LogUtil.e("IM登录失败！");
                            ARouter.getInstance().build("/main/message_notice_activity").navigation();
                        }
                    });
        }
    }

    /**
     * 注册IM信息监听
     */
    public final void initImMessaging() {
        LoginManager manager = LoginManager.getInstance();
        // When IM is already logged in, the count sync and message listener start at once;
        // otherwise a login with the cached chat credentials is tried after one second.
        if (manager.loggedIn) {
            syncImUser();
            // 注册消息监听
            MessageManager.getInstance().registerMessageListener();
        } else { // 如果IM未登录，delay进行login
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ChatInfoBean info = LoginCache.getChatInfo();
                    if (info != null && info.getChatSecret() != null) {
                        manager.loginEncrypted(info.getChatSecret().getChatId(), info.getChatSecret().getChatKey());
                    }
                }
            }, 1000);
        }
        // 添加IM登录回调
        manager.setListener(new LoginManager.LoginListener() {
            @Override
            public void onLoginSuccess() {
                MessageManager.getInstance().registerMessageListener();
                // 同步IM未读消息数量
                syncImUser();
            }

            @Override
            public void onLoginFailed(int code, String msg) {
            }
        });
    }

    @Override
    public void loadData() {
        // The installed version code is sent as a string; the reply arrives through the config
        // observer set in initView.
        viewModel.loadConfig(SystemUtils.getAppVersionCode() + "");
    }

    /**
     * 初始化首页ViewPager
     */
    public final void initViewPager() {
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());/* 首页 */
        fragments.add(new EvtalioFragment());
        fragments.add(new MineFragment());/* 我的 */
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        // A limit equal to the page count keeps all three pages attached, while
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible one reach resumed.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.viewPager.setAdapter(adapter);
        // A null tint list keeps the icons' own colors instead of tinting them.
        binding.buttonNavigation.setItemIconTintList(null);
        binding.buttonNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                // Menu ids map to page indexes 0, 1 and 2 in the order the fragments were added;
                // returning true marks the item selected.
                if (id == R.id.homeFragment) {
                    binding.viewPager.setCurrentItem(0);
                } else if (id == R.id.recordFragment) {
                    binding.viewPager.setCurrentItem(1);
                } else if (id == R.id.personalFragment) {
                    binding.viewPager.setCurrentItem(2);
                }
                return true;
            }
        });
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setScrollAnimation(false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 获取未读消息数量
     *
     * @param messageManager messageManager事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUnreadCount(MessageManagerEvent messageManager) {
        // Only events flagged as changed trigger a resync.
        if (messageManager != null && messageManager.isChange())
            /* 同步IM系统未读消息 */
            syncImUser();
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Local data, token and IM session are cleared before the login screen opens and this
        // screen finishes.
        clearUserData();   /* 清除用户缓存数据 */
        AccountStore.setToken("");
        SessionCleaner.clearSession();   /* 登出IM系统 */
        ARouter.getInstance().build("/login/login_activity").navigation();
        finish();
    }

    /**
     * 切换Fragment页面
     *
     * @param fragment 待切换的Fragment
     */
    public void showFragment(Fragment fragment) {
        // Old views are removed before the new fragment is added, tagged with its simple class
        // name.
        binding.fragmentContainer.removeAllViews();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(binding.fragmentContainer.getId(), fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
        // The drawer opens on the next pre-draw, after the asynchronous commit has had a chance to
        // lay out the fragment; the listener removes itself so it runs once, and returning false
        // skips that frame.
        binding.drawerLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.drawerLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                binding.drawerLayout.openDrawer(Gravity.RIGHT);
                return false;
            }
        });
    }

    /**
     * 登陆失效，回到登录界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLogin(IsLoginEvent isLoginEvent) {
        // A null event or one still reporting logged in is ignored.
        if (isLoginEvent != null && !isLoginEvent.isLogin()) {
            logout();
        }
    }

    /**
     * 提示推送权限
     */
    public final void showNotificationPermissionTips() {
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), getResources().getString(R.string.tips_notification));
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        // Confirm opens the system notification settings; cancel does nothing here.
        tipsContentDialogFragment.setListener(new TipsContentDialogFragment.ContentListener() {
            @Override
            public void onConfirm() {
                NotificationUtil.goToNotificationSetting(context);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 升级弹框
     *
     * @param versionInfoBean 版本信息
     */
    public final void showVersionUpgradeDialog(VersionInfoBean versionInfoBean) {
        VersionUpgradeDialogFragment dialog = new VersionUpgradeDialogFragment(versionInfoBean, true);
        dialog.show(getSupportFragmentManager(), "VersionUpgradeDialogFragment");
        // The callback keeps this activity and the version info for its cancel and denied paths.
        dialog.setUpdateListener(new VersionUpgradeCallback(this,versionInfoBean));
    }

    /**
     * 同步IM未读消息数量
     */
    public final void syncImUser() {
        // Does nothing while IM is logged out; otherwise the count is stored in mUnreadCount,
        // pushed to BadgeManager and posted to the view model.
        if (LoginManager.getInstance().loggedIn) {
            BadgeManager.update(mUnreadCount = com.valmelia.library.im.utils.NimMessageHelper.getUnreadCount());
            viewModel.postMessageCount(mUnreadCount);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 101 to 103 with RESULT_OK go to page index 2, and 200 with RESULT_OK to index 1;
        // any other code with a non-OK result goes to index 0, while other OK results and non-OK
        // results for 101 to 103 are dropped.
        if (requestCode == 103 || requestCode == 101 || requestCode == 102) {
            if (resultCode == RESULT_OK) {
                adapter.getItem(2).onActivityResult(requestCode, resultCode, data);
            }
        } else {
            if (resultCode == RESULT_OK) {
                if (requestCode == 200) {
                    adapter.getItem(1).onActivityResult(requestCode, resultCode, data);
                }
            } else {
                adapter.getItem(0).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /* 移除IM系统消息监听*/
        MessageManager.getInstance().unregisterMessageListener();
        DoctorNotifyManager.getInstance().stopNotify();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so the main screen
        // stays alive.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 获取推送消息回调
     *
     * @param messageEvent 推送消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMessage(MessageEvent messageEvent) {
        if (messageEvent != null) {
            // Each push event resyncs the IM count and stores PushManager's current badge in the
            // cache that initView reads back on the next start.
            syncImUser();
            /* 保存未读消息数量 */
            LocalStateCache.setUmengMsgNumb(PushManager.getInstance(this).getBadge());
        }
    }
}
