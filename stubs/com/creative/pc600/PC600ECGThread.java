// Stand-in for the Creative PC-600 ECG library's PC600ECGThread (com.creative.pc600, vendor jar not
// served here). The thread that reads ECG frames from the device cannot run without one; the buffer
// it fills, which ecg.EcgRecorder drains into the .ECG file, is kept.
package com.creative.pc600;

import java.util.Vector;

public class PC600ECGThread {

    private static final Vector<int[]> ecgVector = new Vector<>();

    /** ECG frames received and not yet saved, oldest first. */
    public static Vector<int[]> getEcgVector() {
        return ecgVector;
    }
}
