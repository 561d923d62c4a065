/*
 * One entry in a day's schedule: a person's realName, start and end times as text, and a hasChange
 * flag. Because the times are strings, ordering entries needs parsing; hasChange defaults to
 * false.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class JobDataItemBean implements Serializable {
    private String realName;
    private String startTime;
    private String endTime;
    private boolean hasChange;

    public String getRealName() {
        return realName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isHasChange() {
        return hasChange;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHasChange(boolean hasChange) {
        this.hasChange = hasChange;
    }
}
