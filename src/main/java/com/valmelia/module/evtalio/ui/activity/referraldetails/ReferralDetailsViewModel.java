/*
 * Holds the LiveData for a referral cancel and forwards cancelReply to ReferralDetailsRepository,
 * handing it replyResult to publish the outcome into.
 */
package com.valmelia.module.evtalio.ui.activity.referraldetails;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import referraldetails.ReferralDetailsRepository;

/**
 * @desc 转诊记录详情
 */
public class ReferralDetailsViewModel extends BaseViewModel<ReferralDetailsRepository> {
    public MutableLiveData<ResultBean> replyResult;

    public ReferralDetailsViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new ReferralDetailsRepository();
        replyResult = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getReplyResult() {
        return replyResult;
    }

    /**
     * In the shown activity, id comes from replyRecord.getId() and reason is a fixed string.
     */
    public void cancelReply(int id, String reason) {
        repository.cancelReply(replyResult, id, reason);
    }
}
