package app.monitor;

import com.valmelia.library.common.utils.utils.LogUtil;

import app.upgrade2.StorageUtils;

import java.io.File;

public class MonitorFileUtils {
    public static final String TAG = "MONITOR_UTILS";
    public static final String MP3_SUFFIX = ".mp3";
    public static File getDownloadDir() {
        File cacheDir = new File(StorageUtils.getExternalCacheDirectory(), "download");
        if (!cacheDir.isDirectory()) {
            cacheDir.mkdir();
        }
        LogUtil.e(TAG, "网络下载文件存储路径 = " + cacheDir.getPath());
        return cacheDir;
    }
}
