/*
 * Loads fetal-monitoring record lists for the doctor and duty-doctor screens. Both methods send
 * whatKind to the server as a string and also hand it to RecordSubscriber. The subscriber writes
 * it into the result's pageState, so a page running several list requests at once can route each
 * result to the right list.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MonitorRecordListBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 首页胎监记录（医生回复列表 / 值班医生回复列表，带AI筛选）
 */
public class MonitorReplyRepository extends BaseViewModel2 {

    /**
     * 医生：按回复状态获取胎监记录
     */
    public MutableLiveData<MonitorRecordListBean> requestMonitorRecords(final MutableLiveData<MonitorRecordListBean> liveData, final int whatKind, int reportState, int rank,
                                                                       String startTime, String endTime, String keyWord, int userId, int currentPage, int pageSize) {
        // The first argument is always null here, and every filter goes through as given, zero
        // values included.
        addDisposable(apiService.listDoctorReplies(null, reportState, rank, startTime, endTime, keyWord, String.valueOf(whatKind), userId, currentPage, pageSize)
                .compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new RecordSubscriber(liveData, whatKind)));
        return liveData;
    }

    /**
     * 值班医生：按回复状态和AI结果获取胎监记录
     */
    public MutableLiveData<MonitorRecordListBean> requestAiMonitorRecords(final MutableLiveData<MonitorRecordListBean> liveData, final int whatKind, int aiResult, int reportState, int rank,
                                                                         String startTime, String endTime, String keyWord, int userId, int currentPage, int pageSize) {
        // Here zero means no filter: aiResult, reportState, rank and userId become null when 0 and
        // decimal strings otherwise. For example, rank 2 is sent as "2", while rank 0 is sent as
        // null.
        addDisposable(apiService.listDutyDoctorReplies(aiResult == 0 ? null : aiResult + "", reportState == 0 ? null : reportState + "", rank == 0 ? null : rank + "",
                startTime, endTime, keyWord, String.valueOf(whatKind), userId == 0 ? null : userId + "", currentPage, pageSize)
                .compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new RecordSubscriber(liveData, whatKind)));
        return liveData;
    }

    /**
     * 结果带上请求时的列表状态，以便页面区分
     */
    public class RecordSubscriber extends ResultSubscriber<MonitorRecordListBean> {
        public final MutableLiveData<MonitorRecordListBean> liveData;
        public final int whatKind;

        public RecordSubscriber(MutableLiveData<MonitorRecordListBean> liveData, int whatKind) {
            this.liveData = liveData;
            this.whatKind = whatKind;
        }

        @Override
        public void onFailure(String msg, int code) {
            if (callback != null) {
                // Failures do not carry whatKind, so the callback cannot tell which of several
                // lists failed.
                callback.onError(msg, code);
            }
        }

        @Override
        public void onSuccess(MonitorRecordListBean bean) {
            bean.setPageState(whatKind);
            // 已在主线程：直接分发，几个列表同时请求时每个结果都送到（postValue 只送最后一个）
            liveData.setValue(bean);
        }
    }
}
