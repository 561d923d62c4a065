/*
 * Runs a SessionManager against an in-memory link: the InputSource reads from a byte deque
 * preloaded with one status frame, and the OutputSink copies every write into a list. After
 * startAll the test polls for the status to reach the listener, then stops the threads and checks
 * the parsed values and every command sent. The lists are copy-on-write and the source's methods
 * synchronized because the session's threads use them while the test thread reads.
 */
package device.serial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ble.io.InputSource;
import app.ble.io.OutputSink;
import app.ble.io.WaveCodec;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    /** CRC-8, polynomial 0x31 reflected. */
    private static int crc8(byte[] bytes, int to) {
        // Same CRC-8 as the device frames, used both to finish the incoming frame and to check
        // each command.
        int crc = 0;
        for (int i = 0; i < to; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0x8C : crc >>> 1;
            }
        }
        return crc;
    }

    /**
     * The oximeter session as the SpO2 screen starts it: the receive, analyse and send threads take a status frame from
     * the link to the listener, and every command written to the link (heartbeat, query, standby) ends in its CRC-8.
     */
    @Test
    public void sessionParsesIncomingFramesAndSendsChecksummedCommands() throws Exception {
        // Length 0x08 covers type, six payload bytes and the checksum; the last byte is filled in
        // by the next line.
        byte[] status = {(byte) 0xAA, 0x55, 0x0F, 0x08, 0x01, 98, 72, 0, 52, 0x00, 0x1E, 0};
        status[11] = (byte) crc8(status, 11);
        final ArrayDeque<Byte> link = new ArrayDeque<>();
        for (byte b : status) {
            link.add(b);
        }
        InputSource in = new InputSource() {
            public synchronized void clear() { link.clear(); }
            public synchronized int available() { return link.size(); }
            public void close() { }
            // Fills as much of b as the deque holds and returns the count, 0 when the deque is
            // empty.
            public synchronized int read(byte[] b) {
                int n = 0;
                while (n < b.length && !link.isEmpty()) {
                    b[n++] = link.poll();
                }
                return n;
            }
        };
        final List<byte[]> sent = new CopyOnWriteArrayList<>();
        OutputSink out = new OutputSink() {
            // The clone keeps the bytes as written even if the sender reuses its array.
            public void write(byte[] b) { sent.add(b.clone()); }
            public void close() { }
        };
        final List<String> shown = new CopyOnWriteArrayList<>();
        SessionManager session = new SessionManager(in, out, new StatusListener() {
            public void onClosed() { }
            public void onEntries(List<WaveCodec.Wave> waves) { }
            public void onStatus(int spO2, int pr, float pi, boolean ok, int mode, float power, int level) {
                shown.add(spO2 + "/" + pr + "/" + pi);
            }
            public void onText(String t1, String t2, String t3) { }
        });

        session.startAll();
        // At most about 3 s (100 × 30 ms), stopping as soon as one status arrives.
        for (int i = 0; i < 100 && shown.isEmpty(); i++) {
            Thread.sleep(30);
        }
        // Stopped before the asserts so no thread adds to the lists while they are checked.
        session.stopAll();

        assertEquals(List.of("98/72/5.2"), shown);
        byte[] query = {(byte) 0xAA, 0x55, 0x0F, 0x02, (byte) 0x83, 0x77};
        // The query command must be among the writes; its last byte is its CRC-8.
        assertTrue(sent.stream().anyMatch(cmd -> java.util.Arrays.equals(query, cmd)));
        for (byte[] cmd : sent) {
            // Every command starts AA 55 and ends in the CRC-8 of all bytes before it.
            assertTrue((cmd[0] & 0xFF) == 0xAA && cmd[1] == 0x55);
            assertEquals(crc8(cmd, cmd.length - 1), cmd[cmd.length - 1] & 0xFF);
        }
    }
}
