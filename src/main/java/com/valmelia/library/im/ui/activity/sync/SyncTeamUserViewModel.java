/*
 * Holds the LiveData that carries a team member sync result and hands each sync request to the
 * chat session repository. The repository writes its result into that LiveData, and the screen
 * observes it to learn the outcome.
 */
package com.valmelia.library.im.ui.activity.sync;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

import session.ChatSessionRepository;

import org.jetbrains.annotations.NotNull;

public class SyncTeamUserViewModel extends BaseViewModel<ChatSessionRepository> {

    public MutableLiveData<ResultBean> resultLiveData;

    public SyncTeamUserViewModel(@NonNull @NotNull Application application) {
        super(application);
        // Each view model instance creates and owns its own repository.
        repository = new ChatSessionRepository();
        resultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public void syncTeamUser(int type, String tid) {
        // The repository receives the LiveData itself and delivers the result into it, so
        // observers of getResultLiveData are notified without a return value.
        repository.syncTeamUser(resultLiveData, type, tid);
    }
}
