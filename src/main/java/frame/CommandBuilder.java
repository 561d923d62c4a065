package frame;

import taltavel.protocol.ProtocolConstants;

/**
 * Builds the command packets sent to the device: frameStartByte, frameStartMarker, a code byte,
 * five value bytes (little-endian where a value spans bytes) and, at checksumOffset, the low byte
 * of the sum of the bytes before it.
 */
public class CommandBuilder {

    public static final int COMMAND_LENGTH = ProtocolConstants.checksumOffset + 1;

    public static byte[] build(byte code, int value, int extra) {
        byte[] cmd = new byte[COMMAND_LENGTH];
        cmd[0] = ProtocolConstants.frameStartByte;
        cmd[1] = ProtocolConstants.frameStartMarker;
        cmd[2] = code;
        cmd[3] = (byte) (value & 0xFF);
        cmd[4] = (byte) ((value >> 8) & 0xFF);
        cmd[5] = (byte) ((value >> 16) & 0xFF);
        cmd[6] = (byte) ((value >> 24) & 0xFF);
        cmd[7] = (byte) (extra & 0xFF);
        byte checksum = 0;
        for (int i = 0; i < ProtocolConstants.checksumOffset; i++) {
            checksum += cmd[i];
        }
        cmd[ProtocolConstants.checksumOffset] = checksum;
        return cmd;
    }

    /**
     * Power command: value 1 switches on, 0 switches off.
     */
    public static byte[] powerCommand(boolean on, int extra) {
        return build(ProtocolConstants.commandCodeA, on ? 1 : 0, extra);
    }

    /**
     * Acknowledges the sequence number of a received status packet.
     */
    public static byte[] sequenceCommand(int sequence) {
        return build(ProtocolConstants.commandCodeB, sequence, 0);
    }

    public static byte[] parameterCommand(int parameter) {
        return build(ProtocolConstants.typeCodeF, parameter, 0);
    }

    public static byte[] codeA(int value) {
        return build(ProtocolConstants.typeCodeA, value, 0);
    }

    public static byte[] codeB(int value) {
        return build(ProtocolConstants.typeCodeB, value, 0);
    }

    public static byte[] codeC(int value) {
        return build(ProtocolConstants.typeCodeC, value, 0);
    }
}
