/*
 * Describes one goods record: an amount, a device deposit, a name, a type code, an id, a state
 * code, a creation time and the related UserInfoBean. It has accessors only, and unlike several
 * neighbouring beans it does not implement Serializable.
 */
package com.valmelia.library.model.model.bean;

public class GoodsApproveBean {

    /**
     * amount and deviceDeposit are doubles, so stored values carry binary floating-point rounding;
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double amount;
    private long createTime;
    private double deviceDeposit;
    private String goodsName;
    private int goodsType;
    private int id;
    /**
     * goodsType and state are raw ints, stored as given with no range check.
     */
    private int state;

    /**
     * Null until setUserInfo is called.
     */
    private UserInfoBean userInfo;

    public double getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getDeviceDeposit() {
        return deviceDeposit;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceDeposit(double deviceDeposit) {
        this.deviceDeposit = deviceDeposit;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
