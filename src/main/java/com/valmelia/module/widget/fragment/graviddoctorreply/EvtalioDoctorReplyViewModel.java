/*
 * Holds the reply LiveData that the fragment observes and starts loads through
 * DoctorReplyRepository.
 */
package com.valmelia.module.widget.fragment.graviddoctorreply;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DoctorReplayListBean;
import com.valmelia.module.base.base.BaseViewModel;

import repo.DoctorReplyRepository;

import org.jetbrains.annotations.NotNull;

public class EvtalioDoctorReplyViewModel extends BaseViewModel<DoctorReplyRepository> {

    // LiveData用于观察医生回复数据
    public MutableLiveData<DoctorReplayListBean> replyLiveData;

    public EvtalioDoctorReplyViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The repository and the LiveData are created once per view model. The fragment's single
        // observer therefore sees every load.
        repository = new DoctorReplyRepository();
        replyLiveData = new MutableLiveData<>();
    }

    /**
     * 获取医生回复的LiveData
     * @return LiveData<DoctorReplayListBean>
     */
    public MutableLiveData<DoctorReplayListBean> getReplyLiveData() {
        // Returns the same instance that fetchReplies hands to the repository together with the
        // id.
        return replyLiveData;
    }

    /**
     * 根据数据ID获取医生回复信息
     * @param dataId 数据ID
     */
    public void fetchReplies(String dataId) {
        // 调用Repository层获取数据
        repository.getDoctorReplies(replyLiveData, dataId);
    }

}
