/*
 * Turns a byte stream into CureCommand objects by finding, checking and decoding framed packets.
 * Producers push bytes with append or appendRange into a 4096-byte ring buffer that overwrites its
 * oldest byte when full. parse drains that buffer, looks for the 0x55 0xAA sync pair, collects the
 * frame in frame[], checks an additive checksum and decodes the command byte. Assembly state
 * (frameLength, previousByte, checksum) lives in fields, so a frame split across several parse
 * calls is finished on a later call. append, appendRange, reset and parse are synchronized on the
 * instance, so filling and parsing may run on different threads.
 */
package com.valmelia.module.multi.ui.activity.health;

public class FrameParser {

    public static final byte[] HEADER = {(byte) 0x5A, (byte) 0x5A, (byte) 0x01};
    public static final int MAX_FRAME_LENGTH = 200;
    public static final int BUFFER_SIZE = 4096;

    /**
     * Ring invariant: the count unread bytes start at readIndex, and writeIndex equals (readIndex
     * + count) % BUFFER_SIZE.
     */
    public byte[] buffer = new byte[BUFFER_SIZE];
    public int writeIndex = 0;
    public int readIndex = 0;
    public int count = 0;

    public byte currentByte = 0;
    public byte previousByte = 0;
    /**
     * frame[0] holds the 0xAA sync byte; the preceding 0x55 is never stored, which is why parse
     * adds 0x55 to the checksum separately.
     */
    public byte[] frame = new byte[MAX_FRAME_LENGTH];
    public int frameLength = 0;

    public int payloadLength = 0;
    public byte checksum = 0;
    public int checksumIndex = 0;

    // 添加一个字节到缓冲区
    public synchronized void append(byte data) {
        buffer[writeIndex] = data;
        writeIndex = (writeIndex + 1) % BUFFER_SIZE;
        if (count < BUFFER_SIZE) {
            count++;
        } else {
            readIndex = (readIndex + 1) % BUFFER_SIZE; // 溢出时丢弃最旧字节
        }
    }

    // 批量添加字节到缓冲区
    public synchronized void appendRange(byte[] data, int startIndex, int endIndex) {
        // endIndex is exclusive, so appendRange(data, 2, 5) adds data[2..4]; if endIndex <=
        // startIndex nothing is added.
        int length = endIndex - startIndex;
        for (int i = 0; i < length; i++) {
            buffer[writeIndex] = data[startIndex + i];
            writeIndex = (writeIndex + 1) % BUFFER_SIZE;
            if (count < BUFFER_SIZE) {
                count++;
            } else {
                readIndex = (readIndex + 1) % BUFFER_SIZE;
            }
        }
    }

    // 重置缓冲区状态
    public synchronized void reset() {
        // Only the ring indices are cleared; frameLength, previousByte and checksum keep their
        // values, so a partly collected frame continues with the next bytes.
        writeIndex = 0;
        readIndex = 0;
        count = 0;
    }

    // 解析数据
    public synchronized CureCommand parse() {
        CureCommand cmd = null;

        while (count > 0) {
            currentByte = byteAt(readIndex);
            readIndex = (readIndex + 1) % BUFFER_SIZE;
            count--;

            // 未进入帧时等待帧头 0x55 0xAA
            if (frameLength == 0 && (currentByte != (byte) 0xAA || previousByte != (byte) 0x55)) {
                frameLength = 0;
                checksum = 0;
                previousByte = currentByte;
                continue;
            }

            // 检查帧头
            if (currentByte == (byte) 0xAA && previousByte == (byte) 0x55) {
                frameLength = 0;
                checksum = 0;
            }
            previousByte = currentByte;

            // 存储当前字节
            frame[frameLength] = currentByte;
            // Once index 199 is written, the next byte overwrites frame[0], dropping the partial
            // frame.
            if (frameLength >= (MAX_FRAME_LENGTH - 1)) {
                frameLength = 0;
            } else {
                frameLength++;
            }

            // 检查帧长度
            if (frameLength < 6) {
                continue;
            }

            // payloadLength counts the whole frame including the unstored 0x55 and the checksum
            // byte: with length 0x0008, seven bytes are stored and the checksum sits at frame[6].
            payloadLength = ((frame[2] & 0xFF) << 8) | (frame[3] & 0xFF);
            if (payloadLength < 2 || payloadLength - 2 >= MAX_FRAME_LENGTH) {
                frameLength = 0;
                checksum = 0;
                continue;
            }
            // Waits until the checksum byte at frame[payloadLength - 2] has been stored.
            if (frameLength < payloadLength - 1) {
                continue;
            }

            // 计算校验和
            checksum += 0x55;
            for (checksumIndex = 0; checksumIndex < frameLength - 1; checksumIndex++) {
                checksum += frame[checksumIndex];
            }

            // 校验通过则提取数据
            if (checksum == frame[payloadLength - 2]) {
                // A valid frame with an unknown command byte still returns a type-0 command.
                cmd = new CureCommand(0);
                switch (frame[4]) {
                    case (byte) 0xe1:
                        frameLength = 0;
                        cmd = new CureCommand(1);
                        cmd.time = ((frame[5] & 0xFF) << 8 | (frame[6] & 0xFF)) & 0xFFFF;
                        cmd.strength = frame[7];
                        cmd.menu = frame[8];
                        // Bits 1-2 give battery and bit 0 gives workState: frame[9] = 0x05 yields
                        // battery 2 and workState 1.
                        cmd.battery = (frame[9] >> 1) & 0x03;
                        if ((frame[9] & 0x01) == 0x01)
                            cmd.workState = 1;
                        else
                            cmd.workState = 0;
                        cmd.alarm = frame[10];

                        // mode is either 0 or 0x10, not shifted down.
                        cmd.mode = (byte) (frame[11] & 0x10);
                        // protocol version: the header byte after 0x55 0xAA (0x01, the last byte of HEADER)
                        cmd.version = frame[1];
                        break;
                    case (byte) 0xe2:
                        frameLength = 0;

                        cmd = new CureCommand(2);
                        cmd.code = frame[5];
                        break;
                    case (byte) 0xe3:
                        frameLength = 0;
                        cmd = new CureCommand(3);
                        break;
                    case (byte) 0xe4:
                        frameLength = 0;
                        cmd = new CureCommand(4);
                        break;
                    case (byte) 0xe5:
                        frameLength = 0;
                        cmd = new CureCommand(5);
                        break;
                    case (byte) 0xe6:
                        frameLength = 0;
                        cmd = new CureCommand(6);
                        break;

                    case (byte) 0xe8:
                        frameLength = 0;
                        cmd = new CureCommand(7);
                        cmd.charging = 1;
                        break;

                    case (byte) 0xe9:
                        frameLength = 0;
                        cmd = new CureCommand(8);
                        // The byte is signed, so 0xFF becomes the text "-1".
                        cmd.text = String.valueOf(frame[6]);
                        break;
                    default:
                        break;
                }
            }

            // A failed checksum drops the frame and scanning continues; a success returns at once,
            // leaving any later bytes for the next parse call.
            frameLength = 0;
            if (cmd != null) {
                return cmd;
            }
        }

        // null when the buffer ran out before a frame passed its checksum.
        return cmd;
    }

    // 按环形索引读取缓冲区中的字节
    public final byte byteAt(int index) {
        // The modulo lets callers pass an index past the end of the ring.
        return buffer[index % BUFFER_SIZE];
    }
}
