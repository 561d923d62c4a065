/*
 * Splash screen that reads the cached user, sets the user type from it, and asks for config data
 * only when no dictionary versions are cached. After a one-second delay it routes to the main
 * screen or to login, then closes itself. Request subscriptions go through addDisposable and are
 * cancelled by disposeAll in onDestroy. A launch that only brings an existing task to the front
 * closes the splash at once.
 */
package com.mx.elrivia.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.umeng.message.PushAgent;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.config.LoginCache;
import app.config2.AppConfig;
import app.config2.UrlConstants;
import app.config2.UserTypeManager;
import app.network.NetworkClient;
import app.remote.ApiService;
import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;
import app.upgrade2.StorageUtils;

public class SplashActivity extends AppCompatActivity {
    public String appVersion;
    public ApiService apiService;
    public final boolean launchFlag = false;
    /**
     * Created by the first addDisposable call; it stays null when no request was made, which
     * disposeAll checks for.
     */
    public CompositeDisposable disposables;
    /**
     * Read from LoginCache in onCreate before fetchConfig and scheduleNavigation use it.
     */
    public UserInfoBean userInfo;
    private final Handler navigationHandler = new Handler();

    public final void addDisposable(Disposable d) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(d);
    }

    public void fetchConfig() {
        // An empty user sets no user type and makes no request; navigation then falls to login.
        if (EmptyUtil.isEmpty(userInfo)) {
            return;
        }

        // personnelType 1 gives activeStatus "2" and Doctor; any other value gives "5" and
        // DutyDoctor, replacing the "5" set in onCreate.
        AppConfig.activeStatus = userInfo.getPersonnelType() == 1 ? "2" : "5";
        if (userInfo.getPersonnelType() == 1) {
            UserTypeManager.setUserType(UserTypeEnum.Doctor);
        } else {
            UserTypeManager.setUserType(UserTypeEnum.DutyDoctor);
        }

        // Any cached dictionary versions skip the request, so config is fetched only when none are
        // cached.
        if (!EmptyUtil.isEmpty(ConfigDataUtils.getInstance().getDictionaryVersions())) {
            return;
        }

        apiService = NetworkClient.getInstance().createService(ApiService.class);
        // Sends the doctor path, app version and cached version list. On success only the company
        // info is stored, and failures are ignored. The subscription is registered so it is
        // disposed in onDestroy.
        addDisposable(apiService.getClientConfig(UrlConstants.doctorPath, "DOCTOR_APP_ANDROID", appVersion, ConfigDataUtils.getInstance().getVersionDtos()).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean model) {
                ConfigDataUtils.getInstance().setCompanyInfo(model.getCompanyInfo());
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        }));
    }

    /**
     * 调度导航：延迟 1 秒后依次判定跳转路由
     */
    public final void scheduleNavigation() {
        navigationHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Main is chosen only if a user exists and at least one of nick name, real name or
                // name is non-empty; e.g. a user with only a real name goes to main, while one
                // with all three empty goes to login.
                if (userInfo != null && !(TextUtils.isEmpty(userInfo.getNickName())
                        && TextUtils.isEmpty(userInfo.getRealName()) && TextUtils.isEmpty(userInfo.getName()))) {
                    //进入主业务
                    ARouter.getInstance().build("/main/main_activity").navigation();
                } else {
                    //进入登录
                    ARouter.getInstance().build("/login/login_activity").withBoolean("Boolean", true).navigation();
                }
                // The splash finishes after routing, so Back does not return to it.
                finish();
            }
        }, 1000);

    }

    public void disposeAll() {
        // Skipped when nothing was ever added or the container is already disposed.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        // Default status until fetchConfig sets it from the user type.
        AppConfig.activeStatus = "5";
        //判断app 没有完全销毁的话  在此点击直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        StorageUtils.setAppDirName("SampleClinicApp");

        // The version code is turned into a string because the config request sends it as one.
        appVersion = SystemUtils.getAppVersionCode() + "";

        PushAgent.getInstance(this).onAppStart();
        userInfo = LoginCache.getUserInfo();
        fetchConfig();
        scheduleNavigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        navigationHandler.removeCallbacksAndMessages(null);
        disposeAll();
    }

}
