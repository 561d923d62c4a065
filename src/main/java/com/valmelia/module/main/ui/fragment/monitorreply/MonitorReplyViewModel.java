/*
 * Passes record queries from the fragment to the repository, which publishes results into one
 * LiveData held here. Both queries publish into that same LiveData. The fragment filters results
 * by their page state.
 */
package com.valmelia.module.main.ui.fragment.monitorreply;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MonitorRecordListBean;
import com.valmelia.module.base.base.BaseViewModel;

import repository.MonitorReplyRepository;

import org.jetbrains.annotations.NotNull;

public class MonitorReplyViewModel extends BaseViewModel<MonitorReplyRepository> {

    /**
     * The only result channel for both queries; it is created in the constructor, so it is never
     * null.
     */
    public MutableLiveData<MonitorRecordListBean> liveData;

    public MonitorReplyViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new MonitorReplyRepository();
        liveData = new MutableLiveData<>();
    }

    public MutableLiveData<MonitorRecordListBean> getLiveData() {
        return liveData;
    }

    /**
     * whatKind is the fragment's tab state, which the fragment compares with getPageState on each
     * result.
     */
    public void loadMonitorRecords(int whatKind, int reportState, int rank, String startTime, String endTime, String keyWord, int userId, int currentPage, int pageSize) {
        repository.requestMonitorRecords(liveData, whatKind, reportState, rank, startTime, endTime, keyWord, userId, currentPage, pageSize);
    }

    /**
     * The same as loadMonitorRecords, plus the AI result filter passed in the second position.
     */
    public void loadMonitorRecordsByAi(int whatKind, int aiResult, int reportState, int rank, String startTime, String endTime, String keyWord, int userId, int currentPage, int pageSize) {
        repository.requestAiMonitorRecords(liveData, whatKind, aiResult, reportState, rank, startTime, endTime, keyWord, userId, currentPage, pageSize);
    }

}
