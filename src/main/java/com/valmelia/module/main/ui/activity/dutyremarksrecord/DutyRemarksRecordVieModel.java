/*
 * Connects the duty remarks record screen to its data source. The constructor creates the
 * repository and one LiveData, and queryDutyRemarks passes that LiveData, the filters and the page
 * number to the repository's loadDutyRemarks.
 */
package com.valmelia.module.main.ui.activity.dutyremarksrecord;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DutyRemarksListBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.duty.DutyRemarksViewModel;

import org.jetbrains.annotations.NotNull;

public class DutyRemarksRecordVieModel extends BaseViewModel<DutyRemarksViewModel> {

    /**
     * The same instance lasts for the whole life of the view model, so the activity's single
     * observer sees the result of every page and filter query.
     */
    public MutableLiveData<DutyRemarksListBean> dutyRemarksLiveData;

    public DutyRemarksRecordVieModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new DutyRemarksViewModel();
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
        // Returns nothing; results reach the screen only through dutyRemarksLiveData, which is
        // passed on here.
        this.repository.loadDutyRemarks(dutyRemarksLiveData, name,phone, startTime , endTime, page);
    }

}
