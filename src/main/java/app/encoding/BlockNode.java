/*
 * Node that emits one run of raw bytes in Aztec binary-shift form when write is given the same
 * data array the offsets refer to.
 */
package app.encoding;

import com.google.zxing.common.BitArray;

/**
 * 以 binary shift 写出 data 中从 from 起的 len 个字节：
 * 不超过 62 字节时每 31 字节一段（B/S + 5 位长度），更长时用 5 位 0 加 11 位长度
 */
public final class BlockNode extends BitNode {

    public final int from;
    public final int len;

    public BlockNode(BitNode prev, int from, int len) {
        super(prev);
        this.from = from;
        this.len = len;
    }

    @Override
    public void write(BitArray writer, byte[] data) {
        for (int i = 0; i < len; i++) {
            // Example: 40 bytes get a header with length 31 before byte 0 and another with length
            // 9 before byte 31. 70 bytes get a single header at byte 0.
            if (i == 0 || (i == 31 && len <= 62)) {
                // B/S
                writer.appendBits(31, 5);
                if (len > 62) {
                    // The value len - 31 is written in 16 bits; while it stays below 2048, the top
                    // five bits are the zeros described above.
                    writer.appendBits(len - 31, 16);
                } else if (i == 0) {
                    writer.appendBits(Math.min(len, 31), 5);
                } else {
                    writer.appendBits(len - 31, 5);
                }
            }
            writer.appendBits(data[from + i], 8);
        }
    }

    @Override
    public String toString() {
        return "<" + from + "::" + (from + len - 1) + ">";
    }
}
