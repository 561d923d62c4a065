/*
 * Issues user-profile requests to the API service: fetching the user info, uploading an avatar
 * file, and setting the birthday, gender and avatar. Each follows the same pattern: apply the
 * RxSchedulers transformer, register the subscription with addDisposable, post a successful result
 * into the LiveData the caller passed in, and return that same LiveData right away. Every
 * onFailure handler here is empty, so an observer sees no update when a request fails.
 */
package personalinfo;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.bean.UserInfoBean;

import java.io.File;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;
import com.valmelia.module.base.base.BaseViewModel2;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.config2.UrlConstants;

public class UserInfoViewModel extends BaseViewModel2 {

    /**
     * The service string is passed straight through to getUserInfo; the returned LiveData gets a
     * value only after the request succeeds.
     */
    public MutableLiveData<UserInfoBean> fetchUserInfo(MutableLiveData<UserInfoBean> liveData, String service) {
        addDisposable(apiService.getUserInfo(service).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                liveData.postValue(bean);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        }));
        return liveData;
    }
    /**
     * Builds a multipart body with a single form part named "file", using the file's own name and
     * an image/jpg media type, then sends it with the fixed "avatar" argument; the resulting
     * UpLoadBean goes to liveData.
     */
    public MutableLiveData<UpLoadBean> uploadAvatar(MutableLiveData<UpLoadBean> liveData, File avatar) {
        RequestBody avatarBody = RequestBody.create(MediaType.parse("image/jpg"), avatar);
        MultipartBody body = new MultipartBody.Builder()
                .addFormDataPart("file", avatar.getName(), avatarBody)
                .build();
        addDisposable(apiService.uploadFile("avatar",body).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<UpLoadBean>() {
            @Override
            public void onSuccess(UpLoadBean bean) {
                liveData.postValue(bean);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        }));
        return liveData;
    }
    /**
     * Unlike the gender and avatar setters, this one takes no service argument and always sends
     * UrlConstants.doctorPath as the first argument of setBirthday, followed by the date string
     * unchanged.
     */
    public MutableLiveData<ResultBean> updateBirthday(MutableLiveData<ResultBean> liveData, String date) {
        addDisposable(apiService.setBirthday(UrlConstants.doctorPath, date).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                liveData.postValue(bean);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        }));
        return liveData;
    }
    /**
     * The argument order flips here: service is passed first and gender second to setGender.
     */
    public MutableLiveData<ResultBean> updateGender(MutableLiveData<ResultBean> liveData, int gender, String service) {
        addDisposable(apiService.setGender(service, gender).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                liveData.postValue(bean);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        }));
        return liveData;
    }

    public MutableLiveData<ResultBean> updateAvatar(MutableLiveData<ResultBean> liveData, String avatar, String service) {
        addDisposable(apiService.setAvatar(service, avatar).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                liveData.postValue(bean);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        }));
        return liveData;
    }
}
