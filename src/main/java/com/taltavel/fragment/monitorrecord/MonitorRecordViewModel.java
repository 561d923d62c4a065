package com.taltavel.fragment.monitorrecord;

import ah.MonitorRecordRepository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MonitorRecordListBean;
import com.valmelia.module.base.base.BaseViewModel;

import yn.c_2;

public class MonitorRecordViewModel extends BaseViewModel {

    public MonitorRecordRepository repository2 = new MonitorRecordRepository();

    public MutableLiveData<MonitorRecordListBean> getRecordListLiveData() {
        return recordListLiveData;
    }

    public MutableLiveData <MonitorRecordListBean> recordListLiveData = new MutableLiveData<>();

    public MonitorRecordViewModel(@NonNull @c_2 Application application) {
        super(application);
    }

    public void loadRecords(int page, int monitorId){
        repository2.getMonitorRecordList(recordListLiveData, page, monitorId);
    }
}
