/*
 * Tests FhrRecordWriter, which reads a binary FHR record (an optional FhrHeader followed by 6-byte
 * samples) and writes it out as JSON. Each sample becomes 10 JSON ints, and only whole groups of
 * four samples are kept. The round-trip tests feed that JSON to FhrJsonConverter, which writes a
 * binary file with a 306-byte header. That header takes its name field from the JSON's bluenum and
 * its note field from the mid argument. The last test checks how a server reply is parsed.
 */
package app.fhr.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.fetal.FhrHeader;
import server.RouterReset;

/** A binary FHR record file to JSON, and back (the path the playback screen takes). */
@RunWith(RobolectricTestRunner.class)
public class FhrRecordWriterTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Used both as the header's start time and as the number after the last underscore in file
     * names, which the writer parses.
     */
    private static final long BEGIN = 1700000000000L;

    /** Eight samples (two whole four-sample groups); sample 0 has fhr1 200 and flag bits in byte 4. */
    private static byte[] samples() {
        // Eight samples of 6 bytes each make 48 bytes.
        byte[] s = new byte[48];
        for (int i = 0; i < 8; i++) {
            s[i * 6] = (byte) (130 + i);
            s[i * 6 + 1] = (byte) (110 + i);
            s[i * 6 + 2] = (byte) i;
            s[i * 6 + 3] = (byte) (20 + i);
            s[i * 6 + 5] = 3;
        }
        s[0] = (byte) 200;
        s[4] = 0x1A;       // fhrsign 2, afmcount 0, fmcount 1, tocoreset 1
        s[5] = (byte) 0xFD; // battery 5; the other bits are not kept
        return s;
    }

    private File recordWithHeader(String name, byte[] samples) throws IOException {
        File f = tmp.newFile(name);
        new FhrHeader(30, 2, "BT01", BEGIN).save(f);
        // Append mode puts the samples right after the header that save wrote.
        try (FileOutputStream out = new FileOutputStream(f, true)) {
            out.write(samples);
        }
        return f;
    }

    @Test
    public void convertsHeaderedRecordToJsonFile() throws Exception {
        File src = recordWithHeader("3_0_" + BEGIN + ".fhr", samples());
        FhrRecordWriter writer = new FhrRecordWriter();
        // 0 means success; -1 is returned for a missing input file or an unwritable output.
        assertEquals(0, writer.convertFhrFile(src));
        File dst = new File(tmp.getRoot(), "out.json");
        assertEquals(0, writer.writeJsonFile(dst));

        JSONObject json = new JSONObject(new String(Files.readAllBytes(dst.toPath()), StandardCharsets.UTF_8));
        assertEquals("10p", json.getString("type"));
        assertEquals("BT01", json.getString("bluenum"));
        assertEquals(2, json.getInt("tlong"));
        assertEquals(BEGIN, json.getLong("begindate"));
        assertEquals(9, json.getJSONObject("key").getInt("tocoreset"));
        JSONArray data = json.getJSONArray("data");
        // 8 samples × 10 ints each gives 80 values.
        assertEquals(80, data.length());
        int[] first = new int[10];
        for (int i = 0; i < 10; i++) first[i] = data.getInt(i);
        assertArrayEquals(new int[]{200, 110, 0, 20, 2, 0, 1, 5, 0, 1}, first);
        // Index 70 starts sample 7, whose first byte is 130 + 7 = 137.
        assertEquals(137, data.getInt(70));
    }

    @Test
    public void headerlessFileIsReadFromStartAndPartialGroupDropped() throws Exception {
        File src = tmp.newFile("x_" + BEGIN + ".fhr");
        // 30 bytes are five samples; only the first four form a whole group.
        byte[] s = Arrays.copyOf(samples(), 30); // four samples plus one loose sample
        Files.write(src.toPath(), s);
        FhrRecordWriter writer = new FhrRecordWriter();
        assertEquals(0, writer.convertFhrFile(src));
        JSONObject json = new JSONObject(writer.toJsonString());
        // Without a header there is no device name to copy into bluenum.
        assertFalse(json.has("bluenum"));
        // One whole group of four samples gives tlong 1 and 40 data values; the fifth sample is
        // dropped.
        assertEquals(1, json.getInt("tlong"));
        assertEquals(40, json.getJSONArray("data").length());
        assertEquals(200, json.getJSONArray("data").getInt(0));
    }

    @Test
    public void badInputPaths() {
        FhrRecordWriter writer = new FhrRecordWriter();
        assertEquals(-1, writer.convertFhrFile(new File(tmp.getRoot(), "a_" + BEGIN + ".fhr")));
        // The name's numeric part is parsed whether or not the file exists, so a bad number throws
        // instead of returning -1.
        assertThrows(NumberFormatException.class,
                () -> writer.convertFhrFile(new File(tmp.getRoot(), "a_notanumber.fhr")));
        assertEquals(-1, writer.writeJsonFile(new File(tmp.getRoot(), "no/such/dir/x.json")));
    }

    @Test
    public void jsonConvertsBackToSameSamplesWithHeaderAndMid() throws Exception {
        byte[] s = samples();
        s[5] = 5; // only the battery bits survive the trip
        FhrRecordWriter writer = new FhrRecordWriter();
        assertEquals(0, writer.convertFhrFile(recordWithHeader("3_0_" + BEGIN + ".fhr", s)));
        File json = new File(tmp.getRoot(), "rec.json");
        writer.writeJsonFile(json);

        // The asserted pregWeek 1 and pregDay 2 match the first two parts of this output name.
        File back = new File(tmp.getRoot(), "1_2_" + BEGIN + ".fhr");
        FhrJsonConverter.convertJsonToFhr(back, json, "m42");

        FhrHeader header = new FhrHeader();
        header.load(back);
        assertEquals(3, header.getType());
        // The samples start right after this 306-byte header, which the comparison below relies
        // on.
        assertEquals(306, header.headerSize);
        assertEquals(1, header.pregWeek);
        assertEquals(2, header.pregDay);
        assertEquals(BEGIN, header.startTime);
        assertEquals("BT01", String.valueOf(header.nameChars, 0, header.nameLength));
        assertEquals("m42", String.valueOf(header.noteChars, 0, header.noteLength));
        byte[] all = Files.readAllBytes(back.toPath());
        // The bytes come back identical only because byte 5 was set to its battery value above.
        assertArrayEquals(s, Arrays.copyOfRange(all, 306, all.length));
    }

    @Test
    public void midLongerThanNoteFieldKeepsItsFirstThirtyChars() throws Exception {
        FhrRecordWriter writer = new FhrRecordWriter();
        writer.convertFhrFile(recordWithHeader("3_0_" + BEGIN + ".fhr", samples()));
        File json = new File(tmp.getRoot(), "rec.json");
        writer.writeJsonFile(json);
        File back = new File(tmp.getRoot(), "1_2_" + BEGIN + ".fhr");
        String mid = "5f0c1a2b-3c4d-4e5f-8a9b-0c1d2e3f4a5b";
        FhrJsonConverter.convertJsonToFhr(back, json, mid);

        FhrHeader header = new FhrHeader();
        header.load(back);
        // The note field holds 30 chars, so a 36-char mid is cut to its first 30.
        assertEquals(mid.substring(0, 30), String.valueOf(header.noteChars, 0, header.noteLength));
    }

    @Test
    public void jsonWithTooFewKeysLeavesHeaderOnly() throws Exception {
        File json = tmp.newFile("short.json");
        // With only two keys the samples are not written: the output stays at 306 header bytes
        // with an empty name.
        Files.write(json.toPath(), "{\"key\":{\"fhr1\":0,\"fhr2\":1},\"data\":[1,2]}".getBytes(StandardCharsets.UTF_8));
        File out = new File(tmp.getRoot(), "1_2_" + BEGIN + ".fhr");
        FhrJsonConverter.convertJsonToFhr(out, json, "m1");
        assertEquals(306, out.length());
        FhrHeader header = new FhrHeader();
        header.load(out);
        assertEquals(0, header.nameLength);
    }

    @Test
    public void serverReplyIsReadOnlyForCode1000() {
        // Only errcode 1000 makes the data fields be read; any other code keeps errorCode and
        // leaves mid null, and null input gives null.
        FhrJsonResult ok = FhrJsonConverter.parseFhrJsonResult(
                "{\"errcode\":\"1000\",\"data\":{\"mid\":\"m9\",\"timeLong\":1200,\"fhrpath\":\"a/b.fhr\"}}");
        assertEquals("m9", ok.mid);
        assertEquals(1200, ok.timeLong);
        assertEquals("a/b.fhr", ok.fhrPath);
        FhrJsonResult refused = FhrJsonConverter.parseFhrJsonResult("{\"errcode\":\"2001\",\"data\":{\"mid\":\"m9\"}}");
        assertEquals("2001", refused.errorCode);
        assertEquals(null, refused.mid);
        assertEquals(null, FhrJsonConverter.parseFhrJsonResult(null));
    }
}
