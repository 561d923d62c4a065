/*
 * Opens a .wav file, puts a 16-bit mono header on it, and starts a JNIMp3eNCODE encoder
 * initialized with the same path ending in .mp3. PCM samples are then passed to that encoder. The
 * expected order is start, then encodePcm repeatedly, then flush, then release. release closes the
 * wav stream, rewrites its header with bytesWritten, and deletes the wav file. start, flush and
 * release each lock on the instance.
 */
package app.audio;

import app.monitor.MonitorFileUtils;

import audio.AudioDataUtils;

import com.example.lame.lame.JNIMp3eNCODE;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * 音频 转 mp3
 */

public class Mp3Recorder {
    public StereoWavHeader wavHeader = null;
    public File            outputDir = AudioDataUtils.getDataDir();
    public String          fileName  = null;
    public File            wavFile   = null;
    public final static String WAV_SUFFIX = ".wav";
    public FileOutputStream outputStream = null;
    public int              bytesWritten = 0;
    public String           TAG          = "LAME_MAIN";
    /**
     * Null until startEncoder runs, and reused by later starts after that. encodePcm dereferences
     * it directly, so start must come first.
     */
    public JNIMp3eNCODE encoder = null;


    public Mp3Recorder() {
        // Sets a default name from the current millis; start uses its own fileName argument
        // instead.
        fileName = String.valueOf(System.currentTimeMillis());
    }
    /**
     * 编码
     *
     * @param buffer 缓冲区
     * @param size   长度
     */
    public void encodePcm(short[] buffer, int start, int size) {
        // With start 0, the whole array goes to the encoder with size as the count. Otherwise the
        // range is copied out: start 100 with size 50 copies indices 100 to 149. Either way, the
        // encoder receives data beginning at index 0.
        short[] data = start == 0 ? buffer : Arrays.copyOfRange(buffer, start, start + size);
        encoder.encode(data, size);
    }

    /**
     * 停止并释放
     */
    public void release() {
        // The stream is closed first, then the header gets the final size. Only after that is the
        // file deleted. Each reference is nulled, so a second release does nothing.
        synchronized (this) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                    outputStream = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (wavHeader != null) {
                wavHeader.setDataSize(bytesWritten);
                wavHeader.writeHeader(wavFile);
                wavHeader = null;
            }
            if (wavFile != null && wavFile.exists()) {
                wavFile.delete();
                wavFile = null;
            }
        }
    }

    public void startEncoder() {
        if (encoder == null) {
            encoder = new JNIMp3eNCODE();
        }
        // Without a wav file the encoder object is created but init is not called.
        if (wavFile != null){
            String filePath = wavFile.toString();
            // Cuts the path at its last dot, so "/rec/abc.wav" becomes "/rec/abc" and then
            // "/rec/abc.mp3", which is the path passed to encoder.init.
            filePath = filePath.substring(0, filePath.lastIndexOf("."));
            filePath  = filePath + MonitorFileUtils.MP3_SUFFIX;
            encoder.init(filePath);
        }
    }

    public void start(File dir, String fileName) {
        bytesWritten = 0;
        synchronized (this) {
            try {
                // A recorder that already holds a file keeps it. A second start then only resets
                // bytesWritten and runs startEncoder again.
                if (wavFile == null) {
                    wavFile = new File(dir, fileName + WAV_SUFFIX);
                    //判断文件是否存在，如果不存在就创建一个新文件
                    outputStream = new FileOutputStream(wavFile, true);//true 指示追加而不是覆盖
                    wavHeader = new StereoWavHeader();
                    wavHeader.writeHeader(wavFile);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // wavFile is assigned before the stream opens, so the encoder still starts even when
            // FileOutputStream threw.
            if (wavFile != null)
                startEncoder();
        }
    }


    /**
     * 强制刷出
     */
    public void flush() {
        synchronized (this) {
            if (encoder != null) {
                encoder.flush();
            }
        }
    }

}
