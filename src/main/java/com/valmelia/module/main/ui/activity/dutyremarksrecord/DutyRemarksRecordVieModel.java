package com.valmelia.module.main.ui.activity.dutyremarksrecord;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DutyRemarksListBean;
import com.valmelia.module.base.base.BaseViewModel;

import repository.DutyRemarksRepository;

import yn.c_2;

public class DutyRemarksRecordVieModel extends BaseViewModel<DutyRemarksRepository> {

    public MutableLiveData<DutyRemarksListBean> dutyRemarksLiveData;

    public DutyRemarksRecordVieModel(@NonNull @c_2 Application application) {
        super(application);
        repository = new DutyRemarksRepository();
        dutyRemarksLiveData = new MutableLiveData<>();
    }

    /**
     * 通知备注数据
     */
    public MutableLiveData<DutyRemarksListBean> getDutyRemarksLiveData(){
        return  dutyRemarksLiveData;
    }

    /**
     * 请求通知备注数据
     */
    public void queryDutyRemarks(String name, String phone ,String startTime ,String endTime,int page) {
        this.repository.loadDutyRemarks(dutyRemarksLiveData, name,phone, startTime , endTime, page);
    }

}
