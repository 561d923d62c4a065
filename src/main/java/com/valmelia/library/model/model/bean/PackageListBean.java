/*
 * Groups a list of package entries with a deposit, a total amount, two purchase flags and an int
 * position, all as plain Serializable fields without logic. totalMoney is not derived from the
 * packages or from deviceDeposit.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class PackageListBean implements Serializable {
    private List<PackageInfoBean> packages;
    private double deviceDeposit;
    private double totalMoney;
    /**
     * Its getter is isHasDeviceDepositPayOrder, because the boolean accessor name is built from
     * the full field name.
     */
    private boolean hasDeviceDepositPayOrder;
    //是否购买过常规套餐
    private boolean hasNormalMonitorService;
    /**
     * A plain int with no range check. Nothing here ties it to an index in packages.
     */
    private int position;
    public List<PackageInfoBean> getPackages() {
        return packages;
    }

    public void setPackages(List<PackageInfoBean> packages) {
        this.packages = packages;
    }

    public double getDeviceDeposit() {
        return deviceDeposit;
    }

    public void setDeviceDeposit(double deviceDeposit) {
        this.deviceDeposit = deviceDeposit;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public boolean isHasDeviceDepositPayOrder() {
        return hasDeviceDepositPayOrder;
    }

    public void setHasDeviceDepositPayOrder(boolean hasDeviceDepositPayOrder) {
        this.hasDeviceDepositPayOrder = hasDeviceDepositPayOrder;
    }

    public boolean isHasNormalMonitorService() {
        return hasNormalMonitorService;
    }

    public void setHasNormalMonitorService(boolean hasNormalMonitorService) {
        this.hasNormalMonitorService = hasNormalMonitorService;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
