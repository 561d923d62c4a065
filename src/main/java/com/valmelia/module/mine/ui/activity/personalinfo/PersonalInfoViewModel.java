/*
 * Holds one LiveData per profile request and hands it to the matching repository call; the
 * activity observes the same objects through the getters. The gender, avatar and profile calls
 * choose a path from the cached user. A personnelType of 1 uses UrlConstants.doctorPath and any
 * other value uses dutyDoctorPath. LoginCache must therefore hold a user before updateGender,
 * updateAvatar or loadUserInfo is called.
 */
package com.valmelia.module.mine.ui.activity.personalinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.io.File;

import app.config2.UrlConstants;

import personalinfo.UserInfoViewModel;

import app.config.LoginCache;

import org.jetbrains.annotations.NotNull;

public class PersonalInfoViewModel extends BaseViewModel<UserInfoViewModel> {

    public MutableLiveData<UserInfoBean> userInfoLiveData;
    public MutableLiveData<UpLoadBean> uploadResult;
    public MutableLiveData<ResultBean> avatarResult;
    public MutableLiveData<ResultBean> genderResult;
    public MutableLiveData<ResultBean> birthdayResult;
    public MutableLiveData<ResultBean> infoResult;
    public MutableLiveData<ResultBean> resetResult;
    public MutableLiveData<ResultBean> deleteResult;

    public MutableLiveData<ResultBean> getBirthdayResult() {
        return birthdayResult;
    }

    public MutableLiveData<ResultBean> getGenderResult() {
        return genderResult;
    }

    public MutableLiveData<UpLoadBean> getUploadResult() {
        return uploadResult;
    }

    public MutableLiveData<ResultBean> getAvatarResult() {
        return avatarResult;
    }

    public MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfoLiveData;
    }

    public PersonalInfoViewModel(@NonNull @NotNull Application application) {
        // All LiveData objects are created here, so the getters never return null once the view
        // model exists; repository is the field inherited from BaseViewModel.
        super(application);
        repository = new UserInfoViewModel();
        userInfoLiveData = new MutableLiveData<>();
        uploadResult = new MutableLiveData<>();
        avatarResult = new MutableLiveData<>();
        genderResult = new MutableLiveData<>();
        birthdayResult = new MutableLiveData<>();
        infoResult = new MutableLiveData<>();
        resetResult = new MutableLiveData<>();
        deleteResult = new MutableLiveData<>();
    }

    public void updateBirthday(String date){
        // The date arrives already formatted by the activity; unlike gender and avatar, no path is
        // chosen here.
        repository.updateBirthday(birthdayResult, date);
    }

    public void updateGender(int gender){
        repository.updateGender(genderResult, gender, LoginCache.getUserInfo().getPersonnelType()
                == 1 ? UrlConstants.doctorPath : UrlConstants.dutyDoctorPath);
    }

    public void uploadAvatar(File file){
        // Its result goes to uploadResult, whose observer in the activity then calls updateAvatar
        // with the returned URL.
        repository.uploadAvatar(uploadResult, file);
    }

    public void updateAvatar(String url){
        repository.updateAvatar(avatarResult, url, LoginCache.getUserInfo().getPersonnelType()
                == 1 ? UrlConstants.doctorPath : UrlConstants.dutyDoctorPath);
    }

    public void loadUserInfo(){
        // Fills userInfoLiveData, which the activity observes to redraw every row.
        repository.fetchUserInfo(userInfoLiveData, LoginCache.getUserInfo().getPersonnelType()
                == 1 ? UrlConstants.doctorPath : UrlConstants.dutyDoctorPath);
    }
}
