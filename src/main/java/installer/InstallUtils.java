/*
 * Installs APK files through the system installer after making sure the app may install packages.
 * requestInstallPermission either calls onGranted at once or opens the unknown-sources settings
 * page through ActResultHelper. When the user returns, it reports the permission state through one
 * of the two callbacks. installApk then starts the installer for a given file.
 */
package installer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

import app.media.files.FileUtils;
import app.upgrade2.ActResultCallback;
import app.upgrade2.ActResultHelper;

/**
 * 安装 apk：先确认可以安装未知来源应用（Android 8.0 起需用户在设置中允许），再调起系统安装界面
 */
public class InstallUtils {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * 已允许安装未知来源应用时直接回调 onGranted，否则打开设置页让用户允许，返回后按结果回调
     */
    public static void requestInstallPermission(final Activity activity, final PermissionCallback callback) {
        // Before Android O there is no per-app permission for installing packages, so onGranted is
        // called directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || activity.getPackageManager().canRequestPackageInstalls()) {
            callback.onGranted();
            return;
        }
        // The package Uri makes the settings page open directly on this app's entry.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        new ActResultHelper(activity).requestActivityResult(intent, new ActResultCallback() {
            @Override
            public void onActivityResult(int requestCode, Intent data) {
                // The result code and data are ignored; only the package manager tells whether the
                // user allowed installs, so it is asked again.
                if (activity.getPackageManager().canRequestPackageInstalls()) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
        });
    }

    /**
     * 调起系统安装界面安装 apk 文件
     */
    public static void installApk(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The read grant lets the installer open the Uri built by FileUtils.getFileUri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileUtils.getFileUri(context, apkFile), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
