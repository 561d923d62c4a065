/*
 * Runs a classic Bluetooth serial link to a blood pressure monitor as a started service. A connect
 * request, from the start intent or a broadcast, goes through connect() to a ConnectThread that
 * opens the RFCOMM socket; on success that thread hands the socket to a ConnectedThread, which
 * reads it. Read chunks are posted to a main-looper Handler, where receiveByte assembles frames
 * and handleFrame turns handshake, pressure and result frames into broadcasts to this app. The
 * thread fields and state are guarded by the service's own lock, which is what lets replaced
 * threads detect that they are stale and stay silent.
 */
package com.valmelia.module.multi.luckbaby.nibp.iknetbluetoothlibrary;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 描述：血压计经典蓝牙（SPP）连接服务。
 * BluetoothManager 通过 startService（extra PREFS_BLUETOOTH_PRE_ADDR_STRING）或广播 ACTION_BT_CONNECT_TO（extra addr）
 * 让它连接设备，通过广播 ACTION_BLUETOOTH_DATA_WRITE 发送指令；连接状态、测量中的压力值和测量结果以广播回报。
 * 帧格式与 BluetoothManager 发出的指令相同：CC 80，类型，长度 n，n 个字节，异或校验（从类型字节起）。
 */
public class BluetoothService extends Service {

    /**
     * Chosen in connect from the device name: a name containing "9000" gives TYPE_9000, and any
     * other name, or a missing one, gives TYPE_88A.
     */
    public enum DeviceType {
        TYPE_88A,
        TYPE_9000
    }

    public static final String ACTION_BT_CONNECT_TO = "com.action.ACTION_BT_CONNECT_TO";
    public static final String EXTRA_ADDR = "addr";
    public static final String EXTRA_PRE_ADDR = "PREFS_BLUETOOTH_PRE_ADDR_STRING";
    public static final String ACTION_DATA_WRITE = "com.action.ACTION_BLUETOOTH_DATA_WRITE";
    public static final String EXTRA_BYTEARRAY = "com.action.ACTION_BLUETOOTH_DATA_EXTRA_BYTEARRAY";
    public static final String ACTION_CONNECT = "com.action.ACTION_BLUETOOTH_CONNECT";
    public static final String ACTION_CONNECT2 = "com.action.ACTION_BLUETOOTH_CONNECT2";
    public static final String EXTRA_CONNECT = "com.action.ACTION_BLUETOOTH_CONNECT_EXTRA_BOOLEAN";
    public static final String ACTION_DATA_READ = "com.action.ACTION_BLUETOOTH_DATA_READ";
    public static final String EXTRA_RESULT = "result";
    public static final String ACTION_RUNNING = "com.action.ACTION_BLUETOOTH_RUNNING";
    public static final String EXTRA_RUNNING = "running";

    /** 串口服务（SPP）的标准 UUID */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    // 连接状态
    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    // Handler 消息
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_CONNECTION_FAILED = 3;
    public static final int MESSAGE_CONNECTION_LOST = 4;

    // 帧
    public static final int FRAME_HEAD_1 = 0xCC;
    public static final int FRAME_HEAD_2 = 0x80;
    /** 应答帧沿用请求的 组/命令 字节：01 01 连接握手，01 02 测量中（当前压力），04 04 读取测量结果 */
    public static final int GROUP_CONTROL = 0x01;
    public static final int CMD_CONNECT = 0x01;
    public static final int CMD_START = 0x02;
    public static final int GROUP_READ = 0x04;
    public static final int CMD_READ = 0x04;

    /** 当前已连接血压计的地址，未连接时为 null */
    public static String deviceAddress;
    /**
     * Static, so the last detected model and address outlive a single service instance and can be
     * read without a reference to the service.
     */
    public static DeviceType deviceType = DeviceType.TYPE_88A;

    public BluetoothAdapter bluetoothAdapter;
    /**
     * Written only while holding the service lock; the handler reads the new state from msg.arg1
     * rather than from this field.
     */
    public int state = STATE_NONE;
    public ConnectThread connectThread;
    public ConnectedThread connectedThread;
    public BluetoothDevice connectingDevice;

    /**
     * Frame buffer for receiveByte. Its 256 bytes cap a frame at a payload length of 251, since 4
     * + 251 + 1 = 256.
     */
    public byte[] frame = new byte[256];
    public int frameLength = 0;

    /**
     * Bound to the main looper, so every broadcast and all frame assembly run on the main thread,
     * in the order the worker threads posted them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_STATE_CHANGE:
                    // Only reaching STATE_CONNECTED is broadcast; changes to STATE_CONNECTING or
                    // STATE_NONE send nothing.
                    if (msg.arg1 == STATE_CONNECTED) {
                        sendConnectBroadcast(ACTION_CONNECT, true);
                    }
                    break;
                case MESSAGE_READ:
                    byte[] data = (byte[]) msg.obj;
                    // arg1 carries the byte count, which equals the length of the copied array.
                    for (int i = 0; i < msg.arg1; i++) {
                        receiveByte(data[i]);
                    }
                    break;
                case MESSAGE_CONNECTION_FAILED:
                case MESSAGE_CONNECTION_LOST:
                    // Clearing the static address tells readers of deviceAddress that no monitor
                    // is connected.
                    deviceAddress = null;
                    sendConnectBroadcast(ACTION_CONNECT, false);
                    break;
            }
        }
    };

    public final BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // connect ignores a null or malformed addr.
            if (ACTION_BT_CONNECT_TO.equals(action)) {
                connect(intent.getStringExtra(EXTRA_ADDR));
            } else if (ACTION_DATA_WRITE.equals(action)) {
                byte[] bytes = intent.getByteArrayExtra(EXTRA_BYTEARRAY);
                // write drops the bytes silently unless the service is connected.
                if (bytes != null) {
                    write(bytes);
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        IntentFilter filter = new IntentFilter(ACTION_BT_CONNECT_TO);
        filter.addAction(ACTION_DATA_WRITE);
        // Android 13 added the export flag for dynamically registered receivers;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(commandReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(commandReceiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // An empty or missing address leaves the service running without connecting.
            String addr = intent.getStringExtra(EXTRA_PRE_ADDR);
            if (!TextUtils.isEmpty(addr)) {
                connect(addr);
            }
        }
        // If the process is killed, the system does not recreate the service, so nothing here
        // retries a lost link.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver was registered in onCreate and must be unregistered here, or it leaks with
        // the destroyed service.
        unregisterReceiver(commandReceiver);
        stopThreads();
        deviceAddress = null;
        // setState posts a state message, and the removeCallbacksAndMessages below discards it
        // together with any queued read chunks and failure reports.
        setState(STATE_NONE);
        handler.removeCallbacksAndMessages(null);
    }

    public synchronized void setState(int newState) {
        state = newState;
        // The new state travels in arg1, so the handler does not read the field later, when it may
        // already have changed.
        handler.obtainMessage(MESSAGE_STATE_CHANGE, newState, -1).sendToTarget();
    }

    public synchronized int getState() {
        return state;
    }

    @SuppressLint("MissingPermission")
    public synchronized void connect(String addr) {
        // checkBluetoothAddress accepts only upper-case hex such as 00:11:22:AA:BB:CC, so a
        // lower-case address makes this call do nothing.
        if (TextUtils.isEmpty(addr) || bluetoothAdapter == null || !BluetoothAdapter.checkBluetoothAddress(addr)) {
            return;
        }
        if (state == STATE_CONNECTED && addr.equals(deviceAddress)) {
            // 已连接同一台设备
            sendConnectBroadcast(ACTION_CONNECT, true);
            return;
        }
        // Any pending attempt or open link is closed first; their threads then find they were
        // replaced and stay silent, so no stale failure or loss broadcast follows.
        stopThreads();
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(addr);
        String name = device.getName();
        deviceType = name != null && name.contains("9000") ? DeviceType.TYPE_9000 : DeviceType.TYPE_88A;
        connectingDevice = device;
        connectThread = new ConnectThread(device);
        connectThread.start();
        setState(STATE_CONNECTING);
    }

    /**
     * Called from ConnectThread while it already holds the service lock; the lock is reentrant, so
     * this synchronized method does not block.
     */
    public synchronized void connected(BluetoothSocket socket, BluetoothDevice device) {
        connectThread = null;
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
        // Resets frame assembly, so bytes left over from a previous link are not joined to the
        // first frame of the new one.
        frameLength = 0;
        connectedThread = new ConnectedThread(socket);
        connectedThread.start();
        // The address is set before the CONNECTED message is posted, so anything reacting to the
        // connect broadcast already finds the new address.
        deviceAddress = device.getAddress();
        setState(STATE_CONNECTED);
    }

    /**
     * Because this runs under the service lock, a thread woken by its socket closing checks
     * connectThread or connectedThread only after the field is nulled, and so does not report.
     */
    public synchronized void stopThreads() {
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
    }

    public void write(byte[] bytes) {
        ConnectedThread thread;
        // Only the thread reference is taken under the lock; the blocking stream write runs
        // outside it, so a slow device does not hold up connect or state calls. Write errors are
        // only printed, and the state stays connected.
        synchronized (this) {
            if (state != STATE_CONNECTED) {
                return;
            }
            thread = connectedThread;
        }
        thread.write(bytes);
    }

    public synchronized void connectionFailed() {
        connectThread = null;
        // Sets the field directly instead of calling setState, so no STATE_CHANGE message is
        // posted; the FAILED message alone clears the address and broadcasts false.
        state = STATE_NONE;
        handler.obtainMessage(MESSAGE_CONNECTION_FAILED).sendToTarget();
    }

    public synchronized void connectionLost(ConnectedThread thread) {
        // 主动断开旧连接时不再回报
        if (thread != connectedThread) {
            return;
        }
        connectedThread = null;
        state = STATE_NONE;
        handler.obtainMessage(MESSAGE_CONNECTION_LOST).sendToTarget();
    }

    /**
     * 在主线程按字节拼帧：CC 80 开头，第 4 个字节为后续数据长度 n，帧长 4 + n + 1，末字节为类型字节起的异或校验
     */
    public void receiveByte(byte b) {
        // Masks to 0..255 because Java bytes are signed, and 0xCC would otherwise compare as -52.
        int value = b & 0xFF;
        if (frameLength == 0 && value != FRAME_HEAD_1) {
            return;
        }
        if (frameLength == 1 && value != FRAME_HEAD_2) {
            // A second 0xCC restarts the frame at length 1, reusing the 0xCC already in frame[0],
            // so CC CC 80 still syncs. Any other byte drops back to searching.
            frameLength = value == FRAME_HEAD_1 ? 1 : 0;
            return;
        }
        frame[frameLength++] = b;
        if (frameLength < 4) {
            return;
        }
        // Example: a length byte of 0x06 gives 4 + 6 + 1 = 11 bytes, namely CC 80, type, length,
        // six payload bytes (group, command and four data bytes) and the check byte.
        int total = 4 + (frame[3] & 0xFF) + 1;
        // A length above 251 cannot fit in the buffer, so the partial frame is dropped and the
        // search for CC starts over.
        if (total > frame.length) {
            frameLength = 0;
            return;
        }
        if (frameLength < total) {
            return;
        }
        // Reset before the check, so a bad checksum also restarts the search; handleFrame runs
        // before any further byte is stored, so frame still holds this frame while it is handled.
        frameLength = 0;
        byte check = 0;
        // The XOR runs from the type byte through the last payload byte. Example: type 0x03,
        // length 0x02, group 01 and command 01 give 03^02^01^01 = 0x01 as the expected check byte.
        for (int i = 2; i < total - 1; i++) {
            check ^= frame[i];
        }
        if (check != frame[total - 1]) {
            return;
        }
        handleFrame(frame, total);
    }

    public void handleFrame(byte[] data, int total) {
        int payloadLength = data[3] & 0xFF;
        // A frame shorter than group plus command carries nothing to route.
        if (payloadLength < 2) {
            return;
        }
        int group = data[4] & 0xFF;
        int cmd = data[5] & 0xFF;
        int p = 6;
        // count is the number of data bytes after group and command; the count checks below keep
        // every word read inside the frame.
        int count = payloadLength - 2;
        if (group == GROUP_CONTROL && cmd == CMD_CONNECT) {
            // The handshake reply carries no data and is reported on ACTION_CONNECT2, separate
            // from the socket-level ACTION_CONNECT.
            sendConnectBroadcast(ACTION_CONNECT2, true);
        } else if (group == GROUP_CONTROL && cmd == CMD_START && count >= 2) {
            // Example: data bytes 00 B4 give a pressure of 180, sent as the string "180".
            int pressure = word(data, p);
            Intent intent = new Intent(ACTION_RUNNING);
            intent.putExtra(EXTRA_RUNNING, String.valueOf(pressure));
            send(intent);
        } else if (group == GROUP_READ && cmd == CMD_READ && count >= 6) {
            // Three big-endian words in the order systolic, diastolic, heart rate; any extra data
            // bytes are ignored.
            MeasurementResult result = new MeasurementResult(word(data, p), word(data, p + 2), word(data, p + 4));
            Intent intent = new Intent(ACTION_DATA_READ);
            intent.putExtra(EXTRA_RESULT, result);
            send(intent);
        }
    }

    /** 两个字节，高位在前 */
    public static int word(byte[] data, int offset) {
        // Example: bytes 0x01 0x2C give 256 + 44 = 300.
        return ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
    }

    public void sendConnectBroadcast(String action, boolean connected) {
        Intent intent = new Intent(action);
        intent.putExtra(EXTRA_CONNECT, connected);
        send(intent);
    }

    public void send(Intent intent) {
        // Limiting the broadcast to this app's package keeps other apps from receiving the
        // readings.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    /**
     * 建立 RFCOMM 连接；成功后交给 ConnectedThread
     */
    public class ConnectThread extends Thread {
        /**
         * Null when creating the socket failed; run then reports the failure at once.
         */
        public final BluetoothSocket socket;
        public final BluetoothDevice device;

        @SuppressLint("MissingPermission")
        public ConnectThread(BluetoothDevice device) {
            this.device = device;
            BluetoothSocket tmp = null;
            try {
                tmp = device.createRfcommSocketToServiceRecord(SPP_UUID);
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
            }
            socket = tmp;
        }

        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            if (socket == null) {
                connectionFailed();
                return;
            }
            try {
                // 搜索会拖慢连接
                bluetoothAdapter.cancelDiscovery();
                socket.connect();
            } catch (IOException | SecurityException e) {
                // Closes the half-open socket. If stopThreads or a newer connect has replaced this
                // thread, the failure is expected and is not reported.
                cancel();
                synchronized (BluetoothService.this) {
                    if (connectThread != this) {
                        return;
                    }
                }
                connectionFailed();
                return;
            }
            // The check is made under the lock, so a concurrent stopThreads cannot slip in between
            // the check and connected().
            synchronized (BluetoothService.this) {
                if (connectThread != this) {
                    cancel();
                    return;
                }
                connected(socket, device);
            }
        }

        public void cancel() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读写已连接的 socket：读到的字节交给主线程拼帧
     */
    public class ConnectedThread extends Thread {
        public final BluetoothSocket socket;
        public final InputStream inputStream;
        public final OutputStream outputStream;

        public ConnectedThread(BluetoothSocket socket) {
            this.socket = socket;
            InputStream in = null;
            OutputStream out = null;
            try {
                in = socket.getInputStream();
                out = socket.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
            inputStream = in;
            outputStream = out;
        }

        @Override
        public void run() {
            byte[] buffer = new byte[1024];
            while (true) {
                try {
                    // Blocks until the device sends data; cancel() closing the socket makes it
                    // throw, which ends the loop.
                    int count = inputStream.read(buffer);
                    if (count < 0) {
                        break;
                    }
                    // The copy is needed because the next read refills buffer before the main
                    // thread handles this message.
                    byte[] copy = new byte[count];
                    System.arraycopy(buffer, 0, copy, 0, count);
                    handler.obtainMessage(MESSAGE_READ, count, -1, copy).sendToTarget();
                } catch (IOException | NullPointerException e) {
                    break;
                }
            }
            cancel();
            // Loss is reported only if this is still the current thread.
            connectionLost(this);
        }

        public void write(byte[] bytes) {
            try {
                outputStream.write(bytes);
                outputStream.flush();
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        public void cancel() {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
