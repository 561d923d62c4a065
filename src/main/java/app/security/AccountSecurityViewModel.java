package app.security;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.AccountSecurityBean;
import com.valmelia.library.model.model.bean.ResultBean;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import base.BaseViewModel2;

import common.UrlConstants;
import common.UserTypeManager;

public class AccountSecurityViewModel extends BaseViewModel2 {

    public MutableLiveData<AccountSecurityBean> fetchAccountSecurity(final MutableLiveData<AccountSecurityBean>
                                                                             liveData, String service) {
        addDisposable(ApiService.getAccountSecurity(service)
                .w0(RxSchedulers.ioToMainTransformer())
                .m6(new ResultSubscriber<AccountSecurityBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorListener != null) {
                            errorListener.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(AccountSecurityBean poetryBean) {
                        liveData.postValue(poetryBean);
                    }
                })
        );
        return liveData;
    }


    public MutableLiveData<ResultBean> fetchDutyDoctor(final MutableLiveData<ResultBean>
                                                               liveData) {
        String surl;
        if (UserTypeManager.getUserType() == UserTypeEnum.Doctor) {//医生
            surl = UrlConstants.DOCTOR_DUTY;
        } else {
            surl = "duty-doctor";
        }
        addDisposable(ApiService.getDutyDoctor(surl)
                .w0(RxSchedulers.ioToMainTransformer())
                .m6(new ResultSubscriber<ResultBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorListener != null) {
                            errorListener.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean poetryBean) {
                        liveData.postValue(poetryBean);
                    }
                })
        );
        return liveData;
    }

}
