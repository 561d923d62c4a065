/*
 * Decides emptiness by the runtime type of the value.
 */
package com.valmelia.library.common.utils.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 描    述: 判空工具类
 */
public class EmptyUtil {

    /**
     * 判断对象是否为空：null、空字符串、空集合、空 Map、空数组均视为空
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Array.getLength also works for primitive arrays, so new int[0] counts as empty. A string
        // " " has length 1 and is not empty, and any other type, such as an Integer 0, is never
        // empty.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }
}
