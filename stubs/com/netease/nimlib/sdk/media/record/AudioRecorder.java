// Stand-in for the NIM SDK class AudioRecorder, written from the app's calls: records the microphone
// into a file under the app cache through android.media.MediaRecorder and reports to an
// IAudioRecordCallback (lengths in milliseconds).
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.util.UUID;

public class AudioRecorder {
    private static final int DEFAULT_MAX_SECONDS = 120;

    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;

    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;
    /** A file whose recording hit the maximum duration and waits for handleEndRecord. */
    private File pendingFile;

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType == null ? RecordType.AAC : recordType;
        this.maxDuration = maxDuration > 0 ? maxDuration : DEFAULT_MAX_SECONDS;
        this.callback = callback;
    }

    public void startRecord() {
        if (isRecording()) {
            return;
        }
        dropPending();
        callback.onRecordReady();
        File dir = new File(context.getCacheDir(), "audio");
        if (!dir.exists() && !dir.mkdirs()) {
            callback.onRecordFail();
            return;
        }
        File file = new File(dir, UUID.randomUUID().toString().replace("-", "") + recordType.getFileSuffix());
        MediaRecorder mr = new MediaRecorder();
        try {
            mr.setAudioSource(MediaRecorder.AudioSource.MIC);
            mr.setOutputFormat(recordType.getOutputFormat());
            mr.setAudioEncoder(recordType.getAudioEncoder());
            mr.setOutputFile(file.getPath());
            mr.setMaxDuration(maxDuration * 1000);
            mr.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder r, int what, int extra) {
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED && r == recorder) {
                        // The recorder has already stopped itself; what it wrote decides the outcome.
                        File done = audioFile;
                        stopRecorder();
                        if (done.exists() && done.length() > 0) {
                            pendingFile = done;
                            callback.onRecordReachedMaxTime(maxDuration);
                        } else {
                            callback.onRecordFail();
                        }
                    }
                }
            });
            mr.prepare();
            mr.start();
        } catch (Exception e) {
            mr.release();
            file.delete();
            callback.onRecordFail();
            return;
        }
        recorder = mr;
        audioFile = file;
        startTime = SystemClock.elapsedRealtime();
        callback.onRecordStart(file, recordType);
    }

    /** Ends the running recording: cancel drops the file, otherwise it is handed to onRecordSuccess. */
    public void completeRecord(boolean cancel) {
        if (!isRecording()) {
            return;
        }
        long length = SystemClock.elapsedRealtime() - startTime;
        File file = audioFile;
        boolean stopped = stopRecorder();
        if (cancel) {
            file.delete();
            callback.onRecordCancel();
        } else if (!stopped || !file.exists() || file.length() == 0) {
            file.delete();
            callback.onRecordFail();
        } else {
            callback.onRecordSuccess(file, length, recordType);
        }
    }

    /** Settles a recording that reached the maximum duration: success hands it on, otherwise it is dropped. */
    public void handleEndRecord(boolean isSuccess, int duration) {
        File file = pendingFile;
        pendingFile = null;
        if (file == null) {
            return;
        }
        if (isSuccess && file.exists() && file.length() > 0) {
            callback.onRecordSuccess(file, duration * 1000L, recordType);
        } else {
            file.delete();
            callback.onRecordCancel();
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public int getCurrentRecordMaxAmplitude() {
        if (recorder == null) {
            return 0;
        }
        try {
            return recorder.getMaxAmplitude();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public void destroyAudioRecorder() {
        if (isRecording()) {
            File file = audioFile;
            stopRecorder();
            file.delete();
        }
        dropPending();
    }

    private boolean stopRecorder() {
        MediaRecorder mr = recorder;
        recorder = null;
        boolean ok = true;
        try {
            mr.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was captured
            ok = false;
        }
        mr.release();
        return ok;
    }

    private void dropPending() {
        if (pendingFile != null) {
            pendingFile.delete();
            pendingFile = null;
        }
    }
}
