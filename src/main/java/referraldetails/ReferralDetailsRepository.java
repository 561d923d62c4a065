/*
 * Sends a request to withdraw a referral, with its id and reason. The server's ResultBean is
 * reported through the caller's LiveData once the call succeeds; the call runs through the shared
 * IO-to-main transformer.
 */
package referraldetails;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 转诊记录详情（撤销转诊）
 */
public class ReferralDetailsRepository extends BaseViewModel2 {

    /**
     * 撤销转诊
     */
    public MutableLiveData<ResultBean> cancelReply(final MutableLiveData<ResultBean> liveData, int id, String reason) {
        addDisposable(apiService.cancelReferral(id, reason)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<ResultBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // Failures never touch the LiveData, so observers see only successes.
                        // Errors go to the callback when it is set.
                        if (callback != null) {
                            callback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean bean) {
                        liveData.postValue(bean);
                    }
                }));
        return liveData;
    }
}
