/*
 * Finds the folder for downloaded audio, creating it when missing, and exposes two string
 * constants through getSecretTail and getSecretHead.
 */
package com.valmelia.library.im.utils;

import android.content.Context;

import com.valmelia.library.im.uikit.common.util.storage.StorageHelper;
import com.valmelia.library.im.uikit.common.util.storage.StorageType;

import java.io.File;

import app.nimkit.NimCacheManager;

/**
 * 监测音频下载目录，以及 IM 令牌密文的解密参数
 */
public class AudioDownloadUtils {

    /**
     * 解密 IM 令牌的密钥与向量（AES，各 16 字节），与服务端加密所用的相同
     */
    public static final String SECRET_KEY = "ElfSiEjfdeGyy673";

    public static final String SECRET_IV = "ElpZsYzbqoHi9885";

    /**
     * 音频下载目录：IM 缓存的音频目录，不可用时用应用缓存目录下的 audio
     */
    public static File getDownloadDir() {
        // A null path from StorageHelper falls back to an "audio" folder inside the cache
        // directory of NimCacheManager's context.
        String path = StorageHelper.getInstance().getDirectoryByDirType(StorageType.TYPE_AUDIO);
        File dir;
        if (path != null) {
            dir = new File(path);
        } else {
            Context context = NimCacheManager.getContext();
            dir = new File(context.getCacheDir(), "audio");
        }
        if (!dir.exists()) {
            // mkdirs also creates missing parent folders; the File is returned either way.
            dir.mkdirs();
        }
        return dir;
    }

    public static String getSecretTail() {
        return SECRET_KEY;
    }

    public static String getSecretHead() {
        return SECRET_IV;
    }
}
