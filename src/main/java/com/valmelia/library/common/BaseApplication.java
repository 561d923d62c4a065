/*
 * Application entry point that installs MultiDex, publishes itself and its context through static
 * fields, then runs a fixed startup sequence on the onCreate thread: SDK setup, router setup,
 * locale override, then utility and module setup. SDK setup pre-initialises UMConfigure with the
 * manifest channel, but crash reporting, push, share config and page statistics start only once
 * SPUtils reports that the user has agreed. initSdksAfterAgree reruns that path after agreement.
 * In the main process the third-party work runs on a new background thread; in other processes it
 * runs on the calling thread.
 */
package com.valmelia.library.common;

import module.ModuleManager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;

import java.util.Locale;

import app.push.PushManager;

import app.upgrade2.NotificationUtils;
import app.upgrade2.StorageUtils;
import router.RouterInitializer;

public class BaseApplication extends MultiDexApplication {


    /**
     * Assigned in onCreate, so code that runs before onCreate reads null from this field and from
     * instance.
     */
    public static Context appContext;
    public static BaseApplication instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes from secondary dex files can load before
        // onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        instance = this;
        init();
    }

    /**
     * Reads the UM_CHANNEL entry from the application's manifest meta-data. It returns the empty
     * string only when the package lookup throws; a missing key makes Bundle.getString return
     * null.
     */
    public final String getChannel() {
        String channelName="";
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            channelName = applicationInfo.metaData.getString("UM_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelName;
    }
    public static Context getAppContext(){
        return appContext;
    }
    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * All four steps run synchronously in this order; only initSdks may hand work to another
     * thread.
     */
    public void init(){
        initSdks();//同步
        initLibrary();//同步
        initLocale();//同步
        initUtils();//同步

    }

    public final void initLibrary() {
        RouterInitializer.init(this);
    }

    /**
     * Called again after the user agrees: the preInit guard skips a second preInit, and the
     * isAgree check now lets crash reporting and third-party setup run.
     */
    public void initSdksAfterAgree() {
        initSdks();//同步
    }
    public final void initCrashReport() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
    public final void initLocale() {
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        String systemLanguage = SystemUtils.getSystemLanguage();
        // An English system language selects Locale.TAIWAN, and every other language selects
        // Locale.CHINESE; updateConfiguration then applies the choice to this application's
        // resources.
        if (systemLanguage.equals("en")) {
            configuration.locale = Locale.TAIWAN;
        } else {
            configuration.locale = Locale.CHINESE;
        }
        resources.updateConfiguration(configuration, displayMetrics);
    }
    public final void initUtils() {
        NotificationUtils.setSmallIcon(R.mipmap.icon_logo);
        StorageUtils.init(this);

        ModuleManager.getInstance().init(this);
    }

    public void initSdks() {
        // Pre-initialises only when UMConfigure reports it is not yet initialised, so repeat calls
        // through initSdksAfterAgree don't preInit twice.
        if (!UMConfigure.getInitStatus()) {
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", getChannel());
        }
        if (SPUtils.getInstance().isAgree()) {
            initCrashReport();
            // In the main process the third-party setup is moved to a new thread; in other
            // processes it runs inline on the current thread.
            if (UMUtils.isMainProgress(this)) {
                //new Thread()为新建子线程
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        initThirdPartyAsync(BaseApplication.this);
                    }
                }).start();
            } else {
                initThirdParty();
            }
        }
    }

    /**
     * Static bridge used by the background thread so it can call initThirdParty on the application
     * instance.
     */
    public static void initThirdPartyAsync(BaseApplication application) {
        application.initThirdParty();
    }
    /**
     * Push setup receives the same channel that preInit used. It reads appContext, so it has to
     * run after onCreate has assigned that field.
     */
    public final void initThirdParty() {
        PushManager.getInstance(this).initPush("YOUR_UMENG_APP_KEY", "YOUR_UMENG_MESSAGE_SECRET", getChannel());
        // 微信分享配置
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.mx.elrivia.fileProvider");
        PushAgent.getInstance(appContext).onAppStart();
        // 统计页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public boolean isUmengInitialized() {
        return UMConfigure.getInitStatus();
    }

}
