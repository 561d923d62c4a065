/*
 * Provides one process-wide entry point to the scale connection. A single lazily created instance
 * owns one BluetoothScaleConnector and forwards every call to it. Callers therefore set the
 * client, options, user and listener, then connect, measure and disconnect against the same
 * connector state.
 */
package app.bluetooth2;

import brilelor.callback.BleStateListener;
import brilelor.callback.ScaleCallbacks;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.search.SearchResult;
import com.peng.brilelor.business.ble.BleOptions;

/**
 * 秤设备蓝牙连接管理器（单例）
 */
public class BluetoothManager2 {

    public static volatile BluetoothManager2 instance;
    public final BluetoothScaleConnector connector = new BluetoothScaleConnector();

    public static BluetoothManager2 getInstance() {
        // Double-checked locking: the volatile field makes an instance created inside the lock
        // visible to threads that pass the unlocked outer check.
        if (instance == null) {
            synchronized (BluetoothManager2.class) {
                if (instance == null) {
                    instance = new BluetoothManager2();
                }
            }
        }
        return instance;
    }

    public void setConnectionCallback(BleStateListener listener) {
        connector.setConnectionCallback(listener);
    }

    public void setUserModel(ScaleCallbacks model) {
        connector.setUserModel(model);
    }

    public void setBluetoothClient(BluetoothClient client) {
        connector.setBluetoothClient(client);
    }

    public void connect(SearchResult result) {
        connector.connect(result);
    }

    public void setBleOptions(BleOptions options) {
        connector.setBleOptions(options);
    }

    public void disconnect() {
        connector.disconnect();
    }

    /**
     * 开始测量
     */
    public void startMeasure() {
        connector.sendStartCommand();
    }

    /**
     * 停止测量
     */
    public void stopMeasure() {
        connector.sendStopCommand();
    }

    public boolean isConnecting() {
        // Reads the connector's flag directly. It stays true from connect() until a null client,
        // profile handling or characteristic discovery clears it.
        return connector.connecting;
    }
}
