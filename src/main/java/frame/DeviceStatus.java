package frame;

/**
 * Readings and state bits of one status frame, as ProtocolClient.handleFrame unpacks them: two
 * unsigned and two signed reading bytes, then the mode byte (bits 0-1 and bit 2) and the status
 * byte (low nibble and bits 4-7). The pending fields are 1 when the frame answers a power-on,
 * power-off or query command that was counted as sent.
 */
public class DeviceStatus {
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;

    public byte modeBits;
    public byte modeFlag;

    public byte statusNibble;
    public byte statusFlag4;
    public byte statusFlag5;
    public byte statusFlag6;
    public byte statusFlag7;

    public int pendingOn;
    public int pendingOff;
    public int pendingQuery;
}
