/*
 * Holds the LiveData the referral record screen observes and forwards each query to its repository
 * together with that LiveData, so every page of results arrives through the same object.
 */
package com.valmelia.module.evtalio.ui.activity.referralrecord;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ReplyRecordListBean;
import com.valmelia.module.base.base.BaseViewModel;

import referral.ReplyRecordViewModel;

import org.jetbrains.annotations.NotNull;

public class ReferralRecordViewModel extends BaseViewModel<ReplyRecordViewModel> {

    /**
     * Created once in the constructor and observed by the activity for every refresh and
     * load-more.
     */
    public MutableLiveData<ReplyRecordListBean> replyRecords;

    public ReferralRecordViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new ReplyRecordViewModel();
        replyRecords = new MutableLiveData<>();
    }

    public MutableLiveData<ReplyRecordListBean> getReplyRecords() {
        return replyRecords;
    }

    /**
     * @param referralState 转诊状态
     */
    public void queryReferralRecords(int dataId, String referralState, String startTime, String endTime, int page) {
        repository.fetchReplyRecords(replyRecords, dataId, referralState, startTime, endTime, page);
    }
}
