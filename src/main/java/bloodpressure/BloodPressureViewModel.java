/*
 * Sends a blood-pressure reading to the API service and delivers the saved bean through a LiveData
 * the caller supplies, reporting failures to the base class's resultCallback when one is set.
 */
package bloodpressure;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BloodPressureBean;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;
import com.valmelia.module.base.base.BaseViewModel2;

/**
 * description
 * <p>
 *     描述：测血压VM
 */
public class BloodPressureViewModel extends BaseViewModel2{

    /**
     * Returns the same LiveData it was given, so the caller can observe it at once; the value
     * arrives later through postValue, which may be called from any thread.
     */
    public MutableLiveData<BloodPressureBean> saveBloodPressure(MutableLiveData<BloodPressureBean> liveData, BloodPressureBean body){
        addDisposable(apiService.saveBloodPressure(body).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<BloodPressureBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (resultCallback != null) {
                    resultCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(BloodPressureBean bean) {
                liveData.postValue(bean);
            }
        }));
        return liveData;
    }
}
