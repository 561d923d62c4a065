/*
 * A null-tolerant emptiness check; strings made only of whitespace count as non-empty.
 */
package util;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 是否为空（null 或长度为0）
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
