/*
 * Runs a fetal-movement counting screen. The first tap on the start area switches to the recording
 * layout, then starts and binds FetalMoveService. Once connected, the service sends timer ticks
 * and start/stop events back through fetalMoveListener. Later taps count clicks, and each tap the
 * service accepts also counts as a movement. Leaving while recording hands the session to a
 * floating view drawn by the service; that needs overlay permission, so several paths go through
 * the system overlay settings and come back via onActivityResult. At the end, showResultDialog
 * takes a snapshot of the counts, resets the screen and offers an upload through the view model.
 */
package com.valmelia.module.multi.ui.activity.fetalmove;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.notification.NotificationUtil;
import com.valmelia.library.common.utils.notification.NotifyStateUtils;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.Progress.SVProgressHUD;
import com.valmelia.library.model.model.bean.FetalMoveServiceBean;
import com.valmelia.library.model.model.bean.SelriZoRecordBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.dialog.TipsContentDialogFragment;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityRecordFetalMoveLayoutBinding;
import com.valmelia.module.multi.ui.dialog.FetalMoveNoticeDialog;
import com.valmelia.module.multi.ui.dialog.FetalMoveResultDialogFragment;
import com.valmelia.module.multi.ui.dialog.FetalMoveTipsDialogFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import callback.ResultCallback;
import app.config2.UrlConstants;

/**
 * 孕妇监测页面
 **/
@Route(path = "/multi/record_fetal_move_activity")
public class RecordFetalMoveActivity extends BaseActivity<RecordFetalMoveViewModel, ActivityRecordFetalMoveLayoutBinding> implements View.OnClickListener {

    /**
     * Loaded once in initViews and replayed on every tap of the start area.
     */
    public Animation animation;

    /**
     * 当前识别的胎动
     */
    @Autowired(name = "moveSize")
    public int moveCount;

    /**
     * 当前点击产生的识别次数
     */
    @Autowired(name = "clickSize")
    public int clickCount;

    /**
     * Router extra; loadData only reads its times list, to pre-mark movement points on the
     * progress dial.
     */
    @Autowired(name = "bean")
    public FetalMoveServiceBean serviceBean;

    /**
     * Assigned only in onServiceConnected, so it stays null until binding completes; most calls on
     * it check for null first.
     */
    public FetalMoveService service;
    public FetalMoveService.FetalMoveBinder binder;
    /**
     * Passed to progressView as its maximum, so the dial spans 3600 seconds.
     */
    public static final int MAX_TIME_SECONDS = 3600; // 1 小时

    /**
     * 是否开始计时
     */
    @Autowired(name = "Boolean")
    public boolean recording;

    // 是否已绑定服务
    public boolean bound;

    /**
     * Used only by requestOverlayPermission; onActivityResult has no branch for this code, so its
     * result only produces the success toast when permission is granted.
     */
    public static final int REQUEST_OVERLAY_PERMISSION = 1001;


    /**
     * Makes sure loadData applies the movement times to the dial at most once.
     */
    public boolean dashboardShown = false;


    /**
     * onActivityResult dispatches on these codes: floatRequestCode resumes the
     * exit-to-floating-window path, notifyRequestCode reopens the notice dialog.
     */
    public final int floatRequestCode = 100;
    public final int notifyRequestCode = 200;

    /**
     * When true, the session already ended elsewhere, and showResultDialog takes counts, duration
     * and timestamps from these routed fields instead of from the service.
     */
    @Autowired(name = "isStop")
    public boolean stopped;
    @Autowired(name = "resultTime")
    public int resultTime;
    @Autowired(name = "startTime")
    public long startTime;
    @Autowired(name = "endTime")
    public long endTime;
    /**
     * Caches the binder and service and registers the listener so ticks reach this screen. It also
     * removes any floating view, since the activity is visible again.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogUtil.e("Connect!");
            // Assumes the bound service returns a FetalMoveService.FetalMoveBinder; any other
            // binder type throws ClassCastException here.
            binder = (FetalMoveService.FetalMoveBinder) iBinder;
            service = binder.getService();// 獲取service對象
            service.setListener(fetalMoveListener);
            // 连接后移除悬浮窗
            binder.removeFloatView();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    /**
     * Callbacks from the service; they run only after onServiceConnected has registered this
     * listener.
     */
    public FetalMoveService.FetalMoveListener fetalMoveListener = new FetalMoveService.FetalMoveListener() {
        @Override
        public void onTick(int seconds, float progress) {
            binding.timeText.setText(DateUtils.getTimer(seconds));
            binding.dashBoardView.setProgressByTime(seconds);
        }

        @Override
        public void onStart() {
            // Records in NotifyStateUtils that a session is active; onStop clears it again.
            NotifyStateUtils.setStartFetalMove(true);
        }

        @Override
        public void onStop() {
            // Runs before the flag is cleared; because stopped is normally false, it reads the
            // counts from the service before resetRecording calls service.reset.
            showResultDialog();
            NotifyStateUtils.setStartFetalMove(false);
        }


    };

    @Override
    public String getTitleText() {
        return getString(R.string.home_monitor_move);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_fetal_move_layout;
    }

    @Override
    public void initView() {
        // Keeps the screen awake so the running timer stays visible during a session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRightButtonIcon(R.mipmap.icon_alarm_clock);
        setTitleBarColor(R.color.app_bg_pink_color);

        binding.dashBoardView.setMaxTime(MAX_TIME_SECONDS);
        animation = AnimationUtils.loadAnimation(context, R.anim.click_zoom_animation);

        //回到当前界面
        if (recording) {
            // When the screen is reopened with the routed recording flag set, rebinding reattaches
            // the listener to the running service, and the layout switches to recording mode with
            // the routed counts.
            bindFetalMoveService();
            showRecordingState();
        }

        // Uses the service's static running flag; the floating view goes away because this screen
        // now shows the session.
        if (FetalMoveService.running) {
            FetalMoveService.removeFloatView();
        }

        // Both the upload result and a failure clear the progress HUD; only a non-null result
        // shows the success toast.
        viewModel.getRecordLiveData().observe(this, resultBean -> {
            dismissProgress();
            if (resultBean != null) {
                ToastUtils.showSafeToast(getString(R.string.uploaded_ok));
            }
        });

        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String errMsg, int errCode) {
                dismissProgress();
            }
        });

        // A session that finished while this screen was away shows its result as soon as the views
        // are ready.
        if (stopped) {
            showResultDialog();
        }
    }

    @Override
    public void loadData() {
        if (serviceBean != null && !dashboardShown) {
            times = serviceBean.getTimes();
            if (times != null && times.size() > 0) {
                // The times are pushed to the dial 100 ms later rather than immediately;
                // dashboardShown becomes true only when that runnable runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.dashBoardView.addDotsForTimes(times);
                        dashboardShown = true;
                    }
                }, 100);
            }
        }
    }

    @Override
    public void finishActivity() {
        // While recording with a connected service, closing goes through handleExit, which may
        // keep the session in a floating view, instead of finishing.
        if (recording && service != null) {
            // 关闭页面时弹框询问是否结束
            handleExit();
        } else {
            super.finishActivity();
        }
    }


    @Override
    public void onClickRightBtn() {

        // A disabled notification setting only opens the settings page; the flow below continues
        // either way.
        if (!NotificationUtil.isNotificationEnabled(this.context)) {
            NotificationUtil.goToNotificationSetting(this.context);
        }

        // The strict "> M" means API 23 (M) itself skips the overlay check and shows the notice
        // dialog directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && !Settings.canDrawOverlays(this.context)) {
            showNotifyOverlayDialog();
        } else {
            showNoticeDialog();
        }


    }

    public final void handleExit() {
        // Does nothing unless the service's static running flag is set.
        if (!FetalMoveService.running) {
            return;
        }
        // Without overlay permission the user chooses between granting it (confirm) and ending the
        // session (cancel); with permission, the session moves straight to the floating window.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.multi_fetal_move_open_tip), getString(R.string.multi_fetal_move_open_floating), getString(R.string.multi_fetal_move_open_finish));
            tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
            tipsContentDialogFragment.setCallback(new TipsContentDialogFragment.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    ToastUtils.showSafeToast("当前无权限，请授权");
                    // The result comes back with floatRequestCode, and onActivityResult then
                    // rebinds or shows the floating window.
                    startActivityForResult(
                            new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName())),
                            floatRequestCode
                    );
                }

                @Override
                public void onCancel() {
                    // Cancel ends the session through the same half-duration logic as the End
                    // button.
                    if (recording) {
                        handleEndClick();
                    }
                }
            });
        } else {
            showFloatingWindow();
        }
    }

    /**
     * bound is set as soon as bindService is called, not when the connection arrives;
     * unbindFetalMoveService relies on this flag.
     */
    public final void bindFetalMoveService() {
        Intent intent = new Intent(this, FetalMoveService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        bound = true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Below API 23 the permission check is skipped, so every result falls into the granted
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            // 授权失败时执行相应操作
            LogUtil.e("授权失败");
        } else {
            // 授权成功时执行相应操作
            Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();

            if (requestCode == floatRequestCode) {
                // Rebinds when no service object exists or isServiceRunning reports it as not
                // running; every other case goes to showFloatingWindow.
                if (service == null || !service.isServiceRunning(FetalMoveService.class.getName())) {
                    bindFetalMoveService();
                } else {
                    showFloatingWindow();
                }
            } else if (requestCode == notifyRequestCode) {
                showNoticeDialog();
            }

        }
    }


    @SingleClick
    @Override
    public void onClick(View v) {
        // The start area doubles as the tap target. The first tap switches to recording, starts
        // the service and binds to it; later taps count movements.
        if (v.getId() == R.id.rlStart) {
            if (!recording) {
                showRecordingState();
                binding.startImage.startAnimation(animation);
                // Starting the service as well as binding to it means unbinding alone will not end
                // it; it runs until stopFetalMoveService.
                startFetalMoveService();
                bindFetalMoveService();
            } else {
                onFetalMoveTap();
            }
        } else if (v.getId() == R.id.tvEnd) {
            if (recording) {
                handleEndClick();
            }
        } else if (v.getId() == R.id.btn1) {
            showTipsWebDialog(UrlConstants.webBaseUrl + "/agreement/fm.html");
        } else if (v.getId() == R.id.btn2) {
            ARouter.getInstance().build("/multi/fetal_move_record_activity").navigation();
        }
    }

    public final void handleEndClick() {
        if (service != null && FetalMoveService.running) {
            // Compares the seconds left with half the duration. For example, with a duration of
            // 3600: 2000 left is more than 1800 and asks to end without saving; 1000 left asks
            // about uploading. A value of exactly half also asks about uploading.
            if (service.getSecondsLeft() == 0) {
                showResultDialog();
            } else if (service.getSecondsLeft() > service.getDuration() / 2) {
                showEndConfirmDialog();
            } else {
                showUploadConfirmDialog();
            }
        }
    }

    public final void showUploadConfirmDialog() {
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.multi_fetal_move_tip4), getString(R.string.tips_i_think), getString(R.string.tips_confirm_upload));
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        // Only the cancel callback acts: it ends the session through showResultDialog, which
        // offers the upload.
        tipsContentDialogFragment.setCallback(new TipsContentDialogFragment.ConfirmCancelListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                showResultDialog();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void showRecordingState() {
        // Sets the flag that finishActivity, onKeyDown and onDestroy check.
        recording = true;
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.moveLayout.setVisibility(View.VISIBLE);
        binding.endText.setVisibility(View.VISIBLE);
        binding.tipsLayout.setVisibility(View.GONE);
        // The start-time label shows the time of this call, so reopening a running session prints
        // the reopen time.
        binding.dateTimeText.setText(getString(R.string.multi_fetal_move_start_time) + DateUtils.getDateTimeMinute());
        // Counts are written only when non-negative; a negative routed value leaves the previous
        // text.
        if (moveCount >= 0) {
            binding.fetalMoveText.setText("" + moveCount);
        }

        if (clickCount >= 0) {
            binding.clickNumberText.setText("" + clickCount);
        }
    }

    public final void startFetalMoveService() {
        Intent startIntent = new Intent(context, FetalMoveService.class);
        startService(startIntent);
    }

    public final void stopFetalMoveService() {
        Intent stopIntent = new Intent(context, FetalMoveService.class);
        stopService(stopIntent);
    }

    /**
     * Movement time points from serviceBean, filled in by loadData and drawn on the dial.
     */
    public List<Float> times;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds only when not recording and a connection was made (binder set); while recording,
        // the connection stays in place.
        if (!recording && binder != null) {
            unbindFetalMoveService();
        }
    }

    public final void unbindFetalMoveService() {
        // The bound guard stops unbindService from being called for a connection that was never
        // requested; resetRecording also clears it.
        if (bound) {
            unbindService(serviceConnection);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back press, not repeats, and always consumes it. While recording
        // it goes through handleExit; otherwise it calls finish directly.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (recording && service != null) {
                handleExit();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.e("onNewIntent");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void resetRecording() {
        // Clears the counts and flags, then restores the idle layout and the dial.
        moveCount = 0;
        clickCount = 0;
        recording = false;
        unbindFetalMoveService();
        bound = false;
        binding.timeText.setText("" + getString(R.string.start));
        binding.contentLayout.setVisibility(View.GONE);
        binding.moveLayout.setVisibility(View.GONE);
        binding.endText.setVisibility(View.GONE);
        binding.tipsLayout.setVisibility(View.VISIBLE);
        binding.dateTimeText.setText(getString(R.string.multi_fetal_move_tip2));
        binding.dashBoardView.reset();

        //结束监测
        if (service != null) {
            // stopService is sent only when the service reports that it is running and a binder
            // exists; reset runs whenever a service object exists.
            if (service.isRunning() && binder != null) {
                stopFetalMoveService();
            }
            service.reset();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void onFetalMoveTap() {
        binding.startImage.startAnimation(animation);
        // Every tap raises clickCount, even without a service. A movement counts only when the
        // service is running and accepts it: 5 taps with 3 accepted show 5 clicks and 3 movements.
        clickCount++;
        binding.clickNumberText.setText("" + clickCount);
        if (service != null && FetalMoveService.running) {
            if (service.isMoveValid()) {
                service.recordMove();
                binding.dashBoardView.addDotAtProgress();
                moveCount++;
                binding.fetalMoveText.setText("" + moveCount);
                LogUtil.e("有效胎动一次");
            } else {
                ToastUtils.showSafeToast(getString(R.string.multi_fetal_move_tip1));
            }
        }

    }

    /**
     * 請求懸浮窗权限
     */
    public final void requestOverlayPermission() {
        // On API 26 and above the intent carries no package URI; on API 23 to 25 it targets this
        // package. Below 23 nothing is launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), REQUEST_OVERLAY_PERMISSION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
        }
    }

    /**
     * 展示提示弹框
     */
    public final void showNoticeDialog() {
        FetalMoveNoticeDialog fetalMoveNoticeDialog = new FetalMoveNoticeDialog();
        fetalMoveNoticeDialog.show(getSupportFragmentManager(), "FetalMoveNoticeDialog");
    }

    /**
     * Uses a different check per API level. Below 23 it uses reflection: it reads
     * Context.APP_OPS_SERVICE and AppOpsManager.MODE_ALLOWED, calls checkOp with op code 24, and
     * returns false on any exception or a non-String constant. From 26 it uses checkOpNoThrow. For
     * 23 to 25 it uses Settings.canDrawOverlays.
     */
    public static boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                // 反射调用AppOpsManager.checkOp方法
                Class<?> contextClass = Class.forName(Context.class.getName());
                Field serviceNameField = contextClass.getDeclaredField("APP_OPS_SERVICE");
                serviceNameField.setAccessible(true);
                Object serviceNameValue = serviceNameField.get(contextClass);
                if (serviceNameValue instanceof String) {
                    String serviceName = (String) serviceNameValue;
                    Object appOpsManager = contextClass.getMethod("getSystemService", String.class).invoke(context, serviceName);
                    Class<?> appOpsClass = Class.forName("android.app.AppOpsManager");
                    Field modeAllowedField = appOpsClass.getDeclaredField("MODE_ALLOWED");
                    modeAllowedField.setAccessible(true);
                    Method checkOp = appOpsClass.getMethod("checkOp", int.class, int.class, String.class);
                    int result = (Integer) checkOp.invoke(appOpsManager, 24, Binder.getCallingUid(), context.getPackageName());
                    return result == modeAllowedField.getInt(appOpsClass);
                } else {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsManager == null) {
                return false;
            }
            int mode = appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                    Process.myUid(),
                    context.getPackageName()
            );
            // MODE_IGNORED is counted as granted, as well as MODE_ALLOWED.
            return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED;
        } else {
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * 展示结果的弹框
     */
    public final void showResultDialog() {
        // The values are captured before resetRecording because that method calls service.reset.
        // When stopped is false, service must already be connected, or these calls throw
        // NullPointerException.
        int clickCount = stopped ? this.clickCount : service.getClickCount();
        int moveCount = stopped ? this.moveCount : service.getMoveCount();
        int resultTime = stopped ? this.resultTime : service.getElapsedSeconds();
        long startTime = stopped ? this.startTime : service.getStartTime();
        long endTime = stopped ? this.endTime : service.getEndTime();
        stopped = false;
        resetRecording();
        FetalMoveResultDialogFragment fetalMoveResultDialogFragment = new FetalMoveResultDialogFragment(clickCount, moveCount, resultTime);
        fetalMoveResultDialogFragment.show(getSupportFragmentManager(), "FetalMoveResultDialogFragment");
        fetalMoveResultDialogFragment.setListener(() -> {
            showProgressHud(SVProgressHUD.SVProgressHUDMaskType.Center, getString(R.string.tips_upload_loading), R.mipmap.loading_white);
            // The HUD is dismissed after 5 seconds in any case; the upload result or a failure
            // callback may dismiss it sooner.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                }
            }, 1000 * 5);
            // Builds the record from the captured clicks, movements and timestamps; resultTime is
            // only shown in the dialog and is not uploaded.
            viewModel.submitRecord(new SelriZoRecordBean(clickCount, moveCount, startTime, endTime));
        });
    }

    @Override
    public void initListeners() {
        binding.startLayout.setOnClickListener(this);
        binding.endText.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
    }

    public final void showEndConfirmDialog() {
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.multi_fetal_move_tip3), getString(R.string.tips_i_think), getString(R.string.tips_confirm_end));
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        // Only cancel acts: it resets the screen with no result dialog, so the session counts are
        // dropped without an upload.
        tipsContentDialogFragment.setCallback(new TipsContentDialogFragment.ConfirmCancelListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                resetRecording();
            }
        });
    }

    public final void showTipsWebDialog(String url) {
        FetalMoveTipsDialogFragment fetalMoveTipsDialogFragment = new FetalMoveTipsDialogFragment(url, getResources().getString(R.string.multi_fetal_btn1));
        fetalMoveTipsDialogFragment.show(getSupportFragmentManager(), "FetalMoveTipsDialogFragment");
    }

    public void showFloatingWindow() {
        // Request code 0 matches no branch in onActivityResult, so returning with the permission
        // granted only shows the toast.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            ToastUtils.showSafeToast("当前无权限，请授权");
            startActivityForResult(
                    new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())),
                    0
            );
        } else {
            // The service draws the floating view with the current counts. super.finishActivity
            // then closes the screen, skipping this class's override that would route back into
            // handleExit.
            service.showFloatView(clickCount, moveCount);
            super.finishActivity();
        }
    }

    public final void showNotifyOverlayDialog() {
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.multi_fetal_move_notify_open_tip), getString(R.string.multi_fetal_move_open_floating), getString(R.string.multi_fetal_move_open_no));
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setCallback(new TipsContentDialogFragment.ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // A grant returns with notifyRequestCode, and onActivityResult then opens the
                // notice dialog.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                    startActivityForResult(
                            new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName())),
                            notifyRequestCode
                    );
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
