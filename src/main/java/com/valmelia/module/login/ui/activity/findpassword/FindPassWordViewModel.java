/*
 * Requests a verification code for the find-password flow and exposes the result as LiveData. The
 * constructor creates the repository, a VerifyCodeViewModel, and the live data object; each fetch
 * then writes its result into verifyCodeLiveData, which FindPassWordActivity observes to move on
 * to verification.
 */
package com.valmelia.module.login.ui.activity.findpassword;

import app.login3.VerifyCodeViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.module.base.base.BaseViewModel;

import app.config2.UrlConstants;

import org.jetbrains.annotations.NotNull;

/**
 * @desc FindPassWordViewModel
 */

public class FindPassWordViewModel extends BaseViewModel<VerifyCodeViewModel> {

    public MutableLiveData<VerifyCodeBean> verifyCodeLiveData;


    public FindPassWordViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new VerifyCodeViewModel();
        verifyCodeLiveData = new MutableLiveData<>();
    }


    public MutableLiveData<VerifyCodeBean> getVerifyCodeLiveData() {
        return verifyCodeLiveData;
    }


    public void requestVerifyCode(AccountBody accountBody) {
        // Doctor state 0 selects dutyDoctorPath and any other value selects doctorPath;
        // accountBody must be non-null because its state is read here.
        repository.fetchVerifyCode(verifyCodeLiveData,
                accountBody,
                accountBody.getDoctorState() == 0 ? UrlConstants.dutyDoctorPath : UrlConstants.doctorPath);
    }




}
