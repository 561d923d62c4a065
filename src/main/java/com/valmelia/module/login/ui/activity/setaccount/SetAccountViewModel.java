/*
 * Holds one LiveData per account operation and forwards each call to AccountRepository, together
 * with the LiveData the repository is to fill. SetAccountActivity observes these objects, so a
 * request started here finishes as a value posted to the matching LiveData. The doctor flag
 * chooses between the two UrlConstants request paths.
 */
package com.valmelia.module.login.ui.activity.setaccount;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import repository.AccountRepository;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.library.model.model.body.UpdatePassWordBody;
import com.valmelia.module.base.base.BaseViewModel;

import app.config2.UrlConstants;

import org.jetbrains.annotations.NotNull;

/**
 * 描述 : 设置账号信息
 */
public class SetAccountViewModel extends BaseViewModel<AccountRepository> {

    public MutableLiveData<ResultBean> resetPasswordResult;
    public MutableLiveData<ResultBean> updateMobileResult;
    public MutableLiveData<ResultBean> settingResult;
    public MutableLiveData<ResultBean> updatePasswordResult;
    public MutableLiveData<VerifyCodeBean> verifyCodeResult;

    public SetAccountViewModel(@NonNull @NotNull Application application) {
        super(application);
        // Sets the repository field declared by BaseViewModel. Every forwarding method below
        // depends on it.
        this.repository = new AccountRepository();
        // All five LiveData objects are created at construction time, so the activity's observers
        // in initView never find a null.
        verifyCodeResult = new MutableLiveData<>();
        resetPasswordResult = new MutableLiveData<>();
        updateMobileResult = new MutableLiveData<>();
        settingResult = new MutableLiveData<>();
        updatePasswordResult = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getResetPasswordResult() {
        return resetPasswordResult;
    }

    public MutableLiveData<ResultBean> getUpdateMobileResult() {
        return updateMobileResult;
    }

    public MutableLiveData<ResultBean> getSettingResult() {
        return settingResult;
    }

    public MutableLiveData<ResultBean> getUpdatePasswordResult() {
        return updatePasswordResult;
    }

    public MutableLiveData<VerifyCodeBean> getVerifyCodeResult() {
        return verifyCodeResult;
    }

    public void resetPassword(AccountBody body) {
        repository.resetPassword(resetPasswordResult, body);
    }

    public void updateMobile(AccountBody body) {
        repository.updateMobile(updateMobileResult, body);
    }

    public void setPassword(String passWord, int doctor) {
        // A doctor value of 1 selects doctorPath, and any other value, such as 0, selects
        // dutyDoctorPath. updatePassword applies the same rule.
        repository.setPassword(settingResult, passWord, doctor == 1 ? UrlConstants.doctorPath : UrlConstants.dutyDoctorPath);
    }

    public void updatePassword(UpdatePassWordBody body, int doctor) {
        repository.updatePassword(updatePasswordResult, body, doctor == 1 ? UrlConstants.doctorPath : UrlConstants.dutyDoctorPath);
    }

    public void requestVerifyCode(String account, int areaCode, int accountType, int verificationCodeType, int doctorState) {
        // This method tests doctorState against 0 instead: a doctorState of 0 selects doctorPath,
        // and 1 selects dutyDoctorPath.
        repository.requestVerifyCode(verifyCodeResult, account, areaCode, accountType, verificationCodeType, doctorState == 0 ? UrlConstants.doctorPath : UrlConstants.dutyDoctorPath);
    }
}
