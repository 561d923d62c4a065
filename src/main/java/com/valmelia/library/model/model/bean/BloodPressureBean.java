/*
 * Stores one blood-pressure record: a long creation time and three readings named dia, pr and sys,
 * each with a plain getter and setter.
 */
package com.valmelia.library.model.model.bean;

/**
 * 血压记录
 */
public class BloodPressureBean {


    /**
     * createTime : 1538961160000
     * dia : 175
     * pr : 10
     * sys : 60
     */

    private long createTime;
    /**
     * The three readings are Strings, so any arithmetic or comparison first needs parsing, and
     * that parsing must cope with null or non-numeric text.
     */
    private String dia;
    private String pr;
    private String sys;

    public long getCreateTime() {
        return createTime;
    }

    public String getDia() {
        return dia;
    }

    public String getPr() {
        return pr;
    }

    public String getSys() {
        return sys;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public void setPr(String pr) {
        this.pr = pr;
    }

    public void setSys(String sys) {
        this.sys = sys;
    }
}
