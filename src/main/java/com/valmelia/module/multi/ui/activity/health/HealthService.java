/*
 * Connects over Bluetooth LE to a device whose name starts with LCL7A or L7A, passes its
 * notifications to a frame parser and sends command frames back. startScan finds the device in
 * onLeScan. connect() then opens GATT and starts a reader thread and a writer thread. Service
 * discovery enables notifications on FED6 and keeps FED5 for commands. Incoming bytes go from the
 * GATT callback through a pipe to PipeReadThread, which hands each parsed frame to the
 * StatusListener. Commands queued by sendCommand or sendCure are built into frames by
 * CommandWriteThread, which resends each one until any frame is parsed or its retries run out.
 */
package com.valmelia.module.multi.ui.activity.health;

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
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

import common.PacketQueue;

public class HealthService extends Service implements BluetoothAdapter.LeScanCallback {

    //状态
    public static final int STATE_IDLE = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_SCANNING = 2;
    public static final int STATE_NO_ADAPTER = 3;
    public static final int STATE_CONNECTING = 4;
    public static final int STATE_CONNECTED = 5;

    /**
     * Continues the state numbering, so as a message code in HealthHandler it cannot collide with
     * STATE_CONNECTED, which is reused as the connected message code.
     */
    public static final int MSG_DISCONNECTED = 6;

    /**
     * Characteristic whose notifications carry incoming frames; findCharacteristics enables
     * notifications on it.
     */
    public static final String CHARACTERISTIC_FED6_UUID = "0000fed6-0000-1000-8000-00805f9b34fb";
    /**
     * Characteristic that outgoing command frames are written to; findCharacteristics stores it in
     * commandCharacteristic.
     */
    public static final String CHARACTERISTIC_FED5_UUID = "0000fed5-0000-1000-8000-00805f9b34fb";

    /**
     * Descriptor that setNotification writes ENABLE_NOTIFICATION_VALUE to, so the device starts
     * sending notifications.
     */
    public static final String CLIENT_CONFIG_UUID = "00002902-0000-1000-8000-00805f9b34fb";
    public final static String ACTION_DATA_AVAILABLE = "com.example.activity_bp_bluetooth.le.ACTION_DATA_AVAILABLE";
    private ExitListener exitListener;
    /**
     * Assigned only through the synchronized setState, because both GATT callbacks and worker
     * threads change it.
     */
    private int state;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt gatt;
    private BluetoothDevice device = null;
    /**
     * Stays null from connect() until service discovery finds FED5. While it is null, sendCommand
     * and sendCure drop commands and the writer skips the actual write.
     */
    private BluetoothGattCharacteristic commandCharacteristic = null;

    private volatile PipeReadThread readThread = null;
    private volatile CommandWriteThread writeThread = null;
    private Object readLock = new Object();
    /**
     * Monitor the writer waits on between retries and the reader notifies once a frame arrives;
     * writing is only read or changed while holding it.
     */
    private Object writeLock = new Object();
    private boolean writing = false;

    /**
     * Stop flag shared by PipeReadThread and CommandWriteThread: both loop while it is false,
     * requestStop sets it and connect() clears it.
     */
    volatile boolean closed;
    private PipedInputStream mInputStream;
    private PipedOutputStream mOutputStream;
    /**
     * Receives every chunk read from the pipe through appendRange and yields frames through parse.
     */
    private FrameParser mPacketParser = new FrameParser();
    private PacketQueue mPacketQueue = new PacketQueue();
    private PacketQueue commandQueue = new PacketQueue();

    private StatusListener callback;
    /**
     * Set by reconnect() and never cleared here, so from then on every disconnect restarts the
     * scan.
     */
    private boolean reconnectRequested;
    private Handler handler;

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        String deviceName = device.getName();
        String deviceAddress = device.getAddress();
        // Only devices with a non-null name starting with LCL7A or L7A are taken; the scan is
        // stopped before the match is stored and connected.
        if (device.getName() != null && (device.getName().startsWith("LCL7A") || device.getName().startsWith("L7A")))
        {
            if (bluetoothAdapter != null) {
                bluetoothAdapter.stopLeScan(HealthService.this);
            }

            this.device = device;
            connect();
        }
    }

    /**
     * Holds the service through a WeakReference, so a queued delayed message does not keep a
     * destroyed service reachable. It runs on the looper of the thread that created it in
     * onCreate.
     */
    public static class HealthHandler extends Handler {
        WeakReference<HealthService> service;

        public HealthHandler(HealthService healthService) {
            this.service = new WeakReference<>(healthService);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (service != null) {
                HealthService healthService = service.get();
                if (healthService != null) {
                    switch (msg.what) {
                        case STATE_CONNECTED:
                            if (healthService.callback != null)
                                healthService.callback.onStateChanged(true);
                            break;
                        // If reconnect() was ever called, tears down threads, pipe and GATT and
                        // rescans; otherwise the pending gatt.connect() is left to restore the
                        // link. Only then reports connected=false.
                        case MSG_DISCONNECTED:
                            if (healthService.reconnectRequested) {
                                healthService.closeConnections();
                                healthService.startScan();
                            }
                            if (healthService.callback != null)
                                healthService.callback.onStateChanged(false);
                            break;
                        default:
                    }
                }
            }
        }
    }

    private synchronized void setState(int newState) {
        state = newState;
    }

    /**
     * The flag stays set, so besides scanning now, each later disconnect also starts a new scan.
     */
    public void reconnect() {
        reconnectRequested = true;
        startScan();
    }

    /**
     * Needs device to be set already, as onLeScan does before calling it. Drops the old GATT link
     * and command characteristic and opens a new GATT connection. It then replaces the pipe and
     * both worker threads so the new connection gets fresh streams.
     */
    public void connect() {
        if (null != gatt) {
            gatt.disconnect();
        }

        if (commandCharacteristic != null) {
            commandCharacteristic = null;
        }

        gatt = device.connectGatt(this, false, gattCallback);

        setState(STATE_CONNECTING);

        // requestStop only sets the shared closed flag; the old thread is not joined before it is
        // dropped.
        if (null != readThread) {
            if (readThread.isAlive()) {
                readThread.requestStop();
            }
            readThread = null;
        }

        if (null != writeThread) {
            writeThread = null;
        }

        try {
            if (mOutputStream != null) mOutputStream.close();
            if (mInputStream != null) mInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //初始化管道
        mInputStream = new PipedInputStream();
        mOutputStream = new PipedOutputStream();

        try {
            mInputStream.connect(mOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }

        closed = false;
        readThread = new PipeReadThread();
        readThread.start();

        writeThread = new CommandWriteThread();
        writeThread.start();

        // The state becomes CONNECTED here, before the GATT callback has reported a link.
        setState(STATE_CONNECTED);

    }

    /**
     * Records SCANNING and falls back to NO_ADAPTER when the system returns no adapter. Otherwise
     * it releases any previous GATT client before starting the LE scan.
     */
    private void startScan() {
        setState(STATE_SCANNING);
        BluetoothManager manager = (BluetoothManager) this.getSystemService(BLUETOOTH_SERVICE);
        bluetoothAdapter = manager.getAdapter();

        if (bluetoothAdapter == null) {
            setState(STATE_NO_ADAPTER);
        } else {
            if (gatt != null) {
                gatt.close();
            }

            bluetoothAdapter.startLeScan(this);
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {

                handler.removeMessages(MSG_DISCONNECTED);
                HealthService.this.gatt.discoverServices();
                setState(STATE_CONNECTED);
                Message msg = Message.obtain();
                msg.what = STATE_CONNECTED;
                // Delivered one second later on the handler's thread, where HealthHandler reports
                // connected=true.
                handler.sendMessageDelayed(msg, 1000);

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {

                Message msg = Message.obtain();
                msg.what = MSG_DISCONNECTED;
                // Unless the link comes back first, the cleanup runs one second later in
                // HealthHandler, after gatt.connect() below has already asked to reconnect the
                // same client.
                handler.sendMessageDelayed(msg, 1000);
                setState(STATE_IDLE);
                gatt.connect();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // On any status other than GATT_SUCCESS nothing is looked up, so commandCharacteristic
            // stays null and commands keep being dropped.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                List<BluetoothGattService> serviceList = HealthService.this.gatt.getServices();
                findCharacteristics(serviceList);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

        }
    };

    /**
     * Walks every characteristic of every service: FED6 gets notifications enabled and FED5
     * becomes the command target. If FED5 occurs more than once, the last one found wins.
     */
    private void findCharacteristics(List<BluetoothGattService> gattServices) {

        if (gattServices == null) return;
        String uuid;
        for (BluetoothGattService gattService : gattServices) {
            uuid = gattService.getUuid().toString();
            List<BluetoothGattCharacteristic> characteristics = gattService.getCharacteristics();

            for (BluetoothGattCharacteristic characteristic : characteristics) {

                uuid = characteristic.getUuid().toString();

                if (uuid.equals(CHARACTERISTIC_FED6_UUID)) {
                    setNotification(characteristic, true);
                } else if (uuid.equals(CHARACTERISTIC_FED5_UUID)) {
                    commandCharacteristic = characteristic;
                }
            }
        }

    }

    // hands the received bytes to the read thread through the pipe
    private void broadcastUpdate(final String action, final BluetoothGattCharacteristic characteristic) {
        // Runs on the GATT callback thread. If the pipe is closed, the exception is printed and
        // the chunk is lost.
        byte[] value = characteristic.getValue();
        int length = value.length;
        try {
            mOutputStream.write(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a single code into a CureCommand and queues it; nothing is queued before discovery has
     * found FED5.
     */
    public synchronized void sendCommand(byte cmd) {
        if (commandCharacteristic != null) {
            CureCommand command = new CureCommand(cmd);
            commandQueue.add(command);
        }
    }

    /**
     * Same rule as sendCommand, but the caller supplies the packet, so its time, strength or menu
     * fields can feed the frame.
     */
    public synchronized void sendCure(CureCommand packet) {
        if (commandCharacteristic != null) {
            commandQueue.add(packet);
        }

    }

    /**
     * Stops the reader through the closed flag, closes both pipe ends, releases GATT and stops any
     * scan. Each step catches its own exception, so one failure does not skip the rest.
     */
    public void closeConnections() {
        if (null != readThread) {
            if (readThread.isAlive()) {
                readThread.requestStop();
            }
            readThread = null;
        }
        if (null != writeThread) {
            writeThread = null;
        }
        try {
            mInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (gatt != null) {
                gatt.close();
            }
            if (commandCharacteristic != null) {
                commandCharacteristic = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // If no adapter was ever fetched, the null access is caught here like any other
            // failure.
            bluetoothAdapter.stopLeScan(this);
            bluetoothAdapter.cancelDiscovery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without effect until both an adapter and a GATT client exist. Enables the
     * notification locally, then writes the client configuration descriptor; a characteristic
     * without that descriptor gets only the local step.
     */
    public void setNotification(BluetoothGattCharacteristic characteristic, boolean enable) {

        if (bluetoothAdapter == null || gatt == null) return;

        gatt.setCharacteristicNotification(characteristic, enable);

        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(CLIENT_CONFIG_UUID));

        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    /**
     * Reads pipe bytes, feeds the parser and delivers each parsed frame. It also wakes
     * CommandWriteThread when a frame arrives.
     */
    public class PipeReadThread extends Thread {
        private int bytesRead = 0;
        private int packetCount = 0;
        private final PipedInputStream in = mInputStream;

        public void requestStop() {
            closed = true;
        }

        @Override
        public void run() {
            final int bufferSize = 2048;
            byte[] bytes = new byte[bufferSize];
            while (!closed && readThread == this) {
                synchronized (readLock) {
                    try {
                        int length = in.read(bytes);
                        mPacketParser.appendRange(bytes, 0, length);

                        CureCommand packet;
                        while ((packet = mPacketParser.parse()) != null) {
                            if (packet.time == 0) {
                                packet.time = 0;
                            }
                            // The frame is added and then polled straight back out, so the
                            // listener is called on this reader thread, not on the main thread.
                            mPacketQueue.add(packet);
                            if (callback != null)
                                callback.onDataReceived(mPacketQueue.poll());
                            // Ends the writer's wait so it stops resending the current command.
                            synchronized (writeLock) {
                                if (writing) {
                                    writing = false;
                                    writeLock.notify();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure, such as the pipe being closed by closeConnections, ends the
                        // loop.
                        break;
                    }

                }
            }
            if (closed) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    setState(STATE_IDLE);
                }
            }
        }
    }

    /**
     * Polls commandQueue and fills the matching template array with the packet's fields and a
     * checksum. It then writes the frame to FED5, resending it until writeCount runs out.
     */
    public class CommandWriteThread extends Thread {
        /**
         * Writes left for the current frame: set to 1 for the info query and 3 for the other
         * handled codes.
         */
        private byte writeCount = 0;

        @Override
        public void run() {
            while (!closed && writeThread == this) {
                byte[] bytes = null;
                CureCommand packet = commandQueue.poll();
                if (packet != null) {
                    // the command code equals byte 5 of the matching frame
                    int code = packet.command;
                    if (code == -31) {
                        bytes = queryInfoCommand;
                        writeCount = 1;
                    }

                    boolean lock = false;
                    // toggleFlag starts false, so the first toggle sends lock byte 1, the second 0
                    // and the third 1 again. Because lock is only set true here, every other
                    // command writes 0 in its lock byte.
                    if (code == -25) {
                        if (toggleFlag) {
                            toggleFlag = false;
                        } else {
                            toggleFlag = true;
                            lock = true;
                        }
                        bytes = toggleCommand;
                        bytes[6] = (byte) (lock ? 1 : 0);
                        // checkSum 不能小于0
                        final int checkSum = bytes[0] + bytes[1] + bytes[2] + bytes[3] + bytes[4] + bytes[5] + bytes[6];
                        // Only the low 8 bits of the signed byte sum are kept; a sum of 499, for
                        // example, gives 243, stored as byte -13.
                        bytes[7] = (byte) (checkSum & 0xFF);
                        writeCount = 3;
                    } else {
                        lock = false;
                    }

                    if (code == -28) {
                        bytes = setTimeCommand;
                        // The 16-bit value goes high byte first: a time of 300 puts 1 into byte 6
                        // and 44 into byte 7.
                        int time = packet.time;
                        bytes[6] = (byte) ((time >> 8) & 0xFF);
                        bytes[7] = (byte) (time & 0xFF);
                        bytes[8] = (byte) (lock ? 1 : 0);
                        int checkSum = bytes[0] + bytes[1] + bytes[2] + bytes[3] + bytes[4] + bytes[5] + bytes[6] + bytes[7] + bytes[8];
                        bytes[9] = (byte) (checkSum & 0xFF);
                        writeCount = 3;
                    }

                    if (code == -27) {
                        bytes = setUnitCommand;
                        bytes[6] = packet.strength;
                        bytes[7] = (byte) (lock ? 1 : 0);
                        int checkSum = bytes[0] + bytes[1] + bytes[2] + bytes[3] + bytes[4] + bytes[5] + bytes[6] + bytes[7];
                        bytes[8] = (byte) (checkSum & 0xFF);
                        writeCount = 3;
                    }

                    if (code == -26) {
                        bytes = queryDataCommand;
                        bytes[6] = packet.menu;
                        bytes[7] = (byte) (lock ? 1 : 0);
                        int checkSum = bytes[0] + bytes[1] + bytes[2] + bytes[3] + bytes[4] + bytes[5] + bytes[6] + bytes[7];
                        bytes[8] = (byte) (checkSum & 0xFF);
                        writeCount = 3;
                    }

                    if (code == -30) {
                        bytes = setModeCommand;
                        // Byte 6 keeps its template value; only the lock and checksum bytes are
                        // rewritten.
                        bytes[7] = (byte) (lock ? 1 : 0);
                        int checkSum = bytes[0] + bytes[1] + bytes[2] + bytes[3] + bytes[4] + bytes[5] + bytes[6] + bytes[7];
                        bytes[8] = (byte) (checkSum & 0xFF);
                        writeCount = 3;
                    }

                    if (code == -29) {
                        bytes = queryStatusCommand;
                        bytes[6] = (byte) (lock ? 1 : 0);
                        int checkSum = bytes[0] + bytes[1] + bytes[2] + bytes[3] + bytes[4] + bytes[5] + bytes[6];
                        bytes[7] = (byte) (checkSum & 0xFF);
                        writeCount = 3;
                    }

                    if (code == -23) {
                        bytes = ackCommand;
                        int checkSum = bytes[0] + bytes[1] + bytes[2] + bytes[3] + bytes[4] + bytes[5] + bytes[6];
                        bytes[7] = (byte) (checkSum & 0xFF);
                        // The frame is sent only if its header and code byte still match;
                        // otherwise bytes becomes null.
                        if (bytes[0] == (byte) 0x55 && bytes[1] == (byte) 0xAA
                                && bytes[5] == (byte) -23) {
                        } else {
                            bytes = null;
                        }
                        writeCount = 3;
                    }

                    // Writes, counts down, and if writes remain waits up to 200 ms. With
                    // writeCount 3 and no reply the frame goes out three times; a frame parsed by
                    // the reader clears writing and ends the loop early.
                    synchronized (writeLock) {
                        for (writing = true; writing; ) {
                            if (commandCharacteristic != null) {
                                commandCharacteristic.setValue(bytes);
                                gatt.writeCharacteristic(commandCharacteristic);
                            }

                            if ((--writeCount) == 0) {
                                break;
                            }
                            try {
                                // Returns early when the reader calls notify, or after 200 ms so
                                // the frame is resent.
                                writeLock.wait(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }

    public void setOnExceptionExitListener(ExitListener listener) {

        this.exitListener = listener;
    }

    private void notifyExitListener() {
        setState(STATE_IDLE);
        if (exitListener != null) {
            exitListener.onExit();
        }
    }

    public interface ExitListener {
        void onExit();
    }

    public class LocalBinder extends Binder {
        public HealthService getService() {
            return HealthService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new HealthHandler(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops pending delayed messages so none reach a destroyed service.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        closeConnections();

    }

    /**
     * Frame templates: the writer fills payload and checksum bytes in place, so each array keeps
     * the values of its last send.
     */
    private byte[] queryInfoCommand = {0X55, (byte) 0xAA, 0X01, 0X00, 0X07, (byte) 0xE1, (byte) 0xE8};
    //模式设置
    private byte[] setModeCommand = {0X55, (byte) 0xAA, 0X01, 0X00, 0X09, (byte) 0xE2, 0X03, 0X01, (byte) 0xED};
    //查询状态
    private byte[] queryStatusCommand = {0X55, (byte) 0xAA, 0X01, 0X00, 0X08, (byte) 0xE3, 0X01, (byte) 0xEC};
    //设置时间
    private byte[] setTimeCommand = {0X55, (byte) 0xAA, 0X01, 0X00, 0X0A, (byte) 0xE4, 0X04, (byte) 0xEC, 0X01, (byte) 0xDD};
    //设置单位
    private byte[] setUnitCommand = {0X55, (byte) 0xAA, 0X01, 0X00, 0X09, (byte) 0xE5, 0X19, 0X01, 0X06};
    //查询数据
    private byte[] queryDataCommand = {0X55, (byte) 0xAA, 0X01, 0X00, 0X09, (byte) 0xE6, 0X02, 0X01, (byte) 0xF0};
    //切换档位
    private byte[] toggleCommand = {0X55, (byte) 0xAA, 0X01, 0X00, 0X08, (byte) 0xE7, 0X01, (byte) 0xF0};
    //Ack
    private byte[] ackCommand = {0X55, (byte) 0xAA, 0X01, 0X00, 0X08, (byte) 0xE9, 0X00, (byte) 0xF1};
    private boolean toggleFlag = false;

    public void setStatusListener(StatusListener callback) {
        this.callback = callback;
    }

    public interface StatusListener {

        void onStateChanged(boolean connected);

        void onDataReceived(CureCommand packet);
    }
}
