/*
 * Holds the two LiveData streams the monitor activity observes and hands each page request,
 * together with the matching LiveData, to a MonitorViewModel repository. requestRecords targets
 * recordListLiveData for a given user, while requestMonitorData targets monitorLiveData. The
 * activity chooses between them by whether its userId is zero.
 */
package com.valmelia.library.im.ui.activity.monitor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.IMMonitorBean;
import com.valmelia.library.model.model.bean.MonitorRecordListBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.monitor2.MonitorViewModel;

import org.jetbrains.annotations.NotNull;

public class MonitorDataIMViewModel extends BaseViewModel<MonitorViewModel> {

    public MutableLiveData<IMMonitorBean> monitorLiveData;
    public MutableLiveData<MonitorRecordListBean> recordListLiveData;

    public MonitorDataIMViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The repository is created here and assigned to the inherited field that both request
        // methods use.
        repository = new MonitorViewModel();

        monitorLiveData = new MutableLiveData<>();
        recordListLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<MonitorRecordListBean> getRecordListLiveData() {
        return recordListLiveData;
    }

    public MutableLiveData<IMMonitorBean> getMonitorLiveData() {
        return monitorLiveData;
    }

    public void requestRecords(int page, int userId) {
        repository.loadMonitorRecords(recordListLiveData, page, userId);
    }

    public void requestMonitorData(int page) {
        repository.loadImMonitor(monitorLiveData, page);
    }
}
