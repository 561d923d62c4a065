// Stand-in for BluetoothKit's ByteUtils (library not served here): hex text <-> bytes.
package com.inuker.bluetooth.library.utils;

public class ByteUtils {

    public static final byte[] EMPTY_BYTES = new byte[0];

    /** "F201" -> {0xF2, 0x01}. An odd trailing digit is dropped; null or empty gives no bytes. */
    public static byte[] stringToBytes(String text) {
        if (text == null || text.isEmpty()) {
            return EMPTY_BYTES;
        }
        int len = text.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            int hi = Character.digit(text.charAt(2 * i), 16);
            int lo = Character.digit(text.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new NumberFormatException("not a hex string: " + text);
            }
            bytes[i] = (byte) ((hi << 4) | lo);
        }
        return bytes;
    }

    /** {0xF2, 0x01} -> "F201". */
    public static String byteToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }
}
