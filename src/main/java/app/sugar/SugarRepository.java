/*
 * Sends a blood sugar body to apiService.saveBloodSugar and subscribes on the main thread. On
 * success the returned SugarBean is posted into the caller's LiveData, and on failure the error
 * goes to errorCallback when one is set.
 */
package app.sugar;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.SugarBean;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import com.valmelia.module.base.base.BaseViewModel2;

/**
 * 描述: 血糖数据
 */
public class SugarRepository extends BaseViewModel2 {

    /**
     * Returns liveData immediately; it is filled only when the request succeeds.
     */
    public MutableLiveData<SugarBean> querySugar(MutableLiveData<SugarBean> liveData, SugarBean body) {
        addDisposable(apiService.saveBloodSugar(body).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<SugarBean>() {

            @Override
            public void onFailure(String msg, int code) {
                // errorCallback may be unset, so failures are dropped silently when it is null
                // instead of throwing.
                if (errorCallback != null) {
                    errorCallback.onError(msg,code);
                }
            }

            @Override
            public void onSuccess(SugarBean response) {
                liveData.postValue(response);
            }
        }));
        return liveData;
    }

}
