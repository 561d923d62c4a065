/*
 * Holds one parsed record, with its type, length byte and payload, and formats them as text.
 */
package talvevel;

import byteutil.ByteUtils;

public class Record {
    public int recordType;
    public byte [] payload;
    /**
     * Holds the length byte as read, which parseRecords treats as counting the type byte plus the
     * payload.
     */
    public int payloadLength;

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(String.format("@Len = %02X, @Type = 0x%02X", payloadLength, recordType));
        String byteFormat = "%02X ";
        // Types 8 and 9 print payload bytes as characters; every other type prints two hex digits
        // and a space per byte.
        if(recordType == 8 || recordType ==9){
            byteFormat = "%c";
        }
        buffer.append(" -> ");
        StringBuilder payloadBuff = new StringBuilder();
        try {
            for (int b : payload) {
                payloadBuff.append(String.format(byteFormat,b&0xff));
            }
            buffer.append(payloadBuff.toString());
        }catch(Exception e){
            buffer.append(ByteUtils.bytesToString(payload));
        }
        return buffer.toString();
    }
}
