/*
 * Converts a string to its UTF-8 bytes; null gives an empty array rather than null.
 */
package com.valmelia.library.common.utils.utils.encryption;

import java.nio.charset.StandardCharsets;

/**
 * 描    述: 字节转换工具类
 */
public class ByteUtil {

    /**
     * 字符串按 UTF-8 转为字节数组
     */
    public static byte[] stringToBytes(String content) {
        return content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8);
    }
}
