/*
 * Bundles one motion-mode monitoring result for upload: the device serial, a fetal movement count,
 * the start time and the duration.
 */
package com.valmelia.library.model.model.body;

/**
 * 运动模式上传数据
 */
public class UploadMonitorBody {
    private String deviceSn;//设备sn
    private int fmCount;//胎动数
    private String startDate;//运动模式测试开始时间
    private String timeLong;//运动模式测试时长（s),时间戳差值

    public String getDeviceSn() {
        return deviceSn;
    }

    public int getFmCount() {
        return fmCount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTimeLong() {
        return timeLong;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setFmCount(int fmCount) {
        this.fmCount = fmCount;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * The duration is held as a String, not a number, so the caller must format the timestamp
     * difference as text before setting it.
     */
    public void setTimeLong(String timeLong) {
        this.timeLong = timeLong;
    }
}
