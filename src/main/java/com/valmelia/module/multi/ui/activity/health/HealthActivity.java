/*
 * Runs the screen for a Bluetooth therapy device. It first asks for Bluetooth or location
 * permissions, then binds HealthService, and once the service connects it polls the device every
 * 200 ms from a timer. Status packets arrive through cureListener, are posted to HealthHandler and
 * applied by handleCure to the switches, strength bar, arc timer, battery icon and alarm button.
 * Taps handled in onClick send CureCommand packets back through the service. Each tap also sets a
 * two-tick hold-off counter so the next status reports do not undo the change at once, and briefly
 * disables the tapped button. onDestroy stops the timer, closes the service connections, unbinds
 * and drops any queued messages.
 */
package com.valmelia.module.multi.ui.activity.health;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.widget.ui.widget.seekbar.AppStyleSeekBar;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityHealthLayoutBinding;

import app.dialog.ProgressDialogHelper;

import pub.devrel.easypermissions.AfterPermissionGranted;

import arcprogress.ArcProgressListener;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/multi/health_activity")
public class HealthActivity extends BaseActivity<HealthViewModel, ActivityHealthLayoutBinding> implements View.OnClickListener {

    public ImageView functionButton;
    public Button positionButton;
    public Button alarmButton;
    public ImageView bluetoothIcon;
    public ImageView batteryIcon;
    public ImageView subButton;
    public ImageView addButton;
    public ImageView startButton;
    public TextView startText;
    public ImageView outputButton;

    public ArcProgress circleProgress;

    public TextView chcrLabel;
    public TextView zgfjLabel;
    public TextView outputLabel;
    public TextView slowSessionLabel;

    /**
     * Last alarm byte from the device, masked to 0..255; handleCure uses its low two bits to
     * choose the alarm text.
     */
    public int alarmValue;
    public View rootView;
    public View dialogView;
    public TextView positionText;
    public PositionAdapter listAdapter;
    public Position7Adapter positionListAdapter;
    public AlertDialog positionDialog;
    /**
     * Location permissions are the default; checkMonitorPermissions swaps in the three Bluetooth
     * permissions on Android 12 and later.
     */
    public String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    /**
     * Null until onServiceConnected and null again after onServiceDisconnected; onClick ignores
     * every device button while it is null.
     */
    public HealthService healthService = null;
    /**
     * Set as soon as bindService is called and cleared by unbindHealthService, so unbindService
     * runs at most once per bind.
     */
    public boolean bound = false;
    public ProgressDialogHelper chargingDialog;
    public AlertDialog noteDialog;
    public BluetoothAdapter bluetoothAdapter = null;

    /**
     * Current strength as an unsigned value. It is cast to a byte when sent, so 200 travels as
     * -56, and handleCure gets 200 back with & 0xff.
     */
    public int strength;
    public int counter = 0;

    /**
     * Stays -1 until the first status packet. A value of 0 or more means the device has reported,
     * which makes leaving ask for confirmation and silences the search-timeout toast.
     */
    public int probeBattery = -1;
    /**
     * Static, so its value carries across instances; handleCure applies the device's remaining
     * time only while it is 0.
     */
    public static byte mutedFlag;
    public final int firstSlot = 0;
    public final int secondSlot = 1;
    public final int thirdSlot = 2;
    public final int fourthSlot = 3;
    public static final int MSG_SEARCH_TIMEOUT = 0;
    public static final int MSG_CURE_DATA = 1;
    public static final int MSG_DISCONNECTED = 2;
    public static final int MSG_SUB_ENABLE = 3;
    public static final int MSG_ADD_ENABLE = 4;
    public static final int MSG_FUNCTION_ENABLE = 5;
    public static final int MSG_OUTPUT_ENABLE = 6;
    public static final int REQUEST_CODE_PERMISSIONS = 1;
    /**
     * Picture for each row of the position list dialog, indexed by the clicked row.
     */
    public int[] positionImageIds = new int[]{com.valmelia.module.multi.R.drawable.shoulder, com.valmelia.module.multi.R.drawable.back, com.valmelia.module.multi.R.drawable.waist,
            com.valmelia.module.multi.R.drawable.arm, com.valmelia.module.multi.R.drawable.thigh,
            com.valmelia.module.multi.R.drawable.shank, com.valmelia.module.multi.R.drawable.foot};

    public int[] positionIconIds = new int[]{com.valmelia.module.multi.R.drawable.chcr_xyzs, com.valmelia.module.multi.R.drawable.pdkf_zgfj, com.valmelia.module.multi.R.drawable.mxpqy_shzt, com.valmelia.module.multi.R.drawable.pdkf_zgfj,
            com.valmelia.module.multi.R.drawable.mxpqy_shzt, com.valmelia.module.multi.R.drawable.pdkf_zgfj, com.valmelia.module.multi.R.drawable.chxt};

    /**
     * Function names shown in the single-position dialog, indexed by positionIndex (0 or 1, set by
     * the function button); positionIconIds and positionStringIds are read with the same index.
     */
    public Integer[] positionNames = new Integer[]{com.valmelia.module.multi.R.string.lactagogue, com.valmelia.module.multi.R.string.analgesia}; // 多功能仪(2种) 功能名称
    public Integer[] positionStringIds = new Integer[]{com.valmelia.module.multi.R.string.breast, com.valmelia.module.multi.R.string.sacrococcyx, com.valmelia.module.multi.R.string.little_belly,
            com.valmelia.module.multi.R.string.sacrococcyx, com.valmelia.module.multi.R.string.little_belly, com.valmelia.module.multi.R.string.sacrococcyx, com.valmelia.module.multi.R.string.waist2};
    /**
     * Created during field initialisation on the activity's thread, so its messages are handled on
     * that thread.
     */
    public HealthHandler handler = new HealthHandler(this); // 处理消息的Handler

    /**
     * running, outputOn and functionOn mirror the device state and are set both by taps and by
     * status packets; handleCure restyles a control only when the reported state differs from the
     * mirror.
     */
    public boolean running = false;
    public boolean outputOn = false;
    public boolean functionOn = false;
    /**
     * Written with the arc's progress value by the arc listener and with the masked device time by
     * handleCure, which compares it to decide when to move the arc.
     */
    public int remainingSeconds;

    /**
     * Hold-off counters. Each user action sets its counter to 2, and the timer lowers every
     * counter by one per 200 ms tick. handleCure applies the matching part of a status packet only
     * once the counter is 0, so a change made on the phone is not overwritten for about 400 ms.
     */
    public byte strengthPending = 2;
    public byte alarmCountdown = 2;
    public byte startCountdown = 2;
    public byte functionCountdown = 2;
    public byte outputCountdown = 2;
    public byte timeCountdown = 2;

    public int positionIndex = 0;
    /**
     * A single shared packet object: each send overwrites only the fields it needs, so the other
     * fields keep the values from earlier sends.
     */
    public CureCommand cureCommand = new CureCommand(0);
    /**
     * Polling timer; it is replaced on each service connection and cancelled on disconnect and in
     * onDestroy.
     */
    private Timer mTimer;
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Hooks the status and exit callbacks before asking the service to reconnect, so the
            // first reports after reconnecting reach this activity.
            healthService = ((HealthService.LocalBinder) service).getService();
            healthService.setStatusListener(cureListener);
            healthService.setOnExceptionExitListener(exitListener);
            healthService.reconnect();

            // Cancels any timer left from an earlier connection so only one poll loop runs.
            if (mTimer != null) {
                mTimer.cancel();
            }
            mTimer = new Timer();
            // Fires after 1 ms and then every 200 ms on the timer's own thread. The work is moved
            // to the UI thread because handleCure reads the same counters there.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (strengthPending > 0) {
                                strengthPending--;
                            }
                            if (alarmCountdown > 0) {
                                alarmCountdown--;
                            }
                            if (startCountdown > 0) {
                                startCountdown--;
                            }
                            if (outputCountdown > 0) {
                                outputCountdown--;
                            }
                            if (functionCountdown > 0) {
                                functionCountdown--;
                            }
                            if (timeCountdown > 0) {
                                timeCountdown--;
                            }
                            // onServiceDisconnected can clear the service between ticks, hence the
                            // check before each poll command -31.
                            if (healthService != null) {
                                healthService.sendCommand((byte) -31);
                            }
                        }
                    });
                }
            }, 1, 200);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Stops polling when the service goes away; until a new connection arrives, onClick
            // ignores the device buttons.
            healthService = null;
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_layout;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListeners() {
        // The title-bar back button finishes directly, unlike the system back key, which may ask
        // first.
        binding.titleBar.layoutLeftBtn.setOnClickListener(this::onExitClick);
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText(getString(R.string.postpartum));
        binding.titleBar.viewTitle.setBackgroundResource(com.valmelia.module.multi.R.color.transparent);

        // This call may bind the service, but onServiceConnected is delivered later through the
        // main looper, after initViews has filled the view fields that it and the status callbacks
        // use.
        checkMonitorPermissions();
        initViews(); // 初始化视图组件
    }

    private void onExitClick(View v) {
        finish();
    }

    /**
     * EasyPermissions calls this method again once every permission in the request is granted, so
     * the granted branch then runs.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSIONS)
    private void checkMonitorPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT"};
        }
        if (EasyPermissions.hasPermissions(context, permissions)) {
            // Shows a not-found toast after 15 s if no status packet has arrived by then.
            handler.sendEmptyMessageDelayed(MSG_SEARCH_TIMEOUT, 15000L);
            checkBluetooth();
            bindHealthService();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_request), REQUEST_CODE_PERMISSIONS, permissions);
        }
    }

    public final void checkBluetooth() {
        // The system gives no adapter on devices without Bluetooth; in that case a toast is shown
        // and enabling is skipped.
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            // 设备不支持蓝牙
            Toast.makeText(this, getString(R.string.not_support_bluetooth), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            // 蓝牙未启用，尝试启用
            bluetoothAdapter.enable();
        }
    }

    public final void bindHealthService() {
        Intent intent = new Intent(this, HealthService.class);
        // BIND_AUTO_CREATE starts the service if needed; the connection object then receives
        // onServiceConnected.
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
        bound = true;
    }

    public void unbindHealthService() {
        // unbindService throws for a connection that is not bound, so the flag guards the call.
        if (bound) {
            unbindService(connection);
            bound = false;
        }
    }

    public final void initViews() {
        functionButton = findViewById(R.id.btn_function_item);
        alarmButton = findViewById(R.id.btn_alarm);
        outputButton = findViewById(R.id.btn_output);
        chcrLabel = findViewById(R.id.tv_chcr);
        zgfjLabel = findViewById(R.id.tv_zgfj);
        outputLabel = findViewById(R.id.tv_dlsc);
        slowSessionLabel = findViewById(R.id.tv_slsc);
        // The starting label colours show the first function and the first output mode as
        // selected, matching functionOn and outputOn being false.
        chcrLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.app_style_color));
        outputLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.color_5BAFFF));

        positionButton = findViewById(R.id.btn_position);

        bluetoothIcon = findViewById(R.id.bluetooth_icon);
        batteryIcon = findViewById(R.id.battery_icon);
        subButton = findViewById(R.id.sub);
        startButton = findViewById(R.id.start);
        addButton = findViewById(R.id.add);
        startText = findViewById(R.id.tv_start);

        circleProgress = findViewById(R.id.circleProgress);

        functionButton.setOnClickListener(this);
        outputButton.setOnClickListener(this);
        positionButton.setOnClickListener(this);
        subButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        circleProgress.setOnClickListener(this);
        // Dragging the arc only updates remainingSeconds. Lifting the finger sends command 0xE4
        // with the time in seconds, e.g. progress 15 sends time 900. Both touch-finish and a
        // programmatic set hold off device time updates for two ticks.
        circleProgress.setCircleProgressChangeListener(new ArcProgressListener() {
            @Override
            public void onTouchFinished(int progress) {
                remainingSeconds = progress;
                cureCommand.command = ((byte) 0xe4);
                cureCommand.time = (remainingSeconds * 60);
                if (healthService != null) {
                    healthService.sendCure(cureCommand);
                }
                alarmCountdown = 2;
            }

            @Override
            public void onProgressChanged(int progress) {
                remainingSeconds = progress;
            }

            @Override
            public void onProgressSet(int progress) {
                remainingSeconds = progress;
                alarmCountdown = 2;
            }
        });

        // Moving the bar only records the strength and holds off device strength updates; nothing
        // is sent from here.
        binding.seekBar.setOnChanged(new AppStyleSeekBar.OnChangedListener() {
            @Override
            public void onValueChanged(int value) {
                strength = value;
                strengthPending = 2;
            }
        });
        binding.seekBar.setMotion(false);
    }

    public void updatePositionSelection(int index) {
        // The selection is stored in the adapter and the list is redrawn so the highlight follows
        // it.
        positionListAdapter.setSelectedPosition(index);
        positionListAdapter.notifyDataSetChanged();
    }

    public final void showPositionDialog() {
        dialogView = LayoutInflater.from(this).inflate(com.valmelia.module.multi.R.layout.position_layout, null);
        TextView mTextView = dialogView.findViewById(com.valmelia.module.multi.R.id.position_layout_btn);
        TextView textView = dialogView.findViewById(com.valmelia.module.multi.R.id.position_layout_tv);
        ImageView imageView = dialogView.findViewById(com.valmelia.module.multi.R.id.position_layout_iv);

        // positionNames has two entries, so positionIndex must be 0 or 1 for these lookups; the
        // function button only ever sets those values.
        if (positionIndex >= 0 && positionNames.length > 0) {
            mTextView.setText(positionNames[positionIndex]);
            textView.setText(positionStringIds[positionIndex]);
            imageView.setImageResource(positionIconIds[positionIndex]);
        }

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        mBuilder.setView(dialogView);

        // Cancels any open position dialog so only one is shown and referenced at a time.
        if (positionDialog != null) {
            positionDialog.cancel();
        }
        positionDialog = mBuilder.show();
        positionDialog.setCanceledOnTouchOutside(true);
    }

    public final void showPositionListDialog() {
        dialogView = LayoutInflater.from(this).inflate(com.valmelia.module.multi.R.layout.position_list, null);
        ListView listView = dialogView.findViewById(com.valmelia.module.multi.R.id.list);
        ImageView imageView = dialogView.findViewById(com.valmelia.module.multi.R.id.position_iv);
        positionListAdapter = new Position7Adapter(HealthActivity.this);
        listView.setAdapter(positionListAdapter);
        // The list starts with row 0 highlighted.
        updatePositionSelection(0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                updatePositionSelection(position);
                // The clicked row indexes positionImageIds directly, and that array has seven
                // entries.
                imageView.setImageResource(positionImageIds[position]);
            }
        });

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        mBuilder.setView(dialogView);
        if (positionDialog != null) {
            positionDialog.cancel();
        }
        positionDialog = mBuilder.show();
        positionDialog.setCanceledOnTouchOutside(true);
    }

    public final void showNoteDialog(String message) {
        // noteDialog is a single dialog shared with showMonitoringDialog; each call replaces its
        // content.
        if (noteDialog == null) {
            noteDialog = new AlertDialog.Builder(this).create();
        }
        // show() runs before the window content is set, because AlertDialog installs its own
        // layout when first shown and would otherwise replace the custom view. The call is skipped
        // while the activity is finishing.
        if (!isFinishing()) {
            noteDialog.show();
        }
        Window window = noteDialog.getWindow();
        View view = LayoutInflater.from(this).inflate(com.valmelia.module.multi.R.layout.dialog_note, null);
        TextView textView = view.findViewById(com.valmelia.module.multi.R.id.choice_dlg_content_tv);
        Button button = view.findViewById(com.valmelia.module.multi.R.id.choice_dlg_posi_btn);
        textView.setText(message);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming the disconnect notice closes the screen.
                noteDialog.dismiss();
                HealthActivity.this.finish();
            }
        });
        int width = (int) getResources().getDimension(com.valmelia.module.multi.R.dimen.dialog_width);
        int height = (int) getResources().getDimension(com.valmelia.module.multi.R.dimen.dialog_height);
        window.setContentView(view, new ViewGroup.LayoutParams(width, height));
        noteDialog.setCanceledOnTouchOutside(true);
    }

    public final void showMonitoringDialog(String title) {
        if (noteDialog == null) {
            noteDialog = new AlertDialog.Builder(this).create();
        }
        if (!isFinishing()) {
            noteDialog.show();
        }
        Window window = noteDialog.getWindow();
        View view = LayoutInflater.from(this).inflate(com.valmelia.module.multi.R.layout.dialog_note_health, null);
        TextView textView = view.findViewById(com.valmelia.module.multi.R.id.choice_dlg_title_tv);
        Button positiveButton = view.findViewById(com.valmelia.module.multi.R.id.exit_dlg_posi_btn);
        Button negativeButton = view.findViewById(com.valmelia.module.multi.R.id.exit_dlg_nega_btn);
        textView.setText(title);
        // Cancel only closes the dialog and keeps the session running; confirm closes the screen.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteDialog.dismiss();
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteDialog.dismiss();
                HealthActivity.this.finish();
            }
        });
        int height = (int) getResources().getDimension(com.valmelia.module.multi.R.dimen.dialog_height);
        // The width wraps the content, and the height comes from the same dimension the note
        // dialog uses.
        window.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        noteDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Applies one status packet: command 1 carries the periodic state and command 7 the charging
     * flag, and other commands are ignored. Each part of a command 1 packet is applied only when
     * its hold-off counter has reached 0.
     */
    public final void handleCure(CureCommand cureCommand) {
        if (cureCommand.command == 1) {
            if (functionCountdown == 0) {  // 多功能键
                // The low seven bits of menu pick the function: 1 is the first function (switch
                // off) and any other value the second, matching the 1 or 2 that onClick sends.
                int menu = cureCommand.menu & 0x7f;
                new StringBuilder().append("menu=").append(menu);
                if (menu == 1) {
                    if (functionOn == true) {
                        functionOn = false;
                        functionButton.setBackgroundResource(com.valmelia.module.multi.R.drawable.function_switch_off);
                        chcrLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.app_style_color));
                        zgfjLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.color_999999));
                    }
                } else {
                    if (functionOn == false) {
                        functionOn = true;
                        functionButton.setBackgroundResource(com.valmelia.module.multi.R.drawable.function_switch_on);
                        chcrLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.color_999999));
                        zgfjLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.app_style_color));
                    }
                }
            }
            if (mutedFlag == 0) {
                if (alarmCountdown == 0) {
                    // The low twelve bits of time are seconds; e.g. 165 gives minutes 2 and
                    // formatTime "02:45", of which only "45", the part after the colon, is shown
                    // on the arc.
                    int totalSeconds = (cureCommand.time & 0x00000FFF);
                    int minutes = totalSeconds / 60;
                    String time = formatTime(cureCommand.time);
                    if (time.length() > 0) {
                        time = time.substring(time.indexOf(":") + 1, time.length());
                        new StringBuilder().append("formatTime:").append(time);
                        circleProgress.setSeconds(time);
                    }

                    // When the device minutes differ from remainingSeconds, remainingSeconds takes
                    // the device seconds and the arc moves to whole minutes, e.g. 165 s gives
                    // progress 2.
                    if (minutes != remainingSeconds) {
                        remainingSeconds = cureCommand.time & 0x00000FFF;
                        circleProgress.setProgress(remainingSeconds / 60);
                    }
                }
            }
            if (remainingSeconds == 0) {
                remainingSeconds = 0;
            }

            if (strengthPending == 0) { // 设置强度
                // & 0xff turns the signed byte back into 0..255 before it drives the bar.
                strength = cureCommand.strength & 0xff;
                binding.seekBar.setProgress(strength);
                new StringBuilder().append("cure.strength = ").append(cureCommand.strength);
            }
            if (startCountdown == 0) {
                // workState 0 means stopped. While running, the function and output switches lose
                // their click listener so they cannot be changed mid-session, just as startCure
                // and stopCure do.
                if (cureCommand.workState == 0) {
                    if (running) {
                        running = false;
                        startButton.setBackgroundResource(com.valmelia.module.multi.R.drawable.cure_start_selector);
                        startText.setText(getString(com.valmelia.module.multi.R.string.start));
                        functionButton.setOnClickListener(this);
                        outputButton.setOnClickListener(this);
                    }
                } else {
                    if (!running) {
                        running = true;
                        startButton.setBackgroundResource(com.valmelia.module.multi.R.drawable.cure_stop_selector);
                        startText.setText(getString(com.valmelia.module.multi.R.string.stop));
                        functionButton.setOnClickListener(null);
                        outputButton.setOnClickListener(null);
                    }
                }
            }
            if (timeCountdown == 0) {
                new StringBuilder().append("version=").append(cureCommand.version);
            }
            if (outputCountdown == 0) {
                new StringBuilder().append("single_double=").append(cureCommand.mode & 0x10);
                // Bit 0x10 of mode is the output switch: clear matches outputOn false and set
                // matches outputOn true.
                if ((cureCommand.mode & 0x10) == 0) {
                    if (outputOn == true) {
                        outputOn = false;
                        outputButton.setBackgroundResource(com.valmelia.module.multi.R.drawable.output_switch_off);
                        outputLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.color_5BAFFF));
                        slowSessionLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.color_999999));
                    }
                } else {
                    if (outputOn == false) {
                        outputOn = true;
                        outputButton.setBackgroundResource(com.valmelia.module.multi.R.drawable.output_switch_on);
                        outputLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.color_999999));
                        slowSessionLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.color_5BAFFF));
                    }
                }
            }

            // The lower four bits give the battery level that HealthHandler draws right after this
            // method; only 0 to 3 have their own icon.
            probeBattery = cureCommand.battery & 0xf; // 探头电量
            new StringBuilder().append("probeBattery=").append(probeBattery);

            alarmValue = cureCommand.alarm & 0xff; // 告警
            new StringBuilder().append("alarm=").append(cureCommand.alarm);
            // A zero alarm hides the button; a nonzero alarm whose bits match none of the cases
            // below leaves the button as it was.
            if (alarmValue == 0) {
                alarmButton.setVisibility(View.INVISIBLE);
            }

            // With mode bit 0x10 clear, only low bits equal to 3 show an alarm. With the bit set,
            // values 1, 2 and 3 each pick their own text; e.g. alarm 0x06 gives 2 and shows fall2.
            if ((cureCommand.mode & 0x10) == 0) {
                if ((alarmValue & 0x3) == 3) {
                    alarmButton.setText(getResources().getString(com.valmelia.module.multi.R.string.fall));
                    alarmButton.setVisibility(View.VISIBLE);
                }
            } else {
                if ((alarmValue & 0x3) == 1) {
                    alarmButton.setText(getResources().getString(com.valmelia.module.multi.R.string.fall1));
                    alarmButton.setVisibility(View.VISIBLE);
                } else if ((alarmValue & 0x3) == 2) {
                    alarmButton.setText(getResources().getString(com.valmelia.module.multi.R.string.fall2));
                    alarmButton.setVisibility(View.VISIBLE);
                } else if ((alarmValue & 0x3) == 3) {
                    alarmButton.setText(getResources().getString(com.valmelia.module.multi.R.string.fall));
                    alarmButton.setVisibility(View.VISIBLE);
                }
            }
        }
        if (cureCommand.command == 7) {
            new StringBuilder().append("charging=").append(cureCommand.charging);
            // A charging packet closes any note dialog.
            if (noteDialog != null) {
                noteDialog.dismiss();
            }
            if (cureCommand.charging == 1) {
                // The charging dialog is built once and reused; a packet whose charging value is
                // not 1 leaves it as it is.
                if (chargingDialog == null) {
                    chargingDialog = new ProgressDialogHelper(HealthActivity.this, getResources().getString(com.valmelia.module.multi.R.string.device_charging));
                }
                chargingDialog.showDialog();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled first so no more poll commands reach the service while it is
        // being closed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (healthService != null) {
            // Marks the service as closed, then closes its connections, before unbinding.
            healthService.closed = true;
            healthService.closeConnections();
        }
        unbindHealthService();
        if (handler != null) {
            handler.removeMessages(MSG_CURE_DATA);
            // A null token removes every pending message and callback, including the delayed
            // button re-enables and the search timeout.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (cureListener != null) {
            cureListener = null;
        }
    }

    /**
     * Zero-pads minutes and seconds to two digits: 125 gives "02:05" and 59 gives "00:59"; minutes
     * of 100 or more print in full.
     */
    public String formatTime(int seconds) {
        int minutes = seconds / 60; // 计算分钟
        int remainingSeconds = seconds % 60; // 计算秒
        // 格式化为两位数
        String minutesStr = minutes < 10 ? "0" + minutes : Integer.toString(minutes);
        String secondsStr = remainingSeconds < 10 ? "0" + remainingSeconds : Integer.toString(remainingSeconds);
        return minutesStr + ":" + secondsStr;
    }

    /**
     * Needs a connected service; onClick checks for one before calling. Sends -30 and switches the
     * UI to running at once, without waiting for a status packet.
     */
    public final void startCure() {
        healthService.sendCommand((byte) -30);
        startButton.setBackgroundResource(com.valmelia.module.multi.R.drawable.cure_stop_selector);
        startText.setText(getString(com.valmelia.module.multi.R.string.stop));
        running = true;
        functionButton.setOnClickListener(null);
        outputButton.setOnClickListener(null);
    }

    /**
     * Sends -29 and restores the stopped look, re-attaching the switch listeners that startCure
     * removed.
     */
    public final void stopCure() {
        healthService.sendCommand((byte) -29);
        startButton.setBackgroundResource(com.valmelia.module.multi.R.drawable.cure_start_selector);
        startText.setText(getString(com.valmelia.module.multi.R.string.start));
        running = false;
        functionButton.setOnClickListener(this);
        outputButton.setOnClickListener(this);
    }

    /**
     * Maps the probe battery level to an icon; anything outside 0 to 3, including the initial -1,
     * shows the empty icon.
     */
    public final void showBatteryLevel(int level) {
        int batteryDrawable;
        switch (level) {
            case 0:
                batteryDrawable = com.valmelia.module.multi.R.drawable.battery0;
                break;
            case 1:
                batteryDrawable = com.valmelia.module.multi.R.drawable.battery1;
                break;
            case 2:
                batteryDrawable = com.valmelia.module.multi.R.drawable.battery2;
                break;
            case 3:
                batteryDrawable = com.valmelia.module.multi.R.drawable.battery30;
                break;
            default:
                batteryDrawable = com.valmelia.module.multi.R.drawable.battery0;
                break;
        }
        batteryIcon.setImageResource(batteryDrawable);
    }


    @Override
    public void onClick(View v) {
        // Without a service only the position button works, because it just opens a dialog.
        if (healthService == null && v.getId() != com.valmelia.module.multi.R.id.btn_position) {
            return;
        }
        if (v.getId() == com.valmelia.module.multi.R.id.btn_function_item) { // 多功能键
            // The function switch flips locally and sends 0xE6 with menu set to 1 plus the new
            // positionIndex, so menu 1 selects the first function and 2 the second.
            if (functionOn == true) {
                positionIndex = 0;
                cureCommand.command = ((byte) 0xe6);
                cureCommand.menu = ((byte) (1 + 0));
                healthService.sendCure(cureCommand);
                functionOn = false;
                functionButton.setBackgroundResource(com.valmelia.module.multi.R.drawable.function_switch_off);
                chcrLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.app_style_color));
                zgfjLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.color_999999));
            } else {
                positionIndex = 1;
                cureCommand.command = ((byte) 0xe6);
                cureCommand.menu = ((byte) (1 + 1));
                healthService.sendCure(cureCommand);
                functionOn = true;
                functionButton.setBackgroundResource(com.valmelia.module.multi.R.drawable.function_switch_on);
                chcrLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.color_999999));
                zgfjLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.app_style_color));
            }
            // Blocks status overrides for two ticks and disables the button for 500 ms, after
            // which MSG_FUNCTION_ENABLE re-enables it.
            functionCountdown = 2;
            functionButton.setEnabled(false);
            Message functionEnableMsg = new Message();
            functionEnableMsg.what = MSG_FUNCTION_ENABLE;
            handler.sendMessageDelayed(functionEnableMsg, 500L);
        } else if (v.getId() == com.valmelia.module.multi.R.id.btn_output) { // 输出键
            if (outputOn == true) {
                // Both branches send the same 0xE7 packet; only the local state and the colours
                // differ between them.
                cureCommand.command = ((byte) 0xe7);
                healthService.sendCure(cureCommand);
                outputOn = false;
                outputButton.setBackgroundResource(com.valmelia.module.multi.R.drawable.output_switch_off);
                outputLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.color_5BAFFF));
                slowSessionLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.color_999999));
            } else {
                cureCommand.command = ((byte) 0xe7);
                healthService.sendCure(cureCommand);
                outputOn = true;
                outputButton.setBackgroundResource(com.valmelia.module.multi.R.drawable.output_switch_on);
                outputLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.color_999999));
                slowSessionLabel.setTextColor(getResources().getColor(com.valmelia.module.multi.R.color.color_5BAFFF));
            }
            outputCountdown = 2;
            outputButton.setEnabled(false);
            Message outputEnableMsg = new Message();
            outputEnableMsg.what = MSG_OUTPUT_ENABLE;
            handler.sendMessageDelayed(outputEnableMsg, 500L);
        } else if (v.getId() == com.valmelia.module.multi.R.id.btn_position) {
            // Indices 7 to 9 open the multi-row list dialog; any other index opens the
            // single-position dialog.
            if (positionIndex == 7 || positionIndex == 8 || positionIndex == 9) {
                showPositionListDialog();
            } else {
                showPositionDialog();
            }
        } else if (v.getId() == com.valmelia.module.multi.R.id.sub) {
            // Clamps at 0, sends 0xE5 with the new strength and disables the button for 500 ms;
            // e.g. strength 0 stays 0, and 0 is sent again.
            strength = Math.max(strength - 1, 0);
            binding.seekBar.setProgress(strength);
            cureCommand.command = ((byte) 0xe5);
            cureCommand.strength = ((byte) strength);
            healthService.sendCure(cureCommand);
            strengthPending = 2;
            subButton.setEnabled(false);
            Message subEnableMsg = new Message();
            subEnableMsg.what = MSG_SUB_ENABLE;
            handler.sendMessageDelayed(subEnableMsg, 500L);
        } else if (v.getId() == com.valmelia.module.multi.R.id.add) {
            // Clamps at the bar's maxValue; values above 127 become negative bytes in the packet.
            strength = Math.min(strength + 1, binding.seekBar.maxValue);
            binding.seekBar.setProgress(strength);
            cureCommand.command = ((byte) 0xe5);
            cureCommand.strength = ((byte) strength);
            healthService.sendCure(cureCommand);
            strengthPending = 2;
            addButton.setEnabled(false);
            Message addEnableMsg = new Message();
            addEnableMsg.what = MSG_ADD_ENABLE;
            handler.sendMessageDelayed(addEnableMsg, 500L);
        } else if (v.getId() == com.valmelia.module.multi.R.id.start) {
            if (running) {
                stopCure();
            } else {
                startCure();
            }
            // After the start or stop command, a 0xE9 packet is also sent and the start hold-off
            // is restarted.
            startCountdown = 2;
            cureCommand.command = ((byte) 0xe9);
            healthService.sendCure(cureCommand);
        }
    }

    @Override
    public void finishActivity() {
        // Once the device has reported, leaving asks for confirmation; before that the screen
        // closes directly.
        if (probeBattery >= 0) {
            showMonitoringDialog(getResources().getString(com.valmelia.module.multi.R.string.are_monitoring));
        } else {
            super.finishActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { // 系统按键，返回键
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // moveTaskToBack(false) moves the task only if this activity is its root. The
                // event is consumed either way, so the default back handling never runs.
                moveTaskToBack(false);
                if (probeBattery >= 0) {
                    showMonitoringDialog(getResources().getString(com.valmelia.module.multi.R.string.are_monitoring));
                } else {
                    finish();
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results so EasyPermissions can call the @AfterPermissionGranted method
        // again once the permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Lists positionNames through the bank_item row layout and reuses recycled rows; each row's
     * text view is stored in the activity's positionText field.
     */
    public class PositionAdapter extends BaseAdapter {
        public Context context;
        public LayoutInflater inflater;

        public PositionAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return positionNames.length;
        }

        @Override
        public Object getItem(int position) {
            return positionNames[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(com.valmelia.module.multi.R.layout.bank_item, null);
            }
            positionText = convertView.findViewById(com.valmelia.module.multi.R.id.list_text);
            if (positionNames.length > 0) {
                positionText.setText(positionNames[position]);
            }
            return convertView;
        }
    }

    /**
     * Static, with a weak reference, so queued delayed messages do not keep a destroyed activity
     * alive; messages are dropped once the activity is gone or finishing.
     */
    public static class HealthHandler extends Handler {
        public WeakReference<HealthActivity> activityRef;

        public HealthHandler(HealthActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message mMessage) {
            super.handleMessage(mMessage);
            HealthActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (mMessage.what) {
                case MSG_SEARCH_TIMEOUT:
                    if (activity.probeBattery < 0) {
                        ToastUtils.showSafeToast(activity.getString(com.valmelia.module.multi.R.string.not_found_bluetooth));
                    }
                    break;
                case MSG_CURE_DATA:
                    // Order matters: handleCure updates probeBattery first, and only then is the
                    // icon drawn from it.
                    activity.handleCure((CureCommand) mMessage.obj);    // 数据处理ui
                    activity.showBatteryLevel(activity.probeBattery);
                    break;
                case MSG_DISCONNECTED:
                    activity.showNoteDialog(activity.getResources().getString(com.valmelia.module.multi.R.string.equipment_disconnected));  //仪器断开连接
                    break;
                case MSG_SUB_ENABLE:
                    activity.subButton.setEnabled(true);
                    break;
                case MSG_ADD_ENABLE:
                    activity.addButton.setEnabled(true);
                    break;
                case MSG_FUNCTION_ENABLE:
                    activity.functionButton.setEnabled(true);
                    break;
                case MSG_OUTPUT_ENABLE:
                    activity.outputButton.setEnabled(true);
                    break;
            }
        }
    }

    /**
     * Bridges the service callbacks into the UI; connection changes update the views directly,
     * while status packets go through the handler.
     */
    public HealthService.StatusListener cureListener = new HealthService.StatusListener() {
        @Override
        public void onStateChanged(boolean connected) {
            if (!connected) {
                resetSearchUi();
            } else {
                bluetoothIcon.setImageResource(com.valmelia.module.multi.R.drawable.cure_bluetooth1); //搜索成功
                binding.tvBluetooth.setText(getString(com.valmelia.module.multi.R.string.multi_setting_connect_success));
                if (!isFinishing()) {
                    // The title, with its version suffix, changes only while the activity is not
                    // finishing.
                    binding.titleBar.tvTitle.setText(getString(com.valmelia.module.multi.R.string.postpartum) + "(V1_0_1)");
                }
            }
        }

        @Override
        public void onDataReceived(CureCommand mCure) {
            // Message.obtain reuses pooled messages. Posting to the handler runs handleCure on the
            // activity's thread, whatever thread the service calls from.
            Message message = Message.obtain();
            message.what = MSG_CURE_DATA;
            message.obj = mCure;
            handler.sendMessage(message);
        }
    };

    /**
     * Returns the display to its searching state after a disconnect: arc, seconds and strength bar
     * go to zero, the alarm is hidden and the idle icons are shown.
     */
    public final void resetSearchUi() {
        // 断开连接后重新搜索
        circleProgress.setProgress(0);
        circleProgress.setSeconds("00");

        binding.seekBar.setProgress(0);
        alarmButton.setVisibility(View.GONE);
        bluetoothIcon.setImageResource(com.valmelia.module.multi.R.drawable.cure_bluetooth2);
        batteryIcon.setImageResource(com.valmelia.module.multi.R.drawable.battery0);
        binding.tvBluetooth.setText(getString(com.valmelia.module.multi.R.string.search_ing));
    }

    public HealthService.ExitListener exitListener = new HealthService.ExitListener() {
        @Override
        public void onExit() {
            // The disconnect notice is shown from the handler, which drops it if the activity is
            // finishing.
            handler.sendEmptyMessage(MSG_DISCONNECTED); // 发送断开蓝牙
        }
    };

}
