/*
 * Fetches the blood pressure history for a date range. fetchBloodPressureList hands the range and
 * a LiveData to the repository, which posts the list there, and the screen observes it through
 * getBloodPressureList.
 */
package com.valmelia.module.multi.ui.activity.pressurelist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BloodPressureListBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.bloodpressure.BloodPressureViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * 血压记录
 */
public class BloodPressureManageViewModel extends BaseViewModel<BloodPressureViewModel> {

    private MutableLiveData<BloodPressureListBean> bloodPressureList;

    public MutableLiveData<BloodPressureListBean> getBloodPressureList() {
        return bloodPressureList;
    }

    public BloodPressureManageViewModel(@NonNull @NotNull Application application) {
        super(application);
        bloodPressureList = new MutableLiveData<>();
        repository = new BloodPressureViewModel();
    }

    public void fetchBloodPressureList(String startTime, String endTime) {
        // The dates are passed on unchanged; the activity sends them in the form produced by
        // DateUtils.
        repository.fetchBloodPressureList(bloodPressureList, startTime, endTime);
    }
}
