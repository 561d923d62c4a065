/*
 * Records raw audio bytes into a mono 8-bit PCM WAV file. A start method opens an append stream
 * and writes a placeholder header; writeData appends bytes and counts them; stop closes the stream
 * and rewrites the header with the counted size. The three start variants differ only in how the
 * path is built, and in start calling AudioDataUtils.clearDataFiles first. None of the methods is
 * synchronized, so calls are expected to come from one sequence.
 */
package app.audio;

import audio.AudioDataUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class WavRecorder {
    public MonoWavHeader    header       = null;
    public File            outputDir    = AudioDataUtils.getDataDir();
    public String          fileName     = null;
    public File            wavFile      = null;
    public final static String WAV_SUFFIX  = ".wav";
    public FileOutputStream outputStream = null;
    /**
     * Counts the audio bytes appended since the last start; at stop this count becomes the
     * header's data size.
     */
    public int              bytesWritten = 0;


    public WavRecorder() {
        fileName = String.valueOf(System.currentTimeMillis());
    }

    /**
     * 停止并释放
     */
    public void stop() {
        // The stream is closed before the header is rewritten, so the final sizes go onto the
        // completed file.
        try {
            if (outputStream != null)
                outputStream.close();
            outputStream = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (header != null) {
            header.setDataSize(bytesWritten);
            header.writeHeader(wavFile);
        }
        // Clearing the header means a second stop leaves the file untouched.
        header = null;
    }

    public boolean start() {
        bytesWritten = 0;

        // Called before the new file is created.
        AudioDataUtils.clearDataFiles();

        try {
            wavFile = new File(outputDir, fileName + WAV_SUFFIX);
            //判断文件是否存在，如果不存在就创建一个新文件
            outputStream = new FileOutputStream(wavFile, true);//true 指示追加而不是覆盖
            header = new MonoWavHeader();
            header.writeHeader(wavFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Returns false only when the stream cannot be opened; header write errors are
            // swallowed inside writeHeader.
            return false;
        }
        return true;
    }
    public boolean startAt(File dir) {
        bytesWritten = 0;
        try {
            // The path string itself gets the suffix, so dir "/data/rec1" becomes the file
            // "/data/rec1.wav".
            wavFile = new File(dir + WavRecorder.WAV_SUFFIX);
            //判断文件是否存在，如果不存在就创建一个新文件
            outputStream = new FileOutputStream(wavFile, true);//true 指示追加而不是覆盖
            header = new MonoWavHeader();
            header.writeHeader(wavFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean startNamed(File dir, String fileName) {
        bytesWritten = 0;
        try {
            wavFile = new File(dir, fileName + WAV_SUFFIX);
            //判断文件是否存在，如果不存在就创建一个新文件
            outputStream = new FileOutputStream(wavFile, true);//true 指示追加而不是覆盖
            header = new MonoWavHeader();
            header.writeHeader(wavFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Does nothing before a start or after stop. Each buffer is flushed right away, and a failed
     * write is printed and skipped.
     */
    public void writeData(byte[] buff) {
        if (outputStream == null)
            return;
        try {
            outputStream.write(buff);
            outputStream.flush();
            // Incremented only after a successful write and flush, so failed buffers are not
            // counted in the header size.
            bytesWritten += buff.length;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
