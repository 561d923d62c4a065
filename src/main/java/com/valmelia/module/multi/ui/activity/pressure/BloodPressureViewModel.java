/*
 * Sends one blood pressure reading to the repository for saving. The repository posts the result
 * to a LiveData instead of returning it, so a screen observes getBloodPressure and then calls
 * uploadBloodPressure.
 */
package com.valmelia.module.multi.ui.activity.pressure;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BloodPressureBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class BloodPressureViewModel extends BaseViewModel<bloodpressure.BloodPressureViewModel> {
    private MutableLiveData<BloodPressureBean> bloodPressure;

    public MutableLiveData<BloodPressureBean> getBloodPressure() {
        return bloodPressure;
    }

    public BloodPressureViewModel(@NonNull @NotNull Application application) {
        super(application);
        bloodPressure = new MutableLiveData<>();
        repository = new bloodpressure.BloodPressureViewModel();
    }

    public void uploadBloodPressure(BloodPressureBean body) {
        // The result arrives in bloodPressure rather than as a return value, so an observer must
        // be attached to see it.
        repository.saveBloodPressure(bloodPressure, body);
    }
}
