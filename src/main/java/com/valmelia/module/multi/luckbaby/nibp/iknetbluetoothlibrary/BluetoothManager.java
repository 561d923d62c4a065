/*
 * Controls an external measuring device over Bluetooth by sending hex commands as app broadcasts,
 * and turns the broadcasts that come back into calls on an OnBTMeasureListener. A caller gets the
 * manager from getInstance, registers its receiver with registerReceiver or startReceiving, then
 * calls startBTAffair. If BluetoothService already holds an address, that path reports a
 * connection and asks for a reading. Otherwise it scans, keeps devices whose names match "BP", and
 * after the first discovery finish connects to the first one. State is shared through static
 * fields (the instance, appContext, measureState) and through instance fields that the inner
 * receiver reads by way of static accessors.
 */
package com.valmelia.module.multi.luckbaby.nibp.iknetbluetoothlibrary;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import util.PermissionUtil;
import util.ServiceUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：蓝牙管理类
 */

public class BluetoothManager extends ContextWrapper {

    public static final String TAG = "BluetoothManager";
    /**
     * The current shared manager; getInstance replaces it whenever it is asked with a context
     * whose toString differs from the stored one.
     */
    public static BluetoothManager instance;

    public static final int TIMEOUT = 3600;

    /**
     * Static, so it is shared by every manager. The receiver updates it on adapter, discovery and
     * connection events, and startMeasurement updates it too.
     */
    public static MeasureState measureState = MeasureState.DEFAULT;

    public static final int PERMISSION_REQUEST_CODE = 101;

    /**
     * Overwritten by every constructor call. The receiver is registered and unregistered through
     * this context, so replacing it without unregistering first would leave the old registration
     * unreachable.
     */
    public static Context appContext;
    public OnBTMeasureListener listener;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Devices found during the current scan. Index 0 is the one connected after discovery and
     * passed to connection callbacks. The list is cleared by startDiscovery and on ACL disconnect.
     */
    public List<BluetoothDevice> devices = new ArrayList<>();
    /**
     * Stops a second registration and stops unregistering a receiver that is not registered.
     */
    public boolean receiverRegistered = false;
    public BluetoothEventReceiver receiver;

    /**
     * Reset by startDiscovery. The receiver only reports and connects when this reaches exactly 1,
     * so later finish events from the same scan do nothing.
     */
    public int discoveryCount = 0;


    public BluetoothManager(Context base) {
        super(base);
        appContext = base;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }


    /**
     * Contexts are compared by toString, so a different Activity gets a fresh manager. The
     * listener, device list and discovery count are not carried over to it.
     */
    public static BluetoothManager getInstance(Context base) {
        if (instance == null)
            instance = new BluetoothManager(base);
        else if (appContext != null && !appContext.toString().equals(base.toString())) {
            if (instance.receiver != null && instance.receiverRegistered) {
                try {
                    appContext.unregisterReceiver(instance.receiver);
                } catch (IllegalArgumentException e) {
                    // already removed when its activity was destroyed
                }
                // Cleared even when unregister threw, so the discarded instance never tries to
                // unregister again.
                instance.receiverRegistered = false;
            }
            instance = new BluetoothManager(base);
        }
        return instance;
    }

    public static MeasureState getMeasureState() {
        return measureState;
    }

    public static void setMeasureState(MeasureState measureState) {
        BluetoothManager.measureState = measureState;
    }

    // 通过广播发送发送数据
    public final void sendHexCommand(String msg) {

        // msg.getBytes() gives one byte per ASCII hex digit. An odd-length string makes hexToBytes
        // return null, and the broadcast then carries a null extra.
        byte[] cmdbytes = hexToBytes(msg.getBytes());
        // The manager never writes to the device itself. Whatever receiver handles this action
        // does the write.
        Intent intent = new Intent("com.action.ACTION_BLUETOOTH_DATA_WRITE");
        intent.putExtra("com.action.ACTION_BLUETOOTH_DATA_EXTRA_BYTEARRAY", cmdbytes);

        sendBroadcast(intent);


    }

    /**
     * Parses each pair of ASCII hex digits as one byte. For example "0a1F" has length 4, so
     * bytes[0]=parseInt("0a",16)=10 and bytes[1]=0x1F=31. "ff" gives 255, which the cast turns
     * into -1. Input of length 0 returns an empty array, and a non-hex pair throws
     * NumberFormatException.
     */
    public static byte[] hexToBytes(byte[] hexChars) {
        if ((hexChars.length % 2) != 0) {
            System.out.println("ERROR: 转化失败" + "  le= " + hexChars.length + " b:" + hexChars.toString());
            return null;
        }
        byte[] bytes = new byte[hexChars.length / 2];
        for (int n = 0; n < hexChars.length; n += 2) {
            String item = new String(hexChars, n, 2);
            bytes[n / 2] = (byte) Integer.parseInt(item, 16);
        }
        return bytes;
    }

    @SuppressLint("MissingPermission")
    public final void setDiscoverable() {
        try {
            // setScanMode(int) is looked up by reflection because it is not public API. A missing
            // method or a failed invoke is caught and only printed.
            Method method = bluetoothAdapter.getClass().getMethod(
                    "setScanMode", int.class);
            boolean flag = (Boolean) method.invoke(bluetoothAdapter, BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE);
            new StringBuilder().append("setBtDiscoverable-设置蓝牙可见性：").append(flag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求读取测量数据
     *
     * @return 是否有已绑定的血压计
     */
    public boolean requestReading() {
        // Returns false without sending anything when no address is stored. True only means the
        // command was broadcast, not that the device answered.
        if (TextUtils.isEmpty(BluetoothService.deviceAddress)) {
            return false;
        }

        sendHexCommand("cc80020304040001");
        return true;

    }

    /**
     * 启动血压测量
     */
    public void startMeasurement() {

        if (TextUtils.isEmpty(BluetoothService.deviceAddress)) {
            return;
        }
        sendHexCommand("cc80020301020002");
        // Set straight after broadcasting, without waiting for any reply from the device.
        // stopMeasurement does not change the state back.
        measureState = MeasureState.MEASURING;

    }

    public void stopMeasurement() {

        if (TextUtils.isEmpty(BluetoothService.deviceAddress)) {
            return;
        }
        sendHexCommand("cc80020301030003");

    }

    /**
     * 释放Receiver和扫描
     */
    @SuppressLint("MissingPermission")
    public void release() {

        // Unregisters through appContext, the same context registerReceiver used. It also cancels
        // a running scan so discovery does not go on after release.
        if (receiver != null && receiverRegistered) {
            if (appContext != null) {
                appContext.unregisterReceiver(receiver);
                receiverRegistered = false;
            }
        }
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
    }


    /**
     * A linear search comparing address strings. It returns true when the list is null or nothing
     * matches.
     */
    public final boolean isNewAddress(String address) {

        if (devices != null) {
            int deviceLength = devices.size();

            for (int i = 0; i < deviceLength; i++) {
                // The size is checked again on each pass, so the loop stops early if the list got
                // shorter while it ran.
                if (i >= devices.size()) {
                    break;
                }
                BluetoothDevice device = devices.get(i);
                if (device.getAddress().equals(address)) {
                    return false;
                }
            }

        }
        return true;

    }


    /**
     * 设置延迟清扫关闭蓝牙
     */
    public void disableAdapterDelayed() {
        // 设置延迟清扫关蓝牙
        new Handler().postDelayed(new Runnable() {
            @SuppressLint("MissingPermission")
            @Override
            public void run() {

                // The receiver is removed before the adapter is disabled, so the state-change
                // broadcasts caused by switching off are not handled. The Handler is bound to the
                // calling thread's Looper and fires after 100 ms.
                if (receiverRegistered) {
                    appContext.unregisterReceiver(receiver);
                    receiverRegistered = false;
                }

                // 设置延迟清扫关蓝牙
                BluetoothAdapter adapter = getBluetoothAdapter(BluetoothManager.this);
                if (adapter.isEnabled()) {
                    adapter.disable();
                }
            }
        }, 100);
    }

    public final void connectDevice(String addr) {
        new StringBuilder().append("开始连接蓝牙：").append(addr);
        if (appContext == null) {
            return;
        }

        // If the named service is running, the address goes to it as an "addr" broadcast.
        // Otherwise the service is started with the address under PREFS_BLUETOOTH_PRE_ADDR_STRING.
        if (ServiceUtil.isServiceRunning("com.iknet.iknetbluetoothlibrary.BluetoothService", appContext)) {
            Intent intent = new Intent("com.action.ACTION_BT_CONNECT_TO");
            intent.putExtra("addr", addr);
            appContext.sendBroadcast(intent);

        } else {
            Intent intent = new Intent(appContext.getApplicationContext(),
                    BluetoothService.class);
            intent.putExtra("PREFS_BLUETOOTH_PRE_ADDR_STRING", addr);
            appContext.startService(intent);
        }
    }

    @SuppressLint("MissingPermission")
    public final void startDiscovery() {
        // The count and the list are reset before scanning, so devices and finish events from an
        // earlier scan are not reused.
        discoveryCount = 0;
        if (devices != null)
            devices.clear();
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled()) {
                Toast.makeText(this, "请打开蓝牙", Toast.LENGTH_SHORT)
                        .show();
            } else {

                // A scan already in progress is cancelled so the new one starts from scratch.
                if (bluetoothAdapter.isDiscovering()) {
                    bluetoothAdapter.cancelDiscovery();
                }


                // Discovery runs asynchronously. Its results only arrive through ACTION_FOUND and
                // ACTION_DISCOVERY_FINISHED in the receiver, so registerReceiver must be called
                // before this.
                bluetoothAdapter.startDiscovery();


            }
        }


    }


    public boolean hasBluetoothAddress() {
        return !TextUtils.isEmpty(BluetoothService.deviceAddress);
    }

    /**
     * 开启蓝牙事务，以及打开开关监听事件
     *
     * @param listener
     */
    @SuppressLint("MissingPermission")
    public void startBTAffair(OnBTMeasureListener listener) {
        // 开启蓝牙开关
        boolean bluetoothEnabled = bluetoothAdapter.isEnabled() || bluetoothAdapter.enable();
        // enable() is only called when the adapter is off, and it returns as soon as the request
        // is accepted. The adapter may still be turning on when startDiscovery checks isEnabled,
        // and in that case only the toast appears.
        if (!bluetoothEnabled) {
            Toast.makeText(appContext, "请打开蓝牙", Toast.LENGTH_SHORT).show();
            return;
        }

        // Stored only after the adapter check passes. If that check fails, any earlier listener is
        // kept.
        this.listener = listener;
        // With a stored address, connected=true is reported for that device without checking the
        // real link, a reading is requested, and no scan is made.
        if (!TextUtils.isEmpty(BluetoothService.deviceAddress) && bluetoothAdapter != null) {
            if (this.listener != null) {
                BluetoothDevice deviceToReadData = bluetoothAdapter.getRemoteDevice(BluetoothService.deviceAddress);
                this.listener.onConnectionChanged(true, deviceToReadData);
            }
            requestReading();
            return;
        }
        setDiscoverable();
        startScan();
    }

    public final void registerReceiver() {


        if (receiverRegistered)
            return;

        // A new receiver object is made for each registration, so the receiver field always points
        // to the one currently registered.
        receiver = new BluetoothEventReceiver();
        IntentFilter filter = new IntentFilter(
                "com.action.ACTION_BLUETOOTH_CONNECT");
        filter.addAction("com.action.ACTION_BLUETOOTH_CONNECT2");
        filter.addAction("com.action.ACTION_BLUETOOTH_DATA_READ");
        filter.addAction("com.action.ACTION_BLUETOOTH_RUNNING");
        filter.addAction("com.action.ACTION_BLUETOOTH_POWER");
        filter.addAction("com.action.ACTION_ERROR_MEASURE");
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        // From Android 13 a registration needs an export flag. NOT_EXPORTED delivers only system
        // broadcasts and broadcasts from this app, so the custom actions must be sent from inside
        // the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(receiver, filter);
        }
        receiverRegistered = true;
    }


    public static BluetoothAdapter getBluetoothAdapter(BluetoothManager manager) {
        return manager.bluetoothAdapter;
    }

    public void startReceiving() {
        registerReceiver();
    }

    public final void handleMeasurementResult(Context context, Intent intent) {


        // Sent after every data-read broadcast, even when the result is missing. The listener is
        // called only when both the listener and the result are non-null.
        MeasurementResult bp = (MeasurementResult) intent.getExtras().getSerializable("result");
        sendHexCommand("cc80020301030003");
        if (listener != null && bp != null) {
            listener.onMeasurementResult(bp);

        }

    }
    public final void checkPermissionAndScan() {


        // When permissions are missing, this only requests them and returns. Here discovery starts
        // only when they are already held.
        if (!PermissionUtil.hasPermissions(this)) {

            PermissionUtil.requestPermissions(appContext);
        } else {
            startDiscovery();
        }
    }

    public void startScan() {
        // Before API 23 there are no runtime permissions, so discovery starts directly.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissionAndScan();
        } else {
            startDiscovery();
        }
    }


    /**
     * Dispatches on the intent action. As an inner class it reaches this manager through
     * BluetoothManager.this and the static accessors, so it always sees the manager's current
     * listener and device list.
     */
    public class BluetoothEventReceiver extends BroadcastReceiver {

        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context context, Intent intent) {

            if(intent==null){
                return;
            }


            String action = intent.getAction();


            if ("com.action.ACTION_BLUETOOTH_CONNECT".equals(action)) {// 连接状态


                boolean receiverConnect = intent.getBooleanExtra(
                        "com.action.ACTION_BLUETOOTH_CONNECT_EXTRA_BOOLEAN", false);


                // On connect, TYPE_88A gets a command and TYPE_9000 gets a listener callback; any
                // other type gets neither. On disconnect, the callback fires whatever the type.
                // Both callbacks need a non-empty device list, so nothing is reported after a
                // stored-address start that never scanned.
                if (receiverConnect) {
                    // 连接设备
                    if (BluetoothService.deviceType == BluetoothService.DeviceType.TYPE_88A) {
                        sendCommandFor(BluetoothManager.this, "cc80020301010001");
                    } else if (BluetoothService.deviceType == BluetoothService.DeviceType.TYPE_9000) {
                        if (getListener(BluetoothManager.this) != null && getDevices(BluetoothManager.this) != null) {
                            if (getDevices(BluetoothManager.this).size() > 0)
                                getListener(BluetoothManager.this).onConnectionChanged(receiverConnect,
                                        (BluetoothDevice) getDevices(BluetoothManager.this).get(0));

                        }
                    }


                } else {
                    // 连接中断
                    if (getListener(BluetoothManager.this) != null && getDevices(BluetoothManager.this) != null) {
                        if (getDevices(BluetoothManager.this).size() > 0)
                            getListener(BluetoothManager.this).onConnectionChanged(receiverConnect,
                                    (BluetoothDevice) getDevices(BluetoothManager.this).get(0));
                    }
                }

            } else if ("com.action.ACTION_BLUETOOTH_CONNECT2".equals(action)) {// 连接状态

                boolean receiverConnect = intent.getBooleanExtra(
                        "com.action.ACTION_BLUETOOTH_CONNECT_EXTRA_BOOLEAN", false);
                if (getListener(BluetoothManager.this) != null && getDevices(BluetoothManager.this) != null) {
                    if (getDevices(BluetoothManager.this).size() > 0)
                        getListener(BluetoothManager.this).onConnectionChanged(receiverConnect,
                                (BluetoothDevice) getDevices(BluetoothManager.this).get(0));
                }


                // After reporting the state, a successful connection sends the same command string
                // that requestReading sends.
                if (receiverConnect) {

                    sendCommandFor(BluetoothManager.this, "cc80020304040001");

                }


            } else if ("com.action.ACTION_ERROR_MEASURE".equals(action)) {

//error


                new Handler().postDelayed(new Runnable() {

                    // The listener is looked up when the 8000 ms delay ends, so a listener set in
                    // the meantime receives the error.
                    @Override
                    public void run() {
                        // 错误提示

                        if (getListener(BluetoothManager.this) != null) {
                            getListener(BluetoothManager.this).onMeasureError();

                        }

                    }

                }, 8000);


            } else if ("com.action.ACTION_BLUETOOTH_POWER".equals(action)) {

                String receiverPower = intent
                        .getStringExtra("power");


                // The listener gets the raw string before it is parsed as an integer.
                if (getListener(BluetoothManager.this) != null) {

                    getListener(BluetoothManager.this).onPowerLevel(receiverPower);
                }
                Integer.parseInt(receiverPower);

            } else if ("com.action.ACTION_BLUETOOTH_RUNNING".equals(action)) {

                String result = intent.getStringExtra("running");
                if (getListener(BluetoothManager.this) != null) {

                    getListener(BluetoothManager.this).onRunningStatus(result);
                }


            } else if ("com.action.ACTION_BLUETOOTH_DATA_READ".equals(action)) {// 血压计返回测量结果

                handleDataReadFor(BluetoothManager.this, context, intent);

            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {// 找到设备

                // 获得蓝牙设备
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String nameAndAddress = device.getName() + "-"
                        + device.getAddress();
                new StringBuilder().append("搜索到的设备：").append(nameAndAddress);

                // The name is joined to "-" and the address, so the string is always at least
                // three characters long, and a null name becomes "null". For example "RBP-…" gives
                // "RBP", "ABPM" gives "ABP" (contains "BP"), and "XYBP" gives "XYB", which does
                // not match.
                String bleName = nameAndAddress.substring(0, 3);


                boolean isHasNew = isNewDevice(BluetoothManager.this, device.getAddress());


                if (isHasNew) {// 新找到的设备
                    if (bleName.equals("RBP") || bleName.contains("BP")) {
                        // 如果设备的名字符合我们规定的前缀，我们认为找的的就是我们的设备

                        getDevices(BluetoothManager.this).add(device);// 设备列表添加

                        // Discovery is cancelled at the first matching new device. The cancel
                        // causes ACTION_DISCOVERY_FINISHED, which leads to the connect below.
                        if (getBluetoothAdapter(BluetoothManager.this).isDiscovering()) {
                            getBluetoothAdapter(BluetoothManager.this).cancelDiscovery();
                        }


                    }
                }

            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {// 搜索完毕

                // Only the first finish after startDiscovery counts. The listener gets the whole
                // list, possibly empty, and only devices[0] is connected.
                discoveryCount++;
                if (discoveryCount == 1) {
                    new StringBuilder().append("搜索完成-" + "搜索到设备数量：").append(getDevices(BluetoothManager.this).size());

                    if (getListener(BluetoothManager.this) != null && getDevices(BluetoothManager.this) != null) {
                        getListener(BluetoothManager.this).onDevicesFound(getDevices(BluetoothManager.this));
                    }
                    if (getDevices(BluetoothManager.this) != null && getDevices(BluetoothManager.this).size() > 0) {

                        connectDeviceFor(BluetoothManager.this, ((BluetoothDevice) getDevices(BluetoothManager.this).get(0)).getAddress());


                    }

                }

            } else if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {// 连接断开

                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (getListener(BluetoothManager.this) != null && device != null) {
                    getListener(BluetoothManager.this).onDeviceDisconnected(device);
                }

                // The list is cleared, so connection callbacks have no device to report until a
                // new scan refills it.
                if (getDevices(BluetoothManager.this) != null)
                    getDevices(BluetoothManager.this).clear();


            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);
                // Only OFF, TURNING_ON and ON are mapped. TURNING_OFF and ERROR leave measureState
                // as it was.
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:// 蓝牙关闭
                        measureState = MeasureState.DEFAULT;
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:// 蓝牙打开操作中
                        measureState = MeasureState.OPENING;
                        break;
                    case BluetoothAdapter.STATE_ON:// 蓝牙已打开
                        measureState = MeasureState.OPENED;
                        break;

                }
            }
            // 蓝牙正在进行设备扫描
            else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_STARTED)) {
                measureState = MeasureState.RESEARCHING;
            }
            // 本地蓝牙适配器连接状态变化
            else if (action.equals(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_CONNECTION_STATE,
                        BluetoothAdapter.ERROR);
                // Only CONNECTING and CONNECTED are tracked. Disconnect states leave measureState
                // unchanged.
                switch (state) {
                    // 本地蓝牙适配器正在连接远程设备
                    case BluetoothAdapter.STATE_CONNECTING:
                        measureState = MeasureState.CONNECTING;
                        break;
                    // 本地蓝牙适配器已连接到远程设备
                    case BluetoothAdapter.STATE_CONNECTED:
                        measureState = MeasureState.CONNECTED;
                        break;

                }
            }
        }

    }


    /**
     * Callbacks run on the thread that delivers the receiver's broadcasts, which is the main
     * thread because no Handler is given at registration.
     */
    public interface OnBTMeasureListener {

        // 测量结果
        void onMeasurementResult(MeasurementResult result);

        // 测量时的血压值
        void onRunningStatus(String runingvalue);

        // 错误提示
        void onMeasureError();

        // 连接状态变化
        void onConnectionChanged(boolean isConnected, BluetoothDevice device);

        //power
        void onPowerLevel(String power);

        //disconnect
        void onDeviceDisconnected(BluetoothDevice device);

        // 搜索到的设备
        void onDevicesFound(List<BluetoothDevice> devices);
    }


    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isReceiverRegistered(BluetoothManager manager) {
        return manager.receiverRegistered;
    }

    public static BluetoothEventReceiver getReceiver(BluetoothManager manager) {
        return manager.receiver;
    }

    public static boolean setReceiverRegistered(BluetoothManager manager, boolean registered) {
        return manager.receiverRegistered = registered;
    }

    public static boolean isNewDevice(BluetoothManager manager, String address) {

        return manager.isNewAddress(address);
    }

    public static void handleDataReadFor(BluetoothManager manager, Context context, Intent intent) {

        manager.handleMeasurementResult(context, intent);
    }

    /**
     * Returns the live raw list, not a copy, so callers add to and clear the manager's own list
     * through it.
     */
    public static List getDevices(BluetoothManager manager) {
        return manager.devices;
    }

    public static OnBTMeasureListener getListener(BluetoothManager manager) {
        return manager.listener;
    }

    public static void sendCommandFor(BluetoothManager manager, String hex) {
        manager.sendHexCommand(hex);
    }

    public static int getDiscoveryCount(BluetoothManager manager) {
        return manager.discoveryCount;
    }

    /**
     * Pre-increment, so the new count is returned.
     */
    public static int incrementDiscoveryCount(BluetoothManager manager) {
        return ++manager.discoveryCount;
    }


    public static void connectDeviceFor(BluetoothManager manager, String address) {

        manager.connectDevice(address);
    }

    /**
     * The value read back by getMeasureState. It is set by the receiver and by startMeasurement,
     * not checked when commands are sent.
     */
    public enum MeasureState {
        // 默认状态
        DEFAULT,
        // 蓝牙打开中
        OPENING,
        // 蓝牙开启
        OPENED,
        // 蓝牙正在进行设备扫描
        RESEARCHING,
        // 蓝牙连接中
        CONNECTING,
        // 本地蓝牙适配器已连接到远程设备
        CONNECTED,
        // 测量中
        MEASURING
    }
}
