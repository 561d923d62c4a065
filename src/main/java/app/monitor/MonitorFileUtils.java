/*
 * Holds shared path constants and builds the download directory under the external cache directory
 * given by StorageUtils. rootDir is computed once, when the class loads.
 */
package app.monitor;

import com.valmelia.library.common.utils.utils.LogUtil;

import android.os.Environment;

import app.upgrade2.StorageUtils;

import java.io.File;

public class MonitorFileUtils {
    public static final String TAG = "MONITOR_UTILS";
    public static final String MP3_SUFFIX = ".mp3";
    // intent extra key of the playback screen's numeric option
    public static final String outputPath = "outputPath";
    // root of the monitoring data directories (MonitorPaths.DATA_ROOT_DIR)
    public static File rootDir = new File(Environment.getExternalStorageDirectory(), StorageUtils.appDirName);
    public static File getDownloadDir() {
        File cacheDir = new File(StorageUtils.getExternalCacheDirectory(), "download");
        // mkdir creates only the last level, and its result is ignored. The File is returned even
        // if creation failed.
        if (!cacheDir.isDirectory()) {
            cacheDir.mkdir();
        }
        LogUtil.e(TAG, "网络下载文件存储路径 = " + cacheDir.getPath());
        return cacheDir;
    }
}
