/*
 * Wraps five account endpoints: password reset, mobile change, password setup, password change and
 * verification-code sending. Every method has the same shape: build the API call, run it through
 * the shared IO-to-main transformer, register the subscription with addDisposable, and return the
 * caller's LiveData at once. A success posts the bean into that LiveData. A failure goes to the
 * inherited callback only when one is set, and leaves the LiveData as it was.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.library.model.model.body.UpdatePassWordBody;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 账号设置（重置密码、设置密码、修改密码、更换手机号）
 */
public class AccountRepository extends BaseViewModel2 {

    /**
     * 找回密码后重置
     */
    public MutableLiveData<ResultBean> resetPassword(final MutableLiveData<ResultBean> liveData, AccountBody body) {
        // The body is passed as given; nothing here checks its fields.
        addDisposable(apiService.resetPersonnelPassword(body).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
                // Results use postValue, so when two arrive close together observers may see only
                // the later one.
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

    /**
     * 更换手机号
     */
    public MutableLiveData<ResultBean> updateMobile(final MutableLiveData<ResultBean> liveData, AccountBody body) {
        // Changing the mobile number uses the resetPersonnelAccount endpoint, with the same
        // AccountBody type as the password reset.
        addDisposable(apiService.resetPersonnelAccount(body).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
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

    /**
     * 设置密码
     */
    public MutableLiveData<ResultBean> setPassword(final MutableLiveData<ResultBean> liveData, String passWord, String service) {
        // The argument order is swapped on the way in: this method takes passWord then service,
        // while the API call takes service then passWord.
        addDisposable(apiService.setServicePassword(service, passWord).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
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

    /**
     * 修改密码（旧密码 + 新密码）
     */
    public MutableLiveData<ResultBean> updatePassword(final MutableLiveData<ResultBean> liveData, UpdatePassWordBody body, String service) {
        // service is passed first, as in setPassword. The old and new passwords travel in
        // UpdatePassWordBody.
        addDisposable(apiService.resetPassword(service, body).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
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

    /**
     * 获取验证码
     */
    public MutableLiveData<VerifyCodeBean> requestVerifyCode(final MutableLiveData<VerifyCodeBean> liveData, String account, int areaCode, int accountType, int verificationCodeType, String service) {
        // Builds the request body here from four separate values instead of taking an AccountBody
        // from the caller. Fields not set keep their defaults.
        AccountBody body = new AccountBody();
        body.setAccount(account);
        body.setAreaCode(areaCode);
        body.setAccountType(accountType);
        body.setVerificationCodeType(verificationCodeType);
        // The result is a VerifyCodeBean rather than a ResultBean, posted on success like the
        // others.
        addDisposable(apiService.sendServiceVerifyCode(service, body).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<VerifyCodeBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(VerifyCodeBean bean) {
                liveData.postValue(bean);
            }
        }));
        return liveData;
    }
}
