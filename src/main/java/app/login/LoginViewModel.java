/*
 * Sends login and verification-code requests through the shared apiService and hands results back
 * through LiveData. Each method subscribes to one request, registers the subscription with
 * addDisposable and returns the caller's own LiveData at once; the value arrives later through
 * postValue. Failures never touch the LiveData: they go to resultCallback when one is set and are
 * dropped otherwise. The plain and Alt variants differ only in the path constant they pass,
 * dutyDoctorPath or doctorPath.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.library.model.model.body.LoginBody;

import app.config2.UrlConstants;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

import com.valmelia.module.base.base.BaseViewModel2;

public class LoginViewModel extends BaseViewModel2 {
  /**
   * Builds the body with a fixed 1 as its second argument for every login; phone, country and
   * password pass through unchanged.
   */
  public MutableLiveData<LoginBean> loginWithPassword(final MutableLiveData<LoginBean> liveData, String phone, String country, String pwd) {
    addDisposable(apiService.login(UrlConstants.dutyDoctorPath, new LoginBody(phone, 1, country, pwd))
            .compose(RxSchedulers.ioToMainTransformer())
            .subscribeWith(new ResultSubscriber<LoginBean>() {
      @Override
      public void onFailure(String msg, int code) {
        if (resultCallback != null) {
          resultCallback.onError(msg, code);
        }
      }

      @Override
      public void onSuccess(LoginBean response) {
        // postValue may be called off the main thread; if two posts land before the main thread
        // runs, observers see only the last.
        liveData.postValue(response);
      }
    }));
    // The same instance the caller passed in is returned, so it can be observed right away even
    // though it is still empty.
    return liveData;
  }

  public MutableLiveData<VerifyCodeBean> sendVerifyCode(final MutableLiveData<VerifyCodeBean> liveData, AccountBody accountBody) {
    addDisposable(apiService.sendServiceVerifyCode(UrlConstants.dutyDoctorPath, accountBody)
            .compose(RxSchedulers.ioToMainTransformer())
            .subscribeWith(new ResultSubscriber<VerifyCodeBean>() {
      @Override
      public void onFailure(String msg, int code) {
        if (resultCallback != null) {
          resultCallback.onError(msg, code);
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
   * Same flow and body as loginWithPassword, but sent to doctorPath.
   */
  public MutableLiveData<LoginBean> loginWithAltPassword(final MutableLiveData<LoginBean> liveData, String phone, String country, String pwd) {
    addDisposable(apiService.login(UrlConstants.doctorPath, new LoginBody(phone, 1, country, pwd))
            .compose(RxSchedulers.ioToMainTransformer())
            .subscribeWith(new ResultSubscriber<LoginBean>() {
      @Override
      public void onFailure(String msg, int code) {
        if (resultCallback != null) {
          resultCallback.onError(msg, code);
        }
      }

      @Override
      public void onSuccess(LoginBean response) {
        liveData.postValue(response);
      }
    }));
    return liveData;
  }

  /**
   * Same flow as sendVerifyCode, but sent to doctorPath.
   */
  public MutableLiveData<VerifyCodeBean> sendAltVerifyCode(final MutableLiveData<VerifyCodeBean> liveData, AccountBody accountBody) {
    addDisposable(apiService.sendServiceVerifyCode(UrlConstants.doctorPath, accountBody)
            .compose(RxSchedulers.ioToMainTransformer())
            .subscribeWith(new ResultSubscriber<VerifyCodeBean>() {
      @Override
      public void onFailure(String msg, int code) {
        if (resultCallback != null) {
          resultCallback.onError(msg, code);
        }
      }

      @Override
      public void onSuccess(VerifyCodeBean response) {
        liveData.postValue(response);
      }
    }));
    return liveData;
  }
}
