package byteutil;

/**
 * Byte-array helpers for the talvevel record parser: emptiness, trimming, sub-ranges and hex text.
 */
public class ByteUtils {

    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * True for null, for no bytes, and for bytes that are all zero (padding only).
     */
    public static boolean isEmpty(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return true;
        }
        for (byte b : bytes) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * A copy of bytes without the trailing zero padding: {03 01 AA 00 00} gives {03 01 AA}.
     */
    public static byte[] prepare(byte[] bytes) {
        if (bytes == null) {
            return EMPTY_BYTES;
        }
        int end = bytes.length;
        while (end > 0 && bytes[end - 1] == 0) {
            end--;
        }
        byte[] result = new byte[end];
        System.arraycopy(bytes, 0, result, 0, end);
        return result;
    }

    /**
     * The bytes from start to end, both included; an empty array when end is before start.
     */
    public static byte[] subArray(byte[] bytes, int start, int end) {
        if (bytes == null || start < 0 || end < start || start >= bytes.length) {
            return EMPTY_BYTES;
        }
        if (end >= bytes.length) {
            end = bytes.length - 1;
        }
        byte[] result = new byte[end - start + 1];
        System.arraycopy(bytes, start, result, 0, result.length);
        return result;
    }

    /**
     * Two upper-case hex digits per byte: {0xF2, 0x01} gives "F201"; null gives "".
     */
    public static String bytesToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }
}
