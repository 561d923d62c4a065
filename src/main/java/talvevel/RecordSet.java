/*
 * Parses a byte array into Record entries through ByteReader.parseRecords, and prints the raw
 * bytes followed by each record.
 */
package talvevel;

import java.util.LinkedList;
import java.util.List;

import byteutil.ByteUtils;

public class RecordSet {
    public List<Record> records = new LinkedList<>();
    public byte [] rawBytes;

    public RecordSet(byte [] bytes) {
        // Input judged empty by ByteUtils.isEmpty leaves rawBytes null and records empty; parsing
        // uses the prepared bytes, not the argument.
        if(!ByteUtils.isEmpty(bytes)) {
            rawBytes = ByteUtils.prepare(bytes);
            records.addAll(ByteReader.parseRecords(rawBytes));
        }
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(String.format("preParse: %s\npostParse:\n", ByteUtils.bytesToString(rawBytes)));
        for(int i = 0; i < records.size(); i++) {
           buffer.append(records.get(i).toString());
           // Records are separated by newlines, with none after the last.
           if(i != records.size() -1) {
               buffer.append("\n");
           }
        }
        return buffer.toString();
    }
}
