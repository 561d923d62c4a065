/*
 * Holds the hospital list as LiveData for HospitalChoiceActivity and fetches it through a
 * HospitalRepository built in the constructor. queryHospital passes the LiveData and the query to
 * repository.searchHospitals; the activity passes null on first load and observes getHospitals for
 * each result.
 */
package com.valmelia.module.main.ui.activity.hospital;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.HospitalListBean;
import com.valmelia.module.base.base.BaseViewModel;

import ge.HospitalRepository;

import org.jetbrains.annotations.NotNull;

/**
 * 选择医院的ViewModel
 */

public class HospitalChoiceViewModel extends BaseViewModel<HospitalRepository> {

    public MutableLiveData<HospitalListBean> hospitals;

    public HospitalChoiceViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new HospitalRepository();
        hospitals = new MutableLiveData<>();
    }

    public MutableLiveData<HospitalListBean> getHospitals() {
        return hospitals;
    }

    public void queryHospital(String query) {
        repository.searchHospitals(hospitals, query);
    }
}
