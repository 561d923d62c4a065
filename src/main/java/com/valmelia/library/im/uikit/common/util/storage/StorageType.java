package com.valmelia.library.im.uikit.common.util.storage;

/**
 * 存储分类及其在缓存根目录下的子目录
 */
public enum StorageType {
    TYPE_LOG("log/"),
    TYPE_TEMP("temp/"),
    TYPE_FILE("file/"),
    TYPE_AUDIO("audio/"),
    TYPE_IMAGE("image/"),
    TYPE_VIDEO("video/"),
    TYPE_THUMB_IMAGE("thumb/");

    public final String storageDirectory;

    StorageType(String storageDirectory) {
        this.storageDirectory = storageDirectory;
    }

    public String getStoragePath() {
        return storageDirectory;
    }
}
