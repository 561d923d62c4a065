/*
 * Sends one fetal movement record to apiService.saveSelriZoRecord and reports the outcome through
 * LiveData. The request is registered with addDisposable. On success the returned ResultBean is
 * posted to the caller's liveData. On failure the message and code go to the inherited callback,
 * but only when one is set.
 */
package fetalmove;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.SelriZoRecordBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 保存数胎动记录
 */
public class RecordFetalMoveRepository extends BaseViewModel2 {

    public MutableLiveData<ResultBean> submitFetalMoveRecord(final MutableLiveData<ResultBean> liveData, SelriZoRecordBean body) {
        addDisposable(apiService.saveSelriZoRecord(body)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<ResultBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (callback != null) {
                            callback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean bean) {
                        // postValue may be called from any thread; observers get the value on the
                        // main thread.
                        liveData.postValue(bean);
                    }
                }));
        // The same instance is returned before the request completes, so the result arrives later
        // through it.
        return liveData;
    }
}
