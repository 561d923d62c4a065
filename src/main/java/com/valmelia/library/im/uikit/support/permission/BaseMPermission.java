/*
 * Static helpers for Android runtime permissions: one tells whether all given permissions are
 * granted, one lists and logs those still denied, and one asks the system for them. Requests carry
 * REQUEST_CODE, so the activity's permission-result callback can tell them apart.
 */
package com.valmelia.library.im.uikit.support.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：检查是否都已授予，申请未授予的权限
 */
public class BaseMPermission {

    public static final int REQUEST_CODE = 100;

    public static final String TAG = "MPermission";

    public static boolean hasPermissions(Context context, List<String> permissions) {
        // An empty list returns true; otherwise the loop stops with false at the first permission
        // not granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查权限，返回尚未授予的权限并写日志；beforeRequest 区分申请前的检查与收到结果后的检查
     */
    public static List<String> checkPermissions(boolean beforeRequest, Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Logs only when something is denied; the prefix shows whether the check ran before a
        // request or after its result.
        if (!denied.isEmpty()) {
            Log.i(TAG, (beforeRequest ? "to request: " : "still denied: ") + denied);
        }
        return denied;
    }

    /**
     * 申请权限；onlyDenied 为 true 时只申请尚未授予的
     */
    public static void requestPermissions(boolean onlyDenied, Activity activity, String[] permissions) {
        List<String> request = new ArrayList<>();
        for (String permission : permissions) {
            // With onlyDenied false every permission is requested, granted or not.
            if (!onlyDenied || ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                request.add(permission);
            }
        }
        // When nothing is left to request, no dialog appears and the activity gets no result for
        // REQUEST_CODE.
        if (!request.isEmpty()) {
            ActivityCompat.requestPermissions(activity, request.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
