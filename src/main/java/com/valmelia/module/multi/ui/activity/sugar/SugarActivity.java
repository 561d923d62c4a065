/*
 * Records one blood glucose reading. Once location permissions are granted, or Bluetooth
 * permissions from API 31 on, it turns on the Bluetooth adapter and binds SugarBleService, whose
 * callbacks show the link state and readings in tvBold; the ruler dialog lets the user type a
 * value instead. Eight tabs stand for the day's measuring periods: setupTabs picks the tab for the
 * current hour, and every selection sets timeSlot, the shown time and the reference range. Save
 * parses the text in tvBold, multiplies it by 100 and hands it with timeSlot to the view model,
 * whose LiveData resets the display to "---". onDestroy closes the GATT link and unbinds the
 * service.
 */
package com.valmelia.module.multi.ui.activity.sugar;

import com.alibaba.android.arouter.launcher.ARouter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.IndicatorDrawable;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.SugarBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivitySugarLayoutBinding;
import com.valmelia.module.multi.luckbaby.sugar.SugarBleService;
import com.valmelia.module.multi.ui.dialog.RulerDialogFragment;

import app.monitor.ToastHelper;

import pub.devrel.easypermissions.AfterPermissionGranted;

import callback.ResultCallback;

import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 血样记录设备
 */
@Route(path = "/multi/sugar_activity")
public class SugarActivity extends BaseActivity<SugarViewModel, ActivitySugarLayoutBinding> implements View.OnClickListener {
    public static final int REQUEST_CODE_MONITOR_PERMISSIONS = 1;
    /**
     * Default list, asked below API 31; checkMonitorPermissions replaces it with the three
     * Bluetooth permissions on API 31 and up.
     */
    public String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Rationale text shown by EasyPermissions; initView must set it before checkMonitorPermissions
     * can use it.
     */
    public String permissionTip;
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected, so every use must check
     * for null.
     */
    public SugarBleService bleService = null;

    /**
     * Refreshed on each updateTimeSlot call and only used for the on-screen time.
     */
    public String measureDateTime;
    /**
     * Set once in setupTabs and used as the date part of the default times, so it keeps that date
     * for as long as the screen stays open.
     */
    public String currentDate;
    /**
     * Lets unbindBleService call unbindService only after bindBleService has run.
     */
    public boolean serviceBound = false;
    /**
     * One view shared by all tabs; it is attached only to the selected tab, and onTabUnselected
     * detaches it so it can move to the next one.
     */
    public CustomBoldTextView selectedTabView;
    /**
     * @Description:
     * 1 empty_stomach 空腹
     * 2 morning 早餐前
     * 3 morning2  早餐后
     * 4 noon_one 午餐前
     * 5 noon_two 午餐后
     * 6 Night 晚餐前
     * 7 Night2 晚餐后
     * 8 sleep on 睡前
     */
    public int timeSlot = 0;
    /**
     * Last ruler pick; saving reads the text in tvBold, not this field.
     */
    public float sugarValue = 0;


    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only because the service returns its LocalBinder from the same
            // process. The listener is registered before connect() so the first connection and
            // reading events reach this screen.
            bleService = ((SugarBleService.LocalBinder) service).getService();
            bleService.setListener(bleCallback);
            bleService.connect();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bleService = null;
        }
    };
    /**
     * Connection events swap the icon and status text and start or stop the loading animation. A
     * reading stops the animation once it is shown.
     */
    public SugarBleService.MeasurementCallback bleCallback = new SugarBleService.MeasurementCallback() {
        @Override
        public void onConnectionChanged(boolean connected) {
            if (!connected) {
                binding.ivBluetooth.setImageResource(R.drawable.cure_bluetooth2);
                binding.tvConnect.setText(getString(R.string.multi_setting_connect_stop));
                //关闭动画
                binding.loadingView.stopLoading();
            } else {
                binding.ivBluetooth.setImageResource(R.drawable.cure_bluetooth1);
                binding.tvConnect.setText(getString(R.string.multi_setting_connect_success));
                binding.loadingView.setIvBg(R.mipmap.icon_blood_pressure);
                binding.loadingView.setIvCt(0);
                //开启动画
                binding.loadingView.startLoading();
            }
        }

        // The raw integer goes into tvBold with no unit conversion.
        @Override
        public void onErrorCode(final int gluLevel) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 更新血糖值显示
                    binding.tvBold.setText(String.valueOf(gluLevel));
                }
            });
        }

        // Converts mg/dL to mmol/L with one decimal. For example, 100 gives 100 / 18 = 5.5556,
        // then 55.556 rounds to 56, and the display shows 5.6.
        @Override
        public void onMeasurement(final int value) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 将值转换为 mmol/L
                    float glucoseInMmolL = value / 18.0f;

                    // 四舍五入到小数点后1位
                    float roundedGlucoseInMmolL = Math.round(glucoseInMmolL * 10.0f) / 10.0f;
                    binding.tvBold.setText(String.valueOf(roundedGlucoseInMmolL));
                    binding.loadingView.stopLoading();
                }
            });
        }
    };

    /**
     * Because of the annotation, EasyPermissions calls this method again once every requested
     * permission is granted, so enableBluetooth runs on that second pass.
     */
    @AfterPermissionGranted(REQUEST_CODE_MONITOR_PERMISSIONS)
    private void checkMonitorPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            String[] permissions = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
            this.permissions = permissions; // 更新权限数组
            permissionTip = getString(R.string.tips_permission_bluetooth_permission); // 更新提示信息
        }

        // If any permission is missing, the request goes out and Bluetooth waits for the callback;
        // otherwise the service starts at once.
        if (!EasyPermissions.hasPermissions(context, permissions)) {
            EasyPermissions.requestPermissions(this, permissionTip, REQUEST_CODE_MONITOR_PERMISSIONS, permissions);
        } else {
            enableBluetooth();
        }
    }


    @Override
    public String getTitleText() {
        return getString(R.string.sugar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sugar_layout;
    }

    /**
     * The order matters here: permissionTip must be set before checkMonitorPermissions may show
     * it, and the tabs are built before any reading arrives.
     */
    @Override
    public void initView() {
        permissionTip = getString(R.string.tips_permission_bluetooth_location);
        setRightButtonIcon(R.mipmap.icon_record_pink);//记录

        checkMonitorPermissions();
        setupTabs();


        viewModel.getSugarData().observe(this, new Observer<SugarBean>() {
            @Override
            public void onChanged(SugarBean sugarBody) {
                dismissProgress();
                // A non-null bean means the save succeeded. Resetting to "---" makes onClick treat
                // the field as empty, so the same reading cannot be saved twice. A null bean only
                // hides the progress.
                if (sugarBody != null) {
                    ToastUtils.showSafeToast(getString(R.string.tips_save_success));
                    binding.tvBold.setText("---");
                }

            }
        });
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissProgress();
            }
        });
    }

    @Override
    public void onClickRightBtn() {
        // Opens the screen registered at that route path; the right button uses the record icon
        // set in initView.
        ARouter.getInstance().build("/multi/sugar_manager_activity").navigation();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSave) {
            String result = binding.tvBold.getText().toString();
            // "---" is the placeholder that the success observer writes, so it counts as no
            // reading.
            if (TextUtils.isEmpty(result) || result.equals("---")) {
                ToastHelper.getInstance().showToast(this, null, getResources().getString(R.string.sugar_empty));
                return;
            }
            saveSugar(result);
        } else if (id == R.id.tvManual) {//手动
            showRulerDialog();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindBleService();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Stored values are scaled by 100, so a shown 5.6 is sent as about 560. Zero or negative input
     * stops with a toast and sends nothing.
     */
    public final void saveSugar(String result) {
        double sugar = 0;
        try {
            // 尝试将血糖值字符串转换为double
            sugar = Double.parseDouble(result);
            // 检查血糖值是否为零
            if (sugar <= 0) {
                ToastHelper.getInstance().showToast(this, null, getResources().getString(R.string.sugar_empty_zero));
                return; // 如果血糖值为零，直接提示并返回
            }
            sugar = sugar * 100;
        } catch (NumberFormatException e) {
            // 打印异常堆栈跟踪
            e.printStackTrace();
        }
        showProgress();
        // timeSlot holds 1 to 8 from the tab last handled by updateTimeSlot.
        viewModel.insertSugar(new SugarBean(sugar, timeSlot));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * @param position         要选中的下标
     * @param needSmoothScroll 是否要平滑滑动
     */
    public void selectTab(int position, boolean needSmoothScroll) {
        // 确保索引在有效范围内
        if (position < 0) {
            position = 0;
        }
        // Out-of-range indexes are clamped: with 8 tabs, -2 becomes 0 and 9 becomes 7.
        if (position >= binding.tab.getTabCount()) {
            position = binding.tab.getTabCount() - 1; // 设置为最后一个Tab的索引
        }
        // Selecting fires onTabSelected, which installs selectedTabView, so the custom view
        // measured below is in place. If this tab is already selected, only onTabReselected fires,
        // and it sets no view; that is why setupTabs attaches one to tab 0 beforehand.
        Objects.requireNonNull(binding.tab.getTabAt(position)).select();
        //需要平滑滑动就使用平滑算法，否则不需要
        if (Objects.requireNonNull(binding.tab.getTabAt(position)).isSelected() && needSmoothScroll) {
            // A 0/UNSPECIFIED spec lets the view report its natural width even before the tab has
            // been laid out.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            Objects.requireNonNull(Objects.requireNonNull(binding.tab.getTabAt(position)).getCustomView()).measure(w, w);
            int width = Objects.requireNonNull(binding.tab.getTabAt(position)).getCustomView().getMeasuredWidth();
            LogUtil.e("TAG", "条目的宽度是" + width);
            scrollTabIntoView(position, width);
        }
    }

    public final void bindBleService() {
        Intent intent = new Intent(this, SugarBleService.class);
        // 使用 BIND_AUTO_CREATE 表示如果服务尚未创建，此操作将创建服务
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // Set as soon as the bind is requested, before onServiceConnected arrives.
        serviceBound = true;
    }

    /**
     * GATT is closed first, while the service reference still exists; clearing the flag turns a
     * second call into a no-op.
     */
    public void unbindBleService() {
        if (bleService != null) {
            bleService.closeGatt();
        }
        if (serviceBound) {
            unbindService(serviceConnection);
            serviceBound = false;
        }
    }

    /**
     * The listener is added before the first selection so that updateTimeSlot runs for it. The
     * hour checks go in order and include both ends, so 05:00 matches the 0–5 range first and
     * picks tab 0. At 13:30, only 12–15 matches, which picks tab 4 and sets timeSlot 5.
     */
    public final void setupTabs() {
        currentDate = DateUtils.getDate();
        binding.tab.setSelectedTabIndicator(new IndicatorDrawable(DisplayUtil.dp2px(20)));
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //改变选中的时相
                if (selectedTabView == null)
                    selectedTabView = new CustomBoldTextView(context);
                selectedTabView.setTextAppearance(context, R.style.style_text_18_pink);
                selectedTabView.setBoldSize(0.8f);
                selectedTabView.setText(tab.getText());
                tab.setCustomView(selectedTabView);
                //修改血糖信息的文字提示
                updateTimeSlot(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Detaching the shared view here lets onTabSelected attach it to the newly
                // selected tab.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting runs the slot update again, so the shown time is refreshed to the
                // current minute.
                updateTimeSlot(tab.getPosition());
            }
        });
        if (selectedTabView == null)
            selectedTabView = new CustomBoldTextView(context);
        selectedTabView.setTextAppearance(context, R.style.style_text_18_pink);
        selectedTabView.setText(getResources().getString(R.string.fasting));
        selectedTabView.setBoldSize(1f);
        // Tab 0 gets the view here for the case where it is already selected, since selecting it
        // again will not call onTabSelected.
        Objects.requireNonNull(binding.tab.getTabAt(0)).setCustomView(selectedTabView);
        if (isInTimeRange(0, 0, 5, 0)) {
            selectTab(0, true);
        } else if (isInTimeRange(5, 0, 7, 0)) {
            selectTab(1, true);
        } else if (isInTimeRange(7, 0, 10, 0)) {
            selectTab(2, true);
        } else if (isInTimeRange(10, 0, 12, 0)) {
            selectTab(3, true);
        } else if (isInTimeRange(12, 0, 15, 0)) {
            selectTab(4, true);
        } else if (isInTimeRange(15, 0, 18, 0)) {
            selectTab(5, true);
        } else if (isInTimeRange(18, 0, 20, 0)) {
            selectTab(6, true);
        } else if (isInTimeRange(20, 0, 24, 0)) {
            selectTab(7, true);
        }
    }

    @Override
    public void initListeners() {
        binding.tvSave.setOnClickListener(this);
        binding.tvManual.setOnClickListener(this);
    }

    // 在适当的地方启用蓝牙
    public final void enableBluetooth() {
        // Without an adapter the screen shows a toast and never binds the service. When the
        // adapter is off, enable() is requested and the bind follows right away.
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            // 设备不支持蓝牙
            ToastHelper.getInstance().showToast(this, null, getResources().getString(R.string.connect_unsupport_bt));
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
        //启动蓝牙服务
        bindBleService();
    }

    /**
     * 选中指定下标并平滑滚动到对应位置
     *
     * @param position 被选中的时间下标
     * @param w        控件的宽度
     */
    public final void scrollTabIntoView(int position, int w) {
        if (binding.tab.getTabAt(position) != null) {
            Objects.requireNonNull(binding.tab.getTabAt(position)).select();
        }
        // Each step is 1.5 tab widths, using integer division: width 80 at position 4 gives (80 +
        // 40) × 4 = 480 px, and width 81 gives (81 + 40) × 4 = 484.
        final int offset = (w + w / 2) * position;
        LogUtil.e("TAG", "tablayout.getResources().getDisplayMetrics().density=" + binding.tab.getResources().getDisplayMetrics().density);
        LogUtil.e("TAG", "移动的距离是" + offset);
        // Posting delays the scroll to a later main-thread turn, after the selection's pending
        // layout.
        binding.tab.post(new Runnable() {
            @Override
            public void run() {
                binding.tab.smoothScrollTo(offset, 0);
            }
        });
    }

    /**
     * Start and end are placed on today's date, and both ends count. When start is not before end,
     * the range is taken to cross midnight. For 23:30–09:00 at 02:00, start moved back a day
     * (yesterday 23:30) is before now and now is before 09:00, so the result is true. At 23:45
     * that first check fails, start is moved back to today's 23:30, and since now is not before
     * it, the result is true. One day is 86,400,000 ms.
     */
    public static boolean isInTimeRange(int beginHour, int beginMin, int endHour, int endMin) {
        long nowTime = System.currentTimeMillis();
        Time now = new Time();
        now.set(nowTime);
        Time start = new Time();
        start.set(nowTime);
        start.hour = beginHour;
        start.minute = beginMin;
        Time end = new Time();
        end.set(nowTime);
        end.hour = endHour;
        end.minute = endMin;
        if (start.before(end)) {// 开始时间小于结束时间
            return !now.before(start) && !now.after(end);
        } else {// 开始时间大于结束时间，例如晚上11:30 到 早上9:00
            // 当前时间>=昨天的开始时间 &&  当前时间<=今天的结束时间 || 当前时间>=今天的开始时间
            long startN = start.toMillis(true) - 24 * 3600 * 1000;
            start.set(startN);
            if (!now.before(start) && !now.after(end))
                return true;
            long startToday = start.toMillis(true) + 24 * 3600 * 1000;
            start.set(startToday);
            return !now.before(start);
        }
    }

    /**
     * Maps tab position 0–7 to timeSlot 1–8. If the current time falls inside the tab's hours, the
     * current minute is shown; otherwise a fixed time on currentDate is shown. For example,
     * position 2 at 14:00 is outside 7–10, so it shows "currentDate 09:00" and sets timeSlot 3.
     * Any other position changes only measureDateTime.
     */
    @SuppressLint("SetTextI18n")
    public final void updateTimeSlot(int position) {
        // 根据不同的时间槽位更新时间和测量信息
        measureDateTime = DateUtils.getDateTimeMinute();
        if (position == 0) {
            if (isInTimeRange(0, 0, 5, 0)) {
                binding.tvMeasureTime.setText("" + measureDateTime);
            } else {
                binding.tvMeasureTime.setText(currentDate + " 05:00");
            }
            binding.tvNote.setText(getResources().getString(R.string.fasting) + "3.3 - 5.3mmol/L");
            timeSlot = 1;
        } else if (position == 1) {
            if (isInTimeRange(5, 0, 7, 0)) {
                binding.tvMeasureTime.setText("" + measureDateTime);
            } else {
                binding.tvMeasureTime.setText(currentDate + " 07:00");
            }
            binding.tvNote.setText(getResources().getString(R.string.before_breakfast) + "3.3 - 5.3mmol/L");
            timeSlot = 2;
        } else if (position == 2) {
            if (isInTimeRange(7, 0, 10, 0)) {
                binding.tvMeasureTime.setText("" + measureDateTime);
            } else {
                binding.tvMeasureTime.setText(currentDate + " 09:00");
            }
            binding.tvNote.setText(getResources().getString(R.string.after_breakfast) + "4.4 - 6.7mmol/L");
            timeSlot = 3;
        } else if (position == 3) {
            if (isInTimeRange(10, 0, 12, 0)) {
                binding.tvMeasureTime.setText("" + measureDateTime);
            } else {
                binding.tvMeasureTime.setText(currentDate + " 11:30");
            }
            binding.tvNote.setText(getResources().getString(R.string.before_lunch) + "3.3 - 5.3mmol/L");
            timeSlot = 4;
        } else if (position == 4) {
            if (isInTimeRange(12, 0, 15, 0)) {
                binding.tvMeasureTime.setText("" + measureDateTime);
            } else {
                binding.tvMeasureTime.setText(currentDate + " 14:00");
            }
            binding.tvNote.setText(getResources().getString(R.string.after_lunch) + "4.4 - 6.7mmol/L");
            timeSlot = 5;
        } else if (position == 5) {
            if (isInTimeRange(15, 0, 18, 0)) {
                binding.tvMeasureTime.setText("" + measureDateTime);
            } else {
                binding.tvMeasureTime.setText(currentDate + " 18:00");
            }
            binding.tvNote.setText(getResources().getString(R.string.before_dinner) + "3.3 - 5.3mmol/L");
            timeSlot = 6;
        } else if (position == 6) {
            if (isInTimeRange(18, 0, 20, 0)) {
                binding.tvMeasureTime.setText("" + measureDateTime);
            } else {
                binding.tvMeasureTime.setText(currentDate + " 20:00");
            }
            binding.tvNote.setText(getResources().getString(R.string.after_dinner) + "4.4 - 6.7mmol/L");
            timeSlot = 7;
        } else if (position == 7) {
            if (isInTimeRange(20, 0, 24, 0)) {
                binding.tvMeasureTime.setText("" + measureDateTime);
            } else {
                binding.tvMeasureTime.setText(currentDate + " 22:00");
            }
            binding.tvNote.setText(getResources().getString(R.string.before_bed) + "4.4 - 6.7mmol/L");
            timeSlot = 8;
        }
    }

    /**
     * The picked value is written into tvBold as text, and Save later parses it like a device
     * reading.
     */
    public final void showRulerDialog() {
        RulerDialogFragment rulerDialog = new RulerDialogFragment("mmol/L", 30f, 0f);
        rulerDialog.show(getSupportFragmentManager(), "RulerDialogFragment");
        rulerDialog.setValueListener(new RulerDialogFragment.ValueListener() {
            @Override
            public void onValueSelected(float value) {
                // The views are touched and the dialog dismissed only while the activity is not
                // finishing and the dialog is still attached.
                if (!isFinishing() && rulerDialog.isAdded()) {
                    // 安全地更新UI或执行其他操作
                    sugarValue = value;
                    binding.tvBold.setText(String.valueOf(sugarValue));
                    rulerDialog.dismiss(); // 确保在安全状态下调用dismiss
                }
            }
        });
    }
}
