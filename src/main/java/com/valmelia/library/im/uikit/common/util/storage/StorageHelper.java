package com.valmelia.library.im.uikit.common.util.storage;

import android.text.TextUtils;

import java.io.File;

import app.nimkit.NimCacheManager;

/**
 * IM 缓存目录（根目录为 ImKitOptions.appCachePath），按 StorageType 分子目录
 */
public class StorageHelper {

    public static StorageHelper instance;

    public static synchronized StorageHelper getInstance() {
        if (instance == null) {
            instance = new StorageHelper();
        }
        return instance;
    }

    public String getRootPath() {
        if (NimCacheManager.getOptions() == null || TextUtils.isEmpty(NimCacheManager.getOptions().appCachePath)) {
            return null;
        }
        return NimCacheManager.getOptions().appCachePath;
    }

    /**
     * 根目录已配置且可写
     */
    public boolean isAvailable() {
        String root = getRootPath();
        if (root == null) {
            return false;
        }
        File dir = new File(root);
        return (dir.exists() || dir.mkdirs()) && dir.canWrite();
    }

    /**
     * 分类目录（不存在时创建），根目录不可用时返回 null
     */
    public String getDirectoryByDirType(StorageType type) {
        String root = getRootPath();
        if (root == null) {
            return null;
        }
        File dir = new File(root, type.getStoragePath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }
}
