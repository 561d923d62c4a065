/*
 * Gives the Bluetooth code its adapter and broadcast registration through the application context
 * from BaseApplication, so receivers are not tied to one screen. Each method falls back or does
 * nothing when that context is null.
 */
package bluetooth.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.valmelia.library.common.BaseApplication;

/**
 * 蓝牙工具：取系统蓝牙适配器，用应用 Context 注册/注销广播
 */
public class BluetoothUtils {

    public static Context getContext() {
        return BaseApplication.getAppContext();
    }

    public static BluetoothAdapter getBluetoothAdapter() {
        Context context = getContext();
        if (context != null) {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager != null) {
                return manager.getAdapter();
            }
        }
        // Reached when there is no context or no BluetoothManager service. The platform's default
        // adapter may itself be null on devices without Bluetooth.
        return BluetoothAdapter.getDefaultAdapter();
    }

    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        Context context = getContext();
        if (context != null && receiver != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        Context context = getContext();
        if (context != null && receiver != null) {
            try {
                // Unregistering a receiver that was never registered, or was already unregistered,
                // throws IllegalArgumentException, which is only logged here.
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
