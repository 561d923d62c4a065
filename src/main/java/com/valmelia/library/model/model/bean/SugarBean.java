/*
 * One reading: a value, a time period code and a creation time, with plain accessors.
 */
package com.valmelia.library.model.model.bean;

/**
 * 血糖
 */
public class SugarBean {
    private double bloodSugar;
    private long createTime;
    private int timePeriod;

    /**
     * Kept explicitly because declaring the two-argument constructor removes Java's implicit
     * no-argument one.
     */
    public SugarBean() {
    }

    public double getBloodSugar() {
        return bloodSugar;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getTimePeriod() {
        return timePeriod;
    }

    public void setBloodSugar(double bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTimePeriod(int timePeriod) {
        this.timePeriod = timePeriod;
    }

    /**
     * Leaves createTime at 0, so callers that need it must call setCreateTime afterwards.
     */
    public SugarBean(double bloodSugar, int timePeriod) {
        this.bloodSugar = bloodSugar;
        this.timePeriod = timePeriod;
    }
}
