package util;

import java.util.Locale;

/**
 * 十六进制字符串与整数互转
 */
public class HexUtil {

    public static int hexToInt(String hex) {
        return Integer.parseInt(hex, 16);
    }

    // the low byte of value as two upper-case hex digits
    public static String toHexByte(int value) {
        return String.format(Locale.US, "%02X", value & 0xFF);
    }
}
