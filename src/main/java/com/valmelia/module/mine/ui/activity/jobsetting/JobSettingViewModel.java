package com.valmelia.module.mine.ui.activity.jobsetting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ReplyCountInfoListBean;
import com.valmelia.module.base.base.BaseViewModel;

import repository.Repository;

import annotation.InjectApplication;

public class JobSettingViewModel extends BaseViewModel<Repository> {

    public MutableLiveData<ReplyCountInfoListBean> replyCountLiveData;

    public JobSettingViewModel(@NonNull @InjectApplication Application application) {
        super(application);
        this.repository = new Repository();
        this.replyCountLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ReplyCountInfoListBean> getReplyCountLiveData() {
        return replyCountLiveData;
    }

    public void fetchReplyCounts() {
        repository.getReplyCountInfoList(replyCountLiveData);
    }

}
