/*
 * Carries the scale used for one measurement. The constructor sets all three public fields, and
 * the getters return them unchanged.
 */
package body;

/**
 * 本次测量所用的秤：蓝牙地址、名称、秤类型（与 BodyBaseModel.scaleType 相同：1 体重秤、2 心率秤、32 体脂秤）
 */
public class DeviceModel {
    public String deviceMac;
    public String deviceName;
    public int scaleType;

    public DeviceModel(String deviceMac, String deviceName, int scaleType) {
        this.deviceMac = deviceMac;
        this.deviceName = deviceName;
        this.scaleType = scaleType;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getScaleType() {
        return scaleType;
    }

    @Override
    public String toString() {
        // Builds, for example, DeviceModel{deviceMac='AA', deviceName='S1', scaleType=32}. A null
        // mac or name prints as null inside the quotes.
        return "DeviceModel" +
                "{" +
                "deviceMac='" + this.deviceMac + '\'' +
                ", deviceName='" + this.deviceName + '\'' +
                ", scaleType=" + this.scaleType +
                '}';
    }
}
