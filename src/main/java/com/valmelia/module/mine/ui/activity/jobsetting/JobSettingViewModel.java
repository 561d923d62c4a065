/*
 * Holds the LiveData that JobSettingActivity observes and asks ReplyCountRepository to fill it.
 * The repository is created in the constructor. Each fetchReplyCounts call passes the same
 * LiveData instance, so every result reaches the observer registered in initView.
 */
package com.valmelia.module.mine.ui.activity.jobsetting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ReplyCountInfoListBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.mine.ReplyCountRepository;

import org.jetbrains.annotations.NotNull;

public class JobSettingViewModel extends BaseViewModel<ReplyCountRepository> {

    /**
     * Created once per view model and never replaced, so existing observers stay attached across
     * fetches.
     */
    public MutableLiveData<ReplyCountInfoListBean> replyCountLiveData;

    public JobSettingViewModel(@NonNull @NotNull Application application) {
        super(application);
        this.repository = new ReplyCountRepository();
        this.replyCountLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ReplyCountInfoListBean> getReplyCountLiveData() {
        return replyCountLiveData;
    }

    public void fetchReplyCounts() {
        repository.loadReplyCount(replyCountLiveData);
    }

}
