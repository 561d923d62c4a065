/*
 * Builds an immutable, backward-linked chain of bit-writing nodes. Each append returns a new node
 * pointing at this one, so many chains can share a prefix.
 */
package app.encoding;

import com.google.zxing.common.BitArray;

public abstract class BitNode {
    /**
     * Zero-width start node whose null prev ends every backward walk.
     */
    public static final BitNode ROOT = new BitValueNode(null, 0, 0);

    public final BitNode prev;

    public BitNode(BitNode prev) {
        this.prev = prev;
    }

    public final BitNode appendBits(int value, int bits) {
        return new BitValueNode(this, value, bits);
    }

    public final BitNode appendBlock(int from, int len) {
        return new BlockNode(this, from, len);
    }

    public final BitNode getPrev() {
        return this.prev;
    }

    public abstract void write(BitArray writer, byte[] data);
}
