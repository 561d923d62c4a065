package frame;

import java.util.LinkedList;

import taltavel.protocol.ProtocolConstants;

/**
 * Cuts the device byte stream into frames. A frame starts with frameStartByte, frameStartMarker
 * and a type code; the type code gives the frame kind and length. Bytes before a start marker and
 * frames with an unknown type code are skipped. append is called by the reader thread and
 * hasFrame / nextFrame by the dispatch thread.
 */
public class FrameParser {

    public static final int HEADER_LENGTH = ProtocolConstants.payloadOffset;

    public byte[] buffer = new byte[ProtocolConstants.frameSize * 16];
    public int length = 0;
    public final LinkedList<Frame> frames = new LinkedList<>();

    /**
     * Frame kind for a type code, or 0 when the code is unknown.
     */
    public static int frameType(byte typeCode) {
        switch (typeCode) {
            case ProtocolConstants.typeCodeB:
                return 1;
            case ProtocolConstants.typeCodeC:
                return 2;
            case ProtocolConstants.typeCodeD:
                return 3;
            case ProtocolConstants.typeCodeA:
                return 4;
            case ProtocolConstants.typeCodeE:
                return 5;
            case ProtocolConstants.typeCodeF:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Whole length in bytes of a frame of the given kind.
     */
    public static int frameLength(int type) {
        switch (type) {
            case 1:
            case 4:
                return ProtocolConstants.frameSize;
            case 2:
                return ProtocolConstants.headerSize;
            case 3:
                return ProtocolConstants.packetSize;
            default:
                return HEADER_LENGTH;
        }
    }

    public synchronized void append(byte[] data, int off, int count) {
        if (data == null || count <= 0) {
            return;
        }
        if (length + count > buffer.length) {
            byte[] larger = new byte[Math.max(buffer.length * 2, length + count)];
            System.arraycopy(buffer, 0, larger, 0, length);
            buffer = larger;
        }
        System.arraycopy(data, off, buffer, length, count);
        length += count;
        parse();
    }

    public synchronized boolean hasFrame() {
        return !frames.isEmpty();
    }

    public synchronized Frame nextFrame() {
        return frames.pollFirst();
    }

    /**
     * Moves every whole frame in the buffer to the queue and keeps the unfinished rest.
     */
    public void parse() {
        int pos = 0;
        while (length - pos >= HEADER_LENGTH) {
            if (buffer[pos] != ProtocolConstants.frameStartByte || buffer[pos + 1] != ProtocolConstants.frameStartMarker) {
                pos++;
                continue;
            }
            int type = frameType(buffer[pos + 2]);
            if (type == 0) {
                pos++;
                continue;
            }
            int frameLength = frameLength(type);
            if (length - pos < frameLength) {
                break;
            }
            byte[] data = new byte[frameLength];
            System.arraycopy(buffer, pos, data, 0, frameLength);
            frames.add(new Frame(type, data));
            pos += frameLength;
        }
        if (pos > 0) {
            System.arraycopy(buffer, pos, buffer, 0, length - pos);
            length -= pos;
        }
    }
}
