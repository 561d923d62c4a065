package app.ble.io;

import java.util.List;

// CRC-8 (polynomial 0x31, reflected) as used by the trailing checksum byte of the serial frames;
// subclasses find the complete, checked frames at the head of a receive buffer
public abstract class Crc8 {
    public static final int[] TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8C : crc >>> 1;
            }
            TABLE[i] = crc;
        }
    }

    public static int crc(List<Byte> data, int from, int to) {
        int crc = 0;
        for (int i = from; i < to; i++) {
            crc = TABLE[(data.get(i) ^ crc) & 0xFF];
        }
        return crc;
    }

    public static int crc(byte[] data, int from, int to) {
        int crc = 0;
        for (int i = from; i < to; i++) {
            crc = TABLE[(data[i] ^ crc) & 0xFF];
        }
        return crc;
    }

    // drops what can't start a frame and returns how many complete frames with a valid checksum head the buffer
    public abstract int computeChecksum(List<Byte> buffer);
}
