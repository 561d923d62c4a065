/*
 * Sends one blood oxygen record to the server and delivers the bean the server returns through the
 * caller's LiveData.
 */
package tf;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.OxygenBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 保存血氧数据
 */
public class BloodOxygenRepository extends BaseViewModel2 {

    /**
     * Returns the given LiveData at once and hands the subscription to addDisposable. A success
     * posts the returned bean. A failure notifies the inherited callback if one is set and leaves
     * the LiveData unchanged.
     */
    public MutableLiveData<OxygenBean> post(final MutableLiveData<OxygenBean> liveData, OxygenBean body) {
        addDisposable(apiService.saveBloodOxygen(body)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<OxygenBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (callback != null) {
                            callback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(OxygenBean bean) {
                        liveData.postValue(bean);
                    }
                }));
        return liveData;
    }
}
