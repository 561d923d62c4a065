/*
 * Turns a weight value into display text for the selected unit, rounding differently for each
 * unit. The kg branch rounds half-up to one decimal, the lb and st branches use fixed-point
 * arithmetic, and the fallback doubles the value.
 */
package app.scale;

import com.peng.brilelor.business.device.PPUnitType;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class WeightUnitFormatter {


    public static String formatWeight(PPUnitType unit, double data) {
        // Any unit not matched here, including null, falls through to the last branch and gets the
        // 斤 suffix.
        if (unit == PPUnitType.Unit_KG) {
            //当前单位为kg
            return roundToOneDecimal(data) + "kg";
        } else if (unit == PPUnitType.Unit_LB) {
            //当前单位为lb

            return formatPoundsPrecise(data) + "lb";
        } else if (unit == PPUnitType.Unit_ST_LB) {
            //当前单位为st:lb

            return formatStones(data) + "st";
        } else {
            //当前单位为斤
            return formatPounds(data) + "斤";
        }
    }


    //保留小数点后一位
    public static float roundToOneDecimal(double val) {
        // new BigDecimal(double) keeps the exact binary value before rounding. For example, 72.46
        // becomes 72.5.
        return new BigDecimal(val).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    //保留小数点后两位
    public static float roundToTwoDecimals(double val) {
        return new BigDecimal(val).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 单位:斤
     * 保留一位小数
     */
    public static String formatPounds(double val) {
        // Doubles the input, then keeps one decimal, so 60 becomes "120.0".
        return new DecimalFormat("######0.0").format(val * 2);
    }


    /**
     * 单位:磅
     * 保留一位小数
     */
    public static String formatPoundsPrecise(double tempKG) {
        // Zero returns "0.0" at once and skips the arithmetic.
        if (0 == tempKG) {
            return "0.0";
        }

        BigDecimal sorceData = new BigDecimal(String.valueOf(tempKG));
        BigDecimal desData = new BigDecimal("1155845");
        BigDecimal un = new BigDecimal("16");
        BigDecimal max2Bit = new BigDecimal("65536");
        BigDecimal b2 = new BigDecimal("2");
        BigDecimal resultData = sorceData.multiply(desData);
        double result = resultData.doubleValue();
        // Tracing an input of 1: 1 × 1155845 = 1155845, divided by 16 gives 72240.3125.
        BigDecimal b3 = new BigDecimal(String.valueOf(result)).divide(un, 5, BigDecimal.ROUND_HALF_EVEN);
        // 72240.3125 / 65536 rounds half-up to 1.1, and doubling in the next step gives "2.2".
        // Because rounding to one decimal happens before doubling, the tenths digit of the result
        // is always even.
        b3 = b3.divide(max2Bit, 1, BigDecimal.ROUND_HALF_UP);
        b3 = b3.multiply(b2);

        return String.valueOf(b3.floatValue());


    }

    /**
     * 单位: 英石:磅
     * 保留两位小数
     */
    public static String formatStones(double val) {
        // 四舍六入五成双 oz 向偶数舍弃

        int tempOZ = (int) (val * 10 * 22046 / 1000 / 14);
        // An odd value is bumped up by one to make it even. For an input of 70: 70 × 10 × 22046 /
        // 1000 / 14 = 1102.3, truncated to 1102, which is already even, so the result is "11.02".
        if (tempOZ % 2 != 0) {
            //不是偶数
            tempOZ += 1;
        }
        return String.valueOf(roundToTwoDecimals((float) tempOZ / 100));
    }

}
