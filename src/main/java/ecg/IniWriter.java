/*
 * Turns a map of sections into INI text and writes it to a file in one pass while being
 * constructed. appendEntries builds the full text in buffer, then the constructor writes it
 * through a writer from openWriter and closes that writer even when writing fails.
 */
package ecg;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.Map;

public class IniWriter {
    public static final String ENCODING = "GB2312";
    public static final String LINE_SEPARATOR = "\r\n";

    /**
     * Static switch shared by all writers; when false, FileWriter uses the platform default
     * charset.
     */
    public static boolean useGb2312 = false;
    public StringBuffer buffer = new StringBuffer();

    public IniWriter(String filePath, Map<String, Map<String, String>> sections) throws IOException {
        BufferedWriter bw = null;
        try {
            bw = openWriter(filePath);
            appendEntries(sections);
            bw.write(buffer.toString());
        } finally {
            if (bw != null) {
                bw.close();
            }
        }
    }

    public final void appendEntries(Map<String, Map<String, String>> sections) {
        Iterator it = sections.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry sectionEntry = (Map.Entry)it.next();
            String sectionName = (String)sectionEntry.getKey();
            Map<String, String> entries = (Map)sectionEntry.getValue();
            // Each section produces a bracketed header line, with its entries following in the
            // map's own iteration order.
            buffer.append("[" + sectionName + "]");
            buffer.append(LINE_SEPARATOR);
            Iterator entryIterator = entries.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry<String, String>)entryIterator.next();
                // An entry whose value is exactly ";" becomes a comment line made of ";" followed
                // by the key, so key "note" is written as ";note".
                if (";".equals(entry.getValue())) {
                    buffer.append(entry.getValue() + (entry.getKey()));
                } else {
                    buffer.append(entry.getKey() + "=" + entry.getValue());
                }
                buffer.append(LINE_SEPARATOR);
            }
        }
    }

    public final BufferedWriter openWriter(String filePath) throws IOException {
        File file = new File(filePath);
        // Both writers replace any existing file instead of appending to it.
        return useGb2312 ? new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), ENCODING))
                               : new BufferedWriter(new FileWriter(file, false));
    }
}
