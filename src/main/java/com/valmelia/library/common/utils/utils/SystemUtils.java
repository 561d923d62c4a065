/*
 * Static helpers that read device and app facts (language, version, ANDROID_ID, storage and camera
 * presence) or trigger system actions (dialer, clipboard, vibration). Most use the application
 * context from BaseApplication; callPhone, isCameraExist and vibrator use the caller's context
 * instead.
 */
package com.valmelia.library.common.utils.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;

import com.valmelia.library.common.BaseApplication;

import java.util.Locale;

/**
 * 描    述: 系统相关工具类
 */
public class SystemUtils {

    /**
     * 获取当前系统语言，如 "zh"、"en"
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Shared by both version getters; returns null only when the package manager cannot find this
     * app's own package, after printing the stack trace.
     */
    private static PackageInfo getPackageInfo() {
        Context context = BaseApplication.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取应用版本号
     */
    public static int getAppVersionCode() {
        PackageInfo packageInfo = getPackageInfo();
        // Falls back to 0 when getPackageInfo returned null; getAppVersionName uses an empty
        // string in that case.
        return packageInfo == null ? 0 : packageInfo.versionCode;
    }

    /**
     * 获取应用版本名称
     */
    public static String getAppVersionName() {
        PackageInfo packageInfo = getPackageInfo();
        return packageInfo == null ? "" : packageInfo.versionName;
    }

    /**
     * 获取设备 ANDROID_ID
     */
    public static String getAndroidId() {
        return Settings.Secure.getString(BaseApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 跳转到拨号界面
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Needed when the context is not an Activity, such as the application context, since
        // startActivity from such a context otherwise throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copyText(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) BaseApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard service lookup can return null, in which case the copy is skipped
        // silently.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * 是否存在SD卡
     */
    public static boolean existSDCard() {
        // True only for a read-write mount; a read-only mounted state reports false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 设备是否有摄像头
     */
    public static boolean isCameraExist(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * 震动
     */
    public static void vibrator(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }
        // From API 26 a one-shot VibrationEffect at default amplitude is used; older releases take
        // the plain duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }
}
