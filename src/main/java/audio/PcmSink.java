/*
 * Plays decoded 16-bit mono PCM at 4000 Hz in streaming mode. start builds and starts the
 * AudioTrack once, write queues samples and stop stops and releases the track; all three are
 * synchronized on the instance, so a write cannot overlap stop. After stop, start may build a new
 * track.
 */
package audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/*
 * 实时播放解码后的胎心音：16位单声道PCM，采样率4000Hz
 */
public class PcmSink {

    /**
     * 采样率，与录音文件头一致
     */
    public static final int SAMPLE_RATE = 4000;

    public AudioTrack audioTrack;

    /**
     * 创建并开始播放
     */
    public synchronized void start() {
        if (audioTrack != null) {
            return;
        }
        int minSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // At least one second of audio: 4000 samples × 2 bytes = 8000 bytes, or the platform
        // minimum if that is larger.
        int bufferSize = Math.max(minSize, SAMPLE_RATE * 2);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        audioTrack.play();
    }

    /**
     * 写入len个采样点
     */
    public synchronized void write(short[] data, int off, int len) {
        // Writes before start, after stop, or with a bad slice are dropped; for example off 10 and
        // len 5 on a 12-sample array fail because 15 > 12.
        if (audioTrack == null || data == null || off < 0 || len <= 0 || off + len > data.length) {
            return;
        }
        audioTrack.write(data, off, len);
    }

    /**
     * 停止播放并释放
     */
    public synchronized void stop() {
        if (audioTrack == null) {
            return;
        }
        try {
            // stop throws on a track that never started; release still runs.
            audioTrack.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        audioTrack.release();
        audioTrack = null;
    }
}
