/*
 * Checks that audio written through WavRecorder lands in a WAV file with a 44-byte little-endian
 * header whose size fields count every byte written across all writeData calls. A second test
 * writes a 16-bit header directly and checks the AudioDataUtils helpers for byte swapping and
 * short-to-byte conversion.
 */
package app.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import audio.AudioDataUtils;
import server.RouterReset;

/** Audio path: samples written to a WAV file whose header matches its data. */
@RunWith(RobolectricTestRunner.class)
public class WavRecorderTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void recordedWavHasHeaderMatchingData() throws Exception {
        // Eight bytes here plus the two at the next write make 10 data bytes, so the file is 54
        // bytes long.
        byte[] data = {(byte) 0x80, (byte) 0xFF, 0, 0x7F, 0x10, 0x20, 0x30, 0x40};

        WavRecorder recorder = new WavRecorder();
        recorder.startNamed(tmp.getRoot(), "fetal");
        recorder.writeData(data);
        recorder.writeData(new byte[]{9, 9});
        recorder.stop();

        byte[] wav = Files.readAllBytes(new File(tmp.getRoot(), "fetal.wav").toPath());
        assertEquals(44 + 10, wav.length);
        ByteBuffer h = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        // The RIFF chunk size is the file length minus 8: 54 - 8 = 46.
        assertEquals(36 + 10, h.getInt(4));
        assertEquals("WAVEfmt ", new String(wav, 8, 8, "US-ASCII"));
        assertEquals(16, h.getInt(16));
        assertEquals(1, h.getShort(20));     // PCM
        assertEquals(1, h.getShort(22));     // mono
        assertEquals(4000, h.getInt(24));    // sample rate
        // Byte rate is sample rate times block align: 4000 × 1 = 4000 for one 8-bit channel.
        assertEquals(4000, h.getInt(28));    // byte rate, 8-bit
        assertEquals(1, h.getShort(32));     // block align
        assertEquals(8, h.getShort(34));     // bits per sample
        assertEquals("data", new String(wav, 36, 4, "US-ASCII"));
        assertEquals(10, h.getInt(40));
        // Only the first call's 8 bytes are compared; the two 9s follow at offsets 52 and 53.
        assertArrayEquals(data, Arrays.copyOfRange(wav, 44, 52));
    }

    @Test
    public void sixteenBitHeaderAndByteRules() throws Exception {
        File f = tmp.newFile("s.wav");
        StereoWavHeader header = new StereoWavHeader();
        header.setDataSize(800);
        header.writeHeader(f);
        ByteBuffer h = ByteBuffer.wrap(Files.readAllBytes(f.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // 836 is 36 plus the 800 data bytes; byte rate 8000 divided by block align 2 gives 4000
        // frames per second.
        assertEquals(836, h.getInt(4));
        assertEquals(8000, h.getInt(28));
        assertEquals(2, h.getShort(32));
        assertEquals(16, h.getShort(34));
        assertEquals(800, h.getInt(40));

        // The bytes 12 34 56 78 come back reversed as 78 56 34 12.
        assertEquals(0x78563412, AudioDataUtils.swapIntBytes(0x12345678));
        assertEquals((short) 0xFF80, AudioDataUtils.swapShortBytes((short) 0x80FF));
        short[] pcm = {0x1234, -2, 300};
        // Takes 2 shorts from index 1, low byte first: -2 is 0xFFFE, giving FE FF, and 300 is
        // 0x012C, giving 2C 01.
        assertArrayEquals(new byte[]{(byte) 0xFE, (byte) 0xFF, 0x2C, 0x01}, AudioDataUtils.shortsToBytes(pcm, 1, 2));
        // Null both for a start at the array's end with count zero and for a count running past
        // the end (1 + 3 > 3).
        assertNull(AudioDataUtils.shortsToBytes(pcm, 3, 0));
        assertNull(AudioDataUtils.shortsToBytes(pcm, 1, 3));
    }
}
