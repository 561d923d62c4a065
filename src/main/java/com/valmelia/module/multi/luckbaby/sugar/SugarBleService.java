/*
 * Finds a Bluetooth LE meter by its advertised name, connects to it over GATT, turns on
 * notifications for one data characteristic, and turns each 8-byte packet into a reading or an
 * error code for a registered MeasurementCallback. Control runs from connect to startScan, then
 * onLeScan, then connectDevice, then gattCallback. Once connected, service discovery leads to
 * handleServices, which enables notifications, and each onCharacteristicChanged feeds
 * parseCharacteristic. Connection changes reach the callback through the handler after a
 * one-second delay. A disconnect closes the GATT and, while shouldReconnect is set, starts a fresh
 * scan. Clients bind through LocalBinder and must call setListener before connecting, because
 * every path uses the callback field without a null check.
 */
package com.valmelia.module.multi.luckbaby.sugar;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.List;
import java.util.UUID;

public class SugarBleService extends Service implements BluetoothAdapter.LeScanCallback {

    /**
     * Scan results are compared with these two names exactly and case-sensitively, and a device
     * matching either one ends the scan.
     */
    public String deviceNameSpo2 = "Luck-spo2";
    public String deviceNameGlu = "OTC-GLU";

    /**
     * connectDevice sets it to true and closeGatt clears it; DataReaderThread keeps looping only
     * while it is true.
     */
    public volatile boolean running = false;

    public static final int STATE_DISCONNECTED = 0;//未连接
    public static final int STATE_DISCOVERING = 1;
    public static final int STATE_SCANNING = 2;//扫描设备
    public static final int STATE_NO_ADAPTER = 3;//蓝牙不可用
    public static final int STATE_CONNECTING = 4;//连接中
    public static final int STATE_READY = 5;//连接成功
    public static final int STATE_RECONNECTING = 6;//需要在次连接

    /**
     * Written only through the synchronized setState, and holds one of the STATE_ constants above.
     */
    public int connectionState;

    public BluetoothGatt bluetoothGatt;
    public BluetoothDevice bluetoothDevice = null;//蓝牙设备
    /**
     * handleServices compares this with the lowercase string form of each characteristic UUID, so
     * it must stay lowercase to match.
     */
    public final static String DATA_CHARACTERISTIC_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";

    /**
     * The client characteristic configuration descriptor; writing the enable value to it asks the
     * device to start sending notifications.
     */
    public final static String CLIENT_CONFIG_UUID ="00002902-0000-1000-8000-00805f9b34fb";

    public PipedInputStream pipedInput;
    public PipedOutputStream pipedOutput;
    public DataReaderThread readerThread = null;

    public final static String ACTION_DATA_AVAILABLE =
            "com.example.activity_bp_bluetooth.le.ACTION_DATA_AVAILABLE";

    /**
     * Set by connect and read when a disconnect is handled to decide whether to rescan; nothing in
     * this class clears it.
     */
    public boolean shouldReconnect;

    public BluetoothAdapter bluetoothAdapter;

    public MeasurementCallback callback;

    /**
     * GATT callbacks post here instead of calling the callback directly, so connection changes
     * reach MeasurementCallback on this handler's thread, one second after the event.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch(what){
                case STATE_READY:
                    callback.onConnectionChanged(true);
                    break;
                case STATE_RECONNECTING:
                    // The old GATT is closed before rescanning, so the next connectDevice starts
                    // from a new GATT object.
                    closeGatt();
                    if (shouldReconnect) {
                        startScan();
                    }
                    callback.onConnectionChanged(false);
                    break;
            }
        }
    };


    @Override
    @SuppressLint("MissingPermission")
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // Devices that advertise no name are skipped, which also keeps the equals calls below from
        // running on null.
        if (device != null && device.getName() != null) {
            if (device.getName().equals(deviceNameSpo2) || device.getName().equals(deviceNameGlu)) {
                if (bluetoothAdapter != null){
                    // Scanning stops at the first match, so only one device is connected even when
                    // several are in range.
                    bluetoothAdapter.stopLeScan(this);
                }
                bluetoothDevice = device;
                 connectDevice();

            }
        }

    }

    public final synchronized void setState(int state) {
            connectionState = state;
    }

    @SuppressLint("MissingPermission")
    public final void startScan() {
        setState(STATE_SCANNING);
        // The adapter is fetched again on every scan, and setNotify and closeGatt rely on this
        // field having been filled here first.
        bluetoothAdapter = ((BluetoothManager) getSystemService(
                Context.BLUETOOTH_SERVICE)).getAdapter();

        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            setState(STATE_NO_ADAPTER);
            return;
        }
        if (bluetoothGatt != null) {
            // Releases the previous GATT client before the scan can lead to a new connectGatt
            // call.
            bluetoothGatt.close();  //断开旧的连接
        }
        bluetoothAdapter.startLeScan(this);
    }

    public final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    public class LocalBinder extends Binder {
        public SugarBleService getService() {
            return SugarBleService.this;
        }
    }

    /**
     * onMeasurement receives the signed 16-bit value from bytes 4 and 5 of a packet, onErrorCode
     * receives a trailing status byte from 1 to 5, and onConnectionChanged is called from the
     * handler.
     */
    public interface MeasurementCallback {
        void onConnectionChanged(boolean connected);
        void onErrorCode(int error);
        void onMeasurement(int sugar);
    }

    //设备连接
    public void connect() {
        // Setting this before scanning means any later disconnect triggers a new scan
        // automatically.
        shouldReconnect = true;
        startScan();

    }

    /**
     * Needs bluetoothDevice, which onLeScan fills. With autoConnect false, connectGatt makes a
     * direct connection attempt, and the outcome arrives later in
     * gattCallback.onConnectionStateChange.
     */
    public void connectDevice() {
        // 连接到设备
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();  // 确保断开之前的连接
        }
        bluetoothGatt = bluetoothDevice.connectGatt(this, false, gattCallback);

        setState(STATE_CONNECTING);

        running = true;
    }

    /**
     * Call this only after service discovery, since the characteristic comes from handleServices.
     * Both steps are needed: the local flag routes changes to onCharacteristicChanged, and the
     * descriptor write asks the device to send them.
     */
    public void setNotify(BluetoothGattCharacteristic characteristic, boolean enable) {
        if (bluetoothAdapter == null || bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.setCharacteristicNotification(characteristic, enable);
        BluetoothGattDescriptor descriptor =
                characteristic.getDescriptor(UUID.fromString(CLIENT_CONFIG_UUID));
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            bluetoothGatt.writeDescriptor(descriptor);
        }
    }

    @SuppressLint("MissingPermission")
    public void closeGatt() {
        // Clearing running first makes the DataReaderThread loop end on its next check.
        this.running = false;

        try {
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // This is a separate try block, so a failure while closing the GATT above still lets
        // scanning and discovery be stopped.
        try {
            bluetoothAdapter.stopLeScan(this);
            bluetoothAdapter.cancelDiscovery();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void setListener(MeasurementCallback callback) {
        this.callback = callback;
    }

    /**
     * These methods run on a Bluetooth binder thread, which is why connection events are passed
     * through the handler instead of calling the callback directly.
     */
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);

            if (newState == BluetoothProfile.STATE_CONNECTED) {


                // The discoverServices call inside this expression is what starts service
                // discovery; its result arrives in onServicesDiscovered.
                new StringBuilder().append("mBluetoothGatt=====连接成功").append(bluetoothGatt.discoverServices());

                handler.removeMessages(STATE_RECONNECTING);
                setState(STATE_READY);
                Message message = Message.obtain();
                message.what = STATE_READY;
                // When the handler receives STATE_READY one second later, it reports connected as
                // true.
                handler.sendMessageDelayed(message, 1000);

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Message message = Message.obtain();
                message.what = STATE_RECONNECTING;
                // One second later, unless the link has come back first, STATE_RECONNECTING closes
                // this GATT, may start a rescan, and
                // reports disconnected; the gatt.connect below is issued on the same object before
                // that happens.
                handler.sendMessageDelayed(message, 1000);
                setState(STATE_DISCONNECTED);
                new StringBuilder().append("mBluetoothGatt=====需要重连").append(bluetoothGatt.discoverServices());
                gatt.connect();
            }

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                List<BluetoothGattService> gattServices = bluetoothGatt.getServices();
                handleServices(gattServices);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic
                characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);

        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic
                characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic
                characteristic) {
            final byte[] value = characteristic.getValue();
            // Every notification goes through the parser, and the characteristic's value holds the
            // bytes that just arrived.
            parseCharacteristic(ACTION_DATA_AVAILABLE, characteristic);
        }

    };


    /**
     * Produces two uppercase hex digits per byte, zero-padded: {0x0A, (byte)0xFF} gives "0AFF".
     */
    public static String bytesToHex(byte[] src) {
        String result = "";
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xff turns a negative byte into 0–255 first, so (byte)0xFF becomes "ff"
            // and not "ffffffff".
            String hex = Integer.toHexString(src[i] & 0xff);
            if (hex.length() == 1) {
                result += "0" + hex;
            } else {
                result += hex;
            }
        }
        return result.toUpperCase();
    }

    /**
     * Only 8-byte packets that start with 0xFE and whose last byte is not 0xCC are handled; all
     * others are dropped silently. Among accepted packets, a last byte of 1 to 5 is reported as an
     * error code, and any other value means a reading.
     */
    public final void parseCharacteristic(final String action,
                                     final BluetoothGattCharacteristic characteristic) {
        byte[] data = characteristic.getValue();
        int length = data.length;
        int start = data[0] & 0xFF;
        if (start == 0xFE && length == 8) {
            int end = data[7] & 0xFF;
            if (end != 0xcc) {
                int sugar1 = data[4];
                int sugar2 = data[5];
                int sugar3 = data[6];
                int state = data[7] & 0xFF;
                if (state == 5||state==4||state==3||state==2||state==1) {
                    callback.onErrorCode(state);
                } else {
                    // Byte 4 is the high byte and keeps its sign through the short cast, and byte
                    // 5 is the unsigned low byte. For example, 0x01 and 0x2C give 300, and 0xFF
                    // and 0xFE give -2.
                    int sugar = (short)((data[4]) << 8) | (data[5] & 0xff);
                    callback.onMeasurement(sugar);
                }
            }
        }

    }

    /**
     * Goes through every characteristic of every discovered service and enables notifications on
     * each one whose UUID matches DATA_CHARACTERISTIC_UUID; a null list means there is nothing to
     * do.
     */
    public final void handleServices(List<BluetoothGattService> gattServices) {
        if (gattServices == null)
            return;

        for (final BluetoothGattService gattService : gattServices) {
            final List<BluetoothGattCharacteristic> gattCharacteristics =
                    gattService.getCharacteristics();
            for (final BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                String uuid = gattCharacteristic.getUuid().toString();
                if ((gattCharacteristic.getProperties() &
                        BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                    uuid = gattCharacteristic.getUuid().toString();
                }
                if ((gattCharacteristic.getProperties() &
                        BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                    uuid = gattCharacteristic.getUuid().toString();
                }
                if (uuid.equals(DATA_CHARACTERISTIC_UUID)) {
                    setNotify(gattCharacteristic, true);

                }
            }
        }

    }

    public class DataReaderThread extends Thread {
        @Override
        public void run() {
            byte[] packetBuffer = new byte[1024];
            // The loop ends when closeGatt clears running or when a read throws.
            while (running) {
                try {
                    int lenRead = pipedInput.read(packetBuffer);
                    int maxPacketLength = packetBuffer[3];
                    if (packetBuffer[0] == (byte) 0x55) {
                        int command = packetBuffer[1];
                    }

                } catch (Exception exception) {
                    setState(STATE_DISCONNECTED);
                    running = false;
                    break;
                }
            }
        }

        public void releaseGatt() {
            try {
                if (bluetoothGatt != null) {
                    bluetoothGatt.close();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
