/*
 * Decimal arithmetic and number-formatting helpers.
 */
package com.valmelia.library.common.utils.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 描    述: 数字计算工具类
 */
public class NumberUtils {
    /**
     * 默认除法运算精度
     */
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 除法运算，精确到小数点后 10 位，四舍五入
     */
    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 除法运算，由 scale 指定精度，四舍五入
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Double.toString gives the shortest decimal form, so 0.1 stays 0.1 instead of its long
        // binary expansion. div(1, 3) gives 0.3333333333, and a divisor of 0 makes divide throw
        // ArithmeticException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 整数值的 double 去掉小数部分显示，否则原样显示
     */
    public static String isIntegerDouble(double value) {
        // 3.0 gives "3" and 3.5 gives "3.5", while infinity and NaN fall through to their
        // String.valueOf text.
        if (value == Math.rint(value) && !Double.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    /**
     * 两数之差的绝对值
     */
    public static int subtractExact(int a, int b) {
        return Math.abs(a - b);
    }
}
