/*
 * Loads pages of monitoring records from three endpoints: a user's own records, filtered records,
 * and partner-source records. All three use PAGE_SIZE records per page. They share one subscriber
 * factory that posts results to the caller's LiveData and sends failures to the inherited
 * callback.
 */
package monitorrecord;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MonitorRecordListBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 孕妇的胎监记录
 */
public class MonitorRecordRepository extends BaseViewModel2 {

    /**
     * 每页条数
     */
    public static final int PAGE_SIZE = 10;

    /**
     * 某用户自己的所有监护数据
     */
    public MutableLiveData<MonitorRecordListBean> loadMonitorRecords(MutableLiveData<MonitorRecordListBean> liveData, int userId, int page) {
        // This endpoint takes the page size before the page number.
        addDisposable(apiService.listUserMonitorData(PAGE_SIZE, page, userId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(newSubscriber(liveData)));
        return liveData;
    }

    /**
     * 按用户、数据、姓名、处理等级和用户类型筛选的监护数据
     */
    public MutableLiveData<MonitorRecordListBean> updateRecord(MutableLiveData<MonitorRecordListBean> liveData, int page, int userId,
                                                               int dataId, String name, int dealWithRank, int userType) {
        // The ids and the rank are sent as strings, while userType stays an int.
        addDisposable(apiService.listMonitorDataByFilter(PAGE_SIZE, page, String.valueOf(userId), String.valueOf(dataId),
                        name, String.valueOf(dealWithRank), userType)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(newSubscriber(liveData)));
        return liveData;
    }

    /**
     * 合作方来源用户的监护数据
     */
    public MutableLiveData<MonitorRecordListBean> loadPartnerRecords(MutableLiveData<MonitorRecordListBean> liveData, int partnersId, int userId, int page) {
        // Here the page number comes before the page size, unlike the other two endpoints.
        addDisposable(apiService.listPartnerMonitorData(partnersId, userId, page, PAGE_SIZE)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(newSubscriber(liveData)));
        return liveData;
    }

    /**
     * A new subscriber is made for each request and is bound to that request's LiveData.
     */
    private ResultSubscriber<MonitorRecordListBean> newSubscriber(MutableLiveData<MonitorRecordListBean> liveData) {
        return new ResultSubscriber<MonitorRecordListBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(MonitorRecordListBean bean) {
                // postValue may be called from any thread; if several values are posted before the
                // main thread runs, observers see only the last one.
                liveData.postValue(bean);
            }
        };
    }
}
