/*
 * Owns the LiveData that the record list screen observes, and passes each page request on to
 * MonitorRecordRepository.
 */
package com.taltavel.fragment.monitorrecord;

import app.monitor3.MonitorRecordRepository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MonitorRecordListBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class MonitorRecordViewModel extends BaseViewModel {

    public MonitorRecordRepository recordRepository = new MonitorRecordRepository();

    public MutableLiveData<MonitorRecordListBean> getRecordListLiveData() {
        return recordListLiveData;
    }

    /**
     * The repository is given this same instance, and the fragment observes it through
     * getRecordListLiveData.
     */
    public MutableLiveData <MonitorRecordListBean> recordListLiveData = new MutableLiveData<>();

    public MonitorRecordViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    /**
     * Hands page, monitorId and the LiveData to the repository; no result is returned here.
     */
    public void loadRecords(int page, int monitorId){
        recordRepository.fetchMonitorRecords(recordListLiveData, page, monitorId);
    }
}
