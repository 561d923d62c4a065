package app.password;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.UpdatePassWordBody;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import base.BaseViewModel2;

import constants.UrlConstants;

/**
 * 描述: 密码修改的仓库
 */
public class PasswordRepository extends BaseViewModel2 {

    public MutableLiveData<ResultBean> changePassword(MutableLiveData<ResultBean> liveData, String passWord) {
        addDisposable(apiService.setPassWord(UrlConstants.PASSWORD_URL, passWord).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultSubscriber<ResultBean>() {
            @Override
            public void onSuccess(ResultBean poetryBean) {
                liveData.postValue(poetryBean);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        }));
        return liveData;

    }

    public MutableLiveData<ResultBean> updatePassword(MutableLiveData<ResultBean> liveData, UpdatePassWordBody body) {
        addDisposable(apiService.updatePassWord(UrlConstants.PASSWORD_URL, body).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultSubscriber<ResultBean>() {
            @Override
            public void onSuccess(ResultBean poetryBean) {
                liveData.postValue(poetryBean);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        }));
        return liveData;
    }

}
