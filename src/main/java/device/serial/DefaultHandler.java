/*
 * Counts the complete, checksum-valid frames lying back to back at the front of a shared byte
 * buffer. While no frame has been found, it removes leading bytes one at a time until a valid AA
 * 55 frame starts at position 0. After the first frame, it stops at the first bad or incomplete
 * frame and leaves those bytes in place. Counted frames are not removed.
 */
package device.serial;

import app.ble.io.Crc8;

import java.util.List;

// frames of the oximeter: AA 55 device length type payload... crc, where length counts the bytes after it
public class DefaultHandler extends Crc8 {

    @Override
    public int computeChecksum(List<Byte> buffer) {
        synchronized (buffer) {
            int frames = 0;
            int pos = 0;
            while (buffer.size() - pos >= 4) {
                if ((buffer.get(pos) & 0xFF) != 0xAA || (buffer.get(pos + 1) & 0xFF) != 0x55) {
                    if (frames > 0) {
                        break;
                    }
                    buffer.remove(0);
                    continue;
                }
                int length = buffer.get(pos + 3) & 0xFF;
                int end = pos + 4 + length;
                // A length below 2 cannot hold the type and crc bytes. Example: length 5 makes the
                // frame span pos..pos+8 (end = pos + 9), so a buffer shorter than that waits for
                // more data.
                if (length < 2 || buffer.size() < end) {
                    if (length < 2 && frames == 0) {
                        buffer.remove(0);
                        continue;
                    }
                    break;
                }
                if (crc(buffer, pos, end - 1) != (buffer.get(end - 1) & 0xFF)) {
                    if (frames > 0) {
                        break;
                    }
                    buffer.remove(0);
                    continue;
                }
                frames++;
                pos = end;
            }
            return frames;
        }
    }
}
