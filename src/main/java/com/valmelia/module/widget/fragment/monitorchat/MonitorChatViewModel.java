/*
 * Holds the LiveData that MonitorChatFragment observes and forwards load requests to
 * MonitorChatRepository, which writes each result into that LiveData.
 */
package com.valmelia.module.widget.fragment.monitorchat;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.RealtimeMessageListBean;
import com.valmelia.module.base.base.BaseViewModel;

import repository.MonitorChatRepository;

import org.jetbrains.annotations.NotNull;

public class MonitorChatViewModel extends BaseViewModel<MonitorChatRepository> {
    /**
     * Created once in the constructor, so observers registered in initView receive every later
     * result.
     */
    public MutableLiveData<RealtimeMessageListBean> messageLiveData;

    public MonitorChatViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new MonitorChatRepository();
        messageLiveData = new MutableLiveData();
    }

    public MutableLiveData<RealtimeMessageListBean> getLiveData(){
        return  messageLiveData;
    }
    public void loadMessages(String dataId){
        // The repository is given the LiveData itself and posts the loaded list or its result
        // there.
        repository.getRealtimeMessageList(messageLiveData,dataId);
    }
}
