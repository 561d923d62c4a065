// Stand-in for the Creative PC-700 ECG library's PC700ECG12RePlay (com.creative.pc700, vendor jar not
// served here): plays back the samples ecg.EcgRecorder2's reader puts in its shared queue, paced at
// 4000 samples (16000 bytes) a second, the rate EcgRecorder2 uses for a file's duration. Each sample is
// handed on as a single-lead ECG12Data.
package com.creative.pc700;

import android.content.Context;

import com.creative.filemanage.PC700FileOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import ecg.EcgRecorder2;

public class PC700ECG12RePlay {

    private static final int SAMPLES_PER_SECOND = 4000;
    private static final int TICK_MS = 40;
    /** Format of the replayed frames: single lead. */
    private static final int EDITION_SINGLE_LEAD = 0;

    private final PC700FileOperation.IFileOperateCallBack callBack;
    private volatile boolean running;
    private Thread thread;

    public PC700ECG12RePlay(Context context, PC700FileOperation.IFileOperateCallBack callBack) {
        this.callBack = callBack;
    }

    public synchronized void Start() {
        if (running) {
            return;
        }
        running = true;
        thread = new Thread(this::replay, "PC700ECG12RePlay");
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
        int count = 0;
        int lastReported = 0;
        try {
            while (running) {
                long tickStart = System.currentTimeMillis();
                BlockingQueue<Integer> queue = EcgRecorder2.getSharedQueue();
                if (queue == null) {
                    Thread.sleep(TICK_MS);
                    continue;
                }
                List<ECG12Config.ECG12Data> frames = new ArrayList<>(perTick);
                for (int i = 0; i < perTick && running; i++) {
                    Integer value = queue.poll(TICK_MS, TimeUnit.MILLISECONDS);
                    if (value == null) {
                        break;
                    }
                    frames.add(new ECG12Config.ECG12Data(new int[]{value}));
                }
                if (!frames.isEmpty() && callBack != null) {
                    count += frames.size();
                    callBack.onEcgData(frames.toArray(new ECG12Config.ECG12Data[0]), EDITION_SINGLE_LEAD);
                    if (count - lastReported >= SAMPLES_PER_SECOND) {
                        lastReported = count;
                        callBack.onSampleCount(count);
                    }
                }
                long rest = TICK_MS - (System.currentTimeMillis() - tickStart);
                if (rest > 0) {
                    Thread.sleep(rest);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (callBack != null && count != lastReported) {
            callBack.onSampleCount(count);
        }
    }
}
