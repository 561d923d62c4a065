/*
 * Backs the settings screen with one LiveData for each request type. Each load method hands its
 * LiveData to the repository, which fills it with the response. The activity observes these
 * through the getters, so every result arrives through its own stream.
 */
package com.valmelia.module.mine.ui.activity.more;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import app.config2.UrlConstants;
import app.config.LoginCache;
import app.setting.ConfigViewModel;

public class MoreSettingViewModel extends BaseViewModel<ConfigViewModel> {
    public MutableLiveData<VersionInfoBean> versionLiveData = new MutableLiveData<>();
    public MutableLiveData<ConfigBean> configLiveData = new MutableLiveData<>();
    public MutableLiveData<ResultBean> resultLiveData = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> userInfoLiveData = new MutableLiveData<>();
    public MoreSettingViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public MutableLiveData<ConfigBean> getConfigLiveData() {
        return configLiveData;
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<UserInfoBean> getUserInfoLiveData(){
        return this.userInfoLiveData;
    }

    public MutableLiveData<VersionInfoBean> getVersionLiveData() {
        return versionLiveData;
    }

    public void loadConfig(String versionCode) {
        repository.fetchConfig( configLiveData, versionCode);
    }

    public void setPushNotifyState(){
        // The result goes to resultLiveData, which the activity treats only as a signal to reload
        // user info.
        repository.setPushNotifyState(resultLiveData);
    }

    public void loadUserInfo(){
        // Personnel type 1 uses doctorPath and every other type uses dutyDoctorPath.
        repository.fetchUserInfo(userInfoLiveData, LoginCache.getUserInfo().getPersonnelType() ==1 ? UrlConstants.doctorPath : UrlConstants.dutyDoctorPath);
    }
    /**
     * appCode names the application and code is the installed version code as a string, compared
     * on the server side.
     */
    public void checkVersion(String appCode,String code) {
        repository.fetchVersionInfo(versionLiveData, appCode, code);
    }



}
