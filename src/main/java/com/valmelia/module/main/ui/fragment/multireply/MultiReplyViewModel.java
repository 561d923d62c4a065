/*
 * Holds one list LiveData and forwards each load to ReplyRepository with a fixed page size of 50.
 * It passes that LiveData along so the repository can deliver the MultiListBean into it. The
 * fragment observes the same LiveData through getListLiveData. Both load methods share one
 * LiveData, and the regular and duty-doctor calls differ only in the repository method they call.
 */
package com.valmelia.module.main.ui.fragment.multireply;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MultiListBean;
import com.valmelia.module.base.base.BaseViewModel;

import pe.ReplyRepository;

/**
 * 未回复 已回复
 */
public class MultiReplyViewModel extends BaseViewModel<ReplyRepository> {
    public MutableLiveData<MultiListBean> listLiveData;

    public MultiReplyViewModel(@NonNull Application application) {
        super(application);
        repository = new ReplyRepository();
        listLiveData =  new MutableLiveData<>();
    }

    /**
     * The ten arguments are passed in order; the trailing 50 is the number of items requested for
     * each page.
     */
    public void loadReplyList(int state,int pageState, String startTime, String endTime, String key,int userId,int attributeValueId,int pageNum){
        repository.getReplyList(listLiveData,state,pageState,startTime,endTime,key,userId,attributeValueId,pageNum,50);
    }

    public void loadDutyDoctorReplyList(int state, int pageState, String startTime, String endTime, String key, int userId, int attributeValueId, int pageNum){
        repository.getDutyDoctorReplyList(listLiveData,state,pageState,startTime,endTime,key,userId,attributeValueId,pageNum,50);
    }

    public MutableLiveData<MultiListBean> getListLiveData() {
        return listLiveData;
    }
}
