/*
 * Fetches two kinds of monitor records from the API service, running the request on an IO thread
 * and delivering the result on the main thread. Each loader posts a successful response into the
 * LiveData the caller passes in and hands that same object back. Failures go to the inherited
 * callback when one is set. Subscriptions are registered through addDisposable.
 */
package app.monitor2;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.IMMonitorBean;
import com.valmelia.library.model.model.bean.MonitorRecordListBean;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import com.valmelia.module.base.base.BaseViewModel2;

public class MonitorViewModel extends BaseViewModel2 {
    /**
     * Page size for user monitor records only; loadImMonitor requests pages of 10 instead.
     */
    public final int pageSize = 20;

    public MonitorViewModel() {
        super();
    }

    public MutableLiveData<MonitorRecordListBean> loadMonitorRecords(MutableLiveData<MonitorRecordListBean> liveData, int page, int userId) {
        // page and userId are forwarded unchanged, with no range check here.
        addDisposable(apiService.listUserMonitorData(pageSize, page, userId).compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<MonitorRecordListBean>() {
                    @Override
                    public void onSuccess(MonitorRecordListBean response) {
                        // postValue can be called from any thread. If several values are posted
                        // before dispatch, observers see only the latest one.
                        liveData.postValue(response);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // With no callback attached, the error is dropped and the LiveData keeps
                        // its previous value.
                        if (MonitorViewModel.this.callback != null) {
                            MonitorViewModel.this.callback.onError(msg, code);
                        }
                    }
                }));
        // This is the caller's own LiveData, filled later, so it holds no new data at the moment
        // it is returned.
        return liveData;
    }


    public MutableLiveData<IMMonitorBean> loadImMonitor(MutableLiveData<IMMonitorBean> liveData, int page) {
        addDisposable(apiService.listImMonitorRecords(10, page).compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<IMMonitorBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (MonitorViewModel.this.callback != null) {
                            MonitorViewModel.this.callback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(IMMonitorBean response) {
                        liveData.postValue(response);
                    }
                }));
        return liveData;
    }
}
