/*
 * Converts each char of a string to a backslash-u hex escape and parses such escapes back into
 * chars; empty or null input gives null.
 */
package com.valmelia.library.common.utils.utils;

import android.text.TextUtils;

/**
 * 描    述: unicode转码，解码工具类
 */
public class UnicodeUtils {
    /**
     * 汉字转换成Unicode编码
     */
    public static String cnToUnicode(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        char[] c = s.toCharArray();
        for (int i = 0; i < c.length; i++) {
            builder.append("\\u" + Integer.toString(c[i], 16));
        }
        return builder.toString();
    }


    /**
     * 将Unicode码转成汉字
     */
    public static String unicodeToCn(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        // The regex matches a literal backslash-u.
        String[] chars = s.split("\\\\u");
        StringBuilder builder = new StringBuilder();
        // 第一段位于首个\\u之前，跳过
        for (int i = 1; i < chars.length; i++) {
            // A segment holding non-hex text throws NumberFormatException.
            builder.append((char) Integer.valueOf(chars[i], 16).intValue());
        }

        return builder.toString();
    }

}
