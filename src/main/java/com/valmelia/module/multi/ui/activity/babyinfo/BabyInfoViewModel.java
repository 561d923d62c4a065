/*
 * Forwards add and update requests to BabyInfoRepository, handing it the same MutableLiveData each
 * time. Both results therefore reach the single observer that BabyInfoActivity registers in
 * initView.
 */
package com.valmelia.module.multi.ui.activity.babyinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import repository.BabyInfoRepository;

public class BabyInfoViewModel extends BaseViewModel<BabyInfoRepository> {
    public MutableLiveData<BabyInfoBean> babyInfoLiveData;

    public BabyInfoViewModel(@NonNull @NotNull Application application) {
        super(application);
        // Each ViewModel instance creates its own repository in the constructor.
        repository  = new BabyInfoRepository();
        babyInfoLiveData = new MutableLiveData<>();
    }


    public void updateBabyInfo(BabyInfoBean babyInfoBean){
        // The repository receives the LiveData, so the outcome is delivered through it rather than
        // returned.
        repository.updateBabyInfo(babyInfoLiveData, babyInfoBean);
    }

    public MutableLiveData<BabyInfoBean> getBabyInfoLiveData(){
        return babyInfoLiveData;
    }

    public void addBabyInfo(BabyInfoBean babyInfoBean) {
        repository.addBabyInfo(babyInfoLiveData, babyInfoBean);
    }
}
