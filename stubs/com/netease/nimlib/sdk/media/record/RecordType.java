// Stand-in for the NIM SDK enum RecordType, written from the app's calls.
package com.netease.nimlib.sdk.media.record;

import android.media.MediaRecorder;

public enum RecordType {
    AMR(MediaRecorder.OutputFormat.AMR_NB, MediaRecorder.AudioEncoder.AMR_NB, ".amr"),
    AAC(MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.AudioEncoder.AAC, ".aac");

    private final int outputFormat;
    private final int audioEncoder;
    private final String fileSuffix;

    RecordType(int outputFormat, int audioEncoder, String fileSuffix) {
        this.outputFormat = outputFormat;
        this.audioEncoder = audioEncoder;
        this.fileSuffix = fileSuffix;
    }

    public int getOutputFormat() {
        return outputFormat;
    }

    public int getAudioEncoder() {
        return audioEncoder;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }
}
