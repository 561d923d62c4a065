/*
 * Holds two LiveData channels that the activity observes: one for pages of replies and one for the
 * result of a sent reply. Each request method hands the matching LiveData and its arguments to
 * MultiReplyRepository; the view model does no mapping of its own.
 */
package com.valmelia.module.multi.ui.activity.reply;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MultiReplyBean;
import com.valmelia.library.model.model.bean.MultiReplyListBean;
import com.valmelia.library.model.model.body.ReplyBody;
import com.valmelia.module.base.base.BaseViewModel;

import repository.MultiReplyRepository;

import org.jetbrains.annotations.NotNull;

public class MultiReplyViewModel extends BaseViewModel<MultiReplyRepository> {
    public MutableLiveData<MultiReplyListBean> replyListLiveData;
    public MutableLiveData<MultiReplyBean> replyResultLiveData;

    public MultiReplyViewModel(@NonNull @NotNull Application application) {
        super(application);
        this.repository = new MultiReplyRepository();
        this.replyListLiveData = new MutableLiveData<>();
        this.replyResultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<MultiReplyListBean> getReplyListLiveData() {
        return replyListLiveData;
    }

    public MutableLiveData<MultiReplyBean> getReplyResultLiveData() {
        return replyResultLiveData;
    }

    public void sendReply(ReplyBody body) {
        this.repository.sendReply(replyResultLiveData, body);
    }

    /**
     * Arguments are forwarded in order; category is the activity's state and page is 1-based.
     */
    public void requestReplies(int consignorId, int babyId, int category, int page) {
        this.repository.requestReplies(replyListLiveData, consignorId, babyId, category, page);
    }
}
