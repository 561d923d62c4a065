/*
 * Requests the blood oxygen records between two time strings and delivers the resulting list bean
 * through the caller's LiveData.
 */
package uf;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.OxygenListBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 血氧数据列表
 */
public class OxygenListRepository extends BaseViewModel2 {

    public MutableLiveData<OxygenListBean> fetchOxygenList(final MutableLiveData<OxygenListBean> liveData, String startTime, String endTime) {
        // The time strings pass through as given, and the fixed 9999 goes out as the third
        // argument on every call.
        addDisposable(apiService.listBloodOxygen(startTime, endTime, 9999)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<OxygenListBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // Failures reach only the inherited callback, and only if one is set; the
                        // LiveData keeps its previous value.
                        if (callback != null) {
                            callback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(OxygenListBean bean) {
                        liveData.postValue(bean);
                    }
                }));
        // The LiveData is returned before the request completes; observers see the list only once
        // it succeeds.
        return liveData;
    }
}
