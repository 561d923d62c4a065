/*
 * Links the system record screen to its repository. It owns two LiveData holders and passes them
 * into repository calls, which fill them: paged results go to messagesLiveData and single-record
 * realtime results to realtimeLiveData. The activity observes both holders.
 */
package com.valmelia.library.im.ui.activity.systemrecord;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.IMServiceMessageListBean;
import com.valmelia.library.model.model.bean.RealtimeMessageListBean;
import com.valmelia.module.base.base.BaseViewModel;

import records.SystemRecordRepository;

import org.jetbrains.annotations.NotNull;

public class SystemRecordViewModel extends BaseViewModel<SystemRecordRepository> {


    public MutableLiveData<IMServiceMessageListBean> messagesLiveData;
    public MutableLiveData<RealtimeMessageListBean> realtimeLiveData;

    public SystemRecordViewModel(@NonNull @NotNull Application application) {
        super(application);

        // Assigned in the constructor so that it exists before either request method calls into
        // it.
        this.repository = new SystemRecordRepository();


        messagesLiveData = new MutableLiveData<>();

        realtimeLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<IMServiceMessageListBean> getMessagesLiveData() {
        return messagesLiveData;
    }


    public MutableLiveData<RealtimeMessageListBean> getRealtimeLiveData() {
        return realtimeLiveData;
    }

    /**
     * The holder is handed over with the arguments; the repository delivers the reply through it,
     * and this method returns at once with no result.
     */
    public void requestMessages(int pageIndex, int type, String userId) {
        repository.loadMessages(messagesLiveData, pageIndex, type, userId);
    }


    /**
     * Only the record Id is sent; the reply arrives through realtimeLiveData, which the activity
     * adapts into the paged observer.
     */
    public void loadRealtimeMessage(String dataId) {

        repository.loadRealtimeMessage(realtimeLiveData, dataId);
    }


}
