package com.valmelia.library.im.uikit.common.util.file;

import android.text.TextUtils;

/**
 * 文件名工具
 */
public class FileUtil {

    /**
     * 扩展名（不含点）；没有扩展名时返回空串
     */
    public static String getExtensionName(String filename) {
        if (TextUtils.isEmpty(filename)) {
            return "";
        }
        int slash = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
        int dot = filename.lastIndexOf('.');
        if (dot > slash && dot < filename.length() - 1) {
            return filename.substring(dot + 1);
        }
        return "";
    }
}
