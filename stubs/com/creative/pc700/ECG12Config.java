// Stand-in for the Creative PC-700 ECG library's ECG12Config (com.creative.pc700, vendor jar not served
// here): the 12-lead configuration type and its sample frame.
package com.creative.pc700;

public class ECG12Config {

    /** One sample frame: one value per lead. */
    public static class ECG12Data {
        public int[] buf;

        public ECG12Data(int[] buf) {
            this.buf = buf;
        }
    }
}
