/*
 * Holds the state for submitting one blood-oxygen reading. postOxygen hands the reading and this
 * view model's single MutableLiveData to BloodOxygenRepository, so anything observing
 * getOxygenLiveData sees whatever the repository puts into that LiveData.
 */
package com.valmelia.module.multi.ui.activity.oxygen;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.OxygenBean;
import com.valmelia.module.base.base.BaseViewModel;

import tf.BloodOxygenRepository;

import org.jetbrains.annotations.NotNull;

public class BloodOxygenViewModel extends BaseViewModel<BloodOxygenRepository> {
    public MutableLiveData<OxygenBean> oxygenLiveData;

    public BloodOxygenViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new BloodOxygenRepository();
        oxygenLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<OxygenBean> getOxygenLiveData() {
        return oxygenLiveData;
    }

    public void postOxygen(OxygenBean oxygenBean) {
        // Each call reuses the same LiveData, so results of successive posts arrive on one stream.
        repository.post(oxygenLiveData, oxygenBean);
    }
}
