/*
 * Runs a Bluetooth LE pulse-oximeter monitor screen: it checks permissions, enables the adapter
 * and starts an OxygenService scan, then reacts to GATT broadcasts to show connection state. When
 * notifications are enabled it builds a SessionManager over Bluetooth streams, whose
 * DeviceCallback posts readings to MonitorHandler, which writes SpO2, PR and PI into the text
 * views. Two waveform views run on their own threads, which are started in onResume, resumed if
 * paused, and torn down in releaseResources. Saving parses the displayed values into an OxygenBean
 * for the view model, whose LiveData result disables the save button.
 */
package com.valmelia.module.multi.ui.activity.oxygen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.OxygenBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityBloodOxygenLayoutBinding;
import com.valmelia.module.multi.luckbaby.oxygen.service.OxygenService;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;

import app.monitor.ActivityStack;
import app.monitor.ToastHelper;

import app.ble.io.WaveCodec;

import app.bluetooth.BluetoothInputStream;
import app.bluetooth.BluetoothLeHelper;
import app.bluetooth.BluetoothOutputStream;

import device.serial.PositionListener;
import device.serial.SessionManager;
import device.serial.StatusListener;

import pub.devrel.easypermissions.AfterPermissionGranted;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

import pub.devrel.easypermissions.EasyPermissions;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 血氧监测页面：蓝牙连接、血氧数据显示与保存
 */
@Route(path = "/multi/monitor_activity")
public class BloodOxygenActivity extends BaseActivity<BloodOxygenViewModel, ActivityBloodOxygenLayoutBinding> implements View.OnClickListener {
    /**
     * 声明了Activity中用到的变量
     */
    public OxygenService oxygenService;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Stays null until the first startDrawing call, so null means the waveform threads still have
     * to be created rather than resumed.
     */
    public Thread drawPodThread = null;//POD显示线程
    public Thread drawRectThread;//RECT显示线程

    /**
     * Created during construction with Handler's no-argument constructor, so it binds to the
     * looper of the thread building the activity and lets callbacks hand UI work to that thread.
     */
    public MonitorHandler mHandler = new MonitorHandler(this);
    /**
     * Filled from a string-array resource in initViews and indexed by the mapped result code in
     * the FLAG_TYPE_8 step 4 branch.
     */
    public String[] prResults;
    public String statusText = "";
    public String prResultText = "";
    /**
     * Location permissions are the default set; checkMonitorPermissions swaps in the three
     * Bluetooth permissions on Android 12 (S) and newer.
     */
    public String[] requiredPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public String rationaleMessage;
    public static final String LOG_TAG = "frf";
    /**
     * Only FLAG_TYPE_8 messages whose "mode" equals this value update statusText and prResultText.
     */
    public static final int DEFAULT_MODE = 1;

    /**
     * Static, so both lists outlive any one activity instance; onEntries appends every received
     * wave batch to each, and nothing in this class clears them.
     */
    public static List<WaveCodec.Wave> sWaveData = new ArrayList<WaveCodec.Wave>();
    public static List<WaveCodec.Wave> sWaveHistory = new ArrayList<>();
    public SessionManager measurer;

    /**
     * Message codes used as Message.what for MonitorHandler; the switch there acts on codes 1, 3,
     * 4, 5 and 8.
     */
    public static final byte FLAG_TYPE_1 = 1;
    public static final byte FLAG_TYPE_2 = 2;
    public static final byte FLAG_TYPE_3 = 3;
    public static final byte FLAG_TYPE_4 = 4;
    public static final byte FLAG_TYPE_5 = 5;
    public static final byte FLAG_TYPE_6 = 6;
    public static final byte FLAG_TYPE_7 = 7;
    public static final byte FLAG_TYPE_8 = 8;
    public final BroadcastReceiver gattReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Connected: updates the label and icon, stops the loading animation and calls
            // scanDevice(false), the counterpart of the scanDevice(true) call in initBluetooth.
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                ToastHelper.getInstance().showToast(BloodOxygenActivity.this,null, getResources().getString(R.string.connected));
                binding.blueStateText.setText(getResources().getString(R.string.multi_setting_connect_success));
                binding.bluetoothIcon.setImageResource(R.drawable.cure_bluetooth1);

                binding.loadingView.stopLoading();
                if (oxygenService != null) {
                    oxygenService.scanDevice(false);
                }
            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                // Disconnected: besides resetting the UI, the session is stopped and nulled so the
                // next notification-success broadcast builds a fresh SessionManager.
                if (oxygenService != null) {
                    oxygenService.disconnect();
                }
                ToastHelper.getInstance().showToast(BloodOxygenActivity.this,null, getResources().getString(R.string.disconnected));
                binding.blueStateText.setText(BloodOxygenActivity.this.getResources().getString(R.string.disconnected));
                binding.bluetoothIcon.setImageResource(R.drawable.cure_bluetooth2);

                binding.loadingView.startLoading();
                if (measurer!= null) {
                    measurer.stopAll();
                }
                measurer = null;
            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
            } else if (!"com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)
                    && !"com.example.bluetooth.le.ACTION_SPO2_DATA_AVAILABLE".equals(action)) {
                if ("com.example.bluetooth.le.notification.success".equals(action)) {
                    // Notification setup succeeded, which is the point at which the streams can
                    // carry data, so measurement and drawing start only now.
                    startMeasurement();
                } else if ("find_device".equals(action)) {
                } else if ("search_timeout".equals(action)) {
                    binding.blueStateText.setText(getResources().getString(R.string.search_time_out));
                } else {
                    "start_scan".equals(action);
                }
            }
        }
    };

    /**
     * 保存数据提示弹窗
     */
    public final void showSaveTipsDialog() {

        TipsContentDialogFragment contentFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.multi_setting_save_tips), getString(R.string.save_text), getString(R.string.cancel_text));

        contentFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        // The listener is attached after show(); the confirm path repeats the "---" check used by
        // onClick.
        contentFragment.setListener(new TipsContentDialogFragment.ContentListener() {
            @Override
            public void onConfirm() {
                String spO2Str = binding.spo2Text.getText().toString();
                String prStr = binding.prText.getText().toString();
                String piStr = binding.piText.getText().toString();
                // "---" is the text the fields hold before any reading arrives; saving needs all
                // three to hold real values, otherwise a toast is shown instead.
                if (!spO2Str.equals("---") && !prStr.equals("---") && !piStr.equals("---")) {
                    saveOxygenRecord(piStr, prStr, spO2Str);
                } else {
                    ToastHelper.getInstance().showToast(context,null, getResources().getString(R.string.oxygen_empty));
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 开始作图绘制
     */
    public final void startDrawing() {
        // Creates both threads once, running the two views as Runnables; later calls only resume
        // them when the numeric view reports it is paused, which pairs with stopWaveDrawing.
        if (drawPodThread == null) {
            //开启作图的线程
            drawPodThread = new Thread(binding.threadNW, "DrawPOD_Thread");
            drawPodThread.start();

            drawRectThread = new Thread(binding.spo2Rect, "DrawPODRect_Thread");
            drawRectThread.start();
        } else if (binding.threadNW.isPaused()) {
            // 如果线程已经存在但是是挂起的，则开启
            binding.threadNW.resume();
            binding.spo2Rect.resume();
        }
    }

    /**
     * 获取标题
     *
     * @return 标题
     */
    @Override
    public String getTitleText() {
        return getResources().getString(R.string.multi_title_nibp);
    }

    /**
     * 通知开启成功后开始测量并绘制
     */
    public final void startMeasurement() {
        // OxygenService exposes the helper statically; if no helper exists yet nothing starts and
        // measurer stays null.
        BluetoothLeHelper leHelper = OxygenService.bluetoothLeHelper;
        if (leHelper != null) {
            // The same helper backs both input and output streams, and DeviceCallback receives
            // status, version, position and close events from the session.
            measurer = new SessionManager(new BluetoothInputStream(leHelper), new BluetoothOutputStream(OxygenService.bluetoothLeHelper), new BloodOxygenActivity.DeviceCallback());
            // startAll comes before runInitSequence so the session is running before the device is
            // sent its initial commands; drawing starts last so waves are ready to show.
            measurer.startAll();
            measurer.runInitSequence();
            startDrawing();
        }
    }

    /**
     * 中断线程，释放资源
     */
    public final void releaseResources() {

        // Closes the Bluetooth service first, then stops the session and nulls it so stale
        // callbacks are not tied to a session field.
        if (oxygenService != null) {
            oxygenService.close();
        }

        if (measurer != null) {
            measurer.stopAll();
        }
        measurer = null;

        // 销毁POD显示线程
        if (!binding.threadNW.isStopped()) {
            binding.threadNW.stop();
            binding.spo2Rect.stop();

            binding.threadNW.clearData();
            binding.spo2Rect.clearData();
        }
        // 中断重置线程
        drawPodThread = null;
        drawRectThread = null;

    }

    /**
     * 保存血氧数据，将字符串转换为双精度浮点数后提交
     * @param PI
     * @param PR
     * @param SpO2
     */
    public final void saveOxygenRecord(String PI, String PR, String SpO2) {
        // Values default to 0 and keep whatever was parsed before a NumberFormatException; for
        // example a bad PR string leaves PI parsed but PR and SpO2 at 0, and the record is still
        // posted.
        double piValue = 0;
        double prValue = 0;
        double spo2Value = 0;

        try {
            // PI is scaled by 100 before posting, so a displayed "1.5" becomes 150.0.
            piValue = Double.parseDouble(PI) * 100;
            prValue = Double.parseDouble(PR);
            spo2Value = Double.parseDouble(SpO2);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The progress indicator shown here is dismissed by either the LiveData observer or the
        // onError callback registered in initView.
        showProgress();
        viewModel.postOxygen(new OxygenBean(piValue, prValue, spo2Value));
    }

    /**
     * 加载布局
     * @return 布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_oxygen_layout;
    }

    /**
     * 初始化
     */
    @Override
    public void initView() {
        rationaleMessage = getString(R.string.tips_permission_bluetooth_location);
        setRightButtonIcon(R.mipmap.icon_record_pink);
        initViews();
        // initViews runs before the permission check so the handler is attached to the numeric
        // view before Bluetooth can start delivering data.
        checkMonitorPermissions();

        // A non-null bean signals a successful save; the button is greyed and disabled so the same
        // reading cannot be posted again from it.
        viewModel.getOxygenLiveData().observe(this, new Observer<OxygenBean>() {
            @Override
            public void onChanged(OxygenBean bean) {
                dismissProgress();
                if (bean != null) {
                    ToastUtils.showSafeToast(getString(R.string.tips_save_success));
                    binding.saveDataButton.setSolidColor(getResources().getColor(R.color.color_cccccc))
                            .setStrokeColor(getResources().getColor(R.color.color_cccccc))
                            .applyShape();
                    binding.saveDataButton.setEnabled(false);
                }
            }
        });

        //数据监听
        viewModel.addListener(new ResultCallback() {
            // Only dismisses progress on failure, leaving the save button enabled so the user can
            // retry.
            @Override
            public void onError(String msg, int code) {
                dismissProgress();
            }
        });
    }

    @Override
    public void loadData() {

    }

    /**
     * 右边按钮监听
     */
    @Override
    public void onClickRightBtn() {
        // Opens the stored-records screen through ARouter's route path.
        ARouter.getInstance().build("/multi/oxygen_management_activity").navigation();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.saveDataBtn) {
            String spO2Str = binding.spo2Text.getText().toString();
            String prStr = binding.prText.getText().toString();
            String piStr = binding.piText.getText().toString();
            if (!spO2Str.equals("---") && !prStr.equals("---") && !piStr.equals("---")) {
                saveOxygenRecord(piStr, prStr, spO2Str);
            } else {
                ToastHelper.getInstance().showToast(context,null, getResources().getString(R.string.oxygen_empty));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pending messages are dropped and mHandler nulled before release; every callback checks
        // mHandler for null, so device events arriving later are discarded.
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        releaseResources();

        // Paired with the registration in onResume.
        unregisterReceiver(gattReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what lets it invoke the method annotated with the
        // matching request code after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 注册蓝牙广播事件
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(gattReceiver, OxygenService.getIntentFilter());
        startDrawing();
    }

    /**
     * 监听保存按钮
     */
    @Override
    public void initListeners() {
        binding.saveDataButton.setOnClickListener(this);
    }

    /**
     * 检测权限，没有权限显示权限弹窗
     */
    @AfterPermissionGranted(1)
    private void checkMonitorPermissions() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requiredPermissions = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
            rationaleMessage = getString(R.string.tips_permission_bluetooth_permission);
        }

        if (EasyPermissions.hasPermissions(context, requiredPermissions)) {
            initBluetooth();
        } else {
            EasyPermissions.requestPermissions(this, rationaleMessage, 1, requiredPermissions);
        }
    }

    /**
     * 蓝牙初始化
     */
    @SuppressLint("MissingPermission")
    public final void initBluetooth() {
        // Lack of BLE support only shows a toast; execution continues to the adapter lookup.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastHelper.getInstance().showToast(this,null, "BLE is not supported");
        }
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            ToastHelper.getInstance().showToast(this,null, getResources().getString(R.string.connect_unsupport_bt));
        } else {
            // The service is created only when an adapter exists, so with no adapter oxygenService
            // stays null and no scan starts.
            bluetoothAdapter.enable();
            oxygenService = new OxygenService(this, bluetoothAdapter);

        }
        if (oxygenService != null) {
            oxygenService.scanDevice(true);
        }
    }

    /**
     * 初始化控件
     */
    public final void initViews() {
        prResults = getResources().getStringArray(R.array.pr_result);
        // Gives the numeric waveform view the activity's handler so it can post messages back to
        // MonitorHandler.
        binding.threadNW.setmHandler(mHandler);
        binding.backGround.setBackgroundColor(getResources().getColor(R.color.app_FFF8F8));
    }

    /**
     * 提示弹窗，确认后关闭页面
     */
    public final void showExitTipsDialog(String text) {
        TipsContentDialogFragment contentFragment = new TipsContentDialogFragment(getString(R.string.tips_public), text);
        contentFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        contentFragment.setListener(new TipsContentDialogFragment.ContentListener() {
            @Override
            public void onConfirm() {
                // Closes the screen on confirm and also removes it from the app's activity stack.
                BloodOxygenActivity.this.finish();
                ActivityStack.removeActivity(BloodOxygenActivity.this);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Inner class, so it reads the activity's mHandler and binding directly; readings go through
     * mHandler rather than touching views, except onClosed, which also sets the icon and loading
     * view itself.
     */
    public class DeviceCallback implements StatusListener, PositionListener {

        @Override
        public void onEntries(List<WaveCodec.Wave> waves) {
            sWaveData.addAll(waves);
            sWaveHistory.addAll(waves);
        }

        @Override
        public void onStatus(int spO2, int pr, float pi, boolean status, int mode, float power, int level) {
            LogUtil.e("frf", "OnGetSpO2Param nSpO2:" + spO2 + ",nPR:" + pr);
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage(BloodOxygenActivity.FLAG_TYPE_1);
                Bundle bundle = new Bundle();
                bundle.putInt("nSpO2", spO2);
                bundle.putInt("nPR", pr);
                bundle.putFloat("fPI", pi);
                bundle.putFloat("nPower", power);
                bundle.putBoolean("nStatus", status);
                bundle.putInt("nMode", mode);
                bundle.putInt("powerLevel", level);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        }

        @Override
        public void onText(String hardVer, String softVer, String deviceName) {
            Bundle bundle = new Bundle();
            bundle.putString("sVer", softVer);
            bundle.putString("hVer", hardVer);
            if (mHandler != null) {
                // Unlike the other callbacks, the bundle travels as msg.obj rather than through
                // setData.
                mHandler.obtainMessage(BloodOxygenActivity.FLAG_TYPE_7, bundle).sendToTarget();
            }
        }

        @Override
        public void onPosition(int mode, int type, int param, int pr) {
            LogUtil.e("frf", "60F mode:" + mode + ",pointMesureStep:" + type + ",param:" + param + ",pr:" + pr);
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage(BloodOxygenActivity.FLAG_TYPE_8);
                Bundle bundle = new Bundle();
                bundle.putInt("mode", mode);
                bundle.putInt("pointMesureStep", type);
                bundle.putInt("param", param);
                bundle.putInt("pr", pr);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        }

        @Override
        public void onClosed() {
            if (mHandler != null) {
                // The error string rides as msg.obj; the FLAG_TYPE_5 case casts it back to String
                // for the status label.
                mHandler.obtainMessage(BloodOxygenActivity.FLAG_TYPE_5, getString(R.string.network_error_4)).sendToTarget();
            }
            binding.bluetoothIcon.setImageResource(R.drawable.cure_bluetooth2);
            binding.loadingView.startLoading();
        }
    }

    /**
     * Static and holding the activity only weakly, so queued messages do not keep a destroyed
     * activity alive; each message first checks that the activity still exists and is not
     * finishing.
     */
    public static class MonitorHandler extends Handler {
        public WeakReference<BloodOxygenActivity> activityRef;

        public MonitorHandler(BloodOxygenActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            BloodOxygenActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case FLAG_TYPE_1:
                    Bundle bundle = msg.getData();
                    boolean status = bundle.getBoolean("nStatus");
                    // A false status flag queues an empty FLAG_TYPE_6 message before the values
                    // are still written to the text views.
                    if (!status && activity.mHandler != null) {
                        activity.mHandler.sendEmptyMessage(FLAG_TYPE_6);
                    }
                    int spO2 = bundle.getInt("nSpO2");
                    int pr = bundle.getInt("nPR");
                    float pi = bundle.getFloat("fPI");
                    bundle.getFloat("nPower");
                    bundle.getInt("powerLevel");
                    // Numbers are turned into strings here, so a reading of 0 still shows as "0"
                    // rather than being skipped as empty.
                    activity.setSpo2Text(spO2 + "");
                    activity.setPrText(pr + "");
                    activity.setPiText(pi + "");
                    break;
                case FLAG_TYPE_3:
                    // FLAG_TYPE_3 starts the delayed cycle and FLAG_TYPE_4, sent after the 50 ms
                    // wait, calls with false, which does nothing.
                    activity.scheduleWaveDraw(true);
                    break;
                case FLAG_TYPE_4:
                    activity.scheduleWaveDraw(false);
                    break;
                case FLAG_TYPE_5:
                    activity.binding.blueStateText.setText((String) msg.obj);
                    break;
                case FLAG_TYPE_8:
                    Bundle stepData = msg.getData();
                    // Only mode 1 is handled; step 2 with param 30 sets statusText to the
                    // remaining-time label followed by "30".
                    if (stepData != null && stepData.getInt("mode") == DEFAULT_MODE) {
                        int step = stepData.getInt("pointMesureStep");
                        int param = stepData.getInt("param");
                        int prValue = stepData.getInt("pr");
                        if (step == 0) {
                            activity.statusText = activity.getString(R.string.idle);
                        } else if (step == 1) {
                            activity.prResultText = "";
                            activity.statusText = activity.getString(R.string.ready);
                        } else if (step == 2) {
                            activity.statusText = activity.getString(R.string.remain_time) + param;
                        } else if (step == 3) {
                            activity.statusText = activity.getString(R.string.spo2Value) + param + activity.getString(R.string.prValue) + prValue;

                        } else if (step == 4) {
                            // Result codes are mapped to array indices: 0xa stays 10, 0xff becomes
                            // 11, and any other value indexes prResults directly.
                            if (param == 0xa) {
                                param = 10;
                            } else if (param == 0xff) {
                                param = 11;
                            }
                            activity.prResultText = activity.getString(R.string.pr_result) + activity.prResults[param];
                        } else {
                            LogUtil.e("frf", "finish");
                        }
                    }
                    break;
            }
        }

    }
    public final void setPiText(String text) {
        setTextIfValid(binding.piText, text);
    }

    public final void setPrText(String text) {
        setTextIfValid(binding.prText, text);
    }

    public final void setSpo2Text(String text) {
        setTextIfValid(binding.spo2Text, text);
    }

    /**
     * A null view or empty text leaves the current text, so a field still showing "---" keeps it.
     */
    public final void setTextIfValid(TextView textView, String text) {
        if (textView != null && !TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    /**
     * 延迟50ms后发送FLAG_TYPE_4消息
     */
    public final void scheduleWaveDraw(boolean isShow) {
        if (isShow) {
            // Sleeping happens on a new thread so the handler's thread is not blocked; mHandler is
            // checked after the sleep because onDestroy may have nulled it meanwhile.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(50L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(FLAG_TYPE_4);
                    }
                }
            };
            thread.start();
        }
    }

    public final void stopWaveDrawing() {
        // Pauses both views only when threads exist and the numeric view is running, mirroring the
        // resume branch of startDrawing.
        if (drawPodThread != null && !binding.threadNW.isPaused()) {
            binding.threadNW.pause();
            binding.spo2Rect.pause();
        }
    }
}
