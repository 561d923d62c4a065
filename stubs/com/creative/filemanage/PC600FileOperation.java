// Stand-in for the Creative PC-600 ECG library's file operation type (com.creative.filemanage, vendor
// jar not served here): holds the callback through which PC600ECGRePlay plays a recorded file back.
// Its methods match ecg.EcgRecorder.EcgCallback, so a listener of that type can implement both.
package com.creative.filemanage;

public class PC600FileOperation {

    public interface IFileOperateCallBack {
        /** One replayed sample, as stored in the .ECG file; sampleNum counts from 0. */
        void onSignalSample(int valueMv, int impendence, int sampleNum);

        /** Samples replayed so far. */
        void onSampleCount(int leadOnCount);
    }
}
