/*
 * Serializable jaundice reading with a long monitorTime plus value, position and duration as text.
 * Because value and duration are strings, callers must parse them before any numeric comparison.
 * An unset monitorTime reads 0.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class JaundiceRecordBean implements Serializable {
    private long monitorTime;
    private String monitorValue;
    private String monitorPosition;
    private String duration;

    public long getMonitorTime() {
        return monitorTime;
    }

    public String getMonitorValue() {
        return monitorValue;
    }

    public String getMonitorPosition() {
        return monitorPosition;
    }

    public String getDuration() {
        return duration;
    }

    public void setMonitorTime(long monitorTime) {
        this.monitorTime = monitorTime;
    }

    public void setMonitorValue(String monitorValue) {
        this.monitorValue = monitorValue;
    }

    public void setMonitorPosition(String monitorPosition) {
        this.monitorPosition = monitorPosition;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
