/*
 * Exposes referralResult and passes each submit request to its repository, an
 * app.referral.ReferralViewModel instance, which receives the LiveData to publish the outcome
 * into.
 */
package com.valmelia.module.evtalio.ui.activity.referral;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;


/**
 * @desc 转诊
 */
public class ReferralViewModel extends BaseViewModel<app.referral.ReferralViewModel> {

    public MutableLiveData<ResultBean> referralResult;

    public ReferralViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new app.referral.ReferralViewModel();
        referralResult = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getReferralResult() {
        return referralResult;
    }

    /**
     * dataId is the record id held by ReferralActivity, and reason is that screen's trimmed input
     * text.
     */
    public void submitReferral(int dataId, String reason) {
        repository.requestReferral(referralResult, dataId, reason);
    }
}
