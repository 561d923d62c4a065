/*
 * Round-trips the device's record files through their writers and parsers: an ECG record saved as
 * <patientId>.ECG, an SpO2 wave record saved as <id>.SPO, and the recorder. The recorder's
 * background saver drains the device thread's static frame vector into an .ECG file with an .ini
 * of its sections, and its read task loads that file back into a static queue. Each test works in
 * a fresh temporary folder.
 */
package ecg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.creative.pc600.ECGConfig;
import com.creative.pc600.PC600ECGThread;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The ECG and SpO2 record files, and the recorder that saves the device's ECG frames and reads them back. */
public class EcgFilesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void ecgRecordIsWrittenAndParsedBack() throws Exception {
        EcgRecord record = new EcgRecord();
        record.headerFlag = 3;
        record.dateTime = "2026-12-18 09:05:07";
        record.patientFlag = 1;
        // Patient id 513 and heart rate 302 are both above 255, so the round trip checks that
        // these fields keep more than one byte.
        record.patientId = 513;
        record.gender = 1;
        record.age = 30;
        record.heartRate = 302;
        record.checkType = 2;
        // Three samples, the last, 4095, being the largest 12-bit value; the reader returns 4500,
        // so the written record is padded with zeros after them.
        record.samples.addAll(Arrays.asList(0x0abc, 0x0123, 4095));

        EcgFiles.writeRecord(record, folder.getRoot().getPath());
        Vector<Integer> bytes = EcgFiles.readBytes(new FileInputStream(new File(folder.getRoot(), "513.ECG")));
        EcgRecord read = EcgFiles.parseRecord(bytes);

        assertEquals(3, read.headerFlag);
        assertEquals("2026-12-18 09:05:07", read.dateTime);
        assertEquals(513, read.patientId);
        assertEquals(30, read.age);
        assertEquals(302, read.heartRate);
        assertEquals(2, read.checkType);
        assertEquals(4500, read.samples.size());
        assertEquals(Arrays.asList(0x0abc, 0x0123, 4095, 0), read.samples.subList(0, 4));
        // With only the first 9999 bytes, a buffer that short is refused with null instead of
        // being parsed in part.
        assertNull("a buffer shorter than a record", EcgFiles.parseRecord(new Vector<>(bytes.subList(0, 9999))));
    }

    @Test
    public void spo2WaveRecordIsWrittenAndParsedBackButATruncatedOneIsRefused() throws Exception {
        VitalSigns vs = new VitalSigns();
        vs.id = 7;
        vs.flag = 1;
        vs.dateTime = "2026-01-02 03:04:05";
        vs.values.put(VitalSigns.SPO_KEY, new ArrayList<>(Arrays.asList(98, 97)));
        vs.values.put(VitalSigns.PR_KEY, new ArrayList<>(Arrays.asList(72, 300)));

        EcgFiles.writeWaveRecord(vs, folder.getRoot().getPath());
        Vector<Integer> bytes = EcgFiles.readBytes(new FileInputStream(new File(folder.getRoot(), "7.SPO")));
        VitalSigns read = EcgFiles.parseWaveRecord(bytes);

        assertEquals("2026-01-02 03:04:05", read.dateTime);
        assertEquals(Arrays.asList(98, 97), read.values.get(VitalSigns.SPO_KEY));
        assertEquals(Arrays.asList(72, 300), read.values.get(VitalSigns.PR_KEY));
        // Cutting one byte off the end leaves the data area shorter than its stated length, which
        // the parser must refuse.
        bytes.setSize(bytes.size() - 1);
        assertNull("the data area is shorter than its length", EcgFiles.parseWaveRecord(bytes));
    }

    /** What the recorder reports to its listener. */
    static class Calls implements EcgRecorder.EcgCallback {
        final List<String> errors = new ArrayList<>();
        /**
         * Stays -1 until onProgress runs; the recorder passes the file's byte count as totalTime,
         * 12 here.
         */
        int totalBytes = -1;

        @Override public void onSignalSample(int valueMv, int impendence, int sampleNum) { }
        @Override public void onReadError(String msg) { errors.add(msg); }
        @Override public void onConfig(ECGConfig config) { }
        @Override public void onProgress(int curTime, int totalTime) { totalBytes = totalTime; }
        @Override public void onSampleCount(int leadOnCount) { }
        @Override public void onWriteError(String msg) { errors.add(msg); }
    }

    @Test
    public void recorderSavesDeviceFramesWithTheirIniAndReadsThemBack() throws Exception {
        Calls calls = new Calls();
        EcgRecorder recorder = new EcgRecorder(calls);
        LinkedHashMap<String, String> entry = new LinkedHashMap<>();
        // Builds the pairs SampleRate=500 and Gain=10 in that order, as the saved ini shows;
        // putSection then files them under [ECG].
        recorder.putPair(entry, "500", "SampleRate", "Gain", "10");
        recorder.putSection("ECG", entry);
        String dir = folder.getRoot().getPath();

        recorder.startSaving("rec1", dir);
        // The saver drains this static vector, each int becoming four little-endian bytes: 1,
        // 0x01020304 and -2 give 12 bytes, with 0x01020304 stored as 04 03 02 01 and -2 as FE FF
        // FF FF.
        PC600ECGThread.getEcgVector().add(new int[] {1, 0x01020304});
        PC600ECGThread.getEcgVector().add(new int[] {-2});
        File ecg = new File(dir, "rec1.ECG");
        // The saver runs on its own thread, so the test waits up to 10 s for all 12 bytes before
        // stopping it.
        long deadline = System.currentTimeMillis() + 10000;
        while (ecg.length() < 12 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        // Taken before stopSaveThread so the thread can still be joined once it has been told to
        // stop.
        Thread saver = recorder.saveThread;
        recorder.stopSaveThread();
        saver.join(5000);

        assertArrayEquals(new byte[] {1, 0, 0, 0, 4, 3, 2, 1, (byte) 0xfe, (byte) 0xff, (byte) 0xff, (byte) 0xff},
                Files.readAllBytes(ecg.toPath()));
        assertEquals("[ECG]\r\nSampleRate=500\r\nGain=10\r\n",
                new String(Files.readAllBytes(new File(dir, "rec1.ini").toPath()), StandardCharsets.UTF_8));
        assertEquals(entry, recorder.loadIntSection("rec1", dir, "ECG"));

        // run() is called directly, so reading finishes on this thread before the asserts: the
        // ints land in the static dataQueue and progress reports 12.
        recorder.new ReadTask("rec1", dir).run();
        assertEquals(Arrays.asList(1, 0x01020304, -2), new ArrayList<>(EcgRecorder.dataQueue));
        assertEquals(12, calls.totalBytes);

        // A missing file reports exactly one read error, naming missing.ECG.
        recorder.new ReadTask("missing", dir).run();
        assertEquals(1, calls.errors.size());
        assertTrue(calls.errors.get(0).contains("missing.ECG"));
    }
}
