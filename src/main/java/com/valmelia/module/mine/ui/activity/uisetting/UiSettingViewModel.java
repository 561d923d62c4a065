/*
 * Gives the settings screen a LiveData for reply-count data. fetchReplyCount passes that LiveData
 * to the repository, which loads the data into it, while the activity observes it through
 * getReplyCountLiveData.
 */
package com.valmelia.module.mine.ui.activity.uisetting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ReplyCountInfoListBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.mine.ReplyCountRepository;

public class UiSettingViewModel extends BaseViewModel<ReplyCountRepository> {

    public MutableLiveData<ReplyCountInfoListBean> replyCountLiveData;

    public UiSettingViewModel(@NonNull Application application) {
        super(application);
        repository = new ReplyCountRepository();
        replyCountLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ReplyCountInfoListBean> getReplyCountLiveData() {
        return replyCountLiveData;
    }

    public void fetchReplyCount() {
        repository.loadReplyCount(replyCountLiveData);
    }
}
