/*
 * Holds the baby list as LiveData for BabyInfoActivity and delegates loading to
 * BabyInfoRepository. The repository is handed that same LiveData to fill for a given user id.
 */
package com.valmelia.module.evtalio.ui.activity.babyinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import babyinfo.BabyInfoRepository;

public class BabyInfoViewModel extends BaseViewModel<BabyInfoRepository> {

    public MutableLiveData<List<BabyInfoBean>> babyInfoList;

    public BabyInfoViewModel(@NonNull Application application) {
        super(application);
        // The repository and the LiveData are created once per view model. Observers registered
        // before a load therefore receive its result.
        repository = new BabyInfoRepository();
        babyInfoList = new MutableLiveData<>();
    }

    public MutableLiveData<List<BabyInfoBean>> getBabyInfoList() {
        return babyInfoList;
    }

    public void loadBabyInfo(int userId) {
        repository.loadBabyInfo(babyInfoList, userId);
    }
}
