/*
 * Runs login-screen network calls through the inherited apiService. Each method subscribes with
 * ResultSubscriber on the IO-to-main transformer, registers the subscription via addDisposable,
 * and returns the caller's LiveData at once, before any reply. A success later posts the reply
 * into it, while a failure goes only to callback, if one is set, and leaves the LiveData
 * untouched, so observers watch the LiveData for results and the callback for errors.
 */
package app.login2;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.module.base.base.BaseViewModel2;
import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.library.model.model.body.VerityCodeLoginBody;
import com.valmelia.library.model.model.config.CompanyInfoBean;

public class LoginViewModel extends BaseViewModel2 {

    /**
     * Sends codeLoginBody through apiService.findPassword for the given service and posts the
     * ResultBean it returns.
     */
    public MutableLiveData<ResultBean> verityCodeLogin(MutableLiveData<ResultBean> liveData,VerityCodeLoginBody codeLoginBody, String service){
        addDisposable(apiService.findPassword(service,codeLoginBody)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<ResultBean>() {
                    @Override
                    public void onFailure(String msg, int errorCode) {
                        // With no callback set, the error is dropped and nothing tells observers
                        // the request ended.
                        if(LoginViewModel.this.callback != null){
                            LoginViewModel.this.callback.onError(msg,errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean response) {
                        // postValue hands the value to the main thread; if several arrive before
                        // it runs, observers see only the latest.
                        liveData.postValue(response);
                    }
                }));
        return liveData;
    }

    /**
     * Takes no request arguments; each call starts a new request and posts into the LiveData
     * passed in.
     */
    public MutableLiveData<CompanyInfoBean> loadCompanyInfo(MutableLiveData<CompanyInfoBean> liveData){
        addDisposable(apiService.getTechnicalSupport()
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<CompanyInfoBean>() {
                    @Override
                    public void onFailure(String msg, int errorCode) {
                        if(LoginViewModel.this.callback != null){
                            LoginViewModel.this.callback.onError(msg,errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(CompanyInfoBean response) {
                        liveData.postValue(response);
                    }
                }));

        return liveData;
    }


    /**
     * Requests a verification code for accountBody from the given service via
     * sendServiceVerifyCode.
     */
    public MutableLiveData<VerifyCodeBean> requestVerifyCode(MutableLiveData<VerifyCodeBean> liveData,AccountBody accountBody, String service){
        addDisposable(apiService.sendServiceVerifyCode(service,accountBody)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<VerifyCodeBean>() {
                    @Override
                    public void onFailure(String msg, int errorCode) {
                        if(LoginViewModel.this.callback != null){
                            LoginViewModel.this.callback.onError(msg,errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(VerifyCodeBean response) {
                        liveData.postValue(response);
                    }
                }));
        return liveData;
    }

    /**
     * The body is built as (account, accountType, areaCode, verifyCode), an order unlike this
     * method's parameters, so a change to either side must keep the mapping in step.
     */
    public MutableLiveData<LoginBean> login(MutableLiveData<LoginBean> liveData,String account, int areaCode, String verifyCode, int accountType,  String service){
        addDisposable(apiService.loginWithVerifyCode(service, new VerityCodeLoginBody(account, accountType, areaCode, verifyCode))
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribeWith(new ResultSubscriber<LoginBean>() {
                    @Override
                    public void onFailure(String msg, int errorCode) {
                        if (LoginViewModel.this.callback != null) {
                            LoginViewModel.this.callback.onError(msg, errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(LoginBean bean) {
                        liveData.postValue(bean);
                    }
                }));
        return liveData;
    }
}
