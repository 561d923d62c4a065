/*
 * Handles the two account security requests: loading the security info for a named service, and
 * removing the account's service. Both go through the IO-to-main transformer and are registered
 * for disposal. Results are posted to the caller's LiveData, and failures go only to
 * errorCallback, if one is set.
 */
package app.security;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.AccountSecurityBean;
import com.valmelia.library.model.model.bean.ResultBean;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import com.valmelia.module.base.base.BaseViewModel2;

import app.config2.UrlConstants;
import app.config2.UserTypeManager;

public class AccountSecurityViewModel extends BaseViewModel2 {

    public MutableLiveData<AccountSecurityBean> fetchAccountSecurity(final MutableLiveData<AccountSecurityBean>
                                                                             liveData, String service) {
        // The service string is passed straight to the API, and the LiveData is returned before
        // the result arrives.
        addDisposable(apiService.getSecurityInfo(service)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<AccountSecurityBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(AccountSecurityBean response) {
                        liveData.postValue(response);
                    }
                })
        );
        return liveData;
    }


    public MutableLiveData<ResultBean> deleteAccount(final MutableLiveData<ResultBean>
                                                               liveData) {
        String surl;
        // The removal path depends on the current user type: doctors use the configured doctor
        // path and every other type uses the fixed duty-doctor path.
        if (UserTypeManager.getUserType() == UserTypeEnum.Doctor) {//医生
            surl = UrlConstants.doctorPath;
        } else {
            surl = "duty-doctor";
        }
        // On success the raw result is posted unchanged, so callers must inspect it themselves to
        // tell whether the removal took effect.
        addDisposable(apiService.removeService(surl)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<ResultBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean response) {
                        liveData.postValue(response);
                    }
                })
        );
        return liveData;
    }

}
