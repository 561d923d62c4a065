/*
 * Holds the profile for EvtalioInfoFragment and forwards its two load requests to
 * GravidUserInfoRepository. The repository writes the result into the LiveData that the fragment
 * observes.
 */
package com.valmelia.module.widget.fragment.gravidinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.EvtalioUserInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import userinfo.GravidUserInfoRepository;

import org.jetbrains.annotations.NotNull;

public class EvtalioInfoViewModel extends BaseViewModel<GravidUserInfoRepository> {



    private MutableLiveData<EvtalioUserInfoBean> userInfoLiveData;

    public EvtalioInfoViewModel(@NonNull @NotNull Application application) {
        super(application);
        // Assigns the inherited repository field here, so both load methods depend on this
        // constructor having run.
        repository = new GravidUserInfoRepository();
        userInfoLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<EvtalioUserInfoBean> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    /**
     * Passes the LiveData to the repository, which posts the result into it; both methods share
     * the same LiveData.
     */
    public void loadUserInfoBySource(int userId){
        repository.requestUserInfoBySource(userInfoLiveData,userId);
    }


    public void loadUserInfoByUser(int userId){
        repository.requestUserInfoByUser(userInfoLiveData,userId);
    }

}
