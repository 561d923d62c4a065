/*
 * Sends reply submissions to ReplyRepository and exposes one LiveData to the fragment. The doctor
 * and nurse requests both write into the same replyResult, so a single observer handles either
 * path.
 */
package com.valmelia.module.widget.fragment.referral;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ReplyResultBean;
import com.valmelia.library.model.model.body.ReplyBody;
import com.valmelia.module.base.base.BaseViewModel;

import repository.ReplyRepository;

import org.jetbrains.annotations.NotNull;

public class DoctorReplyViewModel extends BaseViewModel<ReplyRepository> {

    /**
     * Created once in the constructor and handed to the repository on every request.
     */
    public MutableLiveData<ReplyResultBean> replyResult;

    public DoctorReplyViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new ReplyRepository();
        replyResult = new MutableLiveData<>();
    }

    public MutableLiveData<ReplyResultBean> getReplyResult() {
        return replyResult;
    }

    public void requestReplyByDoctor(ReplyBody body) {
        repository.replyByDoctor(replyResult, body);
    }

    public void requestReplyByNurse(ReplyBody body) {
        repository.replyByNurse(replyResult, body);
    }
}
