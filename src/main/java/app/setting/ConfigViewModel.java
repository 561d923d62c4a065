/*
 * Fetches client configuration, user info and version info, and sets push-notification state,
 * through apiService, with each request on the io scheduler and results on the main thread.
 * Successful responses are posted to the LiveData the caller passes in. Failures are never posted
 * there; they go to callback with message and code, and are dropped when no callback is set. Each
 * subscription is registered with addDisposable.
 */
package app.setting;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;

import app.config2.UrlConstants;
import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;
import com.valmelia.module.base.base.BaseViewModel2;

public class ConfigViewModel extends BaseViewModel2 {

    public void fetchConfig(MutableLiveData<ConfigBean> liveData, String versionCode) {
        // Sends the fixed client identifier "DOCTOR_APP_ANDROID", the caller's version code and
        // the dictionary versions ConfigDataUtils currently holds.
        addDisposable(apiService.getClientConfig(UrlConstants.doctorPath, "DOCTOR_APP_ANDROID", versionCode, ConfigDataUtils.getInstance().getVersionDtos()).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean configBean) {
                // Stored versions are replaced only by a non-empty list, so a response with none
                // keeps the old ones. Storing happens before the post, so observers already see
                // the new versions.
                if (!EmptyUtil.isEmpty(configBean.getDictionaryVersions())) {
                    ConfigDataUtils.getInstance().setDictionaryVersions(configBean.getDictionaryVersions());
                }

                liveData.postValue(configBean);
            }

            @Override

            public void onFailure(String msg, int code) {
                if (ConfigViewModel.this.callback != null) {
                    ConfigViewModel.this.callback.onError(msg, code);
                }
            }
        }));
    }

    /**
     * Returns the same LiveData it was given so the caller can observe it; the value arrives
     * later.
     */
    public MutableLiveData<UserInfoBean> fetchUserInfo(MutableLiveData<UserInfoBean> liveData, String service) {
        addDisposable(apiService.getUserInfo(service).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean response) {
                liveData.postValue(response);
            }

            @Override
            public void onFailure(String msg, int code) {
                if (ConfigViewModel.this.callback != null) {
                    ConfigViewModel.this.callback.onError(msg, code);
                }
            }
        }));
        return liveData;
    }

    public MutableLiveData<VersionInfoBean> fetchVersionInfo(MutableLiveData<VersionInfoBean> liveData, String appCode, String code) {
        addDisposable(apiService.getClientVersion(appCode, code).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<VersionInfoBean>() {
            // Here code is the failure's error code, which shadows the method's code argument.
            @Override
            public void onFailure(String msg, int code) {
                if (ConfigViewModel.this.callback != null) {
                    ConfigViewModel.this.callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(VersionInfoBean response) {
                liveData.postValue(response);
            }
        }));
        return liveData;
    }

    /**
     * The request carries no parameters; the server's ResultBean is posted on success.
     */
    public void setPushNotifyState(MutableLiveData<ResultBean>  liveData) {
        addDisposable(apiService.setPushNotifyState().compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (ConfigViewModel.this.callback != null) {
                    ConfigViewModel.this.callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(ResultBean response) {
                liveData.postValue(response);
            }
        }));
    }
}
