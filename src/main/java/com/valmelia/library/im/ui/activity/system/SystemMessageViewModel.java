/*
 * Connects the system message screen to ChatSessionRepository. Both load methods hand the
 * repository the same chatMessageLiveData, the single object the activity observes for session
 * results.
 */
package com.valmelia.library.im.ui.activity.system;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ChatMessageBean;
import com.valmelia.module.base.base.BaseViewModel;

import session.ChatSessionRepository;

import org.jetbrains.annotations.NotNull;

public class SystemMessageViewModel extends BaseViewModel<ChatSessionRepository> {

    public MutableLiveData<ChatMessageBean> chatMessageLiveData;

    public SystemMessageViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new ChatSessionRepository();
        chatMessageLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ChatMessageBean> getChatMessageLiveData() {
        return chatMessageLiveData;
    }

    public void loadMessages(int type) {
        // type selects the session kind; the activity passes 0 or 1.
        repository.loadSession(chatMessageLiveData, type);
    }

    /**
     * 获取会话
     */
    public void loadMessagesByEvtalio(int type, String evtalioId) {
        // The activity's Nurse path passes type 0 and the team creator's userId.
        repository.loadSessionByEvtalio(chatMessageLiveData, type, evtalioId);
    }

}
