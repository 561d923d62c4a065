/*
 * Pairs each repository query with one LiveData owned here. The request methods pass that LiveData
 * to ChoiceEvtalioRepository, and the screen observes it through the matching getter.
 */
package com.valmelia.library.im.ui.activity.choicegravid;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.EvtalioListBean;
import com.valmelia.library.model.model.bean.HospitalListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The constructor creates the repository and assigns it to the repository field of BaseViewModel.
 * Every request method relies on that assignment having happened.
 */
public class ChoiceEvtalioViewModel extends BaseViewModel<ChoiceEvtalioRepository> {

    public MutableLiveData<List<UserInfoBean>> usersLiveData;
    public MutableLiveData<HospitalListBean> hospitalLiveData;
    public MutableLiveData<EvtalioListBean> evtalioLiveData;

    public ChoiceEvtalioViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new ChoiceEvtalioRepository();
        // Each LiveData is created once and reused for every request. Repeated searches therefore
        // replace the previous value on the same instance instead of needing new observers.
        usersLiveData = new MutableLiveData<>();
        hospitalLiveData = new MutableLiveData<>();
        evtalioLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<UserInfoBean>> getUsersLiveData() {
        return usersLiveData;
    }

    public MutableLiveData<HospitalListBean> getHospitalLiveData() {
        return hospitalLiveData;
    }

    public MutableLiveData<EvtalioListBean> getEvtalioLiveData() {
        return evtalioLiveData;
    }

    public void requestHospitalList() {
        repository.queryHospitals(hospitalLiveData);
    }

    /**
     * keyword is passed on as the name filter. Each call starts a fresh request, and the last
     * response to arrive decides what is shown.
     */
    public void requestEvtalioList(String hospitalId, String keyword) {
        repository.queryEvtalioList(evtalioLiveData, hospitalId, keyword);
    }

    public void requestNurseUsers(String keyword) {
        repository.queryUsers(usersLiveData, keyword);
    }
}
