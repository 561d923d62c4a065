/*
 * Appends a fixed value of a fixed bit width to the output when written, ignoring the data array.
 */
package app.encoding;

import com.google.zxing.common.BitArray;

public final class BitValueNode extends BitNode {

    public final short value;
    public final short width;

    public BitValueNode(BitNode prev, int value, int width) {
        super(prev);
        // Both values are narrowed to short, so only their low 16 bits are kept.
        this.value = (short) value;
        this.width = (short) width;
    }

    @Override
    public void write(BitArray writer, byte[] data) {
        writer.appendBits(value, width);
    }

    @Override
    public String toString() {
        // A sentinel bit above width pads with zeros, then it is dropped: value 5, width 4 gives
        // 10101, printed as <0101>.
        return "<" + Integer.toBinaryString(
                (value & ((1 << width) - 1)) | (1 << width) | (1 << (width))).substring(1) + ">";
    }
}
