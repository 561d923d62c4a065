/*
 * Requests the sugar list for the given start time, end time and time period, and posts the result
 * into the caller's LiveData. That LiveData is returned immediately and is filled only when
 * onSuccess runs.
 */
package app.sugar2;

import androidx.lifecycle.MutableLiveData;

import app.rx.RxSchedulers;
import app.rx.ResultSubscriber;

import com.valmelia.library.model.model.bean.SugarListBean;

import com.valmelia.module.base.base.BaseViewModel2;

/**
 * 描述　: 血糖列表
 */
public class SugarListRepository extends BaseViewModel2 {
    public MutableLiveData<SugarListBean> loadSugarList(final MutableLiveData<SugarListBean> liveData, String startTime, String endTime, int timePeriod) {
        // The time arguments go to apiService unchanged, with the fixed value 9999 as the fourth
        // argument.
        addDisposable(
                apiService.listBloodSugar(startTime, endTime, timePeriod, 9999).compose(RxSchedulers.ioToMainTransformer())
                        .subscribeWith(new ResultSubscriber<SugarListBean>() {
                            @Override
                            public void onFailure(String msg, int errorCode) {
                                // A failure leaves the LiveData untouched and is dropped when no
                                // callback is set.
                                if (callback != null) {
                                    callback.onError(msg, errorCode);
                                }
                            }

                            @Override
                            public void onSuccess(SugarListBean response) {
                                liveData.postValue(response);
                            }
                        }));
        return liveData;
    }
}
