/*
 * Converts between byte arrays and upper-case hex text with no separators, two characters per
 * byte.
 */
package codec;

/**
 * 字节数组与十六进制字符串（大写、无分隔）互转
 */
public class HexCodec {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking after the shift drops sign extension, so byte -1 gives "FF" instead of a
            // negative index.
            sb.append(HEX_DIGITS[(b >> 4) & 0x0F]).append(HEX_DIGITS[b & 0x0F]);
        }
        return sb.toString();
    }

    public static byte[] toBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        // An odd trailing character is ignored, so "F2A" gives {0xF2}. Lower-case digits parse,
        // and other characters throw NumberFormatException.
        int length = hex.length() / 2;
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return data;
    }
}
