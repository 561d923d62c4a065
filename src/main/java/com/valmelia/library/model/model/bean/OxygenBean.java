/*
 * Holds one reading with pi, pr and spo2 as doubles and a long createTime.
 */
package com.valmelia.library.model.model.bean;

public class OxygenBean {
    private long createTime;
    private double pi;
    private double pr;
    private double spo2;

    /**
     * Declared explicitly because declaring the three-argument constructor removes Java's implicit
     * no-argument one.
     */
    public OxygenBean() {
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getPi() {
        return pi;
    }

    public double getPr() {
        return pr;
    }

    public double getSpo2() {
        return spo2;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setPi(double pi) {
        this.pi = pi;
    }

    public void setPr(double pr) {
        this.pr = pr;
    }

    public void setSpo2(double spo2) {
        this.spo2 = spo2;
    }

    /**
     * Takes pi, pr and spo2 in that order and leaves createTime at 0 until setCreateTime is
     * called.
     */
    public OxygenBean(double pi, double pr, double spo2) {
        this.pi = pi;
        this.pr = pr;
        this.spo2 = spo2;
    }
}
