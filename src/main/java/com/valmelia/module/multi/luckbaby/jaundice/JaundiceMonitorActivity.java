/*
 * Collects jaundice readings for one user, plots them by hours since birth over three fixed
 * reference curves on a line chart, and stores them per user in the SQLite table MY_BP. A reading
 * comes from a Bluetooth device, through the bound JaundiceBleService callback and MonitorHandler,
 * or from the ruler dialog plus time picker. Either way it fills valueView and hour, and the save
 * button turns that pair into a chart point and a row. Device search appends to devices and to the
 * dialog's list in the same order, so a tapped row's position selects a device. initChart must run
 * before the curve and history loaders, which address data sets 0 to 3 by index.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.Progress.SVProgressHUD;
import com.valmelia.library.model.model.bean.JaundiceUserBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.bean.Pregnant;
import com.valmelia.module.multi.databinding.ActivityJaundiceLayoutBinding;
import com.valmelia.module.multi.ui.dialog.BluetoothSearchDialogFragment;
import com.valmelia.module.multi.ui.dialog.MonitorDateDialogFragment;
import com.valmelia.module.multi.ui.dialog.RulerDialogFragment;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.zkk.view.rulerview.RulerView;

import app.config.DeviceSettingStore;
import app.config.JaundiceUserListStore;
import app.config.LoginCache;
import app.monitor.ActivityStack;

import g7.BluetoothBean;

import pub.devrel.easypermissions.AfterPermissionGranted;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 黄疸仪连接数据采集
 */
@Route(path = "/multi/jaundice_activity")
public class JaundiceMonitorActivity extends BaseActivity<JaundiceViewModel, ActivityJaundiceLayoutBinding> implements View.OnClickListener {
    /**
     * Runtime permissions requested at start. From API level S on, checkMonitorPermissions swaps
     * this array for the storage permissions plus the three Bluetooth runtime permissions.
     */
    private String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Minute-precision pattern used both to display measurement times and to parse them back in
     * hoursBetween and isBefore. The birthDate from the user bean must follow it, or hoursBetween
     * falls back as described there.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * Last opened database handle; each query method reassigns it, and reassigns cursor below,
     * before use.
     */
    private SQLiteDatabase database;
    /**
     * Created lazily by whichever of loadHistoryFromDb, onClick or confirmClear runs first.
     * saveMeasurement and clearData expect it to be set already, which initView's call to
     * loadHistoryFromDb does.
     */
    private MyOpenHelper dbHelper;
    private Cursor cursor;
    private LineChart chart;
    private LineData lineData;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    private Legend legend;
    private LimitLine limitLine;
    /**
     * Latest device reading after dividing the reported integer by ten. It is shown in valueView
     * but is not stored until the save button is pressed.
     */
    private float jaundiceValue;
    /**
     * X value in hours of the point being saved, or of the last history row after
     * loadHistoryFromDb.
     */
    private float measureTime;
    /**
     * MY_TIME and MY_VALUE of the newest row read from the table. onClick only tests lastTime for
     * emptiness before the interval check.
     */
    private String lastTime;
    private String lastValue;
    /**
     * dateText holds the last picked or reported time text. measureTimeText is set in initViews or
     * by a device reading, and onResume recomputes hour from measureTimeText, not from dateText.
     */
    private String dateText;
    private String measureTimeText;
    private ShapeTextView blueUpdateButton;         //蓝牙搜索
    private TextView measureTimeView;               //测量时间
    private TextView valueView;                     //数值
    private ShapeTextView saveButton;               //保存数据按钮
    private LinearLayout valueLayout;
    private TextView nameView;
    private String userName;
    private TextView genderView;
    private String userGender;
    private TextView weekView;
    private String gestationalWeek;
    private TextView birthView;
    private String birthDate;
    /**
     * Timestamp of the pending measurement. It is now at initViews, the picked date after the time
     * picker, and now again on each device reading. recordMeasurement copies it into
     * lastMeasureMillis.
     */
    private long currentMillis;
    /**
     * Login user id as text. It is concatenated into the MY_BP queries and compared with
     * JaundiceUserBean ids in the stored user list.
     */
    private String userId;
    /**
     * Null until onServiceConnected runs, and again after onServiceDisconnected. connectDevice
     * does nothing while it is null.
     */
    private JaundiceBleService bleService = null;
    private BluetoothAdapter bluetoothAdapter = null;
    /**
     * Mirrors the last value passed to onConnectionChanged by the service.
     */
    private boolean connected;
    /**
     * True while a scan started by toggleLeScanMode or toggleClassicDiscovery is running. Both
     * toggles read it to decide between starting and stopping, so it must be cleared whenever a
     * scan is stopped elsewhere.
     */
    private boolean scanning = false;
    /**
     * Set when the pairing progress dialog is shown. MSG_SEARCH_TIMEOUT uses it to show the
     * not-paired toast once and then clears it.
     */
    private boolean pairing;
    /**
     * Rows shown in the search dialog: one BluetoothBean per discovered name, with 0 as its second
     * argument.
     */
    private ArrayList<BluetoothBean> scanResults;
    /**
     * In LE mode, holds one entry per device in devices: "true" or "false" from
     * LeScanCallbackImpl's scan record check. Classic discovery adds nothing here.
     */
    private ArrayList<String> deviceNames;
    /**
     * Name shown in the connected status text. connectDevice sets it before the connection is
     * requested.
     */
    private String connectedDeviceName;
    /**
     * Whole hours from birthDate to the measurement time, as computed by hoursBetween. onClick
     * accepts 0 to 720 and uses it as the chart x value.
     */
    private int hour;
    /**
     * Last value chosen on the ruler. It is also passed back as the ruler's starting value the
     * next time the ruler opens.
     */
    private float jaundiceInput = 0;
    private BluetoothSearchDialogFragment searchDialog;
    /**
     * The close, reset, tip and list helpers reach the dialog through this weak reference. Each
     * does nothing before the first search or once the reference is cleared.
     */
    private WeakReference<BluetoothSearchDialogFragment> searchDialogRef;
    /**
     * Both used only by randomValue, which rounds to two decimals.
     */
    private Random random = new Random();
    private DecimalFormat decimalFormat = new DecimalFormat("#.00");
    /**
     * These value lists are empty when initDataSets runs, so addDataSeries creates the four data
     * sets with no entries. Points are added later through the appendEntry methods.
     */
    private List<Float> percentile40Values = new ArrayList<>();
    private List<Float> jaundiceValues = new ArrayList<>();
    private List<Float> percentile75Values = new ArrayList<>();
    private List<Float> percentile95Values = new ArrayList<>();

    // 手动声明每个数据系列的数据集
    private List<Entry> percentile40Entries = new ArrayList<>();
    private List<Entry> jaundiceEntries = new ArrayList<>();
    private List<Entry> percentile75Entries = new ArrayList<>();
    private List<Entry> percentile95Entries = new ArrayList<>();
    /**
     * The jaundice series. initDataSets adds the sets in the order 40th, jaundice, 75th, 95th, so
     * this one sits at index 1 of lineData, and the code uses that index for it throughout.
     */
    private LineDataSet jaundiceDataSet = new LineDataSet(jaundiceEntries, "黄疸值");

    /**
     * Reference series at data set indices 0, 2 and 3. They are filled by loadLowerReferenceCurve,
     * loadMiddleReferenceCurve and loadUpperReferenceCurve respectively.
     */
    private LineDataSet percentile40DataSet = new LineDataSet(percentile40Entries, "第40百分位");
    private LineDataSet percentile75DataSet = new LineDataSet(percentile75Entries, "第75百分位");
    private LineDataSet percentile95DataSet = new LineDataSet(percentile95Entries, "第95百分位");
    private RulerView rulerView;

    // 搜索模式值定义
    private final static int MODE_LE_SCAN = 0;
    private final static int MODE_CLASSIC_SCAN = 1;
    /**
     * Scan mode read from DeviceSettingStore. LE mode scans through leScanCallback; classic mode
     * uses startDiscovery and the ACTION_FOUND broadcast.
     */
    private int searchMode = MODE_LE_SCAN;

    // 蓝牙搜索状态
    private final static int STATE_WAIT = 3;
    private final static int STATE_SCAN = 1;
    private final static int STATE_RETRY = 2;

    // 上次测量时间
    private long lastMeasureMillis;

    /**
     * Connection path for the tapped device. "true" connects at once. Any other non-null value
     * connects only when bonded, and otherwise waits for pairing. null bonds through reflection.
     * In LE mode with no deviceNames entries it keeps its previous value.
     */
    private String bleFlag = null;

    // 配对任务定时器
    private Timer retryTimer = null;
    /**
     * Timer and task owned by startBondWatcher. stopMeasureTimers cancels and clears both, and is
     * called before a new watcher starts.
     */
    private TimerTask retryTimerTask = null;
    // 配对等待对话框
    public ProgressDialog progressDialog = null;
    // 已发现的蓝牙设备
    private List<BluetoothDevice> devices;

    // 蓝牙列表重连次数
    private int retryCount = 0;

    // Handler消息常量定义
    // Handler更新设备列表
    private static final int MSG_ADD_DEVICE = 0;
    // Handler跳转到配对窗口
    private static final int MSG_SHOW_PROGRESS = 1;
    // Handler开始按照模式搜索设备
    private static final int MSG_START_DISCOVERY = 2;
    // Handler搜索超时
    private static final int MSG_SEARCH_TIMEOUT = 3;
    // Handler消息值更新
    private static final int MSG_VALUE_UPDATE = 10;

    /**
     * Built with the constructing thread's looper, so scan, service and timer threads post here to
     * reach the views. The MSG_* constants and the literal 4 select the branch in handleMessage.
     */
    private final MonitorHandler handler = new MonitorHandler(this);

    /**
     * Route extra "Model" bound by ARouter's Autowired injection. It may be null, in which case
     * lastMeasureMillis starts at 0 and the profile fields stay null.
     */
    @Autowired(name = "Model")
    public JaundiceUserBean user;
    /**
     * Binding hands over the service and registers bleCallback. Until then, readings and
     * connection changes cannot reach this activity.
     */
    private ServiceConnection bleConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bleService = ((JaundiceBleService.BleBinder) service).getService();
            bleService.setCallback(bleCallback);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bleService = null;
        }
    };

    /**
     * Called by JaundiceBleService. Connection changes update the status row and close the search
     * dialog and the HUD. Readings are forwarded to the handler.
     */
    private JaundiceBleService.BleCallback bleCallback = new JaundiceBleService.BleCallback() {
        @Override
        public void onConnectionChanged(boolean connected) {
            JaundiceMonitorActivity.this.connected = connected;
            if (!connected) {
                binding.tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.cure_bluetooth2, 0, 0, 0);
                binding.tvState.setText(getString(R.string.multi_setting_connect_stop));
                ToastUtils.showSafeToast(getString(R.string.bluetooth_disconnected));
            } else {
                binding.tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.cure_bluetooth1, 0, 0, 0);
                // Appends "-" and the device name only when connectDevice recorded one.
                binding.tvState.setText(getString(R.string.multi_setting_connect_success) + (!TextUtils.isEmpty(connectedDeviceName) ? "-" + connectedDeviceName : ""));
                ToastUtils.showSafeToast(getString(R.string.bluetooth_connect));
                closeSearchDialog();
            }
            // Dismisses the connecting HUD shown after a tap, on connect and on disconnect alike.
            dismissProgress();
        }

        @Override
        public void onValueChanged(int jaundice) {
            // The raw integer is boxed into msg.obj and handled on the handler's thread, where
            // MSG_VALUE_UPDATE unboxes it and divides it by ten.
            Message msg = Message.obtain();
            msg.what = MSG_VALUE_UPDATE;
            msg.obj = jaundice;
            handler.sendMessage(msg);
        }
    };
    private final BluetoothAdapter.LeScanCallback leScanCallback = new LeScanCallbackImpl(this);
    /**
     * Handles classic discovery results and adapter on/off changes. The other actions registered
     * in registerScanReceiver reach onReceive but match neither branch.
     */
    private BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // The checks below drop devices whose type is neither classic nor dual (from
                // JELLY_BEAN_MR2 on) and devices already listed, so a device appears once per
                // search.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // 只处理经典蓝牙及双模设备
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && device.getType() != BluetoothDevice.DEVICE_TYPE_CLASSIC
                        && device.getType() != BluetoothDevice.DEVICE_TYPE_DUAL) {
                    return;
                }
                // 增加一个重复性判断
                if (devices.contains(device)) {
                    return;
                }
                String name = device.getName();
                String address = device.getAddress();
                // Adds only the dialog row and the devices entry, not a deviceNames entry. In
                // classic mode the tap handler therefore sets bleFlag to "false" instead of
                // reading it.
                addScanResultName(name);
                devices.add(device);
            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // 0 is returned when the extra is missing, and it matches none of the cases below.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_TURNING_ON:
                        break;
                    case BluetoothAdapter.STATE_ON:
                        // After the adapter turns on, for example after the enable() call in
                        // startBluetooth, the search restarts in the current mode one second
                        // later.
                        showSearchTip(getResources().getString(R.string.bluetooth_search_tips));
                        // 蓝牙开启时开始扫描（做延迟更加稳定）
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startScanByMode();
                            }
                        }, 1000);
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        // When the adapter turns off, the dialog shows a tip and loses its rows.
                        // devices and deviceNames are not cleared here.
                        showSearchTip(getResources().getString(R.string.bluetooth_tips10));
                        resetSearchDialog();
                        break;
                }
            }
        }

    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_jaundice_layout;
    }

    /**
     * Runs setup in a fixed order: user data and lists, the receiver, permissions (which may open
     * the search dialog), views, the chart, the three curves, and then stored history. The lists
     * must exist before the receiver and callbacks can add to them.
     */
    @Override
    public void initView() {
        if (user != null) {
            lastMeasureMillis = user.getTime();
        }
        // The user id becomes text here and is concatenated into each MY_BP query below.
        userId = LoginCache.getUserInfo().getId() + "";
        setRightText(getString(R.string.multi_jaundice_clear_data));
        // Falls back to LE scanning when no mode has been stored.
        searchMode = DeviceSettingStore.getBluetoothMode(MODE_LE_SCAN);
        devices = new ArrayList<BluetoothDevice>();
        scanResults = new ArrayList<>();
        deviceNames = new ArrayList<>();
        registerScanReceiver();
        checkMonitorPermissions();

        // 初始化控件
        initViews();

        // 初始化图表
        initChart();

        //加载低于平均值
        loadLowerReferenceCurve();

        //加载平均值
        loadMiddleReferenceCurve();

        //加载高于平均值
        loadUpperReferenceCurve();

        // History is loaded last so that data set 1 already exists when rows are appended to it.
        loadHistoryFromDb();
    }

    @Override
    public void initListeners() {
        binding.tvManual.setOnClickListener(this);
    }

    /**
     * Handles the manual button, the value row, the time row, the search button and the save
     * button. tvManual is wired in initListeners; the others are wired in initViews.
     */
    @Override
    @SuppressLint("Range")
    public void onClick(View v) {
        if (v.getId() == R.id.tvManual) {
            showRulerDialog();
        } else if (v.getId() == R.id.llValue) {
            showRulerDialog();
            return;
        } else if (v.getId() == R.id.measureTimeTv) {
            //时间选择器
            showMeasureTimePicker();
        } else if (v.getId() == R.id.blueUpdateBtn) {
            // 打开蓝牙列表之前，清空扫描数据
            showBluetoothSearch();
        } else if (v.getId() == R.id.saveDataBtn) {
            // The value row shows "- - -" until a value is set, so that text means there is
            // nothing to save.
            String value = valueView.getText().toString();
            if (value.equals("- - -")) {
                ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_1));
                return;
            } else {
                // hour was last set by onResume, the time picker or a device reading. It is
                // checked here, not recomputed.
                dateText = measureTimeText;
                // A negative hour means the time is before birth. Above 720 is past the chart's x
                // maximum and opens showTimeTip. For example, a time 26 hours 30 minutes after
                // birth gives hour 26, which is accepted and becomes the x value.
                if (hour < 0) {
                    ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_2));
                    return;
                } else if (hour > 720) {
                    showTimeTip();
                    return;
                } else {
                    measureTime = hour;

                    if (dbHelper == null) {
                        dbHelper = new MyOpenHelper(this);
                    }
                    database = dbHelper.getReadableDatabase();
                    // Reads this user's rows only to decide whether a time-gap check is needed.
                    String sql = "select * from MY_BP where MY_USERID =" + userId;
                    cursor = database.rawQuery(sql, null);
                    if (cursor != null) {
                        // With no stored rows, the first measurement is recorded without an
                        // interval check.
                        if (cursor.getCount() == 0) {
                            recordMeasurement(measureTime, Float.parseFloat(value));
                        } else {
                            if (cursor.moveToLast()) {
                                lastTime = cursor.getString(cursor.getColumnIndex("MY_TIME"));
                                lastValue = cursor.getString(cursor.getColumnIndex("MY_VALUE"));
                                if (!TextUtils.isEmpty(lastTime)) {
                                    // Gap in minutes between the last recorded measurement and
                                    // this one. With lastMeasureMillis 0 the check is skipped. A
                                    // gap below one minute, such as two saves in the same minute,
                                    // is refused, and the cursor and database are closed before
                                    // returning.
                                    long interval = DateUtils.getIntervalMinute(lastMeasureMillis, currentMillis);
                                    LogUtil.e("上次测量时间：" + DateUtils.longToStringS(lastMeasureMillis) + "  本次测量时间：" + DateUtils.longToStringS(currentMillis) + "  间隔：" + interval + "秒");
                                    if (lastMeasureMillis != 0 && interval < 1) {
                                        ToastUtils.showSafeToast(getString(R.string.multi_jaundice_tip_3));
                                        cursor.close();
                                        database.close();
                                        return;
                                    } else {
                                        recordMeasurement(measureTime, Float.parseFloat(value));
                                    }
                                }
                            }
                        }
                        // Closes the cursor on the paths that fall through; the early return above
                        // closes it itself.
                        cursor.close();
                    }
                }
            }

        }
    }

    @Override
    public String getTitleText() {
        return getString(R.string.multi_jaundice_title);
    }

    /**
     * The right-side text clears this user's rows and the user entry itself (clearUser true),
     * after which the screen navigates away.
     */
    @Override
    public void onClickRightTextBtn(View view) {
        confirmClear(true);
    }

    /**
     * Tears down in order: the service, the receiver, pending messages, the bond watcher, the
     * chart views, and any running scan.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects through the service, when one is bound, before unbinding.
        unbindBleService();
        // 取消注册广播
        unregisterScanReceiver();
        // 删除所有任务及延时
        removeHandlerCallbacks();
        // 关闭计时器，清除延时任务
        stopMeasureTimers();
        // 清理图表
        chart.clearAllViewportJobs();
        chart.removeAllViewsInLayout();
        chart.removeAllViews();

        // 取消搜索任务
        if (scanning) {
            // A running scan is stopped by calling its own toggle, which also sets scanning back
            // to false.
            if (searchMode == MODE_LE_SCAN) {
                toggleLeScanMode();
            } else if (searchMode == MODE_CLASSIC_SCAN) {
                toggleClassicDiscovery();
            }
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and removes it from ActivityStack, returning true so the
        // default handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            ActivityStack.removeActivity(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * EasyPermissions calls this method again after request code 1 is granted. The second run
     * finds the permissions held and starts Bluetooth.
     */
    @AfterPermissionGranted(1)
    private void checkMonitorPermissions() {
        // From API level S on, the location permissions are replaced by the Bluetooth scan,
        // advertise and connect permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
            };

        }
        if (EasyPermissions.hasPermissions(context, permissions)) {
            startBluetooth();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_request), 1, permissions);
        }
    }

    /**
     * Forwarding is needed for EasyPermissions to see the result and trigger the
     * AfterPermissionGranted method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Refreshes the profile each time the screen returns and recomputes hour from birthDate to
     * measureTimeText. A time chosen in the picker updates dateText only, so this sets hour back
     * to the time from initViews or from the last device reading.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (user != null) {
            userName = user.getName();
            userGender = user.getGender();
            gestationalWeek = user.getWeek();
            birthDate = user.getBirth();
        }
        nameView.setText(userName);
        genderView.setText(userGender);
        weekView.setText(gestationalWeek);
        birthView.setText(birthDate);
        hour = hoursBetween(birthDate, measureTimeText);
    }

    /**
     * Binding starts here; bleService becomes usable only once onServiceConnected arrives.
     */
    @Override
    public void loadData() {
        bindBleService();
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not already running.
     */
    private void bindBleService() {
        Intent gattService = new Intent(this, JaundiceBleService.class);
        bindService(gattService, bleConnection, BIND_AUTO_CREATE);
    }

    /**
     * Disconnects first while the service reference is still set, then unbinds the same connection
     * object used in bindBleService.
     */
    public void unbindBleService() {
        if (bleService != null) {
            bleService.disconnect();
        }
        unbindService(bleConnection);
    }

    /**
     * Registered once in initView and unregistered in onDestroy. scanReceiver acts only on
     * ACTION_FOUND and ACTION_STATE_CHANGED.
     */
    public void registerScanReceiver() {
        // 增加对蓝牙设备的扫描
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intentFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        registerReceiver(scanReceiver, intentFilter);
    }

    public void unregisterScanReceiver() {
        unregisterReceiver(scanReceiver);
    }

    public void checkFilePermission() {

    }

    /**
     * Without an adapter it only shows a toast. Otherwise it asks for the adapter to be enabled
     * and opens the search dialog at once; enabling later sends a STATE_ON broadcast that restarts
     * the scan.
     */
    private void startBluetooth() {
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        // Checks if Bluetooth is supported on the device.
        if (bluetoothAdapter == null) {
            ToastUtils.showSafeToast(getResources().getString(R.string.bluetooth_not_support));
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
        showBluetoothSearch();
    }

    /**
     * Drops all pending handler work first, including the delayed pairing check and the timeout.
     * It then records the name and asks the service to connect. A nameless device, or an unbound
     * service, is ignored.
     */
    private void connectDevice(BluetoothDevice device, String isLeDevice) {
        removeHandlerCallbacks();
        if (bleService != null && device != null && device.getName() != null) {
            connectedDeviceName = device.getName();
            bleService.connect(device);
        }
    }

    /**
     * Looks up and wires the widgets, and seeds the measurement time with the current time. That
     * time also becomes measureTimeText, which onResume uses for hour.
     */
    private void initViews() {
        blueUpdateButton = findViewById(R.id.blueUpdateBtn);
        blueUpdateButton.setOnClickListener(this);

        measureTimeView = findViewById(R.id.measureTimeTv);
        measureTimeView.setOnClickListener(this);

        valueView = findViewById(R.id.valueTv);

        saveButton = findViewById(R.id.saveDataBtn);
        saveButton.setOnClickListener(this);

        valueLayout = findViewById(R.id.llValue);
        valueLayout.setOnClickListener(this);

        currentMillis = System.currentTimeMillis();
        Date date = new Date(currentMillis);
        measureTimeText = dateFormat.format(date);
        measureTimeView.setText(measureTimeText);

        nameView = findViewById(R.id.name);
        genderView = findViewById(R.id.gender);
        birthView = findViewById(R.id.birth_time);
        weekView = findViewById(R.id.gestational_week);
    }

    // 搜索设备
    private void showBluetoothSearch() {
        // Each call clears earlier results, creates a fresh dialog held by weak reference, and
        // starts a scan one second later. The dialog's item callback turns a tapped position into
        // a connect or pairing attempt.
        clearScanLists();
        searchDialog = new BluetoothSearchDialogFragment();
        searchDialogRef = new WeakReference<BluetoothSearchDialogFragment>(searchDialog);
        BluetoothSearchDialogFragment searchPopFragment = searchDialogRef.get();
        if (searchPopFragment != null) {
            searchPopFragment.show(getSupportFragmentManager(), "BluetoothSearchDialogFragment");
            searchPopFragment.setListener(new BluetoothSearchDialogFragment.SearchListener() {
                @Override
                public void onItemClick(int position) {
                    BluetoothDevice device = null;
                    //记录蓝牙搜索类型
                    if (searchMode == MODE_LE_SCAN) {
                        // Since scanning is true, the toggle stops the LE scan. bleFlag is then
                        // read from deviceNames at the tapped position, and a position past its
                        // end abandons the tap.
                        toggleLeScanMode();
                        if (deviceNames != null && deviceNames.size() > 0) {
                            if (position >= deviceNames.size()) {
                                return;
                            }
                            bleFlag = deviceNames.get(position);
                        }
                    } else if (searchMode == MODE_CLASSIC_SCAN) {
                        // Classic mode stops discovery and treats the device as non-BLE.
                        toggleClassicDiscovery();
                        // 记录为非BLE设备
                        bleFlag = "false";
                    }
                    // 标记搜索已停止
                    scanning = false;
                    // The same position indexes devices. If it is out of range, the tap goes no
                    // further.
                    if (devices.size() > position) {
                        device = devices.get(position);
                    }
                    if (device == null)
                        return;
                    // For a flag other than "true" on an unbonded device, the code shows the
                    // pairing dialog, rechecks the device after one second with message 4, and
                    // polls its bond state every three seconds.
                    if (bleFlag != null) {
                        if (bleFlag.equals("true")) {
                            connectDevice(device, bleFlag);
                        } else {
                            // 如果已经配对在连接
                            if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                                connectDevice(device, bleFlag);
                            } else {
                                // 否则提示正在配对并建立延迟重连任务
                                Message msg = new Message();
                                // arg1 carries the tapped position so the handler can look the
                                // device up again.
                                msg.arg1 = position;
                                msg.what = 4;
                                handler.sendMessageDelayed(msg, 1000);
                                // 建立提醒
                                handler.sendEmptyMessage(MSG_SHOW_PROGRESS);
                                // 启动配对任务定时器，该定时器每三秒执行一次
                                startBondWatcher(device);
                            }
                        }
                    } else {
                        // With no flag, a bonded device is connected. An unbonded one gets a
                        // createBond request only when bonding has not already started.
                        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                            // 配对成功则直接连接
                            connectDevice(device, bleFlag);
                        } else {
                            // 否则发起配对请求
                            try {
                                if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                                    // createBond is invoked by reflection. Failures are only
                                    // printed, and the tap still goes on to the connecting HUD.
                                    Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                                    createBondMethod.invoke(device);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Every tap that reached a device closes the search dialog and shows the
                    // connecting HUD, whatever was started. onConnectionChanged dismisses the HUD.
                    closeSearchDialog();
                    showProgressHud(SVProgressHUD.SVProgressHUDMaskType.Center, getString(R.string.connecting), R.mipmap.loading_white);
                }

                @Override
                public void onRefresh() {
                    // Refresh empties the lists and the dialog, then restarts scanning in the
                    // current mode after two seconds.
                    clearScanLists();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startScanByMode();
                        }
                    }, 2000);
                }
            });
        }
        // The first scan begins one second after the dialog is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startScanByMode();
            }
        }, 1000);
    }

    /**
     * Restarts the scan in the current mode. When scanning is true, the first toggle stops it and
     * the second starts it; otherwise a single toggle starts it.
     */
    private void startScanByMode() {
        if (searchMode == MODE_LE_SCAN) {
            if (scanning) {
                toggleLeScanMode();
            }
            toggleLeScanMode();
        } else if (searchMode == MODE_CLASSIC_SCAN) {
            if (scanning) {
                toggleClassicDiscovery();
            }
            toggleClassicDiscovery();
            // 向list中添加绑定设备
            Set<BluetoothDevice> btDeviceList = bluetoothAdapter != null ? bluetoothAdapter.getBondedDevices() : null;
            // Classic mode also lists already bonded devices, skipping any found earlier, so
            // paired devices can be chosen without being discovered again.
            if (btDeviceList != null && btDeviceList.size() > 0) {
                for (BluetoothDevice device : btDeviceList) {
                    if (devices.contains(device))
                        continue;
                    String name = device.getName();
                    addScanResultName(name);
                    devices.add(device);
                }
            }
        }
    }

    // 初始化图表
    public void initChart() {
        // Sets an empty LineData on the chart before any data set exists, then applies styling,
        // axes, the four data sets and the legend. Later code reaches the sets through
        // chart.getLineData() at indices 0 to 3.
        chart = findViewById(R.id.lineChart);
        // 配置图表
        xAxis = chart.getXAxis();
        leftAxis = chart.getAxisLeft();
        rightAxis = chart.getAxisRight();
        legend = chart.getLegend(); // 获取图例
        lineData = new LineData();

        // 设置图表数据
        chart.setData(lineData);
        chart.invalidate(); // 刷新图表


        // 配置图表的基本属性
        configureChartProperties(chart);

        // 配置X轴和Y轴
        configureAxes(chart, xAxis, leftAxis, rightAxis);

        // 初始化数据集
        initDataSets();

        configureLegend(legend); // 配置图例
    }

    // 配置图表的基本属性
    public void configureChartProperties(LineChart chart) {
        // Dragging and scaling stay on so the user can pan across the whole x range, since at most
        // 120 hours are in view at once.
        chart.setDrawGridBackground(false); // 不显示网格背景
        chart.setDrawBorders(false); // 不绘制边框
        chart.setDragEnabled(true); // 可拖动
        chart.setScaleEnabled(true); // 可缩放
        chart.setTouchEnabled(true); // 可触摸
        chart.animateXY(150, 150); // 动画效果

        chart.getDescription().setEnabled(false); // 禁用描述
    }

    // 配置X轴和Y轴
    public void configureAxes(LineChart chart, XAxis xAxis, YAxis leftAxis, YAxis rightAxis) {
        // 配置X轴
        xAxis.enableGridDashedLine(10, 10, 0); // 启用虚线网格
        // The x axis is hours since birth, 0 to 720, with labels on 12-hour steps and at most 120
        // hours visible. The y range of 0 to 25 matches the ruler maximum in showRulerDialog.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // X轴在底部
        xAxis.setAxisMinimum(0f); // X轴最小值
        xAxis.setAxisMaximum(720f); // X轴最大值
        xAxis.setLabelCount(10, false); // 设置标签数量
        xAxis.setGranularity(12f); // 设置粒度
        xAxis.setAvoidFirstLastClipping(false); // 不避免首尾标签被裁剪
        xAxis.setTextColor(getResources().getColor(R.color.text_axis));
        chart.setVisibleXRangeMaximum(120);

        // 配置左侧Y轴
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(25f);
        rightAxis.setAxisMaximum(25f);
        leftAxis.setGranularity(5f);
        rightAxis.setGranularity(5f);
        leftAxis.enableGridDashedLine(10, 10, 0); // 启用虚线网格
        leftAxis.setDrawZeroLine(false); // 不绘制零线
        leftAxis.setTextColor(getResources().getColor(R.color.text_axis));

        // 配置右侧Y轴（默认不显示）
        rightAxis.setEnabled(false);
        // Tap highlighting is off. The right axis gets the same range as the left but is hidden.
        chart.setHighlightPerTapEnabled(false);
    }

    // 初始化数据集
    public void initDataSets() {
        // 添加数据系列并设置样式和颜色
        addDataSeries(percentile40Values, percentile40Entries, percentile40DataSet, getResources().getColor(R.color.toco_line), lineData, chart);
        // The order of these calls fixes the indices: 40th percentile 0, jaundice 1, 75th 2, 95th
        // 3.
        addDataSeries(jaundiceValues, jaundiceEntries, jaundiceDataSet, Color.CYAN, lineData, chart);
        addDataSeries(percentile75Values, percentile75Entries, percentile75DataSet, getResources().getColor(R.color.toco_color), lineData, chart);
        addDataSeries(percentile95Values, percentile95Entries, percentile95DataSet, getResources().getColor(R.color.pink_light8), lineData, chart);
        // All four sets start hidden. Each curve loader and the jaundice append methods make their
        // own set visible again.
        for (int i = 0; i < lineData.getDataSetCount(); i++) {
            chart.getLineData().getDataSets().get(i).setVisible(false);
        }
    }

    // 配置图例
    private void configureLegend(Legend legend) {
        // The legend is styled but then disabled, so these settings do not appear on screen.
        legend.setForm(Legend.LegendForm.LINE); // 图例样式为线型
        legend.setTextSize(12f); // 文本大小
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM); // 图例底部垂直对齐
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER); // 图例水平居中
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL); // 图例水平方向
        legend.setDrawInside(false); // 图例绘制在图表外部
        legend.setEnabled(false);
    }

    public void customizeChart(LineChart lineChart) {
    }

    /**
     * Copies dataList into entries, using list indices as x values, styles the set as a cubic
     * curve, and adds it to the chart's data. With the lineData from initChart the else branch
     * runs, which reaches that same object through the chart.
     */
    private void addDataSeries(List<Float> dataList, List<Entry> entries, LineDataSet dataSet, int color, LineData lineData, LineChart chart) {
        // 添加数据点
        for (int i = 0; i < dataList.size(); i++) {
            entries.add(new Entry(i, dataList.get(i)));
        }

        styleDataSet(dataSet, color, LineDataSet.Mode.CUBIC_BEZIER);
        // 将数据系列添加到图表
        if (lineData == null) {
            lineData = new LineData();
            lineData.addDataSet(dataSet);
            chart.setData(lineData);
        } else {
            chart.getLineData().addDataSet(dataSet);
        }
        chart.invalidate();
    }

    // 设置数据集样式
    private void styleDataSet(LineDataSet dataSet, int color, LineDataSet.Mode mode) {
        // Circles and values start off. appendEntryAndSave and appendEntryFromHistory turn both on
        // for the jaundice set only.
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setDrawCircleHole(false); // 不绘制圆环
        dataSet.setLineWidth(1f); // 线条宽度
        dataSet.setCircleRadius(2f); // 点的半径
        dataSet.setValueTextSize(10f); // 值文本大小
        dataSet.setDrawCircles(false); // 不绘制点
        dataSet.setDrawValues(false); // 不绘制值
        dataSet.setDrawFilled(false); // 不填充区域
        dataSet.setFormLineWidth(1f); // 图例线宽
        dataSet.setFormSize(15.f); // 图例大小
        dataSet.setMode(mode); // 设置线型模式
    }

    // 经典蓝牙搜索
    private void toggleClassicDiscovery() {
        // A running search is cancelled. Otherwise the lists are cleared, scanning is set to true,
        // and MSG_START_DISCOVERY starts discovery from a background thread once the adapter is
        // on.
        if (scanning) {
            scanning = false;
            // 如果当前正在搜索则取消
            if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
        } else {
            showSearchTip(getResources().getString(R.string.bluetooth_search_tips));
            clearScanLists();
            scanning = true;
            if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
            handler.sendEmptyMessage(MSG_START_DISCOVERY);
        }
    }

    // BLE模式搜索
    private void toggleLeScanMode() {
        // Unlike the classic toggle, starting here does not clear the lists; showBluetoothSearch
        // and onRefresh clear them beforehand.
        if (scanning) {
            scanning = false;
            toggleLeScan(false);
        } else {
            showSearchTip(getResources().getString(R.string.bluetooth_search_tips));
            scanning = true;
            if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
            toggleLeScan(true);
        }
    }

    /**
     * startLeScan and stopLeScan are called with the same leScanCallback instance, so a stop call
     * matches the earlier start.
     */
    @SuppressLint("NewApi")
    private void toggleLeScan(boolean state) {
        if (state) {
            if (bluetoothAdapter != null) {
                bluetoothAdapter.startLeScan(leScanCallback);
            }
        } else {
            if (bluetoothAdapter != null) {
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
        }
    }

    // 清除设备列表
    public void clearScanLists() {
        // Clears the three lists together so positions stay in step, then empties the dialog's
        // rows.
        if (scanResults != null)
            scanResults.clear();
        if (deviceNames != null)
            deviceNames.clear();
        if (devices != null) {
            devices.clear();
        }
        resetSearchDialog();
    }

    // 配对状态检测任务
    private void startBondWatcher(final BluetoothDevice device) {

        // Stops any earlier watcher, then checks the bond state on a Timer thread at once and
        // every 3 seconds. Bonded closes the progress dialog, stops the timer and connects.
        // Bonding waits. Any other state is tolerated once, and the next one sends
        // MSG_SEARCH_TIMEOUT: BOND_NONE at 0 s sets retryCount to 1, and BOND_NONE again at 3 s
        // times out.
        stopMeasureTimers();
        retryTimer = new Timer();
        retryTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    // 关闭提示
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // 停止配对任务
                    stopMeasureTimers();
                    connectDevice(device, bleFlag);
                } else if (device.getBondState() != BluetoothDevice.BOND_BONDING) {
                    if (retryCount < 1) {
                        retryCount++;
                    } else {
                        handler.sendEmptyMessage(MSG_SEARCH_TIMEOUT);
                    }
                }
            }
        };
        retryTimer.schedule(retryTimerTask, 0, 3000);
    }

    // 停止配对等待任务及定时器
    private void stopMeasureTimers() {
        // Resets the retry count and cancels the timer and task. With nothing scheduled, it only
        // resets the count.
        retryCount = 0;
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer.purge();
            retryTimer = null;
        }
        if (retryTimerTask != null) {
            retryTimerTask.cancel();
            retryTimerTask = null;
        }
    }


    // 关闭搜索弹窗
    private void closeSearchDialog() {
        if (searchDialogRef != null) {
            BluetoothSearchDialogFragment searchPopFragment = searchDialogRef.get();
            if (searchPopFragment != null) {
                searchPopFragment.dismiss();
            }
        }
    }

    // 重置搜索弹窗
    private void resetSearchDialog() {
        // Empties the dialog's rows only; clearScanLists clears the activity's own lists.
        if (searchDialogRef != null) {
            BluetoothSearchDialogFragment searchPopFragment = searchDialogRef.get();
            if (searchPopFragment != null) {
                searchPopFragment.clearBluetoothList();
            }
        }
    }

    // 搜索弹窗等待提示
    private void showSearchTip(String tipMsg) {
        if (searchDialogRef != null) {
            BluetoothSearchDialogFragment searchPopFragment = searchDialogRef.get();
            if (searchPopFragment != null) {
                searchPopFragment.setTipsText(tipMsg);
            }
        }
    }

    // 删除所有回调及任务
    private void removeHandlerCallbacks() {
        // Removes every pending message and callback, including the delayed message 4 and
        // timeouts.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Adds one row per call, so in classic mode a device without a name still gets a row with a
     * null name. The whole list is then pushed to the dialog.
     */
    public void addScanResultName(String deviceName) {
        scanResults.add(new BluetoothBean(deviceName, 0));
        if (searchDialogRef != null) {
            BluetoothSearchDialogFragment searchPopFragment = searchDialogRef.get();
            if (searchPopFragment != null) {
                searchPopFragment.setBluetoothList(scanResults);
            }
        }
    }

    // 根据日期计算小时时间差
    private int hoursBetween(String from, String to) {
        // Truncates toward zero: 26 h 30 min is 95,400,000 ms / 3,600,000 = 26, and 30 minutes
        // before birth gives 0. A null or unparsable from, such as a missing birthDate, gives 0.
        // If only to fails, toTime stays 0 and the result is negative.
        long fromTime = 0;
        long toTime = 0;
        try {
            fromTime = dateFormat.parse(from).getTime();
            toTime = dateFormat.parse(to).getTime();
        } catch (Exception e) {
        }
        return (int) ((toTime - fromTime) / 3600000);
    }

    // 判断第一个日期是否早于第二个日期
    public boolean isBefore(String nowDate, String compareDate) {
        // Returns false when either text fails to parse.
        try {
            return dateFormat.parse(nowDate).before(dateFormat.parse(compareDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    // 生成不超过seed的随机值，保留两位小数
    public Float randomValue(Float seed) {
        // nextFloat is in [0, 1), so the result is below seed. For example, seed 10 with 0.12345
        // gives 1.2345, formatted as "1.23" and parsed back to 1.23.
        return Float.valueOf(decimalFormat.format(random.nextFloat() * seed));
    }

    /**
     * Adds a point to the set at index without changing visibility, circles or the viewport; the
     * reference curves are built with it.
     */
    public void appendEntryQuiet(LineData lineData, LineChart lineChart, float xValue, float yValue, int index) {
        lineData.getDataSetByIndex(index).getEntryCount();
        lineData.addEntry(new Entry(xValue, yValue), index);
        lineData.notifyDataChanged();
        // let the chart know it's data has changed
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    /**
     * Adds a new measurement to set 1, shows it with circles and values, and scrolls so the left
     * edge is 115 hours before the point, which stays near the right edge of the 120-hour window.
     * For example, x 200 gives a view of 85 to 205. The point is then stored.
     */
    public void appendEntryAndSave(LineData lineData, LineChart lineChart, float xValue, float yValue, int index) {
        lineData.addEntry(new Entry(xValue, yValue), index);
        chart.getLineData().getDataSets().get(1).setVisible(true);
        jaundiceDataSet.setDrawCircles(true);
        jaundiceDataSet.setDrawValues(true);
        lineData.notifyDataChanged();
        // let the chart know it's data has changed
        lineChart.notifyDataSetChanged();
        lineChart.moveViewToAnimated(xValue - 115, yValue, YAxis.AxisDependency.LEFT, 1000);
        lineChart.invalidate();

        // Stored as float text, e.g. 26 and 12.5 become "26.0" and "12.5", which loadHistoryFromDb
        // parses back.
        saveMeasurement(xValue + "", yValue + "");
    }

    /**
     * Works like appendEntryAndSave but does not store and uses a 120-hour offset. It is called
     * once per history row, so the view ends on the last row's point.
     */
    public void appendEntryFromHistory(LineData lineData, LineChart lineChart, float xValue, float yValue, int index) {
        lineData.getDataSetByIndex(index).getEntryCount();
        lineData.addEntry(new Entry(xValue, yValue), index);
        chart.getLineData().getDataSets().get(1).setVisible(true);
        jaundiceDataSet.setDrawCircles(true);
        jaundiceDataSet.setDrawValues(true);
        lineData.notifyDataChanged();
        // let the chart know it's data has changed
        lineChart.notifyDataSetChanged();
        lineChart.moveViewToAnimated(xValue - 120, yValue, YAxis.AxisDependency.LEFT, 1000);
        lineChart.invalidate();
    }

    // 记录本次测量并绘制到图表
    public void recordMeasurement(float xValue, float yValue) {
        // lastMeasureMillis is set before appendEntryAndSave because saveMeasurement copies it
        // into the stored user list.
        lastMeasureMillis = currentMillis;
        appendEntryAndSave(lineData, chart, xValue, yValue, 1);
    }

    // 保存测量数据并更新用户的最近测量时间
    private void saveMeasurement(String time, String value) {
        // Inserts one row for the current user, then stamps the matching user in
        // JaundiceUserListStore with lastMeasureMillis. A missing or empty list is left as it is.
        ContentValues values = new ContentValues();
        values.put("MY_TIME", time);
        values.put("MY_VALUE", value);
        values.put("MY_USERID", userId);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.insert("MY_BP", null, values);
        db.close();
        List<JaundiceUserBean> list = JaundiceUserListStore.getList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUserId().equals(userId)) {
                    list.get(i).setTime(lastMeasureMillis);
                }
            }
            JaundiceUserListStore.setList(list);
        }
    }

    // 加载低于平均值的曲线
    private void loadLowerReferenceCurve() {
        // Points are hours since birth paired with values for this curve; org.json accepts the
        // single-quoted keys and strings. Entries with an empty time or value are skipped.
        String curveJson = "[{'time':'4','value':0}, {'time':'10','value':1.2}, {'time':'20','value':3.0}, {'time':'30','value':4.6}, {'time':'40','value':6.0}, " +
                "{'time':'50','value':7.0}, {'time':'60','value':8.0}, {'time':'70','value':8.5}, {'time':'80','value':8.7}, " +
                "{'time':'90','value':8.9}, {'time':'100','value':9.0}, {'time':'110','value':9.0}, {'time':'120','value':9.0}, " +
                "{'time':'360','value':9.0}, {'time':'720','value':9.0}]";
        try {
            JSONArray jsonArray = new JSONArray(curveJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = null;
                // Each element is turned into its string form and parsed again as a JSONObject.
                // optString then reads time and value, turning numeric values into text as well.
                object = new JSONObject(String.valueOf(jsonArray.get(i)));
                String xValue = object.optString("time");
                String yValue = object.optString("value");
                if (!TextUtils.isEmpty(xValue) && !TextUtils.isEmpty(yValue)) {
                    float xValues = Float.parseFloat(xValue);
                    float yValues = Float.parseFloat(yValue);

                    appendEntryQuiet(lineData, chart, xValues, yValues, 0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Made visible after loading because initDataSets hid every set.
        chart.getLineData().getDataSets().get(0).setVisible(true);
    }

    // 加载平均值的曲线
    private void loadMiddleReferenceCurve() {
        // Same parsing as loadLowerReferenceCurve, writing into data set 2.
        String curveJson = "[{'time':'4','value':1.3}, {'time':'10','value':2.8}, {'time':'20','value':5.0}, {'time':'30','value':6.8}, {'time':'40','value':8.1}, " +
                "{'time':'50','value':9.3}, {'time':'60','value':10.2}, {'time':'70','value':10.8}, {'time':'80','value':11.3}, " +
                "{'time':'90','value':11.8}, {'time':'100','value':12.0}, {'time':'110','value':12.0}, {'time':'120','value':12.0}, " +
                "{'time':'360','value':12.0}, {'time':'720','value':12.0}]";
        try {
            JSONArray jsonArray = new JSONArray(curveJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = null;
                object = new JSONObject(String.valueOf(jsonArray.get(i)));
                String xValue = object.optString("time");
                String yValue = object.optString("value");
                if (!TextUtils.isEmpty(xValue) && !TextUtils.isEmpty(yValue)) {
                    float xValues = Float.parseFloat(xValue);
                    float yValues = Float.parseFloat(yValue);

                    appendEntryQuiet(lineData, chart, xValues, yValues, 2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        chart.getLineData().getDataSets().get(2).setVisible(true);
    }

    // 加载高于平均值的曲线
    private void loadUpperReferenceCurve() {
        // Same parsing as loadLowerReferenceCurve, writing into data set 3.
        String curveJson = "[{'time':'4','value':2.8}, {'time':'10','value':4.7}, {'time':'20','value':7.4}, {'time':'30','value':9.4}, {'time':'40','value':11.0}, " +
                "{'time':'50','value':12.0}, {'time':'60','value':13.0}, {'time':'70','value':13.6}, {'time':'80','value':14.2}, " +
                "{'time':'90','value':14.8}, {'time':'100','value':15.0}, {'time':'110','value':15.0}, {'time':'120','value':15.0}, " +
                "{'time':'360','value':15.0}, {'time':'720','value':15.0}]";

        try {
            JSONArray jsonArray = new JSONArray(curveJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = null;
                object = new JSONObject(String.valueOf(jsonArray.get(i)));
                String xValue = object.optString("time");
                String yValue = object.optString("value");
                if (!TextUtils.isEmpty(xValue) && !TextUtils.isEmpty(yValue)) {
                    float xValues = Float.parseFloat(xValue);
                    float yValues = Float.parseFloat(yValue);

                    appendEntryQuiet(lineData, chart, xValues, yValues, 3);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        chart.getLineData().getDataSets().get(3).setVisible(true);
    }

    // 从数据库加载历史数据
    @SuppressLint("Range")
    private void loadHistoryFromDb() {
        // Replays each stored row for this user into set 1 in cursor order; rows with an empty
        // time or value are not plotted. measureTime ends at the last row's time, and lastTime at
        // its MY_TIME.
        if (dbHelper == null) {
            dbHelper = new MyOpenHelper(JaundiceMonitorActivity.this);
        }
        database = dbHelper.getReadableDatabase();
        String sql = "select * from MY_BP where MY_USERID = " + userId;
        cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            String xValue = cursor.getString(cursor.getColumnIndex("MY_TIME"));
            String yValue = cursor.getString(cursor.getColumnIndex("MY_VALUE"));
            String id = cursor.getString(cursor.getColumnIndex("MY_ID"));

            if (!TextUtils.isEmpty(xValue) && !TextUtils.isEmpty(yValue)) {
                measureTime = Float.parseFloat(xValue);
                float value = Float.parseFloat(yValue);

                appendEntryFromHistory(lineData, chart, measureTime, value, 1);
            }
        }
        if (cursor.moveToLast()) {
            lastTime = cursor.getString(cursor.getColumnIndex("MY_TIME"));
        }
        cursor.close();
    }

    // 显示测量时间选择器
    private void showMeasureTimePicker() {
        // Opens at the pending measurement time, or at now if that is 0. Picking a date updates
        // currentMillis, dateText, the time row and hour, but leaves measureTimeText unchanged.
        MonitorDateDialogFragment dialog = new MonitorDateDialogFragment(currentMillis == 0 ? System.currentTimeMillis() : currentMillis);
        dialog.show(getSupportFragmentManager(), "ChildbirthCalculatorFragmentDialog");
        dialog.setTitleRes(R.string.multi_jaundice_measure_time);
        dialog.setDateListener(new MonitorDateDialogFragment.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                dialog.dismiss();
                currentMillis = date.getTime();
                dateText = dateFormat.format(date);
                measureTimeView.setText(dateText);

                hour = hoursBetween(birthDate, dateText);
            }

            @Override
            public void cancel() {

            }
        });
    }

    // 确认清除数据
    private void confirmClear(boolean clearUser) {
        // When no helper exists yet, this only creates it and opens the database, without asking.
        // The confirmation dialog appears only once dbHelper is set, which loadHistoryFromDb
        // normally does in initView.
        if (dbHelper == null) {
            dbHelper = new MyOpenHelper(JaundiceMonitorActivity.this);
            database = dbHelper.getReadableDatabase();
        } else {
            showConfirmDialog(getString(R.string.tips_public), "要删除您宝宝的珍贵数据吗？", clearUser);
        }
    }

    // 显示确认对话框
    private void showConfirmDialog(String title, String tips, boolean isClearUser) {
        // Confirming calls clearData with the same flag; cancelling does nothing.
        TipsContentDialogFragment dialog = new TipsContentDialogFragment(title, tips);
        dialog.setListener(new TipsContentDialogFragment.ContentListener() {
            @Override
            public void onConfirm() {
                clearData(isClearUser);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
    }

    // 清除数据
    private void clearData(boolean isClearUser) {
        // Deletes this user's rows and clears preferences through Pregnant only when rows exist.
        // It then removes the user from the stored list, or resets its last time and
        // lastMeasureMillis so the one-minute check no longer applies. Removing the user clears
        // the chart and opens the user list; otherwise only set 1 is hidden and emptied, keeping
        // the reference curves.
        database = dbHelper.getReadableDatabase();
        String sql = "select * from MY_BP where MY_USERID =" + userId;
        cursor = database.rawQuery(sql, null);
        if (cursor != null && cursor.getCount() > 0) {
            Pregnant.clearPreferences(this);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.execSQL("delete from MY_BP where MY_USERID= " + userId);
            db.close();
        }
        List<JaundiceUserBean> list = JaundiceUserListStore.getList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUserId().equals(userId + "")) {
                    if (isClearUser) {
                        list.remove(i);
                    } else {
                        list.get(i).setTime(0);
                        lastMeasureMillis = 0;
                    }
                }
            }
            JaundiceUserListStore.setList(list);
        }
        if (isClearUser) {
            chart.clear();
            chart.invalidate();
            ARouter.getInstance().build("/multi/jaundice_user_activity").navigation();
            finish();
        } else {
            chart.getLineData().getDataSets().get(1).setVisible(false);
            chart.clearAllViewportJobs();
            chart.removeAllViewsInLayout();
            chart.removeAllViews();
            chart.invalidate();
            chart.getLineData().getDataSets().get(1).clear();
        }
    }

    // 显示标尺对话框
    private void showRulerDialog() {
        // Opens a 0-to-25 mg/dL ruler at the last chosen value. Choosing a value shows it, closes
        // the ruler and opens the time picker. A choice is ignored if the activity is finishing or
        // the dialog is detached.
        RulerDialogFragment dialog = new RulerDialogFragment("mg/dL", 25f, jaundiceInput);
        dialog.show(getSupportFragmentManager(), "RulerDialogFragment");
        dialog.setValueListener(new RulerDialogFragment.ValueListener() {
            @Override
            public void onValueSelected(float value) {
                if (isFinishing() || !dialog.isAdded()) {
                    return;
                }
                jaundiceInput = value;
                valueView.setText(jaundiceInput + "");
                dialog.dismiss();
                showMeasureTimePicker();
            }
        });
    }

    // 显示时间提示
    private void showTimeTip() {
        // Shown when hour exceeds 720. The confirm callback does nothing, while the cancel
        // callback clears this user's measurements but keeps the user.
        TipsContentDialogFragment dialog = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.multi_jaundice_time_tip),
                getString(R.string.tips_i_think), getString(R.string.tips_clear));
        dialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialog.setListener(new TipsContentDialogFragment.ContentListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                clearData(false);
            }
        });
    }

    // 设备扫描回调实现
    private static final class LeScanCallbackImpl implements BluetoothAdapter.LeScanCallback {
        /**
         * Runs on the Bluetooth callback thread and holds the activity weakly. A named device with
         * an address, not seen before, is added to devices and gets a "true" or "false" entry in
         * deviceNames at once. Its dialog row is added later, in the same order, through
         * MSG_ADD_DEVICE.
         */
        private final WeakReference<JaundiceMonitorActivity> activityRef;

        LeScanCallbackImpl(JaundiceMonitorActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            JaundiceMonitorActivity activity = activityRef.get();
            if (activity == null || activity.devices == null) return;

            String name = device.getName();
            String address = device.getAddress();

            if (activity.devices.contains(device)) {
                return;
            }

            if (!(name == null || name.length() == 0 || address == null)) {
                activity.devices.add(device);
                String record = "";
                // The scan record becomes text with each byte as unpadded lowercase hex, so 0x0A
                // adds "a" and 0xFF adds "ff". The marker test below searches that text.
                for (int i = 0; i < scanRecord.length; i++) {
                    String s = Integer.toHexString(scanRecord[i] & 0xff);
                    record += s;
                }
                boolean bEtM600ScanFlag = record.contains("ffa8111021");
                // The string form of this flag is what the tap handler later reads back as
                // bleFlag.
                activity.deviceNames.add(String.valueOf(bEtM600ScanFlag));
                Message msg = Message.obtain();
                msg.what = MSG_ADD_DEVICE;
                msg.obj = device;
                activity.handler.sendMessage(msg);
            }
        }
    }


    /**
     * Handler实现类，用于处理来自不同线程或组件的消息。
     * 使用静态内部类以防止内存泄漏。
     */
    private static class MonitorHandler extends Handler {
        /**
         * Static with a weak reference so queued messages do not keep a destroyed activity.
         * Messages that arrive after the activity is collected are dropped.
         */
        private WeakReference<JaundiceMonitorActivity> activityRef;

        public MonitorHandler(JaundiceMonitorActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // 获取对 outer 类的引用
            JaundiceMonitorActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // MSG_ADD_DEVICE adds the device's name as a dialog row on this thread.
            switch (msg.what) {
                // 当接收到 MSG_ADD_DEVICE 消息时，执行以下操作
                case MSG_ADD_DEVICE:
                    // 更新设备列表，将新发现的设备添加到列表中
                    activity.addScanResultName(((BluetoothDevice) msg.obj).getName());
                    break;
                // 当接收到 MSG_SHOW_PROGRESS 消息时，执行以下操作
                case MSG_SHOW_PROGRESS:
                    // 初始化进度对话框并显示配对提示
                    activity.progressDialog = new ProgressDialog(activity);
                    // A new progress dialog is created for each pairing attempt and marks pairing
                    // as in progress. Touching outside does not dismiss it.
                    activity.progressDialog.setMessage(activity.getResources().getString(R.string.matching));
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.show();
                    activity.pairing = true;
                    break;
                // 当接收到 MSG_START_DISCOVERY 消息时，执行以下操作
                case MSG_START_DISCOVERY:
                    // 经典蓝牙模式下，启动延时任务，等待蓝牙开启后发起扫描
                    if (activity.bluetoothAdapter != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 等待蓝牙启用
                                int waitCount = 0;
                                try {
                                    // Polls up to 10 times, one second apart, for the adapter to
                                    // come on, then calls startDiscovery on this background thread
                                    // whether or not it did.
                                    while (!activity.bluetoothAdapter.isEnabled() && waitCount < 10) {
                                        waitCount++;
                                        Thread.sleep(1000);
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                // 发起扫描
                                activity.bluetoothAdapter.startDiscovery();
                            }
                        }).start();
                    }
                    break;
                // 当接收到 MSG_SEARCH_TIMEOUT 消息时，执行以下操作
                case MSG_SEARCH_TIMEOUT:
                    // 关闭进度对话框
                    if (activity.progressDialog != null) {
                        // The timeout closes the pairing dialog, stops the watcher, drops pending
                        // messages, shows the retry tip, and shows the not-paired toast once if
                        // pairing was in progress.
                        activity.progressDialog.dismiss();
                    }
                    activity.stopMeasureTimers();
                    activity.removeHandlerCallbacks();
                    // 显示搜索提示
                    activity.showSearchTip(activity.getResources().getString(R.string.bluetooth_search_tips2));
                    if (activity.pairing) {
                        ToastUtils.showSafeToast(activity.getResources().getString(R.string.bluetooth_not_paired));
                        activity.pairing = false;
                    }
                    break;
                // 延迟处理所选设备：已配对则连接，未配对则发起配对
                case 4: {
                    // Sent one second after an unbonded tap. It looks the device up by position
                    // again, dropping out-of-range positions, and refreshes bleFlag from the mode.
                    // It then connects if bonding has finished, requests bonding if it has not
                    // started, and leaves a device still bonding to the watcher.
                    int position = msg.arg1;
                    if (position >= activity.devices.size()) {
                        return;
                    }
                    BluetoothDevice device = activity.devices.get(position);
                    if (activity.searchMode == MODE_LE_SCAN) {
                        activity.bleFlag = activity.deviceNames.get(position);
                    } else if (activity.searchMode == MODE_CLASSIC_SCAN) {
                        activity.bleFlag = "false";
                    }
                    if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                        if (activity.progressDialog != null) {
                            activity.progressDialog.dismiss();
                        }
                        activity.connectDevice(device, activity.bleFlag);
                    } else if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                        try {
                            Boolean returnValue = (Boolean) BluetoothDevice.class.getMethod("createBond").invoke(device);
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
                    break;
                }
                // 当接收到 MSG_VALUE_UPDATE 消息时，执行以下操作————设备上报黄疸值时发送的消息
                case MSG_VALUE_UPDATE:
                    // The device reports tenths, so 125 becomes 12.5. The reading also sets the
                    // measurement time to now and recomputes hour from birthDate. Nothing is
                    // stored until the save button is pressed.
                    int currentValue = (int) msg.obj;
                    activity.jaundiceValue = currentValue / 10.0F;

                    if (activity.valueView != null) {
                        activity.valueView.setText(activity.jaundiceValue + "");
                    }
                    if (activity.measureTimeView != null) {
                        activity.currentMillis = System.currentTimeMillis();
                        activity.measureTimeText = activity.dateFormat.format(activity.currentMillis);
                        activity.measureTimeView.setText(activity.measureTimeText);
                        activity.dateText = activity.dateFormat.format(activity.currentMillis);
                        activity.hour = activity.hoursBetween(activity.birthDate, activity.dateText);
                    }
                    break;
            }
        }
    }
}
