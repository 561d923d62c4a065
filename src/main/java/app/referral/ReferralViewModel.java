/*
 * Sends a referral reply request for an id and reason and delivers the result to the caller's
 * LiveData.
 */
package app.referral;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;
import com.valmelia.module.base.base.BaseViewModel2;

public class ReferralViewModel extends BaseViewModel2 {
    /**
     * Returns the passed LiveData at once, before the response arrives. Success posts the
     * ResultBean to it, while failures go only to callback and are dropped if it is null.
     */
    public MutableLiveData<ResultBean> requestReferral(MutableLiveData<ResultBean>  liveData, int id, String reason) {
        addDisposable(apiService.transferDutyReply(id, reason).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (ReferralViewModel.this.callback != null) {
                    ReferralViewModel.this.callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(ResultBean response) {
                liveData.postValue(response);
            }
        }));
        return liveData;
    }
}
