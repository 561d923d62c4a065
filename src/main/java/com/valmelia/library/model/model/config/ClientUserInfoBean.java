/*
 * Serializable record of one client user: ids, device serial, due date kept as a String, several
 * int codes and counts, and a list of BabyInfoBean entries. ConfigDataUtils keeps one instance in
 * ConfigCache, changes its child list in place, then saves the whole bean again.
 */
package com.valmelia.library.model.model.config;

import com.valmelia.library.model.model.bean.BabyInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 客户用户
 */
public class ClientUserInfoBean implements Serializable {

    private int id;
    private int hospitalId;
    private int businessModel;
    private int category;
    private String deviceSn;
    private String dueDate;
    private int fetalQuantity;
    private int monitorState;
    /**
     * Held by reference: setChildInfos keeps the caller's list and getChildInfos returns that same
     * list, so a change made through either side shows in this bean. ConfigDataUtils.getBabyInfo
     * reads index 0 of it.
     */
    private List<BabyInfoBean> childInfos;

    public int getBusinessModel() {
        return businessModel;
    }

    public int getCategory() {
        return category;
    }

    public List<BabyInfoBean> getChildInfos() {
        return childInfos;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getDueDate() {
        return dueDate;
    }

    public int getFetalQuantity() {
        return fetalQuantity;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public int getId() {
        return id;
    }

    public int getMonitorState() {
        return monitorState;
    }

    public void setBusinessModel(int businessModel) {
        this.businessModel = businessModel;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setChildInfos(List<BabyInfoBean> childInfos) {
        this.childInfos = childInfos;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setFetalQuantity(int fetalQuantity) {
        this.fetalQuantity = fetalQuantity;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonitorState(int monitorState) {
        this.monitorState = monitorState;
    }
}
