/*
 * Runs a bound Android service that finds a blood-pressure cuff over Bluetooth LE by its
 * advertised name and turns its notifications into listener callbacks. onLeScan stops the scan on
 * a name match and calls connect, which opens the GATT link and starts a 50 ms polling task. After
 * service discovery, notifications are enabled on one characteristic and another is kept for
 * sendBytes. The GATT callback appends notification bytes to a shared 100-byte ring buffer; the
 * timer task drains it, cuts frames after a 0x55 0xAA header and reports them to the NibpListener.
 * The listener is called without a null check, so it must be set first.
 */
package com.valmelia.module.multi.luckbaby.nibp;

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

import app.data2.VitalRecord;

import app.monitor.LogHelper;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * Receives legacy LE scan results itself, which is why startLeScan and stopLeScan are passed
 * `this`.
 */
public class NibpBleService extends Service implements BluetoothAdapter.LeScanCallback {
    private static final String TAG = "NibpBleService";
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt gatt;

    /**
     * The scan accepts a device whose advertised name equals either of these two strings exactly;
     * String.equals is case-sensitive.
     */
    private String deviceName = "LuckNibp";
    private String alternateDeviceName = "Feasycom";
    private BluetoothDevice device = null;

    private BluetoothGattCharacteristic writeCharacteristic;

    private PipedInputStream pipeInput;
    private PipedOutputStream pipeOutput;
    public static final String ACTION_DATA_AVAILABLE = "com.example.activity_bp_bluetooth.le.ACTION_DATA_AVAILABLE";
    private ReaderThread readerThread = null;
    private Object lock = new Object();
    private byte[] readBuffer = null;
    private boolean readerStopped;
    private boolean stopRequested;
    private int state;
    private String text;

    public static final int STATE_IDLE = 0;

    public static final int STATE_STARTING = 1;

    public static final int STATE_SCANNING = 2;

    public static final int STATE_BLUETOOTH_OFF = 3;

    public static final int STATE_CONNECTING = 4;

    public static final int STATE_CONNECTED = 5;


    public static final int STATE_RECONNECT = 6;
    public static final String WRITE_CHARACTERISTIC_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String NOTIFY_CHARACTERISTIC_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";
    /**
     * setNotification writes the enable-notification value to this descriptor so the device starts
     * pushing data to onCharacteristicChanged.
     */
    private static final String CLIENT_CONFIG_DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805f9b34fb";
    private NibpListener listener;

    private VitalRecord measurement = null;

    /**
     * Shared by two threads: the GATT callback writes and advances rxWriteIndex, and the timer
     * task reads and advances rxReadIndex. Both indices wrap from 99 to 0, and equal indices mean
     * there is nothing to read.
     */
    private byte ringBuffer[] = new byte[100];

    /**
     * Volatile so each thread sees the other's index updates without a lock; each index is
     * advanced by only one thread.
     */
    volatile int rxReadIndex;
    volatile int rxWriteIndex;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the service, and listener calls posted here run on that thread rather than the GATT callback
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Arrives one second after the link comes up; a disconnect within that second does
                // not remove it.
                case STATE_CONNECTED:
                    listener.onSessionChanged(true);
                    break;
                // Closes the GATT handle and starts a fresh scan only after restartScan has set
                // stopRequested, then reports the session as closed.
                case STATE_RECONNECT:
                    closeGatt();
                    if (stopRequested) {
                        startScan();
                    }
                    listener.onSessionChanged(false);
                    break;
            }
        }
    };

    private final IBinder binder = new LocalBinder();


    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Starts service discovery and removes any pending reconnect message, so a link that
            // returns within a second is not torn down, then schedules the connected notice.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                NibpBleService.this.gatt.discoverServices();
                handler.removeMessages(STATE_RECONNECT);
                setState(STATE_CONNECTED);
                Message message = Message.obtain();
                message.what = STATE_CONNECTED;
                handler.sendMessageDelayed(message, 1000);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Message message = Message.obtain();
                message.what = STATE_RECONNECT;
                handler.sendMessageDelayed(message, 1000);

                setState(STATE_IDLE);
                gatt.connect();

            }
        }

        // New services discovered
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Characteristics are searched only after a successful discovery; otherwise nothing is
            // enabled and sendBytes does nothing.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                discoverCharacteristics(NibpBleService.this.gatt.getServices());
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            characteristic.getValue();
            broadcastData(ACTION_DATA_AVAILABLE, characteristic);
        }
    };

    public interface NibpListener {
        void onResultReceived(VitalRecord record);

        void onCommandReceived(int code);

        void onSessionChanged(boolean isConnected);
    }

    public class LocalBinder extends Binder {
        public NibpBleService getService() {
            return NibpBleService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimers();
        closeGatt();
    }

    /*
     * Processes advertising packets.
     */
    @SuppressLint("MissingPermission")
    public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {

        if (bluetoothDevice != null && bluetoothDevice.getName() != null) {
            // Scanning is stopped before connecting, so later advertisements from the same device
            // do not call connect again.
            if (bluetoothDevice.getName().equals(deviceName) || bluetoothDevice.getName().equals(alternateDeviceName)) {
                if (bluetoothAdapter != null) {
                    bluetoothAdapter.stopLeScan(this);
                }
                device = bluetoothDevice;
                connect();

            }
        }

    }


    /*
     * Appends the received bytes to the ring buffer.
     */
    private void broadcastData(final String action, final BluetoothGattCharacteristic characteristic) {
        // Each byte goes to rxWriteIndex, which wraps from 99 to 0. Example: with rxWriteIndex at
        // 98, a 4-byte notification lands at 98, 99, 0 and 1, and the index ends at 2.
        final byte[] data = characteristic.getValue();
        int dataLen = data.length;
        LogHelper.printLog(TAG, "data===== " + bytesToHex(data));
        LogHelper.printLog(TAG, "dataLen===== " + dataLen);
        int j;
        for (j = 0; j < data.length; j++) {
            ringBuffer[rxWriteIndex] = data[j];
            if (rxWriteIndex == 99) {
                rxWriteIndex = 0;
            } else {
                rxWriteIndex++;
            }
        }
    }

    /*
     * 16进制转换
     */
    public static String bytesToHex(byte[] bytes) {
        // Each byte is masked to 0..255 and padded to two hex digits. Example: {0x0A, (byte)0xFF}
        // builds "0a" + "ff", which is upper-cased to "0AFF". An empty array gives "".
        String result = "";
        String hexStr = "";
        for (int i = 0; i < bytes.length; i++) {
            hexStr = Integer.toHexString(bytes[i] & 0xFF);
            if (hexStr.length() == 1) {
                hexStr = '0' + hexStr;
            }
            result += hexStr;
        }
        return result.toUpperCase();
    }
    /*
     * Discovers and stores characteristics for data interchange.
     */
    private void discoverCharacteristics(List<BluetoothGattService> gattServices) {

        if (gattServices == null) {
            return;
        }

        String uuid = null;

        // Checks every characteristic of every service and matches on the UUID string.
        // UUID.toString returns lowercase, which is why the lowercase constants compare equal.
        for (BluetoothGattService gattService : gattServices) {
            List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();

            for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                uuid = gattCharacteristic.getUuid().toString();

                if ((gattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                    uuid = gattCharacteristic.getUuid().toString();
                }

                if ((gattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                    uuid = gattCharacteristic.getUuid().toString();
                }

                if (uuid.equals(NOTIFY_CHARACTERISTIC_UUID)) {
                    setNotification(gattCharacteristic, true);
                } else if (uuid.equals(WRITE_CHARACTERISTIC_UUID)) {
                    // Kept for sendBytes; if more than one service exposes this UUID, the last one
                    // seen is kept.
                    writeCharacteristic = gattService.getCharacteristic(UUID.fromString(WRITE_CHARACTERISTIC_UUID));

                }

            }

        }
    }


    @SuppressLint("MissingPermission")
    public void closeGatt() {
        // Each step has its own try, so a failure while closing the GATT still lets the scan be
        // stopped. If bluetoothAdapter was never obtained, the resulting exception is caught and
        // printed.
        try {
            if (gatt != null) {
                gatt.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            bluetoothAdapter.stopLeScan(this);
            bluetoothAdapter.cancelDiscovery();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void setNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        // Returns silently while no adapter or GATT exists yet.
        if (bluetoothAdapter == null || gatt == null) {
            return;
        }

        // The local flag only routes notifications to onCharacteristicChanged; the descriptor
        // write below is what tells the device to send them. If the characteristic has no such
        // descriptor, only the local flag is set.
        gatt.setCharacteristicNotification(characteristic, enabled);

        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(CLIENT_CONFIG_DESCRIPTOR_UUID));
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    public void setListener(NibpListener listener) {
        this.listener = listener;
    }


    /**
     * Reads from pipeInput into the shared 100-byte readBuffer while holding lock, until
     * stopReader sets readerStopped or a read throws. In both cases the state ends as STATE_IDLE.
     */
    private class ReaderThread extends Thread {

        public ReaderThread() {

        }

        public void stopReader() {
            NibpBleService.this.readerStopped = true;
        }

        public void onBytesRead(int num) {

        }

        public void run() {

            if (NibpBleService.this.readBuffer == null) {
                NibpBleService.this.readBuffer = new byte[100];
            }

            while (!NibpBleService.this.readerStopped) {
                synchronized (NibpBleService.this.lock) {
                    try {
                        onBytesRead(pipeInput.read(NibpBleService.this.readBuffer));
                    } catch (Exception ex) {

                        setState(STATE_IDLE);
                        break;

                    }
                }
            }

            if (NibpBleService.this.readerStopped) {
                try {
                    pipeInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    setState(STATE_IDLE);
                }
            }
        }
    }

    /**
     * Synchronized so that state writes coming from the GATT callback, timer and reader threads
     * happen one at a time.
     */
    private synchronized void setState(int state) {
        this.state = state;
    }


    /**
     * Requires device, which onLeScan sets. Any previous GATT is disconnected and closed first, so
     * only one client stays open. With autoConnect false, connectGatt makes a direct attempt. The
     * state reads STATE_CONNECTED as soon as this returns, before onConnectionStateChange reports
     * the link.
     */
    public void connect() {

        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }

        gatt = device.connectGatt(this, false, gattCallback);

        setState(STATE_CONNECTING);

        // Polling starts before the link exists, so the parser is already running when the first
        // notification arrives. A repeated connect replaces the task rather than adding a second
        // one.
        startPolling();
        readerStopped = false;
        setState(STATE_CONNECTED);
    }


    @SuppressLint("MissingPermission")
    private void startScan() {
        setState(STATE_SCANNING);

        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        // Marks the state when Bluetooth is unavailable or disabled.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            // Marks Bluetooth as off but does not return: any GATT is still closed, and a scan is
            // still started whenever an adapter object exists.
            setState(STATE_BLUETOOTH_OFF);
        }

        if (gatt != null) {
            gatt.close();
        }

        // onLeScan ends this scan on the first device with a matching name.
        if (bluetoothAdapter != null) {
            bluetoothAdapter.startLeScan(this);
        }

    }

    /**
     * Setting stopRequested makes later reconnect messages in the handler start a new scan; a scan
     * is also started right away.
     */
    public void restartScan() {

        stopRequested = true;
        startScan();
    }

    private Timer timer = null;
    private TimerTask timerTask = null;


    //received data bytes
    private byte frame[] = new byte[20];
    /**
     * frameIndex counts the bytes stored after the 0x55 0xAA header; frameStarted is 1 while a
     * frame is being collected.
     */
    private int frameIndex = 0;
    private int frameStarted = 0;
    private byte currentByte = 0;
    private byte previousByte = 0;


    public void startPolling() {

        // The Timer is reused across calls. stopTimers sets it to null because a cancelled
        // java.util.Timer cannot schedule again.
        if (timer == null) {
            timer = new Timer();
        }



        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Each run drains every unread byte, so all bytes that arrived during the last
                    // 50 ms are parsed in one pass.
                    if (rxReadIndex == rxWriteIndex) return;

                    while (true) {
                        if (rxReadIndex == rxWriteIndex) return;

                        currentByte = ringBuffer[rxReadIndex];



                        if (rxReadIndex == 99) {
                            rxReadIndex = 0;
                        } else {
                            rxReadIndex++;
                        }
                        // looking for next packet
                        if (frameStarted == 0) {
                            // The header is found by pairing the current byte with the previous
                            // one, which the last line of the loop updates on every pass.
                            if(previousByte == (byte)0x55 && currentByte == (byte)0xAA ) {
                                frameStarted = 1;
                                previousByte = 0;
                            }
                        } else {
                            frame[frameIndex] = currentByte;

                            frameIndex++;

                            // frame[0] is read as the length field, and the frame ends once
                            // frame[0] - 2 bytes are stored. Example: frame[0] = 12 ends the frame
                            // after 10 bytes, frame[0..9]. A frame that would exceed 20 bytes is
                            // dropped by the frame.length check.
                            if (frameIndex >= (frame[0] - 2)) {
                                frameIndex = 0;
                                frameStarted = 0;

                                // A new record is made for each completed frame. Its type byte
                                // frame[1] selects the handling, and frames of any other type are
                                // dropped without a callback.
                                measurement = new VitalRecord(VitalRecord.count, (byte) 0);
                                switch (frame[1]) {
                                    // 测量结束
                                    case 0x21:
                                        measurement.setStatus(VitalRecord.version);
                                        measurement.setStopValue(0x21);

                                        listener.onCommandReceived(0x21);
                                        break;
                                    // 测量开始
                                    case 0x20:
                                        // Two bytes, high byte first. Example: frame[2] = 0x01 and
                                        // frame[3] = 0x2C give 256 + 44 = 300.
                                        int pressPositive = ((frame[2] & 0xFF) * 256) + (frame[3] & 0xFF);
                                        measurement.setSystolic(pressPositive);
                                        measurement.setStartValue(0x20);
                                        listener.onResultReceived(measurement);
                                        listener.onCommandReceived(0x20);
                                        break;
                                    case 0x22:
                                        measurement.setStatus(VitalRecord.version);
                                        // Adding 256 and taking % 256 maps a signed byte to
                                        // 0..255. Example: (byte)0xC8 = -56 becomes 200.
                                        int result_pressure = ((frame[3] + 256) % 256);
                                        int result_pulse = ((frame[5] + 256) % 256);
                                        int result_pressure_dia = ((frame[9] + 256) % 256);
                                        measurement.setSystolic(result_pressure);
                                        measurement.setHeartRate(result_pulse);
                                        measurement.setDiastolic(result_pressure_dia);
                                        listener.onResultReceived(measurement);
                                        listener.onCommandReceived(0x22);
                                        break;
                                }

                            } else if (frameIndex >= frame.length) {
                                frameIndex = 0;
                                frameStarted = 0;
                            }


                        }
                        previousByte = currentByte;
                    }

                }
            };

        }
        if (timer != null && timerTask != null) {
            // Runs once at once, then every 50 ms, since (long)(0.050 * 1000) = 50.
            timer.schedule(timerTask, 0, (long) (0.050 * 1000));
        }
    }

    /**
     * Does nothing when no timer or task exists, so calling it on destroy after an earlier stop is
     * harmless.
     */
    public void stopTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public void sendBytes(byte[] b) {

        // Writes are skipped silently until both a GATT and the write characteristic from service
        // discovery exist.
        if (gatt != null && writeCharacteristic != null) {
            writeCharacteristic.setValue(b);
            gatt.writeCharacteristic(writeCharacteristic);
        }
    }
}
