/*
 * Chooses the runtime permissions a Bluetooth scan needs for the device's API level, checks that
 * each one is granted, and requests them from an Activity.
 */
package util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valmelia.module.multi.luckbaby.nibp.iknetbluetoothlibrary.BluetoothManager;

/**
 * 蓝牙搜索所需权限：Android 12 起为 BLUETOOTH_SCAN / BLUETOOTH_CONNECT，之前为定位权限
 */
public class PermissionUtil {

    public static String[] getPermissions() {
        // Build.VERSION_CODES.S is API 31; from that level the Bluetooth scan and connect
        // permissions replace the location pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        // Below API 31, both the fine and coarse location permissions are needed.
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    /**
     * The first permission found not granted ends the loop with false, so true means every
     * permission for this API level is granted.
     */
    public static boolean hasPermissions(Context context) {
        for (String permission : getPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 只有 Activity 能弹出权限请求，结果回到它的 onRequestPermissionsResult（请求码 BluetoothManager.PERMISSION_REQUEST_CODE）
     */
    public static void requestPermissions(Context context) {
        // Any other Context makes this a no-op, with neither a dialog nor a result callback.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, getPermissions(), BluetoothManager.PERMISSION_REQUEST_CODE);
        }
    }
}
