/*
 * Runs a screen that connects to a Bluetooth blood pressure cuff, shows live and final readings,
 * and uploads each finished reading. The constructor and field setup is followed by initView,
 * which sets up shared preferences, the BluetoothManager singleton, the Bluetooth-enabled check
 * and the runtime permission check, in that order; loadData then picks mmHg or kPa display from
 * the stored "unit" value. Device events reach the screen through measureListener, which updates
 * the views and keeps the monitoring flag current. Back, close and the record button all refuse to
 * leave while monitoring is true. A final result is posted to the view model, whose observers
 * close the progress indicator.
 */
package com.valmelia.module.multi.ui.activity.pressure;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.BloodPressureBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityBpBluetoothLayoutBinding;
import com.valmelia.module.multi.luckbaby.nibp.iknetbluetoothlibrary.BluetoothManager;
import com.valmelia.module.multi.luckbaby.nibp.iknetbluetoothlibrary.MeasurementResult;
import com.valmelia.module.widget.dialog.TipsBottomDialogFragment;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;

import app.dialog.ProgressDialogHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import app.monitor.ToastHelper;

/**
 * desc   : 蓝牙监测血压页面
 */
@Route(path = "/multi/bluetooth_conn_measure_activity")
public class BloodPressureActivity extends BaseActivity<BloodPressureViewModel, ActivityBpBluetoothLayoutBinding> implements View.OnClickListener {
    /**
     * Dismissed by the handler on MSG_UPLOAD_OK when it is set and the activity is not finishing.
     */
    public ProgressDialogHelper uploadPresenter;
    public BluetoothManager bluetoothManager;
    public static final int REQUEST_ENABLE_BT = 0x01;
    /**
     * Latest reading as decimal strings in mmHg; these are uploaded no matter which unit is on
     * screen.
     */
    public String systolicMmHg, diastolicMmHg, heartRate;
    /**
     * kPa strings derived from the mmHg values for display only.
     */
    public String systolicKpa, diastolicKpa;
    public String permissionTip;

    public boolean connected;

    /**
     * The location pair is used below Android 12. checkMonitorPermissions swaps in the Bluetooth
     * scan, advertise and connect permissions on S and above, and onActivityResult rechecks
     * whichever set is current.
     */
    public String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public final String mmHgUnit = "(mmHg)";
    public final String kpaUnit = "(kPa)";
    /**
     * These match the int stored under "unit" in the "config" preferences. Any other stored value
     * falls through every unit branch, so labels and readings are left unchanged.
     */
    public final int unitKpaMode = 0;
    public final int unitMmHgMode = 1;
    public int unitMode;

    /**
     * Null on hardware without Bluetooth; checkBluetoothEnabled handles that case.
     */
    public BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * True from pressing start until a result, error, disconnect or scan callback arrives. While
     * it is true, leaving the screen only shows a warning dialog.
     */
    public boolean monitoring = false;


    public SharedPreferences preferences =  null;
    public DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Passed to startBTAffair in every place that starts the Bluetooth flow, so all device events
     * for this screen arrive here.
     */
    public BluetoothManager.OnBTMeasureListener measureListener = new BluetoothManager.OnBTMeasureListener() {

        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionChanged(boolean state, BluetoothDevice device) {
            connected = state;
            // A connection only enables the start button. Measurement begins when the user presses
            // it in toggleMonitoring.
            if (state) {
                binding.btn.setText(getResources().getString(R.string.start_monitoring));
                updateStartButton(true);
                binding.ivBluetooth.setImageResource(R.mipmap.cure_bluetooth1);
                binding.tvNote.setText(getResources().getString(R.string.was_connected));
            } else {
                ToastHelper.getInstance().showToast(BloodPressureActivity.this, null, getResources().getString(R.string.unable_to_connect_device)+device.getName());
                // A lost connection ends any measurement in progress and stops the loading
                // animation so the UI does not stay busy.
                monitoring = false;
                binding.ivBluetooth.setImageResource(R.mipmap.cure_bluetooth2);
                binding.bloodPressureView.stopLoading();
            }
        }

        @Override
        public void onPowerLevel(String level) {

        }

        @Override
        public void onMeasurementResult(MeasurementResult result) {
            // Heart rate goes to tvValue1, systolic to the large tv view and diastolic to
            // tvValue2.
            int systolic = result.getSystolic();
            int diastolic = result.getDiastolic();
            int heart = result.getHeartRate();
            binding.tvValue1.setText(heart + "");
            systolicMmHg = String.valueOf(systolic);
            diastolicMmHg = String.valueOf(diastolic);
            heartRate = String.valueOf(heart);
            binding.bloodPressureView.stopLoading();
            if (unitMode == unitKpaMode) {
                // (mmHg × 4) / 3 in integer arithmetic, then ÷ 10, gives mmHg × 4/30, which is
                // about 0.1333 kPa per mmHg. For example, 120 becomes 480 / 3 = 160, then 16.0.
                systolicKpa = String.valueOf((Integer.valueOf(systolicMmHg) << 2) / 3);
                systolicKpa = String.valueOf(Float.parseFloat(systolicKpa) / 10);
                showValue(systolicKpa);

                // Integer division truncates before scaling. For example, 80 becomes 320 / 3 =
                // 106, then 10.6.
                diastolicKpa = String.valueOf((Integer.valueOf(diastolicMmHg) << 2) / 3);
                diastolicKpa = String.valueOf(Float.parseFloat(diastolicKpa) / 10);
                binding.tvValue2.setText(diastolicKpa);
                setUnitLabels(getResources().getString(R.string.sys), kpaUnit);
            } else if (unitMode == unitMmHgMode) {
                showValue(systolicMmHg);
                binding.tvValue2.setText(diastolicMmHg);
                setUnitLabels(getResources().getString(R.string.sys), mmHgUnit);
            }
            // The device measurement is stopped and the button is reset before the upload, so a
            // slow upload never leaves the screen in monitoring state.
            monitoring = false;
            if (bluetoothManager != null)
                bluetoothManager.stopMeasurement();
            binding.btn.setText(getResources().getString(R.string.start_monitoring));
            updateStartButton(true);

            // The timestamp uses timeFormat in the device locale. It is passed to
            // submitMeasurement, but only sys, dia and pr go into the uploaded bean.
            Date curDate = new Date(System.currentTimeMillis());
            String timestamp = timeFormat.format(curDate);
            StringBuilder sb = new StringBuilder();
            sb.append("测量结果")
                    .append("    time：").append(timestamp).append("   ")
                    .append("收缩压：").append(systolicMmHg).append("  ")
                    .append("舒张压： ").append(diastolicMmHg).append("  ")
                    .append("心率： ").append(heartRate);
            submitMeasurement(timestamp, systolicMmHg, diastolicMmHg, heartRate);
        }

        @Override
        public void onDeviceDisconnected(BluetoothDevice device) {
            // Disconnect resets every reading to placeholders and disables the start button. Only
            // a later onConnectionChanged(true) enables it again.
            showValue("---");
            binding.tvValue1.setText("---");
            binding.tvValue2.setText("---");
            binding.ivBluetooth.setImageResource(R.mipmap.cure_bluetooth2);
            monitoring = false;
            updateStartButton(false);
            binding.btn.setText(getResources().getString(R.string.start_monitoring));
            binding.tvNote.setText(getResources().getString(R.string.not_connect_bluetooth));
            binding.bloodPressureView.stopLoading();
            ToastHelper.getInstance().showToast(BloodPressureActivity.this, null, getResources().getString(R.string.not_connected_bluetooth));
        }

        @Override
        public void onDevicesFound(List<BluetoothDevice> devices) {

            // Only an empty list changes the note text. A non-empty list just clears the
            // monitoring flag here.
            if (devices.size() == 0) {
                binding.tvNote.setText(getResources().getString(R.string.device_no_found));
                binding.bloodPressureView.stopLoading();
            }
            monitoring = false;
        }

        @Override
        public void onMeasureError() {
            ToastHelper.getInstance().showToast(BloodPressureActivity.this, null, getResources().getString(R.string.measurement_data_error));
            // A failed reading leaves the connection in place and lets the user start again at
            // once.
            updateStartButton(true);
            binding.btn.setText(getResources().getString(R.string.start_monitoring));
            monitoring = false;
            binding.bloodPressureView.stopLoading();
        }


        @Override
        public void onRunningStatus(String status) {
            // The running status string is parsed as an integer, so Integer.valueOf throws
            // NumberFormatException if the text is not numeric. The label switches to the "test"
            // string while the cuff runs; a final result restores "sys".
            binding.tvNote.setText(getResources().getString(R.string.keep_quiet));
            if (unitMode == unitKpaMode) {
                // Uses the same × 4 / 3 / 10 conversion as the final systolic value.
                systolicKpa = String.valueOf((Integer.valueOf(status) << 2) / 3);
                systolicKpa = String.valueOf(Float.parseFloat(systolicKpa) / 10);
                setUnitLabels(getResources().getString(R.string.test), kpaUnit);
                showValue(systolicKpa);
            } else if (unitMode == unitMmHgMode) {
                setUnitLabels(getResources().getString(R.string.test), mmHgUnit);
                showValue(status);
            }
        }

    };

    /**
     * Called before finish on every exit path, so the manager releases its resources whenever the
     * screen closes.
     */
    public final void releaseBluetooth(){
        if (bluetoothManager != null) {
            bluetoothManager.release();
            LogUtil.e("广播注销");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bp_bluetooth_layout;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The method returns true in both branches, so the default back handling never runs
            // for the back key.
            if (monitoring)
                showTipsDialog(getResources().getString(R.string.are_monitoring));
            else {
                if (bluetoothManager != null){
                    bluetoothManager.stopMeasurement();
                }
                releaseBluetooth();
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards with the fixed code 1 to match requestPermissions and
        // @AfterPermissionGranted(1). When every permission is granted, EasyPermissions calls
        // checkMonitorPermissions again, which starts the scan.
        EasyPermissions.onRequestPermissionsResult(1, permissions, grantResults, this);
    }


    @Override
    public void initListeners() {
        binding.btn.setOnClickListener(this);
    }


    @Override
    public void initView() {
        // Location wording is the default. checkMonitorPermissions replaces it with the Bluetooth
        // permission wording on Android 12 and above.
        permissionTip = getString(R.string.tips_permission_bluetooth_location);
        setRightButtonIcon(R.mipmap.icon_record_pink);
        // Order matters: the manager must exist before checkBluetoothEnabled and
        // checkMonitorPermissions call startBTAffair or startScan on it.
        clearValues();
        initPreferences();
        initBluetoothManager();
        checkBluetoothEnabled();
        checkMonitorPermissions();

        // Any non-null upload response counts as success: a toast is shown and MSG_UPLOAD_OK is
        // posted to the handler. The error listener below only closes the progress indicator.
        viewModel.getBloodPressure().observe(this, body -> {
            dismissProgress();
            if (body != null) {
                ToastUtils.showSafeToast(getResources().getString(R.string.upload_ok));
                handler.sendEmptyMessage(MSG_UPLOAD_OK);
            }
        });

        viewModel.addListener((msg, statusCode) -> {
            dismissProgress();
        });
    }

    /**
     * Pink colors when enabled, grey when disabled, so the button look follows its enabled state.
     */
    public final void updateStartButton(boolean enabled) {
        binding.btn.setEnabled(enabled);
      binding.btn
                    .setNormalColor(getResources().getColor(enabled ? R.color.app_90FF85A8 : R.color.color_cccccc))
                    .setPressedColor(getResources().getColor(enabled ? R.color.app_FF85A8 : R.color.color_cccccc))
                    .applyStyle();
    }


    public static final int REQUEST_APP_SETTINGS = 102;
    public static final int MSG_UPLOAD_OK = 0x02;

    public void showValue(String value) {
        // Concatenating with "" means a null value is shown as the text "null" rather than
        // throwing.
        binding.tv.setText("" + value);
    }


    private void openAppSettingsForResult() {
        // Opens this app's system settings page. On return, onActivityResult checks the
        // permissions again under REQUEST_APP_SETTINGS.
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_APP_SETTINGS);
    }



    public void setUnitLabels(String label, String unit) {
        binding.tv1.setText(label);
        binding.tv2.setText(unit);
    }

    public void clearValues() {
        binding.tvValue1.setText("---");
        binding.tvValue2.setText("---");
    }


    @Override
    public void loadData() {
        // Needs initPreferences to have run, since preferences starts null. A missing key defaults
        // to mmHg.
        unitMode = preferences.getInt("unit", unitMmHgMode);
        if (unitMode == unitKpaMode) {
            String dia = getResources().getString(R.string.dia);
            // The diastolic title carries the unit suffix, for example "(mmHg)" or "(kPa)".
            binding.tvTitle2.setText(dia + kpaUnit);
            setUnitLabels(getResources().getString(R.string.sys), kpaUnit);
        } else if (unitMode == unitMmHgMode) {
            String dia = getResources().getString(R.string.dia);
            binding.tvTitle2.setText(dia + mmHgUnit);
            setUnitLabels(getResources().getString(R.string.sys), mmHgUnit);
        }
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.multi_title_nibp);
    }

    @Override
    public void finishActivity() {
        // Same guard as the back key: while monitoring, only the warning dialog is shown.
        if (monitoring)
            showTipsDialog(getResources().getString(R.string.are_monitoring));
        else {
            if (bluetoothManager != null)
                bluetoothManager.stopMeasurement();
            releaseBluetooth();
            finish();
        }
    }

    @Override
    public void onClickRightBtn() {
        if (monitoring)
            showTipsDialog(getResources().getString(R.string.are_monitoring));
        else {
            // Opens the records screen only when no measurement is running.
            ARouter.getInstance().build("/multi/nibp_manager_activity").navigation();
        }
    }


    public final void initBluetoothManager() {
        // startReceiving is called here, before any startBTAffair or startScan call.
        bluetoothManager = BluetoothManager.getInstance(this);
        bluetoothManager.startReceiving();
    }

    public final void initPreferences(){
        preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only MSG_UPLOAD_OK is handled; other message codes are ignored.
            switch (msg.what) {
                case MSG_UPLOAD_OK:
                    if (BloodPressureActivity.this!=null && !BloodPressureActivity.this.isFinishing() && uploadPresenter!=null) {
                        uploadPresenter.dismissDialog();
                    }
                    break;
            }

        }
    };

    @SuppressLint("MissingPermission")
    public final void checkBluetoothEnabled() {
        // Ensures Bluetooth is available on the device and it is enabled. If not,
        // displays a dialog requesting user permission to enable Bluetooth.
        if (bluetoothAdapter == null) {
            ToastHelper.getInstance().showToast(this, null, getResources().getString(R.string.not_support_bluetooth));
        } else if (!bluetoothAdapter.isEnabled()) {
            // The user's choice comes back in onActivityResult with REQUEST_ENABLE_BT.
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);

        } else {
            binding.tvNote.setText(getResources().getString(R.string.search_ing));
            // Bluetooth is already on, so the connection flow starts right away.
            bluetoothManager.startBTAffair(measureListener);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            // Refusing to enable Bluetooth closes the screen, since nothing here works without it.
            if (resultCode == Activity.RESULT_OK)
                bluetoothManager.startBTAffair(measureListener);
            else {
                releaseBluetooth();
                finish();
            }

        } else if (requestCode == REQUEST_APP_SETTINGS) {
            // The user may have changed permissions in settings, so they are checked again before
            // scanning. If they are still missing, the screen closes.
            if (EasyPermissions.hasPermissions(context, permissions)) {
                bluetoothManager.startScan();
            } else {
                ToastHelper.getInstance().showToast(this, null, getResources().getString(R.string.permission_failed));
                releaseBluetooth();
                finish();
            }
        }
    }


    public final void showTipsDialog(String tips) {
        TipsBottomDialogFragment tipsBottomDialogFragment = new TipsBottomDialogFragment(1, getResources().getString(R.string.tips_public), tips);
        tipsBottomDialogFragment.show(getSupportFragmentManager(), "TipsBottomDialogFragment");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn)
            toggleMonitoring();
    }

    public final void toggleMonitoring() {
        showValue("---");
        binding.tvValue1.setText("---");
        binding.tvValue2.setText("---");
        // The action is chosen by comparing the button text with the start and stop strings, not
        // by reading the monitoring flag. Text matching neither string only clears the readings.
        if (binding.btn.getText().toString().equals(getResources().getString(R.string.stop_monitoring))) {
            binding.bloodPressureView.stopLoading();
            monitoring = false;
            bluetoothManager.stopMeasurement();
            binding.btn.setText(getResources().getString(R.string.start_monitoring));
            binding.btn.setNormalColor(getResources().getColor(R.color.app_90FF85A8))
                    .setPressedColor(getResources().getColor(R.color.app_style_color))
                    .applyStyle();
        } else if (binding.btn.getText().toString().equals(getResources().getString(R.string.start_monitoring))) {
            binding.bloodPressureView.startLoading();
            monitoring = true;
            // If the manager already has a stored device address, it measures directly; otherwise
            // the full connection flow runs again with the same listener.
            if (bluetoothManager.hasBluetoothAddress())
                bluetoothManager.startMeasurement();
            else
                bluetoothManager.startBTAffair(measureListener);
            binding.btn.setText(getResources().getString(R.string.stop_monitoring));
            binding.btn.setNormalColor(getResources().getColor(R.color.green1))
                    .setPressedColor(getResources().getColor(R.color.green1))
                    .applyStyle();
        }
    }

    public final void showPermissionDialog() {
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), getResources().getString(R.string.permission_locatton), getResources().getString(R.string.setting), getResources().getString(R.string.refuse));
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setListener(new TipsContentDialogFragment.ContentListener() {

            @Override
            public void onConfirm() {
                // The confirm callback closes the screen.
                finish();
            }

            @Override
            public void onCancel() {
                // The cancel callback opens app settings, whose result is handled under
                // REQUEST_APP_SETTINGS.
                openAppSettingsForResult();
            }
        });
    }


    @AfterPermissionGranted(1)
    private void checkMonitorPermissions() {
        // API 31 and above need the Bluetooth runtime permissions instead of location. Both the
        // array and the tip are replaced before the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            permissions=new String[]{Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_ADVERTISE,Manifest.permission.BLUETOOTH_CONNECT};
            permissionTip=getString(R.string.tips_permission_bluetooth_permission);
        }
        if (EasyPermissions.hasPermissions(context, permissions)) {
            bluetoothManager.startScan();
        } else {
            EasyPermissions.requestPermissions(this, permissionTip, 1, permissions);
        }
    }

    public final void submitMeasurement(String timestamp, String systolicMmHg, String diastolicMmHg,  String heartRate) {
        // Only systolic, diastolic and pulse are set, all as mmHg strings.
        BloodPressureBean uploadBldBean=new BloodPressureBean();
        uploadBldBean.setSys(systolicMmHg);
        uploadBldBean.setDia(diastolicMmHg);
        uploadBldBean.setPr(heartRate);

        // The progress indicator is closed by the upload observer or the error listener registered
        // in initView.
        showProgress();

        viewModel.uploadBloodPressure(uploadBldBean);
    }

}
