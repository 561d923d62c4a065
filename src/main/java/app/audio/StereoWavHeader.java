/*
 * Builds the 44-byte header of a 16-bit PCM WAV file and writes it over the start of a given file.
 * CHANNELS is 1, so the header describes mono audio at 4000 samples per second. Only riffSize and
 * dataSize vary; setDataSize has to be called before writeHeader for them to be nonzero.
 * Mp3Recorder writes it with zero sizes when it opens a file and rewrites it with its byte count
 * on release.
 */
package app.audio;

import audio.AudioDataUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Wav 单声道 16位 header 类
 */

public class StereoWavHeader {


    public static final short AUDIO_FORMAT_PCM = 0x0001;
    //RIFF数据块
    public static final byte[] RIFF_TAG        = {(byte) 'R', (byte) 'I', (byte) 'F', (byte) 'F'};
    public static final byte[] WAVE_TAG        = {(byte) 'W', (byte) 'A', (byte) 'V', (byte) 'E'};
    //FMT数据块
    public static final byte[] FMT_TAG         = {(byte) 'f', (byte) 'm', (byte) 't', (byte) ' '};
    public static final short CHANNELS = 1;
    public static final int FMT_CHUNK_SIZE = 16;
    //采样率4K
    public static final int SAMPLE_RATE = 0x0FA0;

    public static final short BITS_PER_SAMPLE  = 16;
    /**
     * Two bytes per sample frame: 1 channel × (16 / 8) bytes.
     */
    public static final short BLOCK_ALIGN      = (short) (CHANNELS * (BITS_PER_SAMPLE / 8));
    //8000
    public static final int BYTE_RATE = (CHANNELS * SAMPLE_RATE * BITS_PER_SAMPLE) / 8;
    //DATA数据块
    public static final byte[] DATA_TAG        = {(byte) 'd', (byte) 'a', (byte) 't', (byte) 'a'};
    //RIFF区块大小
    public              int    riffSize;
    //DATA_SIZE
    public              int    dataSize;

    /**
     * riffSize is the 36 header bytes after the RIFF size field plus the data, so 8000 data bytes
     * give 8036.
     */
    public void setDataSize(int size) {
        riffSize = size + 36;
        dataSize = size;
    }

    public void writeHeader(File outFile) {

        // "rw" mode with a seek to 0 replaces only the first 44 bytes; anything after them is
        // untouched. Ints and shorts go through the AudioDataUtils swap helpers, because
        // RandomAccessFile writes them high byte first.
        try (RandomAccessFile outStream = new RandomAccessFile(outFile, "rw")) {
            outStream.seek(0);
            //RIFF标记
            outStream.write(RIFF_TAG);
            //RIFF大小
            outStream.writeInt(AudioDataUtils.swapIntBytes(riffSize));
            //WAVE标记
            outStream.write(WAVE_TAG);

            //FMT标记
            outStream.write(FMT_TAG);
            //FMT_CHUNK_SIZE大小
            outStream.writeInt(AudioDataUtils.swapIntBytes(FMT_CHUNK_SIZE));
            //AUDIO_FORMAT
            outStream.writeShort(AudioDataUtils.swapShortBytes(AUDIO_FORMAT_PCM));
            //声道
            outStream.writeShort(AudioDataUtils.swapShortBytes(CHANNELS));
            //采样率
            outStream.writeInt(AudioDataUtils.swapIntBytes(SAMPLE_RATE));
            //BYTE_RATE
            outStream.writeInt(AudioDataUtils.swapIntBytes(BYTE_RATE));
            //BLOCK_ALIGN
            outStream.writeShort(AudioDataUtils.swapShortBytes(BLOCK_ALIGN));
            //采样精度
            outStream.writeShort(AudioDataUtils.swapShortBytes(BITS_PER_SAMPLE));

            //DATA标记
            outStream.write(DATA_TAG);
            //DATA数据块大小
            outStream.writeInt(AudioDataUtils.swapIntBytes(dataSize));

            // try-with-resources closes the stream again afterwards; a second close of a Closeable
            // has no effect.
            outStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
