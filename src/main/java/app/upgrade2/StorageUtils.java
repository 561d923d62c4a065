package app.upgrade2;

import android.app.Application;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class StorageUtils {

    public static Application application;
    public static String appDirName = "LuckBaby";

    /**
     * 对外暴露的初始化方法
     */
    public static void init(Application application) {
        StorageUtils.application = application;
    }

    public static void checkInit() {
        if (StorageUtils.application == null)
            throw new IllegalArgumentException("请在Application初始化AndroidQAdapterUtil");
    }


    public static File getExternalCacheDirectory() {
        checkInit();
        File result;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            result = StorageUtils.application.getExternalCacheDir();
        } else {
            result = Environment.getExternalStorageDirectory();
        }
        return result;
    }

    public static File getAppFilesDirectory() {
        checkInit();
        File result;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            result = application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        } else {
            result = new File(Environment.getExternalStorageDirectory(), appDirName);
        }
        return result;
    }

    public static File getCacheFile(String fileName) {
        checkInit();
        File result;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            result = new File(application.getExternalCacheDir() + "/" + fileName);
        } else {
            result = new File(Environment.getExternalStorageDirectory(), fileName);
        }
        return result;
    }

    /**
     * 获取SDCARD状态
     */
    public static boolean isStorageAvailable() {
        String storageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(storageState) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(storageState);
    }

    /**
     * 判断外部存储空间是否可用
     */
    public static boolean isMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void setAppDirName(String appDirName) {
        checkInit();
        StorageUtils.appDirName = appDirName;
    }

}
