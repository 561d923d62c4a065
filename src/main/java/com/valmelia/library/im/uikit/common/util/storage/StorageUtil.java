package com.valmelia.library.im.uikit.common.util.storage;

import android.os.Environment;
import android.text.TextUtils;

/**
 * 存储工具
 */
public class StorageUtil {

    /**
     * 外部存储已挂载
     */
    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 分类目录下的文件路径，目录不可用时返回空串
     */
    public static String getWritePath(String fileName, StorageType type) {
        String dir = StorageHelper.getInstance().getDirectoryByDirType(type);
        if (TextUtils.isEmpty(dir)) {
            return "";
        }
        return dir + fileName;
    }
}
