/*
 * Holds the two LiveData streams the monitor record screen observes and gets them filled through a
 * ChatViewModel repository. queryMessagesByTime hands messagesLiveData, with an id and a time
 * range, to loadDutyMessages. queryRealtimeMessages hands realtimeLiveData to
 * loadRealtimeMessages. The getters return these same instances, so whatever the repository puts
 * into them reaches the activity's observers.
 */
package com.valmelia.library.im.ui.activity.monitorrecord;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.IMServiceMessageBean;
import com.valmelia.library.model.model.bean.RealtimeMessageListBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import app.chat.viewmodel.ChatViewModel;

import org.jetbrains.annotations.NotNull;

public class MonitorChatRecordViewModel extends BaseViewModel<ChatViewModel> {
    public MutableLiveData<List<IMServiceMessageBean>> messagesLiveData;
    public MutableLiveData<RealtimeMessageListBean> realtimeLiveData;

    public MonitorChatRecordViewModel(@NonNull @NotNull Application application) {
        super(application);
        // Each view model builds its own ChatViewModel and assigns it to the repository field of
        // the base class.
        repository = new ChatViewModel();
        messagesLiveData = new MutableLiveData<>();
        realtimeLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<IMServiceMessageBean>> getMessages() {
        return messagesLiveData;
    }

    public MutableLiveData<RealtimeMessageListBean> getRealtimeMessages() {
        return realtimeLiveData;
    }

    /**
     * The activity passes its chatId here as dutyDoctorId.
     */
    public void queryMessagesByTime(String dutyDoctorId, String startTime, String endTime) {
        repository.loadDutyMessages(messagesLiveData, dutyDoctorId, startTime, endTime);
    }

    public void queryRealtimeMessages(String dataId) {
        repository.loadRealtimeMessages(realtimeLiveData, dataId);
    }
}
