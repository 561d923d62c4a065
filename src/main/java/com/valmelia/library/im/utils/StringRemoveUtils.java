/*
 * Deletes every occurrence of sub from source, e.g. ("a-b-c", "-") gives "abc"; null or empty
 * input comes back unchanged.
 */
package com.valmelia.library.im.utils;

import android.text.TextUtils;

/**
 * 字符串删除工具
 */
public class StringRemoveUtils {

    /**
     * 删除 source 中所有的 sub
     */
    public static String removeSubstring(String source, String sub) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(sub)) {
            return source;
        }
        return source.replace(sub, "");
    }
}
