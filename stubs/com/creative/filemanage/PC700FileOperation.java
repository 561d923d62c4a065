// Stand-in for the Creative PC-700 ECG library's file operation type (com.creative.filemanage, vendor
// jar not served here): holds the callback through which PC700ECG12RePlay plays a recorded file back.
// Its methods match ecg.EcgRecorder2.RecordListener, so a listener of that type can implement both.
package com.creative.filemanage;

import com.creative.pc700.ECG12Config;

public class PC700FileOperation {

    public interface IFileOperateCallBack {
        /** A run of replayed samples, one per ECG12Data (single lead: buf holds one value). */
        void onEcgData(ECG12Config.ECG12Data[] data, int edition);

        /** Samples replayed so far. */
        void onSampleCount(int count);
    }
}
