package personalinfo;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.bean.UserInfoBean;

import java.io.File;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;
import base.BaseViewModel2;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import config.UrlConstants;

public class UserInfoViewModel extends BaseViewModel2 {

    public MutableLiveData<UserInfoBean> fetchUserInfo(MutableLiveData<UserInfoBean> liveData, String service) {
        addSubscription(apiService.getUserInfo(service).w0(RxSchedulers.ioToMainTransformer()).m6(new ResultSubscriber<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean poetryBean) {
                liveData.postValue(poetryBean);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        }));
        return liveData;
    }
    public MutableLiveData<UpLoadBean> uploadAvatar(MutableLiveData<UpLoadBean> liveData, File avatar) {
        RequestBody avatarBody = RequestBody.create(MediaType.parse("image/jpg"), avatar);
        MultipartBody body = new MultipartBody.Builder()
                .addFormDataPart("file", avatar.getName(), avatarBody)
                .build();
        addSubscription(apiService.uploadAvatarFile("avatar",body).w0(RxSchedulers.ioToMainTransformer()).m6(new ResultSubscriber<UpLoadBean>() {
            @Override
            public void onSuccess(UpLoadBean poetryBean) {
                liveData.postValue(poetryBean);
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        }));
        return liveData;
    }
    public MutableLiveData<ResultBean> updateBirthday(MutableLiveData<ResultBean> liveData, String date) {
        addSubscription(apiService.updateBirthday(UrlConstants.SERVICE, date).w0(RxSchedulers.ioToMainTransformer()).m6(new ResultSubscriber<ResultBean>() {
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
    public MutableLiveData<ResultBean> updateGender(MutableLiveData<ResultBean> liveData, int gender, String service) {
        addSubscription(apiService.updateGender(service, gender).w0(RxSchedulers.ioToMainTransformer()).m6(new ResultSubscriber<ResultBean>() {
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

    public MutableLiveData<ResultBean> updateAvatar(MutableLiveData<ResultBean> liveData, String avatar, String service) {
        addSubscription(apiService.updateAvatar(service, avatar).w0(RxSchedulers.ioToMainTransformer()).m6(new ResultSubscriber<ResultBean>() {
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
