package com.valmelia.module.login.ui.activity.findpassword;

import repository.ApiService;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.module.base.base.BaseViewModel;

import api.UrlConstants;

import annotations.NotNull;

/**
 * @desc FindPassWordViewModel
 */

public class FindPassWordViewModel extends BaseViewModel<ApiService> {

    public MutableLiveData<VerifyCodeBean> verifyCodeLiveData;


    public FindPassWordViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new ApiService();
        verifyCodeLiveData = new MutableLiveData<>();
    }


    public MutableLiveData<VerifyCodeBean> getVerifyCodeLiveData() {
        return verifyCodeLiveData;
    }


    public void requestVerifyCode(AccountBody accountBody) {
        repository.sendVerifyCode(verifyCodeLiveData,
                accountBody,
                accountBody.getDoctorState() == 0 ? UrlConstants.VERIFY_CODE_STATE_ONE : UrlConstants.VERIFY_CODE_STATE_TWO);
    }




}
