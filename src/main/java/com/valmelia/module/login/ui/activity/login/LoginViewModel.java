/*
 * Connects the login screen to the app.login.LoginViewModel repository: each request method picks
 * the main or Alt repository call by user type state, 0 or anything else, and hands it the
 * matching LiveData, which the login activity observes for results.
 */
package com.valmelia.module.login.ui.activity.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Description: 登录
 */
public class LoginViewModel extends BaseViewModel<app.login.LoginViewModel> {


    /**
     * Receives login results from the repository; the activity treats a non-empty value as a
     * successful login.
     */
    public MutableLiveData<LoginBean> loginLiveData;
    public MutableLiveData<VerifyCodeBean> verifyCodeLiveData;


    public LoginViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new app.login.LoginViewModel();
        loginLiveData = new MutableLiveData<>();
        verifyCodeLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<LoginBean> getLoginLiveData() {
        return loginLiveData;
    }

    public MutableLiveData<VerifyCodeBean> getVerifyCodeLiveData() {
        return verifyCodeLiveData;
    }

    /**
     * The repository takes phone, areaCode and then password, so the arguments are reordered;
     * state 0 uses loginWithPassword and any other value uses loginWithAltPassword.
     */
    public void login(String phone, String password,String areaCode,int state) {
        if (state==0){
            repository.loginWithPassword(loginLiveData,phone,areaCode,password);
        }else {
            repository.loginWithAltPassword(loginLiveData,phone,areaCode,password);
        }

    }

    /**
     * Follows the same state rule as login, with the result landing in verifyCodeLiveData.
     */
    public void requestVerifyCode(AccountBody request,int state){
        if (state==0){
            repository.sendVerifyCode(verifyCodeLiveData,request);
        }else {
            repository.sendAltVerifyCode(verifyCodeLiveData,request);
        }

    }


}
