/*
 * Collects filter and query settings in public mutable fields: ranks, states, two StatusBean
 * models, date and time values, search text such as name, phone and order number, paging values
 * and a doctor id and name.
 */
package com.valmelia.library.model.model.event;

import g7.StatusBean;

import java.io.Serializable;

public class ScreenEvent implements Serializable {
    public int dutyDoctorCategory;
    public int dealWithRank;
    public int watchRank;
    public int searchState;
    public int deviceDepositState;
    public boolean isVisibleDepositState;
    public int serviceState;
    /**
     * Both StatusBean fields start null until assigned, so readers must check them before use.
     */
    public StatusBean evtalioStateModel;
    public StatusBean serviceStateModel;
    public boolean isMulti;
    public int multiState;
    public int monitorAttributeId;
    public int aiResult;
    public int dataId;
    public String date;
    /**
     * start and end are longs, while startTime and endTime below are strings; the two pairs are
     * separate fields and nothing here keeps them in step.
     */
    public long start,end;
    public int dataState;
    public boolean isScreen;
    public int searchRangeDays;
    public String startTime;
    public String endTime;
    public String name;
    public String phone;
    public String orderNo;
    public String reply;
    public int userId;
    public int page;
    public int limit;
    public boolean isRefresh;
    public int doctorId;
    public String doctorName;

    /**
     * The setters below cover only some fields; the rest are written directly, and since every
     * field is public, any holder of the object can change any value.
     */
    public void setSearchState(int searchState) {
        this.searchState = searchState;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setServiceState(int serviceState) {
        this.serviceState = serviceState;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWatchRank(int watchRank) {
        this.watchRank = watchRank;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
