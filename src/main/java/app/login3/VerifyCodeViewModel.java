/*
 * Requests a verification code through the base class's apiService and hands a successful
 * VerifyCodeBean to observers of a caller-supplied LiveData.
 */
package app.login3;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.AccountBody;

import com.valmelia.module.base.base.BaseViewModel2;
import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

// 获取验证码。
public class VerifyCodeViewModel extends BaseViewModel2 {


    /**
     * 获取验证码。
     *
     * @param verifyCodeBeanMutableLiveData 回调的liveData。
     * @param body                          body。
     * @param source                        来源。
     * @return liveData
     */
    public MutableLiveData<VerifyCodeBean> fetchVerifyCode(final MutableLiveData<VerifyCodeBean> verifyCodeBeanMutableLiveData, AccountBody body, String source) {
        // The subscription is registered with addDisposable, so the response arrives after this
        // method has already returned.
        addDisposable(apiService.sendServiceVerifyCode(source, body).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<VerifyCodeBean>() {
            @Override
            public void onFailure(String result, int code) {
                // The callback field is inherited and may be unset; in that case the failure is
                // dropped and the LiveData keeps its previous value.
                if (callback != null) {
                    callback.onError(result, code);
                }
            }

            @Override
            public void onSuccess(VerifyCodeBean response) {
                // postValue delivers on the main thread; if several values are posted before it
                // runs, observers see only the last one.
                verifyCodeBeanMutableLiveData.postValue(response);
            }
        }));
        // This is the same object the caller passed in, returned at once so it can be observed
        // before the request completes.
        return verifyCodeBeanMutableLiveData;
    }
}
