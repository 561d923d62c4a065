/*
 * Sends password requests through apiService on the doctor path, subscribes on the main thread via
 * RxSchedulers, and posts each successful ResultBean into the LiveData the caller passed in. Each
 * subscription is registered with addDisposable.
 */
package app.password;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.UpdatePassWordBody;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import com.valmelia.module.base.base.BaseViewModel2;

import app.config2.UrlConstants;

/**
 * 描述: 密码修改的仓库
 */
public class PasswordRepository extends BaseViewModel2 {

    /**
     * Returns liveData at once, before the request completes; the response arrives later through
     * postValue in onSuccess.
     */
    public MutableLiveData<ResultBean> changePassword(MutableLiveData<ResultBean> liveData, String passWord) {
        addDisposable(apiService.setServicePassword(UrlConstants.doctorPath, passWord).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ResultBean>() {
            @Override
            public void onSuccess(ResultBean response) {
                liveData.postValue(response);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        }));
        return liveData;

    }

    /**
     * Same flow as changePassword, but it sends the full UpdatePassWordBody to resetPassword.
     */
    public MutableLiveData<ResultBean> updatePassword(MutableLiveData<ResultBean> liveData, UpdatePassWordBody body) {
        addDisposable(apiService.resetPassword(UrlConstants.doctorPath, body).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ResultBean>() {
            @Override
            public void onSuccess(ResultBean response) {
                liveData.postValue(response);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        }));
        return liveData;
    }

}
