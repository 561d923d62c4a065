/*
 * Fetches blood pressure records between a start and end time and delivers them through the
 * caller's LiveData. The request runs through the IO-to-main transformer, and the subscription is
 * registered with addDisposable so the base view model can dispose of it.
 */
package app.bloodpressure;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BloodPressureListBean;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import com.valmelia.module.base.base.BaseViewModel2;

public class BloodPressureViewModel extends BaseViewModel2 {


    public MutableLiveData<BloodPressureListBean> fetchBloodPressureList(final MutableLiveData<BloodPressureListBean> liveData,
                                                                         String startTime, String endTime) {
        // The 9999 is sent unchanged on every call. On failure, liveData keeps whatever value it
        // had and only errorCallback, if set, is told.
        addDisposable(apiService.listBloodPressure(startTime, endTime, 9999)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<BloodPressureListBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(BloodPressureListBean response) {
                        liveData.postValue(response);
                    }
                })
        );
        // The same LiveData passed in is returned at once, before any result has been posted, so
        // callers can observe it directly.
        return liveData;
    }
}
