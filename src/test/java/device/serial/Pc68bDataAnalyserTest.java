/*
 * Feeds byte frames into ReceiveThread.buffer, a static buffer the analyser reads, runs one
 * Pc68bDataAnalyser.execute() pass and records what reaches the StatusListener. frame builds AA
 * 55, device, length, type, payload and a trailing CRC-8 over every earlier byte. Status callbacks
 * are flattened to "spO2/pr/pi/ok" strings and wave callbacks kept whole, so each test compares
 * them with what its frames encode. The buffer is cleared before each test because it is static.
 */
package device.serial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ble.io.ReceiveThread;
import app.ble.io.WaveCodec;

/** Frames of the oximeter (AA 55 device length type payload crc) as the analyse thread takes them from the receive buffer. */
@RunWith(RobolectricTestRunner.class)
public class Pc68bDataAnalyserTest {

    private final List<String> events = new ArrayList<>();
    private final List<WaveCodec.Wave> waves = new ArrayList<>();
    private Pc68bDataAnalyser analyser;

    @Before
    public void setUp() {
        ReceiveThread.buffer.clear();
        analyser = new Pc68bDataAnalyser(new StatusListener() {
            @Override
            public void onClosed() {
            }

            @Override
            public void onEntries(List<WaveCodec.Wave> entries) {
                waves.addAll(entries);
            }

            @Override
            public void onStatus(int spO2, int pr, float pi, boolean ok, int mode, float power, int level) {
                events.add(spO2 + "/" + pr + "/" + pi + "/" + ok);
            }

            @Override
            public void onText(String text1, String text2, String text3) {
            }
        });
    }

    /** CRC-8, polynomial 0x31 reflected, over the frame from AA up to the checksum byte. */
    private static int crc8(int[] bytes, int to) {
        // Starts at 0 with no final XOR; each byte is XORed in, then shifted right eight times,
        // XORing 0x8C whenever the bit shifted out is 1.
        int crc = 0;
        for (int i = 0; i < to; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8C : crc >>> 1;
            }
        }
        return crc;
    }

    /** A frame of the given device and type; the length byte counts type, payload and checksum. */
    private static int[] frame(int device, int type, int... payload) {
        int[] f = new int[payload.length + 6];
        f[0] = 0xAA;
        f[1] = 0x55;
        f[2] = device;
        // Type, payload and checksum: 6 payload bytes give a length of 8.
        f[3] = payload.length + 2;
        f[4] = type;
        System.arraycopy(payload, 0, f, 5, payload.length);
        // The checksum covers f[0] through f[length - 2], everything before it.
        f[f.length - 1] = crc8(f, f.length - 1);
        return f;
    }

    /** SpO2 98 %, pulse 72 (16 bits, low byte first), PI 5.2, probe on. */
    private static int[] statusFrame() {
        // The pulse travels as 72 then 0, and PI as 52, which comes back as 5.2.
        return frame(0x0F, 0x01, 98, 72, 0, 52, 0x00, 0x1E);
    }

    private static void receive(int[]... frames) {
        for (int[] f : frames) {
            for (int b : f) {
                // Narrowed to Java's signed byte, so values above 127, such as 0xAA, go in
                // negative.
                ReceiveThread.buffer.add((byte) b);
            }
        }
    }

    @Test
    public void noiseBeforeFrameIsSkipped() throws Exception {
        // The AA at the end of the noise is followed by another AA, not 55, so it is no header;
        // the whole buffer is consumed.
        receive(new int[]{0x13, 0x55, 0xAA}, statusFrame());
        analyser.execute();
        assertEquals(List.of("98/72/5.2/true"), events);
        assertTrue(ReceiveThread.buffer.isEmpty());
    }

    @Test
    public void frameWithWrongChecksumOrLengthIsDropped() throws Exception {
        int[] bad = statusFrame();
        // Flips the low bit of the checksum.
        bad[bad.length - 1] ^= 0x01;
        // The second frame's length byte is 1, below the 2 that type and checksum alone need.
        receive(bad, new int[]{0xAA, 0x55, 0x0F, 0x01, 0x00});
        analyser.execute();
        assertTrue(events.isEmpty());
    }

    @Test
    public void frameSplitAcrossReadsWaitsForItsRest() throws Exception {
        int[] status = statusFrame();
        // First 7 bytes: AA, 55, device, length, type, 98, 72; execute keeps all 7 in the buffer.
        receive(java.util.Arrays.copyOf(status, 7));
        analyser.execute();
        assertTrue(events.isEmpty());
        assertEquals(7, ReceiveThread.buffer.size());

        receive(java.util.Arrays.copyOfRange(status, 7, status.length));
        // The second pass joins the rest to the kept bytes and parses the frame once.
        analyser.execute();
        assertEquals(List.of("98/72/5.2/true"), events);
    }

    /** Two frames in one read: both are parsed; a wave byte's top bit is the pulse flag, the rest its height. */
    @Test
    public void consecutiveStatusAndWaveFrames() throws Exception {
        int[] probeOff = frame(0x0F, 0x01, 0, 0, 0, 0, 0x02, 0x00);
        // Wave bytes 0x10, 0x85, 0x7F: only 0x85 has the top bit, giving flag 1 and height 5.
        receive(probeOff, frame(0x0F, 0x02, 0x10, 0x85, 0x7F));
        analyser.execute();
        assertEquals(List.of("0/0/0.0/false"), events);
        assertEquals(3, waves.size());
        assertEquals(16, waves.get(0).data);
        assertEquals(0, waves.get(0).flag);
        assertEquals(5, waves.get(1).data);
        assertEquals(1, waves.get(1).flag);
        assertEquals(127, waves.get(2).data);
        assertFalse(waves.get(2).flag == 1);
        assertTrue(ReceiveThread.buffer.isEmpty());
    }
}
