/*
 * Holds one record as longs: click and valid counts, a start and end time, and a creation time. It
 * offers an empty constructor plus one that fills four of the five fields.
 */
package com.valmelia.library.model.model.bean;

//胎动记录单条数据
public class SelriZoRecordBean {
    private long createTime;
    private long clickQuantity;  //胎动点击次数
    private long validQuantity;  //胎动有效次数
    private long startDate;
    private long endDate;

    /**
     * Leaves every field at 0 until the setters run.
     */
    public SelriZoRecordBean() {
    }

    public long getClickQuantity() {
        return clickQuantity;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getValidQuantity() {
        return validQuantity;
    }

    public void setClickQuantity(long clickQuantity) {
        this.clickQuantity = clickQuantity;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setValidQuantity(long validQuantity) {
        this.validQuantity = validQuantity;
    }

    /**
     * Sets both counts and the time range but not createTime, which stays 0 until setCreateTime is
     * called.
     */
    public SelriZoRecordBean(long clickQuantity, long validQuantity, long startDate, long endDate) {
        this.clickQuantity = clickQuantity;
        this.validQuantity = validQuantity;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
