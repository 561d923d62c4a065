/*
 * Splits a byte array into length-prefixed records with the static parse methods, and reads
 * little-endian values from one payload through a positioned ByteBuffer. Each record is a length
 * byte, a type byte, then payload, and the length covers the type and the payload.
 */
package talvevel;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import byteutil.ByteUtils;

public class ByteReader {
    public ByteBuffer buffer;
    public byte [] data;
    public ByteReader(byte [] data) {
        this.data = data;
        buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    public ByteReader(Record record) {
        this(record.payload);
    }

    public static Record parseRecord(byte [] raw, int offset) {
        // Returns null when fewer than two bytes remain, when the length is zero or negative, or
        // when no byte follows the header. The length is a signed byte, so values 0x80 to 0xFF
        // count as negative and end parsing.
        if(raw.length - offset < 2) return null;

        int length = raw[offset];

        if( length <=0 ) {
            return null;
        }
        int type = raw[offset + 1];

        offset+=2;

        if(offset >= raw.length) {
            return null;
        }

        Record r = new Record();
        // Example: at offset 0 with 03 01 AA BB, the length is 3, the type is 1, and the payload
        // runs from 2 to 2 + 3 - 2 = 3. endOffset is clamped to the last index when the length
        // runs past the array.
        int endOffset = offset + length - 2;

        if(endOffset >= raw.length) {
            endOffset = raw.length - 1;
        }

        r.recordType = (type &0xFF);
        r.payloadLength = length;
        r.payload = ByteUtils.subArray(raw, offset, endOffset);
        return r;
    }

    public static List<Record> parseRecords(byte [] raw) {
        List<Record> records = new ArrayList<>();
        for(int i = 0; i < raw.length;) {
            Record record = parseRecord(raw, i);
            if(record == null ) break;
            // The next record starts length + 1 bytes on, which skips the length byte itself; the
            // first null stops the loop, and later bytes are ignored.
            i += (record.payloadLength + 1);
            records.add(record);
        }
        return records;
    }

    public boolean isBitSet(int data, int bit) {
        // Bit 0 is the lowest: data 5 with bit 2 gives true.
        return (data & (1<<bit)) != 0;
    }

    public int readUnsignedByte() {
        return buffer.get() & 0xFF;
    }

    public int readUnsignedShort() { return buffer.getShort() & 0xFFFF; }


    public void seek(int index) {
        ((Buffer) buffer).position(index);
    }

}
