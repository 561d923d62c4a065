/*
 * Exercises the fetal-monitor protocol client and its frame parser. Bytes fed in may arrive in any
 * split; the parser cuts them into typed frames, and the client checks each status packet's
 * checksum and sequence number, decodes it for the listener and answers with commands through
 * onRawCommand. One test calls handleFrame directly, without initialize or start.
 */
package taltavel.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import frame.DeviceStatus;
import frame.Frame;
import frame.FrameParser;
import server.RouterReset;

/** The fetal-monitor device protocol (frames in, status out, commands back). */
@RunWith(RobolectricTestRunner.class)
public class ProtocolClientTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Callbacks may come from the client's own thread, so commands are guarded by the object's
     * lock and frames go into a blocking queue the test polls with a timeout.
     */
    private static class Recorder implements ProtocolListener {
        final List<byte[]> commands = new ArrayList<>();
        final LinkedBlockingQueue<DeviceStatus> frames = new LinkedBlockingQueue<>();

        @Override
        public synchronized void onRawCommand(byte[] cmd) {
            commands.add(cmd);
        }

        @Override
        public void onStatus(int ch) {
        }

        @Override
        public void onFrame(DeviceStatus frame) {
            frames.add(frame);
        }
    }

    /** A status packet with sequence number: 55 AA 13, seq (LE), four readings, mode, status, checksum. */
    private static byte[] sequencedStatus(int seq, int fhr, int toco, int mode, int status) {
        byte[] p = {0x55, (byte) 0xAA, 0x13, (byte) seq, (byte) (seq >> 8), (byte) fhr, (byte) 140, (byte) -3,
                (byte) toco, (byte) mode, (byte) status, 0};
        // The checksum is the low byte of the sum of the first 11 bytes; for seq 0, readings 200
        // and 50, mode 0x06 and status 0xA3 the sum is 1086, giving 0x3E.
        byte sum = 0;
        for (int i = 0; i < 11; i++) sum += p[i];
        p[11] = sum;
        return p;
    }

    @Test
    public void streamedStatusPacketReachesListenerAndIsAcknowledged() throws Exception {
        ProtocolClient client = new ProtocolClient();
        Recorder rec = new Recorder();
        client.setListener(rec);
        assertTrue(client.initialize());
        client.start();
        try {
            client.setPower(true);
            byte[] packet = sequencedStatus(0, 200, 50, 0x06, 0xA3);
            // A stray 0x55 not followed by 0xAA comes first, then the packet cut after 5 bytes, so
            // the parser must skip the noise and join the two halves.
            client.feedData(new byte[]{0x12, 0x55}, 0, 2); // noise before the frame
            client.feedData(packet, 0, 5);
            client.feedData(packet, 5, packet.length - 5);

            DeviceStatus status = rec.frames.poll(5, TimeUnit.SECONDS);
            assertNotNull(status);
            assertEquals(200, status.firstValue);
            assertEquals(140, status.secondValue);
            assertEquals(-3, status.thirdValue);
            assertEquals(50, status.fourthValue);
            // Mode 0x06 is binary 110, so modeBits 2 is its low two bits and modeFlag its third;
            // status 0xA3 is 1010 0011, giving nibble 3 and bits 4, 5 and 7 as 0, 1 and 1.
            assertEquals(2, status.modeBits);
            assertEquals(1, status.modeFlag);
            assertEquals(3, status.statusNibble);
            assertEquals(0, status.statusFlag4);
            assertEquals(1, status.statusFlag5);
            assertEquals(1, status.statusFlag7);
            synchronized (rec) {
                // Each command is nine bytes ending in the low byte of the sum of the first eight:
                // 0x55 + 0xAA + 0x30 + 1 is 304, so 0x30; the 0x31 command sums to the same.
                assertArrayEquals(new byte[]{0x55, (byte) 0xAA, 0x30, 1, 0, 0, 0, 0, 0x30}, rec.commands.get(0));
                assertArrayEquals(new byte[]{0x55, (byte) 0xAA, 0x31, 0, 0, 0, 0, 0, 0x30}, rec.commands.get(1));
            }
        } finally {
            client.stop();
        }
    }

    @Test
    public void recordingRunsOnlyWhileStreamingAndDropsItsScratchWav() throws Exception {
        File dir = tmp.getRoot();
        ProtocolClient client = new ProtocolClient();
        assertTrue(client.initialize());
        assertFalse(client.startRecording(dir, "r1"));
        client.start();
        try {
            assertTrue(client.startRecording(dir, "r1"));
            File wav = new File(dir, "r1.wav");
            assertEquals(44, wav.length()); // header written before any sample
            client.writeSamples(new short[400]);
            client.stopRecording();
            assertFalse(client.isRecording());
            assertFalse(wav.exists());
        } finally {
            client.stop();
        }
    }

    @Test
    public void parserKeepsUnfinishedFrameAndSkipsUnknownTypes() {
        FrameParser parser = new FrameParser();
        // Type code 0x08 makes a 10-byte frame of type 2; the stream puts it behind an unknown
        // 0x77 header and before a 0x19 header.
        byte[] status = {0x55, (byte) 0xAA, 0x08, 1, 2, 3, 4, 5, 6, 7};
        byte[] stream = new byte[3 + status.length + 3];
        stream[0] = 0x55;
        stream[1] = (byte) 0xAA;
        stream[2] = 0x77; // unknown type code
        System.arraycopy(status, 0, stream, 3, status.length);
        stream[13] = 0x55;
        stream[14] = (byte) 0xAA;
        stream[15] = 0x19;
        // The first 12 bytes hold only 9 of the status frame's 10, so no frame is ready yet.
        parser.append(stream, 0, 12);
        assertTrue(!parser.hasFrame());
        parser.append(stream, 12, stream.length - 12);
        Frame f = parser.nextFrame();
        assertEquals(2, f.type);
        assertArrayEquals(status, f.data);
        // The 0x19 header alone is a whole type 5 frame, after which the buffer is empty.
        assertEquals(5, parser.nextFrame().type);
        assertEquals(0, parser.length);
        // an audio frame waits for all of its 107 bytes
        byte[] audio = new byte[107];
        audio[0] = 0x55;
        audio[1] = (byte) 0xAA;
        audio[2] = 0x09;
        parser.append(audio, 0, 106);
        assertTrue(!parser.hasFrame());
        parser.append(audio, 106, 1);
        assertEquals(4, parser.nextFrame().type);
    }

    @Test
    public void badChecksumAndSequenceGapsAreDropped() {
        ProtocolClient client = new ProtocolClient();
        Recorder rec = new Recorder();
        client.setListener(rec);

        byte[] bad = sequencedStatus(0, 150, 10, 0, 0);
        // The checksum is now one more than the true sum, so the packet is dropped with neither a
        // frame nor a command.
        bad[11]++;
        client.handleFrame(new Frame(3, bad));
        assertTrue(rec.frames.isEmpty());
        assertTrue(rec.commands.isEmpty());

        client.handleFrame(new Frame(3, sequencedStatus(4, 150, 10, 0, 0))); // expected 0: resync to 5
        assertTrue(rec.frames.isEmpty());
        client.handleFrame(new Frame(3, sequencedStatus(5, 151, 10, 0, 0)));
        // Accepted as the next in sequence; the power-off command that follows sums 0x55 + 0xAA +
        // 0x30 to 303, checksum 0x2F.
        assertEquals(151, rec.frames.poll().firstValue);
        // the device is off, so each packet is answered with a power-off command
        assertArrayEquals(new byte[]{0x55, (byte) 0xAA, 0x30, 0, 0, 0, 0, 0, 0x2F}, rec.commands.get(1));

        // a command counted as sent marks the next status as its answer, once
        client.countPendingOn();
        // A plain type 2 status, as in the parser test, reading 220.
        byte[] plain = {0x55, (byte) 0xAA, 0x08, (byte) 220, 0, 0, 0, 0, 0, 0};
        client.handleFrame(new Frame(2, plain));
        DeviceStatus answered = rec.frames.poll();
        assertEquals(220, answered.firstValue);
        assertEquals(1, answered.pendingOn);
        // The same packet again carries pendingOn 0, because one answer uses up the mark.
        client.handleFrame(new Frame(2, plain));
        assertEquals(0, rec.frames.poll().pendingOn);
    }
}
