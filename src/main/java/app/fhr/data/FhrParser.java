/*
 * Reads a binary fetal monitoring record (the layout FhrRecordWriter reads and FhrJsonConverter
 * writes: an FhrHeader, then six bytes per sample, four samples a second) into chart points.
 * counts receives the sample count at 0, the manual fetal-movement marks at 1 and the automatic
 * ones at 2.
 */
package app.fhr.data;

import com.taltavel.luckbaby.bean.EcgData;

import app.fetal.FhrHeader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FhrParser {

    public static final int SAMPLE_SIZE = 6;

    public static EcgData.ChartPoint[] parseFhrFile(File fhrFile, int[] counts) {
        byte[] bytes = readAll(fhrFile);
        int offset = 0;
        FhrHeader header = new FhrHeader();
        header.load(fhrFile);
        // Header type 0 has no header bytes, as in FhrRecordWriter.convertFhrFile.
        if (header.getType() >= 1) {
            offset = Math.min(header.headerSize, bytes.length);
        }
        int sampleCount = (bytes.length - offset) / SAMPLE_SIZE;
        EcgData.ChartPoint[] points = new EcgData.ChartPoint[sampleCount];
        int manual = 0, auto = 0;
        for (int i = 0; i < sampleCount; i++) {
            int n = offset + i * SAMPLE_SIZE;
            EcgData.ChartPoint point = new EcgData.ChartPoint();
            point.fhr = bytes[n] & 0xff;
            point.fhr2 = bytes[n + 1] & 0xff;
            point.afm = bytes[n + 2] & 0xff;
            point.toco = bytes[n + 3] & 0xff;
            point.flags = bytes[n + 4] & 0xff;
            point.marker = bytes[n + 5] & 0xff;
            point.alarm = (point.flags >> 2) & 1;
            point.beat = (point.flags >> 3) & 1;
            auto += point.alarm;
            manual += point.beat;
            points[i] = point;
        }
        if (counts != null && counts.length >= 3) {
            counts[0] = sampleCount;
            counts[1] = manual;
            counts[2] = auto;
        }
        return points;
    }

    public static byte[] readAll(File file) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            byte[] buffer = new byte[1440];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Failed to read record file", e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return out.toByteArray();
    }
}
