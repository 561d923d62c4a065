/*
 * Turns the activity's requests into repository calls that post their results into four LiveData
 * fields, which VerificationActivity observes. Every request that needs a URL chooses it from
 * doctorState: 0 selects dutyDoctorPath and any other value selects doctorPath. Company info is
 * requested without a URL.
 */
package com.valmelia.module.login.ui.activity.verification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.login2.LoginViewModel;

import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.library.model.model.body.VerityCodeLoginBody;
import com.valmelia.library.model.model.config.CompanyInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.config2.UrlConstants;

import org.jetbrains.annotations.NotNull;

public class VerificationViewModel extends BaseViewModel<LoginViewModel> {

    //完成登录回调
    public MutableLiveData<LoginBean> loginLiveData;

    /**
     * Receives each code-send response; the activity restarts its countdown on every value.
     */
    public MutableLiveData<VerifyCodeBean> verifyCodeLiveData;

    /**
     * Receives the code-verification result, whose string becomes the secret for the set-account
     * screen.
     */
    public MutableLiveData<ResultBean> resultLiveData;

    public MutableLiveData<CompanyInfoBean> companyInfoLiveData;

    public VerificationViewModel(@NonNull @NotNull Application application) {
        super(application);
        // All LiveData fields are created in the constructor, so the getters never return null
        // when initView registers observers.
        repository = new LoginViewModel();
        loginLiveData = new MutableLiveData<>();
        verifyCodeLiveData = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
        companyInfoLiveData = new MutableLiveData<>();

    }

    public MutableLiveData<CompanyInfoBean> getCompanyInfoLiveData() {
        return companyInfoLiveData;
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<LoginBean> getLoginLiveData() {
        return loginLiveData;
    }

    public MutableLiveData<VerifyCodeBean> getVerifyCodeLiveData() {
        return verifyCodeLiveData;
    }


    /**
     * repository.login takes areaCode before verifyCode, so the argument order differs from this
     * method's parameters.
     */
    public void loginWithPhoneCode(String phone, String verifyCode, int areaCode, int accountType, int doctorState) {
        String url;
        if (doctorState == 0) {
            url = UrlConstants.dutyDoctorPath;
        } else {
            url = UrlConstants.doctorPath;
        }
        repository.login(loginLiveData, phone, areaCode, verifyCode, accountType, url);
    }

    public void sendVerifyCode(AccountBody accountBody, int doctorState) {
        String url;
        if (doctorState == 0) {
            url = UrlConstants.dutyDoctorPath;
        } else {
            url = UrlConstants.doctorPath;
        }
        repository.requestVerifyCode(verifyCodeLiveData, accountBody, url);
    }

    public void requestCompanyInfo(){
        repository.loadCompanyInfo(companyInfoLiveData);
    }

    /**
     * The result goes to resultLiveData rather than loginLiveData, so this path leads to the
     * set-account screen instead of the main screen.
     */
    public void verifyCodeLogin( VerityCodeLoginBody body,int doctorState){
        String url;
        if (doctorState == 0) {
            url = UrlConstants.dutyDoctorPath;
        } else {
            url = UrlConstants.doctorPath;
        }
        repository.verityCodeLogin(resultLiveData,body,url);
    }
}
