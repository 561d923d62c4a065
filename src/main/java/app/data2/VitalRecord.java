/*
 * Holds one vital-sign report: a status, systolic and diastolic pressure, heart rate, and
 * measurement start and stop values. Byte constants name the message codes and header bytes. count
 * and version are static, so every instance shares them.
 */
package app.data2;

/**
 * 类:体征参数实时上报报文
 */

public class VitalRecord {
    /**
     * Message codes for heart rate, status, systolic and diastolic values, plus an end marker.
     */
    public static final byte CODE_HEART_RATE = 0x22;
    public static final byte CODE_STATUS = 0x20;
    public static final byte CODE_SYSTOLIC = 0x21;
    public static final byte CODE_DIASTOLIC = 0x23;
    public static final byte CODE_END = (byte) 0xA0;
    /**
     * Two header bytes, 0x55 then 0xAA by their names.
     */
    public static final byte HEADER_HI = (byte) 0x55;
    public static final byte HEADER_LO = (byte) 0xAA;


    /**
     * Static, shared by all instances.
     */
    public static int count = 0;
    public static int version = 1;
    public int status = 0;//心率报文 10->心率异常，00,心跳正常，**血压报文，00->测量成功，01->测量错误，02测量中
    public int systolic = 0;// 收缩压 高压 value
    public int heartRate = 0;// 脉率 心率value
    public int diastolic = 0;// 舒张压 低压 value
    public int startValue = 0;//测量开始值
    public int stopValue = 0;//测量结束值


    public VitalRecord(int status, byte systolic) {
        this.status = status;
        // Masking with 0xFF reads the byte as unsigned, so (byte) 0xC8, which is -56, is stored as
        // 200.
        this.systolic = systolic & 0xFF;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStopValue(int stopValue) {
        this.stopValue = stopValue;
    }

    /**
     * Takes an int and stores it unmasked, unlike the constructor.
     */
    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }
}
