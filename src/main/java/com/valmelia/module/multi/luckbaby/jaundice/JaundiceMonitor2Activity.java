/*
 * Runs a newborn jaundice monitor screen: it finds a meter over Bluetooth, connects to it through
 * a bound JaundiceBleService, shows each reading, and saves or uploads it against the baby's age
 * in hours. Device search runs either as a BLE scan or as classic discovery plus already-bonded
 * devices, depending on monitorMode. The parallel lists devices, searchResults and bleFlags share
 * one index, which is the row position in the search dialog. Readings and device hits reach the UI
 * through MonitorHandler. Saved values are stored locally through JaundiceDao as hundredths,
 * plotted on the line fragment and listed in the record fragment. initView registers the Bluetooth
 * receiver, checks permissions and builds the pages, and only then does loadData bind the service.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import com.alibaba.android.arouter.launcher.ARouter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.Progress.SVProgressHUD;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.MultiDataBody;
import com.valmelia.library.model.model.body.MultiUploadBody;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.BabyInfoEvent;
import com.valmelia.library.room.bean.JaundiceBean;
import com.valmelia.library.share.model.event.LeaseEvent;
import com.valmelia.library.share.model.event.MonitorReplyEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityJaundiceMonitorLayoutBinding;
import com.valmelia.module.multi.ui.adapter.MyViewPagerAdapter;
import com.valmelia.module.multi.ui.dialog.BluetoothSearchDialogFragment;
import com.valmelia.module.multi.ui.dialog.MonitorDateDialogFragment;
import com.valmelia.module.multi.ui.dialog.MultiMonitorUploadDialogFragment;
import com.valmelia.module.multi.ui.dialog.RulerDialogFragment;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;

import app.config.DeviceSettingStore;
import app.config.LoginCache;
import app.monitor.ActivityStack;
import app.monitor.MonitorUtils;

import g7.BluetoothBean;

import callback.ResultCallback;

import gc.ClientConfigHelper;

import pub.devrel.easypermissions.AfterPermissionGranted;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import com.alibaba.android.arouter.facade.annotation.Route;

import db.JaundiceDao;

import org.greenrobot.eventbus.Subscribe;

/**
 * MissingPermission is suppressed for the whole class; the runtime grant is checked once in
 * checkMonitorPermissions before startBluetooth opens the search.
 */
@SuppressLint("MissingPermission")
@Route(path = "/multi/jaundice2_activity")
public class JaundiceMonitor2Activity extends BaseActivity<JaundiceViewModel, ActivityJaundiceMonitorLayoutBinding> implements View.OnClickListener {

    /**
     * Values of monitorMode. MODE_SCAN uses the BLE scan callback, and MODE_BOND uses classic
     * discovery and also lists the devices the adapter already has bonded.
     */
    public static final int MODE_SCAN = 0;
    public static final int MODE_BOND = 1;
    /**
     * What codes for uiHandler. The handler also acts on the literal codes 0, for a device found
     * by the BLE scan, and 4, for bonding or connecting the device at a dialog position held in
     * arg1.
     */
    public static final int MSG_START_DISCOVERY = 2;
    public static final int MSG_POLL_BOND = 3;
    public static final int MSG_SHOW_MATCHING = 1;
    public static final int MSG_JAUNDICE_VALUE = 10;
    public static final int MSG_PLOT_POINT = 101;
    public static final int REQUEST_PERMISSIONS = 1;

    /**
     * Permissions requested on older Android versions, including location for scanning;
     * checkMonitorPermissions replaces the list on Android 12 and later.
     */
    public String[] permissionList = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public String permissionTip;
    public BluetoothSearchDialogFragment searchDialog;   //蓝牙设备列表
    public WeakReference<BluetoothSearchDialogFragment> searchDialogRef;
    /**
     * Set when the "matching" HUD is shown and cleared by MSG_POLL_BOND, so the not-paired toast
     * shows once per attempt.
     */
    public boolean pairingPending;
    /**
     * Latest reading shown in valueTv and used as the starting value of the ruler dialog. Device
     * readings arrive in tenths and are divided before they are stored here.
     */
    public float currentValue = 0.0F;
    /**
     * Text copied from valueTv at save time. saveOrUpload parses it as a float, so the "---"
     * placeholder must be rejected first, as saveMeasurement does.
     */
    public String valueText;
    public float xValue;
    public String deviceName;
    /**
     * Whole hours from the baby's birthday to the measure time, and the x value of the chart
     * point.
     */
    public int ageHours;
    public int userId;
    public UserInfoBean userInfo;
    public MyViewPagerAdapter pagerAdapter;
    public List<Fragment> fragments;
    public ArrayList<RadioButton> radioButtons;
    public BabyInfoBean babyInfo;
    public long measureTime;
    /**
     * 1 when the value came from the device (MSG_JAUNDICE_VALUE), and 0 when it was picked in the
     * ruler dialog.
     */
    public int measureMode;
    public RotateAnimation rotateAnimation;
    /**
     * Picks the save button's path: true opens the upload dialog, and false saves locally. It is
     * set from the monitor attribute in loadData and from LeaseEvent.
     */
    public boolean serviceEnabled;
    /**
     * Time of the most recent saved point. Saves less than one minute after it are refused, and 0
     * means no earlier record.
     */
    public long lastMeasureTime;
    /**
     * 720 hours, or 30 days. Records at or beyond this age are not plotted, and saveMeasurement
     * refuses ages above it.
     */
    public final int maxHours = 30 * 24;
    public JaundiceLineFragment lineFragment;
    public JaundiceRecordFragment recordFragment;
    /**
     * Found devices in discovery order. Index i matches searchResults[i], and in scan mode also
     * bleFlags[i], so all three are cleared together in clearSearchData.
     */
    public List<BluetoothDevice> devices;
    public ArrayList<BluetoothBean> searchResults;         //搜索设备名称
    /**
     * One "true" or "false" string per BLE-scanned device, telling whether its advertisement held
     * the expected marker bytes. In bond mode the list is not filled.
     */
    public ArrayList<String> bleFlags;
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public JaundiceBleService bleService = null;
    public BluetoothAdapter bluetoothAdapter = null;
    public int monitorMode = MODE_SCAN;
    public boolean searching = false;
    /**
     * Flag of the device being connected: "true" connects without bonding, while "false" or null
     * goes through the bond checks first.
     */
    public String bleFlag = null;
    /**
     * The timer, task and grace counter below drive startBondPolling, and cancelPolling resets all
     * three.
     */
    public Timer scanTimer = null;
    public TimerTask scanTask = null;
    public int scanCount = 0;
    /**
     * Measuring site tab from 1 to 3, stored as the record's position.
     */
    public int selectedPosition = 1;

    /**
     * Created while the activity is constructed on the main thread, so its messages are handled on
     * the main thread. The weak reference lets a finished activity be collected while messages are
     * still queued.
     */
    public final MonitorHandler uiHandler = new MonitorHandler(this);

    // Callback for Service connection state
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            // The service becomes usable only here. Until this callback runs, bleService is null
            // and connectDevice does nothing.
            bleService = ((JaundiceBleService.BleBinder) binder).getService();
            // Register callback for receiving jaundice data
            bleService.setCallback(bleCallback);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
        }
    };

    // Callback for receiving connection state and jaundice values from Service
    public JaundiceBleService.BleCallback bleCallback = new JaundiceBleService.BleCallback() {
        @Override
        public void onConnectionChanged(boolean connected) {
            // A disconnect shows the stopped state and toast. A connect shows the device name,
            // when known, after the success text and closes the search dialog. Both cases clear
            // the progress HUD opened by a dialog tap.
            if (!connected) {
                binding.tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.cure_bluetooth2, 0, 0, 0);
                binding.tvState.setText(getString(R.string.multi_setting_connect_stop));
                ToastUtils.showSafeToast(getString(R.string.bluetooth_disconnected));
            } else {
                binding.tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.cure_bluetooth1, 0, 0, 0);
                binding.tvState.setText(getString(R.string.multi_setting_connect_success) + (TextUtils.isEmpty(deviceName) ? "" : "-" + deviceName));
                ToastUtils.showSafeToast(getString(R.string.bluetooth_connect));
                dismissSearchDialog();
            }
            dismissProgress();
        }

        @Override
        public void onValueChanged(int jaundiceValue) {
            // Send jaundice value to handler to display on screen
            final Message msg = Message.obtain();
            // The reading is passed to uiHandler rather than shown here, so the view updates and
            // the DAO-related work run in handleMessage on the main thread.
            msg.what = MSG_JAUNDICE_VALUE;
            msg.obj = jaundiceValue;
            uiHandler.sendMessage(msg);
        }
    };

    // Bind to the jaundice BLE service
    public final void bindBleService() {
        // BIND_AUTO_CREATE starts the service if it is not running. The binding ends in
        // unbindBleService, which onDestroy calls.
        Intent intent = new Intent(this, JaundiceBleService.class);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    // Disconnect and unbind the jaundice BLE service
    public void unbindBleService() {
        // The device link is dropped before unbinding, while the service reference is still valid.
        if (bleService != null) {
            bleService.disconnect();
        }
        unbindService(serviceConnection);
    }

    /**
     * EasyPermissions calls this method again once every permission in REQUEST_PERMISSIONS is
     * granted, so startBluetooth runs after the grant without a second tap.
     */
    @AfterPermissionGranted(REQUEST_PERMISSIONS)
    private void checkMonitorPermissions() {
        // From Android 12 the list swaps location for the Bluetooth scan, advertise and connect
        // permissions, and the rationale text changes to match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT};
            permissionTip = getString(R.string.tips_permission_jaundice_bluetooth);
        }

        if (EasyPermissions.hasPermissions(context, permissionList)) {
            startBluetooth();
        } else {
            EasyPermissions.requestPermissions(this, permissionTip, REQUEST_PERMISSIONS, permissionList);
        }
    }

    /**
     * Static and holding only a weak reference, so the adapter's retained scan callback does not
     * keep a destroyed activity alive.
     */
    public static final class LeScanListener implements BluetoothAdapter.LeScanCallback {
        public final WeakReference<JaundiceMonitor2Activity> activityRef;

        public LeScanListener(JaundiceMonitor2Activity act) {
            activityRef = new WeakReference<>(act);
        }

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            JaundiceMonitor2Activity self = activityRef.get();
            // Results that arrive after the activity has gone, or before initView has created the
            // lists, are dropped.
            if (self == null || self.isFinishing() || self.devices == null) return;
            //过滤广播名称和地址为空的预览
            String name = device.getName();
            String addr = device.getAddress();

            // Each device is listed once; BluetoothDevice equality compares the hardware address,
            // so repeated advertisements are skipped.
            if (self.devices.contains(device)) {
                return;
            }

            // Devices with no name are skipped before they are added, so the three parallel lists
            // stay the same length.
            if (name == null || name.length() == 0 || addr == null) {
                return;
            }
            self.devices.add(device);

            //蓝牙设备广播内容转换
            StringBuilder stringBuilder = new StringBuilder();
            // Each advertisement byte is appended as lowercase hex without zero padding. For
            // example, bytes 0x0F and 0xA8 give "fa8", and the flag tests that joined text for the
            // fixed marker below.
            for (int i = 0; i < scanRecord.length; ++i) {
                stringBuilder.append(Integer.toHexString(scanRecord[i] & 0xFF));
            }
            boolean isJaundice = stringBuilder.toString().contains("ffa8111021");

            // The flag is added right after the device, so they share one index.
            self.bleFlags.add(String.valueOf(isJaundice));

            // Code 0 makes the handler add the name on the main thread, where the dialog list can
            // be updated.
            final Message msg = Message.obtain();
            msg.what = 0;
            msg.obj = device;
            self.uiHandler.sendMessage(msg);
        }
    }

    /**
     * Central main-thread dispatcher for scan hits, readings, discovery start, bond polling
     * results and chart points. Every case first checks that the activity is still reachable.
     */
    public static class MonitorHandler extends Handler {
        public WeakReference<JaundiceMonitor2Activity> activityRef;

        public MonitorHandler(JaundiceMonitor2Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            JaundiceMonitor2Activity activity = activityRef.get();
            if (activity == null) return;
            switch (msg.what) {
                case 0:
                    activity.addDeviceName(((BluetoothDevice) msg.obj).getName());
                    break;

                case MSG_JAUNDICE_VALUE:
                    // The service reports tenths, so a raw value of 125 becomes 12.5.
                    float jaundiceValue = ((int)msg.obj / 10f);
                    LogUtil.e("jaundiceValue=" + jaundiceValue);
                    if (!activity.isFinishing()) {
                        //保存测量值
                        activity.onValueMeasured(jaundiceValue);
                        if (activity.babyInfo != null) {
                            activity.ageHours = activity.hoursBetween(activity.babyInfo.getBirthday(), System.currentTimeMillis());
                        }
                        activity.measureMode = 1;
                    }
                    break;
                // Runs on a new thread because it sleeps. It polls once a second, up to 10 times,
                // for the adapter to report enabled, and then calls startDiscovery whether or not
                // it came on.
                case MSG_START_DISCOVERY:
                    if (activity.bluetoothAdapter != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                int enableCount = 0;
                                try {
                                    while (!activity.bluetoothAdapter.isEnabled() && enableCount < 10) {
                                        enableCount++;
                                        Thread.sleep(1000);
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                activity.bluetoothAdapter.startDiscovery();
                            }
                        }).start();
                    }
                    break;

                case MSG_POLL_BOND:
                    // Sent by the poll task after the grace tick when the device is still
                    // unbonded. It stops polling, drops every queued handler message, including a
                    // pending code 4, and restores the search tip.
                    activity.dismissProgress();
                    activity.cancelPolling();
                    activity.cancelHandlerMessages();
                    activity.setSearchTip(activity.getResources().getString(R.string.bluetooth_search_tips2));
                    if (activity.pairingPending) {
                        ToastUtils.showSafeToast(activity.getResources().getString(R.string.bluetooth_not_paired));
                        activity.pairingPending = false;
                    }
                    break;

                case MSG_SHOW_MATCHING:
                    activity.showProgressHud(SVProgressHUD.SVProgressHUDMaskType.Center, activity.getString(R.string.matching), R.mipmap.loading_white);
                    // Arms the one-shot not-paired toast for the coming MSG_POLL_BOND.
                    activity.pairingPending = true;
                    break;

                // Posted one second after a tap on an unbonded device. arg1 is the dialog position
                // and is bounds-checked against devices. A bonded device connects, and one with
                // BOND_NONE starts bonding through the reflected createBond call. While the device
                // is bonding, the poll task takes over.
                case 4:
                    if (activity.devices != null) {
                        if (msg.arg1 >= activity.devices.size()) return;
                        final BluetoothDevice device = activity.devices.get(msg.arg1);
                        if (activity.monitorMode == MODE_SCAN) {
                            // In scan mode the flag for this position is reused, and in bond mode
                            // classic devices always take "false".
                            activity.bleFlag = activity.bleFlags.get(msg.arg1);
                        } else if (activity.monitorMode == MODE_BOND) {
                            activity.bleFlag = "false";
                        }
                        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                            activity.dismissProgress();
                            activity.connectDevice(device, activity.bleFlag);
                        } else if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                            try {
                                Class<?> cls = BluetoothDevice.class;
                                Method method = cls.getMethod("createBond");
                                Boolean bondStarted = (Boolean) method.invoke(device);
                            } catch (NoSuchMethodException e) {
                                e.printStackTrace();
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;

                case MSG_PLOT_POINT:
                    if (!activity.isFinishing()) {
                        // arg1 and arg2 carry hundredths. Each quotient is cast to int, so the
                        // fraction is dropped before plotting.
                        float x = (int) NumberUtils.div(msg.arg1, 100.0);
                        float y = (int) NumberUtils.div(msg.arg2, 100.0);
                        activity.lineFragment.plotPoint(activity.lineFragment.getChart(), x, y, JaundiceLineFragment.CURVE_JAUNDICE);
                    }
                    break;
            }
        }
    }

    /**
     * Without an adapter the screen only shows a toast. A disabled adapter is switched on without
     * asking the user, and the search dialog opens straight away. The scan itself starts later,
     * from the dialog's delayed refresh.
     */
    public final void startBluetooth() {
        //获取本地蓝牙适配器，即蓝牙设备
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            ToastUtils.showSafeToast(getResources().getString(R.string.bluetooth_not_support));
            return;
        }
        //如果本地蓝牙没有开启，则开启
        if (!bluetoothAdapter.isEnabled()) {
            //不做提示，强行打开
            bluetoothAdapter.enable();
        }
        showBluetoothSearchDialog();
    }

    public final void showBluetoothSearchDialog() {
        // The lists are emptied first, so dialog positions restart at 0 for the new dialog.
        clearSearchData();

        searchDialog = new BluetoothSearchDialogFragment();
        // Later calls reach the dialog through this weak reference and skip their work once the
        // dialog has been collected.
        searchDialogRef = new WeakReference<>(searchDialog);
        BluetoothSearchDialogFragment bluetoothDialog = searchDialogRef.get();
        if (bluetoothDialog != null) {
            bluetoothDialog.show(getSupportFragmentManager(), "BluetoothSearchDialogFragment");
            bluetoothDialog.setListener(new BluetoothSearchDialogFragment.SearchListener() {
                @Override
                public void onItemClick(int position) {
                    // The running search stops first, so the lists cannot grow while the tapped
                    // position is resolved. If bleFlags is empty, bleFlag keeps whatever value it
                    // already had.
                    if (monitorMode == MODE_SCAN) {
                        toggleLeScan();
                        if (bleFlags != null) {
                            if (bleFlags.size() > 0) {
                                if (position >= bleFlags.size()) {
                                    return;
                                }
                                bleFlag = bleFlags.get(position);
                            }
                        }
                    } else if (monitorMode == MODE_BOND) {
                        toggleDiscovery();
                        bleFlag = "false";
                    }
                    // The toggles above already clear this flag; setting it again keeps the next
                    // refresh from toggling the search off.
                    searching = false;

                    if (devices != null) {
                        // An out-of-range position returns without dismissing the dialog.
                        BluetoothDevice device = (devices.size() > position) ? devices.get(position) : null;
                        if (device == null) return;
                        if (bleFlag != null) {
                            // Devices that advertised the marker connect directly, with no bonding
                            // step.
                            if (bleFlag.equals("true")) {
                                connectDevice(device, bleFlag);
                            } else {

                                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                                    connectDevice(device, bleFlag);
                                } else {
                                    // For an unbonded classic device, code 4 is queued for one
                                    // second later to start or check bonding, the matching HUD
                                    // shows now, and the poll task watches the bond state every 3
                                    // seconds.
                                    final Message message = new Message();
                                    message.arg1 = position;
                                    message.what = 4;
                                    uiHandler.sendMessageDelayed(message, 1000);
                                    uiHandler.sendEmptyMessage(MSG_SHOW_MATCHING);
                                    startBondPolling(device);
                                }

                            }
                        } else {
                            // With no flag known, a bonded device connects at once. Otherwise
                            // bonding is started directly and nothing polls for it.
                            if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                                connectDevice(device, bleFlag);
                            } else {
                                //配对
                                try {
                                    if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                                        Class<?> cls = BluetoothDevice.class;
                                        Method method = cls.getMethod("createBond");
                                        method.invoke(device);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // In every path that reaches here the dialog closes and a connecting HUD
                        // is shown. onConnectionChanged or the bond polling dismisses it later.
                        dismissSearchDialog();
                        showProgressHud(SVProgressHUD.SVProgressHUDMaskType.Center, getString(R.string.connecting), R.mipmap.loading_white);
                    }
                }

                @Override
                public void onRefresh() {
                    // The pull-to-refresh clears the lists and restarts the search 2 seconds
                    // later.
                    clearSearchData();

                    new android.os.Handler().postDelayed(new Runnable() {
                        public void run() {
                            refreshDevices();
                        }
                    }, 2000);
                }
            });
        }

        // The first search starts one second after the dialog is shown.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        refreshDevices();
                    }
                }, 1000);
    }

    /**
     * Restarts the current search mode: a running search is toggled off and then on. In bond mode
     * the already-bonded devices are added right away, before the queued discovery start runs, so
     * they show at the top of the list.
     */
    public final void refreshDevices() {
        if (monitorMode == MODE_SCAN) {
            if (searching) {
                toggleLeScan();
            }
            toggleLeScan();
        } else if (monitorMode == MODE_BOND) {
            if (searching) {
                toggleDiscovery();
            }
            toggleDiscovery();
            Set<BluetoothDevice> bondedDevices = bluetoothAdapter != null ? bluetoothAdapter.getBondedDevices() : null;  //获得已配对的列表
            if (bondedDevices != null) {
                boolean hasBonded = bondedDevices.size() > 0;
                if (hasBonded) {
                    if (devices != null) {
                        for (BluetoothDevice device : bondedDevices) {
                            // Devices already found are skipped, which keeps names and devices
                            // one-to-one.
                            if (devices.contains(device)) {
                                continue;
                            }
                            addDeviceName(device.getName());
                            devices.add(device);
                        }
                    }
                }
            }
        }
    }

    public final void dismissSearchDialog() {
        if (searchDialogRef != null) {
            BluetoothSearchDialogFragment searchDialog = searchDialogRef.get();
            if (searchDialog != null) {
                searchDialog.dismiss();
            }
        }
    }

    /**
     * Any earlier poll is cancelled first, so only one timer runs at a time. The task runs on the
     * Timer's own thread, at once and then every 3 seconds.
     */
    public final void startBondPolling(final BluetoothDevice device) {
        cancelPolling();
        scanTimer = new Timer();
        scanTask = new TimerTask() {
            @Override
            public void run() {
                // Bonded means connect and stop polling. Bonding means the system pairing prompt
                // is up, so the HUD is hidden. An unbonded device gets one grace tick: at 0 s
                // scanCount goes from 0 to 1, and if it is still unbonded at 3 s MSG_POLL_BOND is
                // sent.
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    dismissProgress();
                    cancelPolling();
                    connectDevice(device, bleFlag);
                } else if (device.getBondState() == BluetoothDevice.BOND_BONDING) {
                    dismissProgress();
                } else {
                    if (scanCount < 1) {
                        scanCount++;
                    } else {
                        uiHandler.sendEmptyMessage(MSG_POLL_BOND);
                    }
                }
            }
        };
        scanTimer.schedule(scanTask, 0, 3000);  //立刻执行，之后每3s重新执行一次
    }

    /**
     * scanCount is reset, so the next poll starts with its grace tick again.
     */
    public final void cancelPolling() {
        scanCount = 0;
        if (scanTimer != null) {
            scanTimer.cancel();  //终止此计时器，丢弃所有当前已安排的任务
            scanTimer.purge();  //从此计时器的任务队列中移除所有已取消的任务
            scanTimer = null;
        }

        if (scanTask != null) {
            scanTask.cancel();
            scanTask = null;
        }
    }

    public final void setSearchTip(String tip) {
        // Tip updates from late broadcasts or handler messages are dropped once the activity is
        // finishing.
        if (!isFinishing()) {
            if (searchDialogRef != null) {
                BluetoothSearchDialogFragment searchDialog = searchDialogRef.get();
                if (searchDialog != null) {
                    searchDialog.setTipsText(tip);
                }
            }
        }
    }

    public final void clearDialogList() {
        if (searchDialogRef != null) {
            BluetoothSearchDialogFragment searchDialog = searchDialogRef.get();
            if (searchDialog != null) {
                searchDialog.clearBluetoothList();
            }
        }
    }

    /**
     * Appends a name row with 0 as the second value and pushes the whole list to the dialog. Each
     * caller adds the matching device to devices in the same step, so indexes stay aligned.
     */
    public void addDeviceName(String name) {
        searchResults.add(new BluetoothBean(name, 0));
        if (searchDialogRef != null) {
            BluetoothSearchDialogFragment dialog = searchDialogRef.get();
            if (dialog != null) {
                dialog.setBluetoothList(searchResults);
            }
        }
    }

    /**
     * Only ACTION_FOUND and ACTION_STATE_CHANGED are acted on. The other actions in the filter
     * reach onReceive and change nothing.
     */
    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                /**
                 * 如果是高版本，需要先判断类型
                 */
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    if (device.getType() == BluetoothDevice.DEVICE_TYPE_CLASSIC || device.getType() == BluetoothDevice.DEVICE_TYPE_DUAL) {
                    } else {
                        return;
                    }
                }

                // Duplicates are skipped by address equality, and the name is added just before
                // the device to keep the two lists aligned.
                if (devices != null) {
                    if (devices.contains(device)) {
                        return;
                    }
                    String name = device.getName();
                    String addr = device.getAddress();
                    addDeviceName(name);
                    devices.add(device);
                }
            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) { // 状态改变的广播
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (state) {
                    default:
                        break;

                    // When Bluetooth turns off, the dialog rows are emptied but the devices list
                    // keeps its entries until the next clearSearchData.
                    case BluetoothAdapter.STATE_OFF:// 蓝牙关闭
                        setSearchTip(getResources().getString(R.string.bluetooth_tips10));
                        clearDialogList();
                        break;

                    // The search restarts one second after the adapter turns on, giving the stack
                    // time to be ready.
                    case BluetoothAdapter.STATE_ON:// 蓝牙打开
                        setSearchTip(getResources().getString(R.string.bluetooth_search_tips));
                        //蓝牙刚刚打开后，延时1s再搜索
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        refreshDevices();
                                    }
                                }, 1000);
                        break;
                }
            }
        }
    };

    /**
     * Registered once in initView and unregistered in onDestroy. The pairing-request action is
     * given as its raw string.
     */
    public void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);// 开始搜索
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);// 结束搜索
        filter.addAction("android.bluetooth.device.action.PAIRING_REQUEST");
        registerReceiver(bluetoothReceiver, filter);
    }

    public void unregisterBluetoothReceiver() {
        unregisterReceiver(bluetoothReceiver);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_jaundice_monitor_layout;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.multi_jaundice_title);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Location rationale by default; checkMonitorPermissions replaces it on Android 12 and
        // later.
        permissionTip = getString(R.string.tips_permission_jaundice_location);

        // Reads the cached user and selected baby on first set-up. The baby's header is shown only
        // when a baby is selected.
        if (userInfo == null) {
            userInfo = LoginCache.getUserInfo();
            userId = LoginCache.getUserInfo().getId();
            babyInfo = ConfigDataUtils.getInstance().getBabyInfo();
            if (babyInfo != null) {
                showBabyInfo(babyInfo, false);
            }
        }

        setRightText(getString(R.string.multi_doctor_reply));

        // The search mode comes from device settings and falls back to BLE scan.
        monitorMode = DeviceSettingStore.getBluetoothMode(MODE_SCAN);
        devices = new ArrayList<>();
        searchResults = new ArrayList<>();
        bleFlags = new ArrayList<>();
        // The receiver and lists must exist before checkMonitorPermissions, because a granted
        // check starts the search at once.
        registerBluetoothReceiver();

        checkMonitorPermissions();

        initFragments();

        // A positive count shows a dot beside the doctor-reply button, and zero or less leaves it
        // as it is.
        viewModel.getResultData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (count > 0) {
                    setMessagePoint(count);
                }
            }
        });
        // Server records are saved locally as already uploaded, stamped with the current userId.
        // Records are reloaded one second later. Toasts are re-enabled here, and saving happens
        // only for a non-empty list.
        viewModel.getItemsData().observe(this, new Observer<List<MultiItemBean>>() {
            @Override
            public void onChanged(List<MultiItemBean> multiItemBeans) {
                ToastUtils.setIsShow(true);
                if (multiItemBeans != null && multiItemBeans.size() > 0) {
                    for (int i = 0; i < multiItemBeans.size(); i++) {
                        JaundiceBean jaundice = new JaundiceBean();
                        jaundice.setUpload(true);
                        jaundice.setChildId(multiItemBeans.get(i).getChildId());
                        jaundice.setRecordId(multiItemBeans.get(i).getId());
                        jaundice.setMode(multiItemBeans.get(i).getMode());
                        jaundice.setPosition(multiItemBeans.get(i).getPosition());
                        jaundice.setTime(multiItemBeans.get(i).getTime());
                        jaundice.setValue(multiItemBeans.get(i).getValue());
                        jaundice.setUserId(userId);
                        JaundiceDao.saveBean(context, jaundice);
                    }
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadRecords();
                    }
                }, 1000);
            }
        });
        // A non-null list means the upload succeeded: a toast shows and the record page restarts
        // its paging.
        viewModel.getJaundiceListData().observe(this, new Observer<List<JaundiceBean>>() {
            @Override
            public void onChanged(List<JaundiceBean> jaundiceBeans) {
                dismissProgress();
                ToastUtils.setIsShow(true);
                if (jaundiceBeans != null) {
                    ToastUtils.showSafeToast(getString(R.string.uploaded_success_please_wait));
                    if (recordFragment != null && recordFragment.isAdded()) {
                        recordFragment.resetPageAndReload();
                    }
                }
            }
        });
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String message, int code) {
                dismissProgress();
                ToastUtils.setIsShow(true);
                // This error code opens the call-service dialog, and every other code only shows
                // the message.
                if (code == 12076) {
                    callService();
                } else {
                    ToastUtils.showSafeToast(message);
                }
            }
        });
    }

    public final void callService() {
        TipsContentDialogFragment contentDialog = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.multi_jaundice_tip_5), getString(R.string.home_device_activation_call_service2_text), getString(R.string.tips_i_see_my));
        contentDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        contentDialog.setListener(new TipsContentDialogFragment.ContentListener() {
            @Override
            public void onConfirm() {
                // The service number comes from ClientConfigHelper and is dialled through the app
                // context.
                SystemUtils.callPhone(BaseApplication.getAppContext(), ClientConfigHelper.getServiceTel());
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Clearing the chart happens in onCancel, the callback paired with the tips_clear label here,
     * while onConfirm does nothing.
     */
    public final void showClearTimeTips() {
        TipsContentDialogFragment contentDialog = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.multi_jaundice_time_tip), getString(R.string.tips_i_think), getString(R.string.tips_clear));
        contentDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        contentDialog.setListener(new TipsContentDialogFragment.ContentListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                clearChart();
            }
        });
    }

    public final void showRulerDialog() {
        // The ruler opens at currentValue with the unit "mg/dL".
        RulerDialogFragment rulerDialog = new RulerDialogFragment("mg/dL", 25f, currentValue);
        rulerDialog.show(getSupportFragmentManager(), "RulerDialogFragment");
        rulerDialog.setValueListener(new RulerDialogFragment.ValueListener() {
            @Override
            public void onValueSelected(float value) {
                // A pick is applied only while the activity and dialog are still live. It marks
                // the value as manual, stamps the time as now and closes the ruler.
                if (!isFinishing() && rulerDialog.isAdded()) {
                    //手动输入
                    measureMode = 0;
                    onValueMeasured(value);
                    rulerDialog.dismiss();
                }
            }
        });
    }

    /**
     * Every tab is reset to its plain style, and then the chosen one is highlighted. A value
     * outside 1 to 3 leaves none highlighted but is still stored.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void selectPositionTab(int tab) {
        selectedPosition = tab;
        binding.tvMonitorPosition1.setBackground(null);
        binding.tvMonitorPosition2.setBackground(null);
        binding.tvMonitorPosition3.setBackground(null);
        binding.tvMonitorPosition1.setTextColor(getResources().getColor(R.color.app_style_color));
        binding.tvMonitorPosition2.setTextColor(getResources().getColor(R.color.app_style_color));
        binding.tvMonitorPosition3.setTextColor(getResources().getColor(R.color.app_style_color));
        switch (tab) {
            case 1:
                binding.tvMonitorPosition1.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_pink_4_bg));
                binding.tvMonitorPosition1.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                binding.tvMonitorPosition2.setBackgroundResource(R.color.app_style_color);
                binding.tvMonitorPosition2.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                binding.tvMonitorPosition3.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_pink_4_bg));
                binding.tvMonitorPosition3.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    public final void showMeasureTimePicker() {
        // The picker opens at the current measure time, or now if that is still 0.
        MonitorDateDialogFragment chooseDateDialog = new MonitorDateDialogFragment(measureTime == 0 ? System.currentTimeMillis() : measureTime);
        chooseDateDialog.show(getSupportFragmentManager(), "ChildbirthCalculatorFragmentDialog");
        chooseDateDialog.setTitleRes(R.string.multi_jaundice_measure_time);
        chooseDateDialog.setDateListener(new MonitorDateDialogFragment.DateSelectListener() {
            @Override
            public void onDateSelected(Date selectDate) {
                measureTime = selectDate.getTime();
                // A future time shows a tip and leaves the picker open. A valid time updates the
                // label and recomputes ageHours for that moment.
                if (measureTime > System.currentTimeMillis()) {
                    ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_4));
                    return;
                }
                chooseDateDialog.dismiss();
                binding.tvMonitorTime.setText(DateUtils.longToStringM(measureTime));
                if (babyInfo != null) {
                    ageHours = hoursBetween(babyInfo.getBirthday(), measureTime);
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    public final void showTipsDialog(String title, String content, boolean isPositive) {

        TipsContentDialogFragment contentDialog = new TipsContentDialogFragment(title, content);
        contentDialog.setListener(new TipsContentDialogFragment.ContentListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
        contentDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
    }

    /**
     * isService is passed to the dialog. Upload repeats the one-minute gap check, then adds the
     * point and sends the unsent records; retest clears the shown value.
     */
    public final void showUploadDialog(boolean isService) {
        MultiMonitorUploadDialogFragment uploadDialog = new MultiMonitorUploadDialogFragment(isService);
        uploadDialog.show(getSupportFragmentManager(), "MultiMonitorUploadDialogFragment");
        uploadDialog.setUploadListener(new MultiMonitorUploadDialogFragment.UploadListener() {
            @Override
            public void onUpload(String remark) {
                long interval = DateUtils.getIntervalMinute(lastMeasureTime, measureTime);
                LogUtil.e("上次测量时间：" + DateUtils.longToStringS(lastMeasureTime) + "  本次测量时间：" + DateUtils.longToStringS(measureTime) + "  间隔：" + interval + "秒");
                // A lastMeasureTime of 0 means no earlier record, so the gap check is skipped.
                if (lastMeasureTime != 0 && interval < 1) {
                    ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_3));
                } else {
                    saveOrUpload(true);
                    uploadMonitorData(remark);
                }
            }

            @Override
            public void onRetest() {
                resetMeasurement();
            }
        });
    }

    /**
     * Does nothing without a selected baby. It gathers this user's records for the false flag, the
     * same value saveValueRecord stores through setUpload, copies them into upload bodies, and
     * shows a toast and stops if there are none.
     */
    public final void uploadMonitorData(String remark) {
        if (babyInfo == null) return;
        MultiUploadBody monitorBody = new MultiUploadBody();

        List<JaundiceBean> beanList = JaundiceDao.queryBeans(context, userId, false);
        List<MultiDataBody> dataBodyList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            MultiDataBody multiDataBody = new MultiDataBody();
            multiDataBody.setChildId(beanList.get(i).getChildId());
            multiDataBody.setMode(beanList.get(i).getMode());
            multiDataBody.setPosition(beanList.get(i).getPosition());
            multiDataBody.setTime(beanList.get(i).getTime());
            multiDataBody.setValue(beanList.get(i).getValue());
            dataBodyList.add(multiDataBody);
        }
        if (dataBodyList.size() == 0) {
            ToastUtils.showSafeToast(getString(R.string.tips_monitor_upload_long_click_empty_text));
            return;
        }

        monitorBody.setContent(remark);
        if (dataBodyList.size() > 0) {
            monitorBody.setIcterus(dataBodyList);
        }

        showProgress();
        // Toasts stay muted while the request runs. The item, list and error callbacks turn them
        // back on.
        ToastUtils.setIsShow(false);
        viewModel.uploadJaundiceData(monitorBody);
    }

    /**
     * 计算两次时间的间隔小时数
     */
    public final int hoursBetween(long startDate, long endDate) {
        long startTimeMill = DateUtils.convertTimeMillis(startDate);
        long endTimeMill = DateUtils.convertTimeMillis(endDate);
        return  (int) ((endTimeMill - startTimeMill) / (60 * 60 * 1000));
    }

    @SuppressLint("Range")
    public final void saveOrUpload(boolean isUpload) {
        // The chart x is the age in hours computed by the caller.
        xValue = (float) ageHours;
        JaundiceBean latestJaundice = JaundiceDao.queryLatestBean(context, userId);
        // The one-minute gap rule applies only when a stored record exists and lastMeasureTime is
        // set. Otherwise the point is added directly.
        if (latestJaundice != null) {
            //判断时间间隔是否小于1分钟
            long interval = DateUtils.getIntervalMinute(lastMeasureTime, measureTime);
            LogUtil.e("上次测量时间：" + DateUtils.longToStringS(lastMeasureTime) + "  本次测量时间：" + DateUtils.longToStringS(measureTime) + "  间隔：" + interval + "秒");
            if (lastMeasureTime != 0 && interval < 1) {
                ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_3));
            } else {
                // valueText must parse as a float here, and a passing save moves lastMeasureTime
                // to measureTime.
                addMeasurement(xValue, Float.parseFloat(valueText));
                if (!isUpload) {
                    ToastUtils.showSafeToast(getString(R.string.tips_save_success));
                }
            }
        } else {
            addMeasurement(xValue, Float.parseFloat(valueText));
            if (!isUpload) {
                ToastUtils.showSafeToast(getString(R.string.tips_save_success));
            }
        }
    }

    /**
     * Reads every record for the user, sorts them by time, and hands them to the record page. Each
     * record is then plotted with y = stored value / 100 to one decimal (1250 gives 12.5) and x =
     * hours since birth.
     */
    @SuppressLint("Range")
    public final void loadRecords() {
        List<JaundiceBean> jaundiceList = JaundiceDao.queryAllBeans(context, userId);
        if (jaundiceList != null) {
            jaundiceList = sortByTime(jaundiceList);
            if (recordFragment != null) {
                recordFragment.onJaundiceListChanged(jaundiceList);
            }

            for (int i = 0; i < jaundiceList.size(); i++) {
                float y = (float) NumberUtils.div(jaundiceList.get(i).getValue(), 100.0, 1);
                float x = hoursBetween(babyInfo.getBirthday(), (jaundiceList.get(i).getTime()));
                // Only ages strictly between 0 and 720 hours are plotted, so a reading in the
                // first hour, where x is 0, is left off the chart.
                if (x > 0 && x < maxHours) {
                    lineFragment.plotPoint(lineFragment.getChart(), x, y, JaundiceLineFragment.CURVE_JAUNDICE);
                }
            }

            // lastMeasureTime is taken from the latest stored record, so the gap rule still holds
            // after the screen reopens.
            JaundiceBean jaundiceBean = JaundiceDao.queryLatestBean(context, userId);
            if (jaundiceBean != null) {
                lastMeasureTime = jaundiceBean.getTime();
            }
        }
    }

    /**
     * 根据时间从小到大排序
     */
    public List<JaundiceBean> sortByTime(List<JaundiceBean> list) {
        // Sorts in place, oldest first, and returns the same list. The explicit comparisons order
        // long times without subtracting them.
        Collections.sort(list, new Comparator<JaundiceBean>() {
            @Override
            public int compare(JaundiceBean o1, JaundiceBean o2) {
                if (o1.getTime() > o2.getTime())
                    return 1;
                else if (o1.getTime() < o2.getTime())
                    return -1;
                else
                    return 0;
            }
        });

        return list;
    }

    /**
     * "---" is the placeholder that saveMeasurement refuses to save.
     */
    public final void resetMeasurement() {
        currentValue = 0f;
        valueText = "---";
        binding.valueTv.setText("---");
    }

    public void addMeasurement(float x, float y) {
        // Stamping lastMeasureTime here is what makes a second save within a minute fail the gap
        // check.
        lastMeasureTime = measureTime;
        if (lineFragment != null) {
            lineFragment.addPointToChart(x, y, JaundiceLineFragment.CURVE_JAUNDICE);
        }
    }

    /**
     * Runs from the line fragment's value listener. The record takes the baby id when one is
     * selected, the site tab, the measure time, the mode and the user, and is stored as not
     * uploaded.
     */
    public final void saveValueRecord(float value) {
        JaundiceBean bean = new JaundiceBean();
        if (babyInfo != null) {
            bean.setChildId(babyInfo.getId());
        }
        bean.setUpload(false);
        bean.setPosition(selectedPosition);
        bean.setTime(measureTime);
        // Stored as hundredths, and the cast truncates: 12.5 becomes 1250 and 12.345 becomes 1234.
        bean.setValue((int) (value * 100));
        bean.setMode(measureMode);
        bean.setUserId(userId);
        JaundiceDao.saveBean(context, bean);

        // The list is reread and sorted so the record page shows the new entry in time order.
        List<JaundiceBean> jaundiceList = JaundiceDao.queryAllBeans(context, userId);
        if (jaundiceList != null) {
            sortByTime(jaundiceList);
            if (recordFragment != null) {
                recordFragment.onJaundiceListChanged(jaundiceList);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showBabyInfo(BabyInfoBean babyInfo, boolean isUpdate) {
        if (babyInfo != null) {
            binding.ivGender.setImageResource(babyInfo.getGender() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
            binding.tvName.setText(babyInfo.getName());
            // The stored weight is divided by 100 to two decimals and shown in kilograms.
            binding.tvWeight.setText(NumberUtils.div(babyInfo.getWeight(), 100.0, 2) + "kg");
            binding.tvContent.setText(getString(R.string.multi_jaundice_time_text) + DateUtils.getDistanceDayHour(babyInfo.getBirthday(), System.currentTimeMillis()));
            // When the baby changes, the old points are cleared and the new baby's records are
            // reloaded 200 ms later.
            if (isUpdate) {
                clearChart();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadRecords();
                    }
                }, 200);
            }
        }
    }

    /**
     * Hides and clears the jaundice data set, clears the chart's pending viewport jobs and child
     * views, and then clears the fragment's own data. Any exception, such as a chart without line
     * data yet, is printed and ignored.
     */
    public final void clearChart() {
        if (lineFragment != null && lineFragment.getChart() != null) {
            try {
                //关闭NV点显示
                ILineDataSet nvTypeLineData = lineFragment.getChart().getLineData().getDataSets().get(JaundiceLineFragment.CURVE_JAUNDICE);
                nvTypeLineData.setVisible(false);
                //清除ChartView上面所有的Views动画
                lineFragment.getChart().clearAllViewportJobs();
                //删除所有的子Views布局
                lineFragment.getChart().removeAllViewsInLayout();
                //删除所有View
                lineFragment.getChart().removeAllViews();
                //刷新
                lineFragment.getChart().invalidate();
                //清除DataSet所有图形和内容
                nvTypeLineData.clear();

                lineFragment.clearJaundiceData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from any request, including the reply screen opened with request code 100,
        // refreshes the unread reply count.
        if (resultCode == RESULT_OK) {
            if (babyInfo != null) {
                viewModel.fetchResult(babyInfo.getId(), 5);
            }
        }
    }

    public final void initFragments() {
        radioButtons = new ArrayList<>();
        radioButtons.add(binding.rbLine);
        radioButtons.add(binding.rbList);

        //测量时间
        measureTime = System.currentTimeMillis();
        binding.tvMonitorTime.setText(DateUtils.longToStringM(measureTime));

        lineFragment = JaundiceLineFragment.newInstance(userInfo);
        // Each point the line fragment reports as added is saved as a local record through
        // saveValueRecord.
        lineFragment.setValueListener(new JaundiceLineFragment.OnValueAddedListener() {
            @Override
            public void onValueAdded(String hours, float value) {
                saveValueRecord(value);
            }
        });
        fragments = new ArrayList<>();
        fragments.add(lineFragment);
        recordFragment = JaundiceRecordFragment.newInstance(userInfo);
        fragments.add(recordFragment);
        // Both pages are kept alive, and swiping is turned off, so only the radio group changes
        // pages. The order of radioButtons matches the page order, which onPageSelected relies on.
        binding.viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setNoScroll(true);
    }

    @Override
    @SuppressLint("Range")
    public void onClick(View view) {
        if (view.getId() == R.id.ivChange) {
            // The refresh icon spins and uploads the pending local records with an empty remark.
            startRefreshAnimation();
            uploadMonitorData("");
        } else if (view.getId() == R.id.llValue) {
            showRulerDialog();
        } else if (view.getId() == R.id.tvMonitorTime) {
        } else if (view.getId() == R.id.blueUpdateBtn) {
            showBluetoothSearchDialog();
        } else if (view.getId() == R.id.tvMonitorPosition1) {
            selectPositionTab(1);
        } else if (view.getId() == R.id.tvMonitorPosition2) {
            selectPositionTab(2);
        } else if (view.getId() == R.id.tvMonitorPosition3) {
            selectPositionTab(3);
        } else if (view.getId() == R.id.saveDataBtn) {
            saveMeasurement();
        } else if (view.getId() == R.id.clBaby) {
            ARouter.getInstance().build("/multi/baby_info_activity")
                    .withSerializable("Model", babyInfo)
                    .navigation();
        }
    }

    public final void saveMeasurement() {
        // The save is stamped as now, overwriting any picked time, and the age is recomputed from
        // the birthday for that moment.
        measureTime = System.currentTimeMillis();
        binding.tvMonitorTime.setText(DateUtils.longToStringM(measureTime));
        valueText = binding.valueTv.getText().toString();
        if (babyInfo != null) {
            ageHours = hoursBetween(babyInfo.getBirthday(), measureTime);
        }
        if (valueText.equals("- - -") || valueText.equals("---")) {
            ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_1));
        } else {
            //校验数据
            new StringBuilder().append("hour= ").append(ageHours).append("      value= ").append(valueText);
            long interval = DateUtils.getIntervalMinute(lastMeasureTime, measureTime);
            LogUtil.e("上次测量时间：" + DateUtils.longToStringS(lastMeasureTime) + "  本次测量时间：" + DateUtils.longToStringS(measureTime) + "  间隔：" + interval + "分钟");
            // Here the gap check runs without the lastMeasureTime != 0 guard that saveOrUpload and
            // the upload dialog use.
            if (interval < 1) {
                ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_3));
            } else {
                // Ages from 0 to 720 hours are accepted, both ends included. A birthday 31 days
                // ago gives 744 hours and is refused.
                if (ageHours < 0) {
                    //小于出生日期
                    ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_2));
                } else if (ageHours > maxHours) {
                    //大于30天
                    ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_6));
                } else {
                    // With the monitoring service active the upload dialog takes over; otherwise
                    // the point is saved locally only.
                    if (serviceEnabled) {
                        showUploadDialog(true);
                    } else {
                        saveOrUpload(false);
                    }
                }
            }
        }
    }

    public final void onValueMeasured(float value) {
        // Shared by device and ruler input. It shows the value and stamps the time, but does not
        // save.
        currentValue = value;
        measureTime = System.currentTimeMillis();
        binding.valueTv.setText(String.valueOf(currentValue));
        binding.tvMonitorTime.setText(DateUtils.longToStringM(measureTime));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBabyInfo(BabyInfoEvent event) {
        // Only events flagged for refresh replace the baby and trigger the chart reload.
        if (event != null && event.isRefresh()) {
            babyInfo = event.getBabyInfo();
            showBabyInfo(babyInfo, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLease(LeaseEvent event) {
        if (event != null && event.getId() > 0) {
            // Only monitor type 2 is handled. A service state of 0 turns on the upload path, any
            // other state turns it off, and the button label follows.
            if (event.getMonitorType() != 2) return;
            if (event.getServiceState() == 0) {
                serviceEnabled = true;
            } else {
                serviceEnabled = false;
            }
            binding.saveDataBtn.setText(getString(serviceEnabled ? R.string.multi_monitor_data_upload : R.string.multi_monitor_local_save));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMonitorRecord(MonitorReplyEvent event) {
        // Only reply events of subtype 5, matching the fetchResult type used here, refresh the
        // count.
        if (event != null && event.isReply() && event.getSubType() == 5) {
            if (babyInfo != null) {
                viewModel.fetchResult(babyInfo.getId(), 5);
            }
        }
    }

    public final void startRefreshAnimation() {
        // Spins once around the icon centre in 500 ms. One repeat makes it play twice, for about
        // one second in all.
        rotateAnimation = new RotateAnimation(0f, 359f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        //设置旋转时间
        rotateAnimation.setDuration(500);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        //设置动画播放次数
        rotateAnimation.setRepeatCount(1);  //0-不重复播放  -1无限循环播放
        //设置动画播放模式
        rotateAnimation.setRepeatMode(RotateAnimation.RESTART);
        binding.ivChange.startAnimation(rotateAnimation);
    }

    public final void connectDevice(BluetoothDevice device, String isBle) {
        // Queued handler work, such as a delayed code 4 or a poll result, is dropped before
        // connecting. A connect attempt needs the bound service and a named device.
        cancelHandlerMessages();
        if (bleService != null && device != null) {
            if (device.getName() != null) {
                deviceName = device.getName();
                bleService.connect(device);
            }
        }
    }

    /**
     * Clears the three index-aligned lists together and empties the dialog rows.
     */
    public void clearSearchData() {
        if (searchResults != null) {
            searchResults.clear();
        }
        if (bleFlags != null) {
            bleFlags.clear();
        }
        if (devices != null) {
            devices.clear();
        }
        clearDialogList();
    }

    /**
     * Stopping cancels any discovery in progress. Starting clears the lists, cancels a running
     * discovery and sends MSG_START_DISCOVERY, whose thread waits for the adapter before it starts
     * again.
     */
    public final void toggleDiscovery() {
        if (searching) {
            searching = false;
            if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
        } else {
            setSearchTip(getResources().getString(R.string.bluetooth_search_tips));
            clearSearchData();
            searching = true;
            if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
            uiHandler.sendEmptyMessage(MSG_START_DISCOVERY);
        }
    }

    public final void cancelHandlerMessages() {
        uiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Uses the adapter's older LeScan calls. The same callback object must be passed to stop that
     * was passed to start.
     */
    @SuppressLint("NewApi")
    public final void setLeScanEnabled(final boolean enable) {
        // 判断需要执行的指令
        if (enable) {
            // 开始扫描指令
            if (bluetoothAdapter != null)
                bluetoothAdapter.startLeScan(leScanCallback);
        } else {
            // 停止扫描指令
            if (bluetoothAdapter != null)
                bluetoothAdapter.stopLeScan(leScanCallback);
        }
    }

    /**
     * One shared instance, so stopLeScan can remove the exact callback that startLeScan
     * registered.
     */
    public final BluetoothAdapter.LeScanCallback leScanCallback = new LeScanListener(this);

    /**
     * Unlike toggleDiscovery, starting a scan here does not clear the lists; callers such as
     * showBluetoothSearchDialog and onRefresh clear them first.
     */
    public final void toggleLeScan() {
        if (searching) {
            // 当前在搜索
            searching = false;
            setLeScanEnabled(false);
        } else {
            // 当前不是搜索状态
            setSearchTip(getResources().getString(R.string.bluetooth_search_tips));
            searching = true;
            if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
            setLeScanEnabled(true);
        }
    }

    @Override
    public void onClickRightTextBtn(View view) {
        // The reply dot is cleared, and the reply list opens with State 5 for a result, which
        // onActivityResult handles.
        setMessagePoint(0);
        ARouter.getInstance().build("/multi/multi_reply_activity")
                .withInt("State", 5)
                .navigation((Activity) context, 100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tear-down order: the device link is dropped and the service unbound, then the receiver
        // is removed, the handler queue and bond polling stopped, and any running search turned
        // off.
        unbindBleService();
        unregisterBluetoothReceiver();
        cancelHandlerMessages();
        cancelPolling();
        // 停止正在进行的搜索
        if (searching) {
            if (monitorMode == MODE_SCAN) {
                toggleLeScan();
            } else if (monitorMode == MODE_BOND) {
                toggleDiscovery();
            }
        }
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void loadData() {
        // The service is bound here, after initView. If a baby is selected, the server records and
        // the reply count are fetched, and the button label follows whether monitor attribute 5 is
        // present.
        bindBleService();
        if (babyInfo != null) {
            viewModel.fetchItems(babyInfo.getId());
            viewModel.fetchResult(babyInfo.getId(), 5);
        }

        serviceEnabled = MonitorUtils.hasMonitorAttribute(5);
        binding.saveDataBtn.setText(getString(serviceEnabled ? R.string.multi_monitor_data_upload : R.string.multi_monitor_local_save));
    }

    @Override
    public void initListeners() {
        binding.tvMonitorTime.setOnClickListener(this);
        binding.tvMonitorPosition1.setOnClickListener(this);
        binding.tvMonitorPosition2.setOnClickListener(this);
        binding.tvMonitorPosition3.setOnClickListener(this);
        binding.ivChange.setOnClickListener(this);
        binding.clBaby.setOnClickListener(this);
        binding.blueUpdateBtn.setOnClickListener(this);
        binding.saveDataBtn.setOnClickListener(this);
        binding.llValue.setOnClickListener(this);

        // Radio buttons pick the chart (page 0) or the list (page 1).
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rbLine) {
                    binding.viewPager.setCurrentItem(0);
                }
                if (checkedId == R.id.rbList) {
                    binding.viewPager.setCurrentItem(1);
                }
            }
        });
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                radioButtons.get(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes at once, removes the screen from the app's ActivityStack, and consumes the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            ActivityStack.removeActivity(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results lets EasyPermissions call checkMonitorPermissions again through
        // @AfterPermissionGranted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (babyInfo != null) {
            // The age is recomputed each time the screen returns, so a later reading uses the
            // current hour.
            ageHours = hoursBetween(babyInfo.getBirthday(), System.currentTimeMillis());
        }
    }

    /**
     * Parses both strings with the "yyyy-MM-dd HH:mm" format. It returns true only when the first
     * is strictly earlier, so equal times or a parse failure give false.
     */
    public boolean isBefore(String date, String anotherDate) {
        try {
            if (dateFormat.parse(date).before(dateFormat.parse(anotherDate))) {
                return true;
            } else {
                return false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    public void noOp() {
    }
}
