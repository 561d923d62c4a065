// Stand-in for the Creative PC-700 ECG library's PC700ECG12Thread (com.creative.pc700, vendor jar not
// served here). The thread that reads ECG frames from the device cannot run without one; the buffers it
// fills, which ecg.EcgRecorder2 drains into the .ECG / .FECG files, are kept. mArrayECG12 stays null
// until 12-lead data is being collected (EcgRecorder2.resetEcgArray).
package com.creative.pc700;

import java.util.Vector;

public class PC700ECG12Thread {

    /** Single-lead frames received and not yet saved. */
    public static Vector<int[]> mEcgVec = new Vector<>();

    /** 12-lead frames received and not yet saved; null when no 12-lead recording runs. */
    public static Vector<ECG12Config.ECG12Data[]> mArrayECG12 = null;
}
