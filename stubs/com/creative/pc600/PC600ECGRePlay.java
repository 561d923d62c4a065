// Stand-in for the Creative PC-600 ECG library's PC600ECGRePlay (com.creative.pc600, vendor jar not
// served here): plays back the samples ecg.EcgRecorder's reader puts in EcgRecorder.dataQueue, paced at
// 6500 samples (26000 bytes) a second, the rate EcgRecorder uses for a file's duration.
package com.creative.pc600;

import android.content.Context;

import com.creative.filemanage.PC600FileOperation;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import ecg.EcgRecorder;

/**
 * Start runs a daemon thread that, each 40 ms tick, polls up to 260 samples from
 * EcgRecorder.dataQueue and passes each to the callback with a running sample number and zero
 * impedance. The thread waits while the queue is null, reports the count after every 6500 or more
 * new samples and gives a final count on exit if it changed; Stop clears the flag and interrupts
 * the thread.
 */
public class PC600ECGRePlay {

    private static final int SAMPLES_PER_SECOND = 6500;
    private static final int TICK_MS = 40;

    private final PC600FileOperation.IFileOperateCallBack callBack;
    private volatile boolean running;
    private Thread thread;

    public PC600ECGRePlay(Context context, PC600FileOperation.IFileOperateCallBack callBack) {
        this.callBack = callBack;
    }

    public synchronized void Start() {
        if (running) {
            return;
        }
        running = true;
        thread = new Thread(this::replay, "PC600ECGRePlay");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void Stop() {
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    private void replay() {
        int perTick = SAMPLES_PER_SECOND * TICK_MS / 1000;
        int sampleNum = 0;
        int lastReported = 0;
        try {
            while (running) {
                long tickStart = System.currentTimeMillis();
                BlockingQueue<Integer> queue = EcgRecorder.dataQueue;
                if (queue == null) {
                    Thread.sleep(TICK_MS);
                    continue;
                }
                for (int i = 0; i < perTick && running; i++) {
                    Integer value = queue.poll(TICK_MS, TimeUnit.MILLISECONDS);
                    if (value == null) {
                        break;
                    }
                    if (callBack != null) {
                        callBack.onSignalSample(value, 0, sampleNum);
                    }
                    sampleNum++;
                }
                if (callBack != null && sampleNum - lastReported >= SAMPLES_PER_SECOND) {
                    lastReported = sampleNum;
                    callBack.onSampleCount(sampleNum);
                }
                long rest = TICK_MS - (System.currentTimeMillis() - tickStart);
                if (rest > 0) {
                    Thread.sleep(rest);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (callBack != null && sampleNum != lastReported) {
            callBack.onSampleCount(sampleNum);
        }
    }
}
