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
    public StatusBean evtalioStateModel;
    public StatusBean serviceStateModel;
    public boolean isMulti;
    public int multiState;
    public int monitorAttributeId;
    public int aiResult;
    public int dataId;
    public String date;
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
}
