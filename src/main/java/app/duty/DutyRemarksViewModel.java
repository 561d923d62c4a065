/*
 * Loads one page of duty remarks from apiService and publishes the result into a caller-supplied
 * LiveData. The request runs on the IO scheduler and its result is delivered on the main thread.
 * Failures go to the base class's callback.
 */
package app.duty;

import androidx.lifecycle.MutableLiveData;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;
import com.valmelia.module.base.base.BaseViewModel2;

import com.valmelia.library.model.model.bean.DutyRemarksListBean;

public class DutyRemarksViewModel extends BaseViewModel2 {
    /**
     * 加载值班备注列表
     */
    public MutableLiveData<DutyRemarksListBean> loadDutyRemarks(MutableLiveData<DutyRemarksListBean> liveData, String name, String phone, String startTime, String endTime, int page) {
        // A success posts the response to liveData. A failure is forwarded only when callback has
        // been set; otherwise it is dropped.
        ResultSubscriber<DutyRemarksListBean> dutyRemarksResultSubscriber = new ResultSubscriber<DutyRemarksListBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(DutyRemarksListBean response) {
                liveData.postValue(response);
            }
        };
        // The page size is fixed at 10. addDisposable registers the subscription with the base
        // view model.
        addDisposable(apiService.listDutyRecords(name, phone, startTime, endTime, page, 10)
                .compose(RxSchedulers.ioToMainTransformer()).subscribeWith(dutyRemarksResultSubscriber));
        // Returns the same LiveData immediately; the data arrives later through postValue.
        return liveData;
    }
}
