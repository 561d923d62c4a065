package frame;

/**
 * One frame cut from the device byte stream by FrameParser: its kind (1 and 4 ADPCM audio,
 * 2 status, 3 status with sequence number and checksum, 5 enabled, 6 disabled) and its bytes,
 * start marker and type code included, so the payload starts at ProtocolConstants.payloadOffset.
 */
public class Frame {
    public int type;
    public byte[] data;

    public Frame(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
