/*
 * Runs a settings screen that shows the app version and the size of the download directory, clears
 * that directory, checks for upgrades, reloads remote config and toggles the push and force
 * notification switches. Each button calls a MoreSettingViewModel method, usually after
 * showProgress. The matching LiveData observer in initView then dismisses the progress and updates
 * the UI or shared caches. A failed request reaches the ResultCallback, which also dismisses the
 * progress. Toggling the push switch sends a request whose result triggers a fresh user-info load,
 * and that load is what sets the switch state.
 */
package com.valmelia.module.mine.ui.activity.more;

import android.Manifest;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DoctorNotifyManager;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.FileSizeUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.UpdateNotifyEvent;
import com.valmelia.library.upgrade.ApkDownloader;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityMoreSettingLayoutBinding;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;
import com.valmelia.module.widget.dialog.VersionUpgradeDialogFragment;

import org.jetbrains.annotations.NotNull;
import callback.ResultCallback;
import app.config2.UrlConstants;
import app.config2.UserTypeManager;
import app.config.LocalJobSettingCache;
import app.config.LoginCache;
import pub.devrel.easypermissions.AfterPermissionGranted;
import app.monitor.MonitorFileUtils;
import pub.devrel.easypermissions.EasyPermissions;
import com.alibaba.android.arouter.facade.annotation.Route;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Registered under this route path so other modules can open the screen by path rather than by
 * class.
 */
@Route(path = "/mine/more_setting_activity")
public class MoreSettingActivity extends BaseActivity<MoreSettingViewModel, ActivityMoreSettingLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Set only after a check finds a higher version code; once set, tapping the version row
     * reopens the upgrade dialog from it instead of asking the server again.
     */
    public VersionInfoBean versionInfo;
    /**
     * Mirrors the force-notice switch so the checked-change listener can tell real changes apart.
     * It is assigned before the switch is set in initView, so that programmatic check does not
     * count as a change.
     */
    public boolean notifyEnabled;
    /**
     * Last measured size of the download directory, refreshed by showCacheSize.
     */
    public long cacheSize;

    public static final int REQUEST_CODE_STORAGE = 1;

    /**
     * Both must be held before the download directory is cleared.
     */
    public String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.personal_my_setting);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_setting_layout;
    }


    @Override
    public void initView() {
        // For example, a version name of 2.3.1 is shown as "V2.3.1".
        binding.versionCodeText.setText("V"+ SystemUtils.getAppVersionName());
        // If measuring throws, the cache text is simply left unset and the screen still opens.
        try {
            showCacheSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel.getVersionLiveData().observe(this, versionInfoBean -> {
            dismissProgress();
            // For example, a server code of 15 against installed 14 opens the dialog, while an
            // equal or lower code, or an empty response, only shows the "no update" toast.
            if (!EmptyUtil.isEmpty(versionInfoBean) && versionInfoBean.getCode() > SystemUtils.getAppVersionCode()) {
                versionInfo = versionInfoBean;
                showUpgradeDialog(versionInfo);
            } else {
                ToastUtils.showSafeToast(getResources().getString(R.string.no_update));
            }
        });
        viewModel.getConfigLiveData().observe(this, configBean -> {
            dismissProgress();
            // Stores the reloaded config in the shared singleton so other screens read the new
            // dictionary versions and hospital info.
            ConfigDataUtils.getInstance().setDictionaryVersions(configBean.getDictionaryVersions());
            ConfigDataUtils.getInstance().setHospitalInfo(configBean.getHospitalInfo());
        });
        viewModel.getResultLiveData().observe(this, resultBean -> {
            dismissProgress();
            // After a push toggle request, user info is reloaded so the switch reflects the
            // server's state rather than the tap.
            viewModel.loadUserInfo();
        });
        viewModel.getUserInfoLiveData().observe(this, userInfoBean -> {
            dismissProgress();
            // The same personnel-type test picks the user-info path in the view model; every other
            // type never sees the push switch.
            if (LoginCache.getUserInfo().getPersonnelType()==1){
                // Any nonzero push state counts as on.
                binding.noticeSwitch.setChecked(userInfoBean.getPushNotifyState()!=0);
                binding.noticeLayout.setVisibility(View.VISIBLE);
            }
            else {
                binding.noticeLayout.setVisibility(View.GONE);
            }
        });
        // Any failed request clears the progress indicator, which would otherwise stay up.
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgress();
            }
        });
        // Only the DutyDoctor user type sees the force-notice row.
        binding.forceNoticeLayout.setVisibility(UserTypeManager.getUserType() == UserTypeEnum.DutyDoctor ? View.VISIBLE : View.GONE);
        // Falls back to off when nothing is stored.
        notifyEnabled = LocalJobSettingCache.isForceNotice(false);
        binding.forceNoticeSwitch.setChecked(notifyEnabled);
    }

    @Override
    public void loadData() {
        viewModel.loadUserInfo();
    }

    /**
     * EasyPermissions calls this method again once every permission for this request code is
     * granted, so clearing continues without another tap.
     */
    @AfterPermissionGranted(REQUEST_CODE_STORAGE)
    private void checkStoragePermissions() {
        if (EasyPermissions.hasPermissions(context, storagePermissions)) {
            cleanCache();
        } else {
            EasyPermissions.requestPermissions(
                    this, getString(R.string.permission_external_storage),
                    REQUEST_CODE_STORAGE, storagePermissions);
        }
    }

    /**
     * Deletes first, then re-measures after a fixed 1500 ms, so the spinner always shows for that
     * long and the new size is read after the wait.
     */
    public final void cleanCache() {
        FileSizeUtil.cleanCustomCache(MonitorFileUtils.getDownloadDir().getPath());
        showProgress();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
                showCacheSize();
            }
        }, 1500);

    }
    public final void showCacheSize(){
        cacheSize = FileSizeUtil.getAutoFileSize(MonitorFileUtils.getDownloadDir().getPath());
        binding.cacheText.setText(FileSizeUtil.FormatFileSize(cacheSize));
    }

    /**
     * Nothing is deleted unless the user confirms, and confirming still passes through the
     * permission check.
     */
    public final void showCleanCacheDialog() {
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment
                (getResources().getString(R.string.tips_public), getResources().getString(R.string.personal_more_setting_tips));
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setListener(new TipsContentDialogFragment.ContentListener() {
            @Override
            public void onConfirm() {
                checkStoragePermissions();
            }

            @Override
            public void onCancel() {

            }
        });
    }


    public final void showUpgradeDialog(VersionInfoBean versionInfoBean) {
        VersionUpgradeDialogFragment dialogFragment = new VersionUpgradeDialogFragment(versionInfoBean, true);
        dialogFragment.show(getSupportFragmentManager(), "VersionUpgradeDialogFragment");

        dialogFragment.setUpdateListener(new VersionUpgradeDialogFragment.UpgradeListener() {
            @Override
            public void onUpdate() {

            }

            @Override
            public void onDenied() {
                LogUtil.e("版本升级", "onDenied: 授权失败");
                TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment
                        (getResources().getString(R.string.tips_public), getResources().getString(R.string.tips_version_update_tips));
                // commitAllowingStateLoss lets the dialog be added even after the activity's state
                // has been saved, where a plain commit would throw.
                getSupportFragmentManager().beginTransaction()
                        .add(tipsContentDialogFragment, "TipsContentDialogFragment")
                        .commitAllowingStateLoss();
                tipsContentDialogFragment.setListener(new TipsContentDialogFragment.ContentListener() {
                    @Override
                    public void onConfirm() {
                        // The download URL is the fixed prefix followed by the server's file name,
                        // and the reported size is passed to the downloader.
                        String apkUrl = UrlConstants.downloadUrlPrefix +versionInfoBean.getFileName();
                        ApkDownloader apkDownloader = ApkDownloader.getInstance();
                        apkDownloader.download(context, apkUrl, versionInfoBean.getSize());
                        tipsContentDialogFragment.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        tipsContentDialogFragment.dismiss();
                    }
                });
            }

            @Override
            public void onCancel() {
                if (versionInfoBean.getForceState() == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 800);
                }

            }
        });
    }


    @Override
    public void initListeners() {
        binding.versionLayout.setOnClickListener(this);
        binding.cacheLayout.setOnClickListener(this);
        binding.configLayout.setOnClickListener(this);
        // A click listener is used instead of a checked-change listener, so only user taps send
        // the request and the observer's setChecked does not.
        binding.noticeSwitch.setOnClickListener(v -> {
            onNoticeSwitchClick(v);
        });
        binding.forceNoticeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // This listener also fires on programmatic setChecked, so persisting and
                    // broadcasting happen only when the value differs from notifyEnabled.
                    if (notifyEnabled != isChecked) {
                        notifyEnabled = isChecked;
                        LocalJobSettingCache.setForceNotice(isChecked);
                        EventBus.getDefault().post(new UpdateNotifyEvent(isChecked));
                    }
                    // Turning the switch off always stops the running doctor notification, even
                    // when the value did not change.
                    if (!isChecked) {
                        DoctorNotifyManager.getInstance().stopNotify();
                    }
            }
        });

    }

    private void onNoticeSwitchClick(View v) {
        showProgress();
        viewModel.setPushNotifyState();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Reuses the cached newer version if there is one, otherwise asks the server using the
        // installed version code as a string.
        if (v.getId() == R.id.llVersion) {
            if (!EmptyUtil.isEmpty(versionInfo)) {
                showUpgradeDialog(versionInfo);
            } else {
                viewModel.checkVersion("DOCTOR_APP_ANDROID", SystemUtils.getAppVersionCode() + "");
            }
        } else if (v.getId() == R.id.llCache) {
            showCleanCacheDialog();
        } else if (v.getId() == R.id.llConfig) {
            // The config observer dismisses this progress indicator and stores the result.
            showProgress();
            viewModel.loadConfig(SystemUtils.getAppVersionCode() + "");
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        // Shows a dialog explaining why storage access is needed when the request is refused.
        showConfirmDialog(getString(R.string.permission_external_storage));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results lets EasyPermissions route them to the callbacks below and to the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
