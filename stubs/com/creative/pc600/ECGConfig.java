// Stand-in for the Creative PC-600 ECG library's ECGConfig (com.creative.pc600, vendor jar not served
// here): the device's ECG configuration, which the app only passes along.
package com.creative.pc600;

public class ECGConfig {
}
