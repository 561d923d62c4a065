/*
 * Loads the oxygen record list for a date range. loadOxygenList passes the caller's start and end
 * strings and the single oxygenListLiveData to OxygenListRepository. OxygenManageActivity observes
 * that LiveData through getOxygenListLiveData to redraw its charts.
 */
package com.valmelia.module.multi.ui.activity.oxygenlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.OxygenListBean;
import com.valmelia.module.base.base.BaseViewModel;

import uf.OxygenListRepository;

import org.jetbrains.annotations.NotNull;

public class OxygenManageViewModel extends BaseViewModel<OxygenListRepository> {

    public MutableLiveData<OxygenListBean> oxygenListLiveData;

    public OxygenManageViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new OxygenListRepository();
        oxygenListLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<OxygenListBean> getOxygenListLiveData() {
        return oxygenListLiveData;
    }


    /**
     * Repeated calls share one LiveData, so observers see the latest value set.
     */
    public void loadOxygenList(String startTime, String endTime) {
        repository.fetchOxygenList(oxygenListLiveData, startTime, endTime);
    }
}
