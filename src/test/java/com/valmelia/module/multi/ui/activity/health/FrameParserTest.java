package com.valmelia.module.multi.ui.activity.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Frames of the therapy device: 55 AA 01 lenH lenL type payload sum, the length counting every byte. */
@RunWith(RobolectricTestRunner.class)
public class FrameParserTest {

    /** A frame of the given type; the last byte is the low byte of the sum of all bytes before it. */
    static byte[] frame(int type, int... payload) {
        byte[] f = new byte[payload.length + 7];
        f[0] = 0x55;
        f[1] = (byte) 0xAA;
        f[2] = 0x01;
        f[3] = 0x00;
        f[4] = (byte) f.length;
        f[5] = (byte) type;
        int sum = 0;
        for (int i = 0; i < payload.length; i++) {
            f[6 + i] = (byte) payload[i];
        }
        for (int i = 0; i < f.length - 1; i++) {
            sum += f[i] & 0xFF;
        }
        f[f.length - 1] = (byte) sum;
        return f;
    }

    private static CureCommand parse(byte[]... chunks) {
        FrameParser parser = new FrameParser();
        CureCommand last = null;
        for (byte[] c : chunks) {
            parser.appendRange(c, 0, c.length);
            last = parser.parse();
        }
        return last;
    }

    @Test
    public void statusFrameFields() {
        CureCommand cmd = parse(frame(0xE1, 0x01, 0x2C, 7, 2, 0x05, 0x03, 0x10));
        assertEquals(1, cmd.command);
        assertEquals(300, cmd.time);
        assertEquals(7, cmd.strength);
        assertEquals(2, cmd.menu);
        assertEquals(2, cmd.battery);
        assertEquals(1, cmd.workState);
        assertEquals(3, cmd.alarm);
        assertEquals(0x10, cmd.mode);
        assertEquals(1, cmd.version);
    }

    @Test
    public void wrongSumOrLengthGivesNoCommand() {
        byte[] bad = frame(0xE3);
        bad[bad.length - 1]++;
        assertNull(parse(bad));
        byte[] shortLength = frame(0xE3);
        shortLength[4] = 1;
        assertNull(parse(shortLength));
    }

    /** Noise before the header is skipped, and a frame split over two reads is parsed once its rest arrives. */
    @Test
    public void noiseAndSplitFrame() {
        byte[] f = frame(0xE2, 0x21);
        byte[] first = new byte[4 + 5];
        first[0] = 0x12;
        first[1] = (byte) 0xAA;
        first[2] = 0x55;
        first[3] = 0x55;
        System.arraycopy(f, 0, first, 4, 5);
        FrameParser parser = new FrameParser();
        parser.appendRange(first, 0, first.length);
        assertNull(parser.parse());
        parser.appendRange(f, 5, f.length);
        CureCommand cmd = parser.parse();
        assertEquals(2, cmd.command);
        assertEquals(0x21, cmd.code);
    }

    /** Reply types map to commands 2..8; 0xE8 reports charging and 0xE9 carries its second payload byte as text. */
    @Test
    public void replyTypes() {
        assertEquals(4, parse(frame(0xE4)).command);
        CureCommand charging = parse(frame(0xE8));
        assertEquals(7, charging.command);
        assertEquals(1, charging.charging);
        CureCommand ack = parse(frame(0xE9, 0x00, 0x05));
        assertEquals(8, ack.command);
        assertEquals("5", ack.text);
        assertEquals(0, parse(frame(0xE7)).command);
        assertEquals(Arrays.asList(5, 6), Arrays.asList(parse(frame(0xE5)).command, parse(frame(0xE6)).command));
    }

    /** Two frames read in one chunk are both returned, one a parse, in the order they came. */
    @Test
    public void twoFramesInOneReadAreReturnedInTurn() {
        byte[] ack = frame(0xE4);
        byte[] next = frame(0xE3);
        byte[] chunk = Arrays.copyOf(ack, ack.length + next.length);
        System.arraycopy(next, 0, chunk, ack.length, next.length);
        FrameParser parser = new FrameParser();
        parser.appendRange(chunk, 0, chunk.length);

        assertEquals(4, parser.parse().command);
        assertEquals(3, parser.parse().command);
        assertNull(parser.parse());
    }

    /** A frame of 128 bytes, its length byte 0x80 read unsigned, is parsed. */
    @Test
    public void aLengthByteOf0x80IsReadUnsigned() {
        byte[] f = frame(0xE4, new int[121]);
        assertEquals((byte) 0x80, f[4]);
        CureCommand cmd = parse(f);
        assertNotNull("the 128-byte frame was discarded", cmd);
        assertEquals(4, cmd.command);
    }
}
