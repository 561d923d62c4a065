/*
 * Holds one package's pricing, selection and display data as plain fields. Each getter or setter
 * reads or writes one field, with no checks and no derived values. Nothing here computes
 * totalPrice from price, quantity or the day and times prices, so whoever fills the bean must keep
 * those amounts in agreement. The class implements Serializable, so instances can go through
 * standard Java serialization.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class PackageInfoBean implements Serializable {


    private int id ;
    private int billingWay;
    private int constraint;
    private String content;
    /**
     * The day count is read by getDays as an int. The isDays flag is a different field, even
     * though setDays is overloaded to write either one.
     */
    private int days;
    private String daysContent;
    private int daysId;
    private String daysName;
    private double daysPrice;
    private String name;
    private int numb;
    private String orderNo;
    /**
     * Kept apart from id. No code here links the two, so setting one leaves the other unchanged.
     */
    private int packageId;
    /**
     * Starts at 0, the same value an unset double holds, so getPrice returns 0 until setPrice
     * runs.
     */
    private double price = 0;
    private String priceContent;
    /**
     * Like price, this starts at 0 and is never added into totalPrice here.
     */
    private double deviceDepositPrice = 0;
    private String productName;
    private int quantity;
    private int settingState;
    private String timesContent;
    private int timesId;
    private String timesName;
    private double timesPrice;
    /**
     * Not computed from any other field; it returns whatever value was last set, or 0.
     */
    private double totalPrice;
    // 非接口字段
    private boolean isDays;
    private boolean isTimes;
    // 套餐code 0-常规(按使用天数/月/年计费) 1-分娩套餐
    private int packageCode;
    private boolean isChoice;//选中
    private String choiceText;//选中文本
    /**
     * Stored and returned as the same list reference, so changing the returned list changes this
     * bean's contents. It stays null until setMonitorAttributes runs.
     */
    private List<CategoryBean> monitorAttributes;

    public int getBillingWay() {
        return billingWay;
    }

    public void setBillingWay(int billingWay) {
        this.billingWay = billingWay;
    }

    public boolean isChoice() {
        return isChoice;
    }

    /**
     * The setter drops the field's "is" prefix, following the usual boolean accessor naming that
     * pairs isChoice with setChoice.
     */
    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public String getChoiceText() {
        return choiceText;
    }

    public void setChoiceText(String choiceText) {
        this.choiceText = choiceText;
    }

    public int getConstraint() {
        return constraint;
    }

    public void setConstraint(int constraint) {
        this.constraint = constraint;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDays() {
        return days;
    }

    /**
     * Writes the int day count. The boolean overload further down writes isDays instead.
     */
    public void setDays(int days) {
        this.days = days;
    }

    public String getDaysContent() {
        return daysContent;
    }

    public void setDaysContent(String daysContent) {
        this.daysContent = daysContent;
    }

    public int getDaysId() {
        return daysId;
    }

    public void setDaysId(int daysId) {
        this.daysId = daysId;
    }

    public String getDaysName() {
        return daysName;
    }

    public void setDaysName(String daysName) {
        this.daysName = daysName;
    }

    public double getDaysPrice() {
        return daysPrice;
    }

    public void setDaysPrice(double daysPrice) {
        this.daysPrice = daysPrice;
    }

    public double getDeviceDepositPrice() {
        return deviceDepositPrice;
    }

    public void setDeviceDepositPrice(double deviceDepositPrice) {
        this.deviceDepositPrice = deviceDepositPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isDays() {
        return isDays;
    }

    /**
     * This overload of setDays takes a boolean and sets the isDays flag, not the day count. Java
     * picks the overload from the argument type, so setDays(true) and setDays(3) change different
     * fields.
     */
    public void setDays(boolean days) {
        isDays = days;
    }

    public List<CategoryBean> getMonitorAttributes() {
        return monitorAttributes;
    }

    public void setMonitorAttributes(List<CategoryBean> monitorAttributes) {
        this.monitorAttributes = monitorAttributes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumb() {
        return numb;
    }

    public void setNumb(int numb) {
        this.numb = numb;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(int packageCode) {
        this.packageCode = packageCode;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceContent() {
        return priceContent;
    }

    public void setPriceContent(String priceContent) {
        this.priceContent = priceContent;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getSettingState() {
        return settingState;
    }

    public void setSettingState(int settingState) {
        this.settingState = settingState;
    }

    public boolean isTimes() {
        return isTimes;
    }

    /**
     * Sets only the isTimes flag. timesId, timesName, timesPrice and timesContent are not tied to
     * it by any code here.
     */
    public void setTimes(boolean times) {
        isTimes = times;
    }

    public String getTimesContent() {
        return timesContent;
    }

    public void setTimesContent(String timesContent) {
        this.timesContent = timesContent;
    }

    public int getTimesId() {
        return timesId;
    }

    public void setTimesId(int timesId) {
        this.timesId = timesId;
    }

    public String getTimesName() {
        return timesName;
    }

    public void setTimesName(String timesName) {
        this.timesName = timesName;
    }

    public double getTimesPrice() {
        return timesPrice;
    }

    public void setTimesPrice(double timesPrice) {
        this.timesPrice = timesPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
