/*
 * Splits a byte into its two 4-bit halves, each from 0 to 15.
 */
package app.ble.io;

public class ByteNibbles {
    public static int highNibble(byte b) {
        return (b >> 4) & 0x0F;
    }

    public static int lowNibble(byte b) {
        return b & 0x0F;
    }
}
