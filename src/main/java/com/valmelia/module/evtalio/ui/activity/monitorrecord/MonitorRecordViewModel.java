/*
 * Holds the LiveData for monitoring records and forwards each load or update request to
 * MonitorRecordRepository, handing it that LiveData to publish into. All three request methods
 * pass the same recordLiveData, so one observer serves plain loads, updates and partner loads
 * alike.
 */
package com.valmelia.module.evtalio.ui.activity.monitorrecord;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MonitorRecordListBean;
import com.valmelia.module.base.base.BaseViewModel;

import monitorrecord.MonitorRecordRepository;

import org.jetbrains.annotations.NotNull;

public class MonitorRecordViewModel extends BaseViewModel<MonitorRecordRepository> {

    public MutableLiveData<MonitorRecordListBean> recordLiveData;

    public MonitorRecordViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new MonitorRecordRepository();
        recordLiveData = new MutableLiveData<>();
    }

    /**
     * @return 监测记录的liveData
     */
    public MutableLiveData<MonitorRecordListBean> getRecordLiveData() {
        return recordLiveData;
    }

    public void loadMonitorRecords(int userId, int page) {
        repository.loadMonitorRecords(recordLiveData, userId, page);
    }

    /**
     * Arguments reach updateRecord in the same order; page comes first here but last in
     * loadMonitorRecords.
     */
    public void updateMonitorRecord(int page, int userId, int dataId, String name, int dealWithRank, int userType) {
        repository.updateRecord(recordLiveData, page, userId, dataId, name, dealWithRank, userType);
    }

    public void loadPartnerRecords(int partnersId, int userId, int page) {
        repository.loadPartnerRecords(recordLiveData, partnersId, userId, page);
    }
}
