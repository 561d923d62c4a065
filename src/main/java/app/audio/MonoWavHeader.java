/*
 * Builds the 44-byte header of a mono, 8-bit PCM WAV file at 4000 samples per second and writes it
 * over the start of a given file. Every format field is a fixed constant, and only the two size
 * fields vary. setDataSize must run before writeHeader, or both sizes are written as 0.
 * WavRecorder writes this header once with zero sizes when it opens a file, and again with the
 * real byte count when it stops.
 */
package app.audio;

import audio.AudioDataUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Wav 单声道 8位 header 类
 */

public class MonoWavHeader {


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



    public static final short BITS_PER_SAMPLE  = 8;
    /**
     * One byte per sample frame: 1 channel × (8 / 8) bytes.
     */
    public static final short BLOCK_ALIGN      = (short) (CHANNELS * (BITS_PER_SAMPLE / 8));
    //4000
    public static final int BYTE_RATE = (CHANNELS * SAMPLE_RATE * BITS_PER_SAMPLE) / 8;
    //DATA数据块
    public static final byte[] DATA_TAG        = {(byte) 'd', (byte) 'a', (byte) 't', (byte) 'a'};
    //RIFF区块大小
    public              int    riffSize;
    //DATA_SIZE
    public              int    dataSize;

    /**
     * riffSize counts every byte after the RIFF tag and its own size field: the 36 header bytes
     * that follow, plus the audio data. For example, 4000 data bytes give a riffSize of 4036.
     */
    public void setDataSize(int size) {
        riffSize = size + 36;
        dataSize = size;
    }

    /**
     * Opens the file in "rw" mode and overwrites bytes 0 to 43 in place, so data already stored
     * after the header is kept and the file is not truncated. RandomAccessFile writes ints and
     * shorts high byte first, so each numeric field is passed through the AudioDataUtils swap
     * helpers before it is written. I/O errors are printed and swallowed, so the caller gets no
     * signal that the write failed.
     */
    public void writeHeader(File file) {

        try {
            RandomAccessFile fileStream = new RandomAccessFile(file, "rw");
            try {
            fileStream.seek(0);
            //RIFF标记
            fileStream.write(RIFF_TAG);
            //RIFF大小
            fileStream.writeInt(AudioDataUtils.swapIntBytes(riffSize));
            //WAVE标记
            fileStream.write(WAVE_TAG);

            //FMT标记
            fileStream.write(FMT_TAG);
            //FMT_CHUNK_SIZE大小
            fileStream.writeInt(AudioDataUtils.swapIntBytes(FMT_CHUNK_SIZE));
            //AUDIO_FORMAT
            fileStream.writeShort(AudioDataUtils.swapShortBytes(AUDIO_FORMAT_PCM));
            //声道
            fileStream.writeShort(AudioDataUtils.swapShortBytes(CHANNELS));
            //采样率
            fileStream.writeInt(AudioDataUtils.swapIntBytes(SAMPLE_RATE));
            //BYTE_RATE
            fileStream.writeInt(AudioDataUtils.swapIntBytes(BYTE_RATE));
            //BLOCK_ALIGN
            fileStream.writeShort(AudioDataUtils.swapShortBytes(BLOCK_ALIGN));
            //采样精度
            fileStream.writeShort(AudioDataUtils.swapShortBytes(BITS_PER_SAMPLE));

            //DATA标记
            fileStream.write(DATA_TAG);
            //DATA数据块大小
            fileStream.writeInt(AudioDataUtils.swapIntBytes(dataSize));

            } finally {
                // Closing in finally releases the file handle even when a write throws partway
                // through the header.
                fileStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
