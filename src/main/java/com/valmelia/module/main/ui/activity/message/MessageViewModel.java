/*
 * View model that owns a MessageRepository and a LiveData for message pages. loadMessages hands
 * the LiveData to the repository, which fills it, and MessageActivity observes it.
 */
package com.valmelia.module.main.ui.activity.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MessageBean;
import com.valmelia.module.base.base.BaseViewModel;

import repository.MessageRepository;

import org.jetbrains.annotations.NotNull;

public class MessageViewModel extends BaseViewModel<MessageRepository> {

    public MutableLiveData<MessageBean> messageLiveData;

    public MessageViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The repository is created in the constructor, so loadMessages works as soon as the view
        // model exists.
        repository = new MessageRepository();

        messageLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<MessageBean> getMessageLiveData() {
        return messageLiveData;
    }

    /**
     * Returns nothing; the page arrives later on messageLiveData.
     */
    public void loadMessages(int limit, int page) {
        repository.getMessageList(messageLiveData, limit, page);
    }
}
