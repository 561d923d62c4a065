/*
 * An immutable step of an encoder search, holding a shared node chain, the current mode, the byte
 * count of an open binary block, and the bits spent. Each method returns a new state, so candidate
 * paths can branch from one.
 */
package app.encoding;

import com.google.zxing.common.BitArray;

import java.util.Deque;
import java.util.LinkedList;

public final class EncodeState {

    public static final EncodeState INITIAL = new EncodeState(BitNode.ROOT, 0, 0, 0);
    public final BitNode node;
    public final int mode;
    public final int bytes;
    public final int bits;

    public EncodeState(BitNode node, int mode, int bytes, int bits) {
        this.node = node;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    public EncodeState advance(int bytesRead) {
        BitNode node = this.node;
        int mode = this.mode;
        int bits = this.bits;
        // Modes 4 and 2 first latch to mode 0. LATCH_TABLE entries pack the bit count in the upper
        // 16 bits and the code in the lower 16.
        if (mode == 4 || mode == 2) {
            int code = CodeTables.LATCH_TABLE[mode][0];
            node = node.appendBits(code & 0xFFFF, code >> 16);
            bits += code >> 16;
            mode = 0;
        }
        int curByte = this.bytes;
        // Cost by index in the block: indexes 0 and 31 cost 18 bits, index 62 costs 9, and others
        // cost 8. So 32 bytes cost 18+30·8+18 = 276.
        int curBytes = (curByte == 0 || curByte == 31) ? 18 :
                (curByte == 62 ? 9 : 8);
        EncodeState newState = new EncodeState(node, mode, curByte + 1, bits + curBytes);
        // the block has reached its largest size, so it is closed here
        if (newState.bytes == 2078) {
            // bytesRead + 1 includes the byte just added, so the closed block ends right after it.
            newState = newState.flush(bytesRead + 1);
        }
        return newState;
    }

    public EncodeState flush(int bytesRead) {
        if (this.bytes == 0) {
            return this;
        }
        // The block covers the last bytes inputs: bytesRead 10 and bytes 3 start it at 7. Its bits
        // were already counted in advance.
        BitNode node = this.node.appendBlock(bytesRead - this.bytes, this.bytes);
        return new EncodeState(node, this.mode, 0, this.bits);
    }

    public int getBytes() {
        return this.bytes;
    }

    public int getBits() {
        return this.bits;
    }

    public int getMode() {
        return this.mode;
    }

    public BitNode getNode() {
        return this.node;
    }

    public boolean isBetterThan(EncodeState other) {
        int encoded = this.bits;
        // Adds the latch bits into other's mode, plus 10 when other has an open block and this has
        // none or a longer one. Ties count as better.
        int code = CodeTables.LATCH_TABLE[mode][other.mode];
        encoded += code >> 16;
        if (other.bytes > 0 && (this.bytes == 0 || this.bytes > other.bytes)) {
            encoded += 10;
        }
        return encoded <= other.bits;
    }

    public EncodeState addCode(int targetMode, int shortByte) {
        int bits = this.bits;
        BitNode node = this.node;
        if (targetMode != this.mode) {
            int code = CodeTables.LATCH_TABLE[this.mode][targetMode];
            node = node.appendBits(code & 0xFFFF, code >> 16);
            bits += code >> 16;
        }
        int bytesWidth = targetMode == 2 ? 4 : 5;

        node = node.appendBits(shortByte, bytesWidth);
        bits += bytesWidth;

        // The result has no open block, so an open block should be flushed before calling.
        return new EncodeState(node, targetMode, 0, bits);
    }

    public EncodeState addRepeat(int i, int len) {
        BitNode node = this.node;
        int codeRep = CodeTables.SHIFT_TABLE[mode][i];
        int repBits = 5;
        if (mode == 2) {
            repBits = 4;
        }
        int bits = this.bits;
        node = node.appendBits(codeRep, repBits);
        bits += repBits;
        node = node.appendBits(len, 5);
        bits += 5;

        return new EncodeState(node, this.mode, 0, bits);
    }

    public BitArray encode(byte[] data) {
        EncodeState state = this.flush(data.length);
        BitNode node = state.node;
        Deque<BitNode> nodes = new LinkedList<>();
        // Walks back to ROOT, adding each node at the front so writing runs oldest first.
        while (node != null) {
            nodes.addFirst(node);
            node = node.getPrev();
        }
        BitArray writer = new BitArray();
        for (BitNode n : nodes) {
            n.write(writer, data);
        }
        return writer;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d",
                CodeTables.MODE_NAMES[mode], bits, bytes);
    }


}
