/*
 * Carries one blood pressure reading from BluetoothService.handleFrame to the receivers of its
 * result broadcast; being Serializable is what lets putExtra carry it.
 */
package com.valmelia.module.multi.luckbaby.nibp.iknetbluetoothlibrary;

import java.io.Serializable;

/**
 * 描述：一次血压测量结果（收缩压、舒张压 mmHg，心率 次/分），随 com.action.ACTION_BLUETOOTH_DATA_READ 广播的 "result" 传递
 */
public class MeasurementResult implements Serializable {
    public int systolic;
    public int diastolic;
    public int heartRate;

    /**
     * The argument order matches the order of the three words in the frame.
     */
    public MeasurementResult(int systolic, int diastolic, int heartRate) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.heartRate = heartRate;
    }

    public int getSystolic() {
        return systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public int getHeartRate() {
        return heartRate;
    }

    @Override
    public String toString() {
        return "MeasurementResult [systolic=" + systolic + ", diastolic=" + diastolic + ", heartRate=" + heartRate + "]";
    }
}
