package com.valmelia.module.mine.ui.activity.uisetting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ReplyCountInfoListBean;
import com.valmelia.module.base.base.BaseViewModel;

import data.ApiService;

public class UiSettingViewModel extends BaseViewModel<ApiService> {

    public MutableLiveData<ReplyCountInfoListBean> replyCountLiveData;

    public UiSettingViewModel(@NonNull Application application) {
        super(application);
        repository = new ApiService();
        replyCountLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ReplyCountInfoListBean> getReplyCountLiveData() {
        return replyCountLiveData;
    }

    public void fetchReplyCount() {
        repository.getReplyCount(replyCountLiveData);
    }
}
