/*
 * Holds one reading of status, spo2 and pulse rate, with a setter for each field, alongside shared
 * header and command byte constants. The static counters sampleTotal and nextSerial are shared by
 * all instances and are not used by this class's own code.
 */
package app.monitor.vitals;

public class VitalSignRecord {
    public static final byte HEAD_BYTE_1 = 0x55;
    public static final byte HEAD_BYTE_2 = (byte)0xaa;

    public static final byte CMD_BYTE_A= 0x16;
    public static final byte CMD_BYTE_B = 0x17;

    public static int sampleTotal = 0;
    public static int nextSerial = 1;

    public int status = 0;
    public byte spo2 = 0;
    public byte pulseRate = 0;

    public VitalSignRecord(int status, byte spo2, byte pulseRate) {
        this.status = status;
        this.spo2 = spo2;
        this.pulseRate = pulseRate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSpo2(byte spo2) {
        this.spo2 = spo2;
    }

    public void setPulseRate(byte pulseRate) {
        this.pulseRate = pulseRate;
    }
}
