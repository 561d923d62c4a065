/*
 * Holds the LiveData that the home reply fragment observes for reply counts and asks a
 * ReplyCountViewModel repository to load them. The page status chosen by the caller is passed
 * through unchanged with each request.
 */
package com.valmelia.module.main.ui.fragment.homereply;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ReplyCountInfoListBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.reply.ReplyCountViewModel;

public class HomeReplyViewModel extends BaseViewModel<ReplyCountViewModel> {
    private MutableLiveData<ReplyCountInfoListBean> replyCounts;

    public HomeReplyViewModel(@NonNull Application application) {
        super(application);
        repository = new ReplyCountViewModel();
        // A single LiveData instance is created per view model, so observers registered once keep
        // receiving every later load.
        replyCounts = new MutableLiveData<>();
    }

    public MutableLiveData<ReplyCountInfoListBean> getReplyCounts() {
        return replyCounts;
    }

    /**
     * 回复数量
     *
     * @param pageStatus
     */
    public void loadReplyCounts(int pageStatus) {
        // Passes the LiveData itself to the repository, so results arrive through the same object
        // the fragment observes rather than as a return value.
        repository.loadReplyCounts(replyCounts, pageStatus);
    }

}
