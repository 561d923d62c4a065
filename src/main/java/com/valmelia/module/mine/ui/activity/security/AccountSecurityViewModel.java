/*
 * Holds the LiveData for the account security screen and passes its loads and deletion to a
 * repository of type app.security.AccountSecurityViewModel, and posts local bean updates straight
 * to its LiveData. Fetched beans and deletion results are written into the LiveData handed to the
 * repository, and the activity observes them through the getters.
 */
package com.valmelia.module.mine.ui.activity.security;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.config.LoginCache;
import app.config2.UrlConstants;

import com.valmelia.library.model.model.bean.AccountSecurityBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class AccountSecurityViewModel extends BaseViewModel<app.security.AccountSecurityViewModel> {

    public MutableLiveData<ResultBean> resultLiveData;
    public MutableLiveData<AccountSecurityBean> accountSecurityLiveData;

    public AccountSecurityViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new app.security.AccountSecurityViewModel();
        accountSecurityLiveData = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<AccountSecurityBean> getAccountSecurityLiveData() {
        return accountSecurityLiveData;
    }
    /**
     * 删除账号
     */
    public void deleteAccount(){
        // The repository writes the outcome into resultLiveData, which the activity treats as
        // success whenever a value arrives.
        repository.deleteAccount(resultLiveData);
    }




    /**
     * 加载账号数据
     */
    public void loadAccountSecurity() {
        // Personnel type 1 uses doctorPath; every other type, including 0, uses dutyDoctorPath.
        repository.fetchAccountSecurity(accountSecurityLiveData, LoginCache.getUserInfo().getPersonnelType() == 1 ? UrlConstants.doctorPath : UrlConstants.dutyDoctorPath);
    }

    /**
     * 发送数据
     */
    public void postAccountSecurity(AccountSecurityBean accountSecurity) {
        // postValue delivers the bean on the main thread later, so observers see it after the
        // current call returns.
        accountSecurityLiveData.postValue(accountSecurity);
    }
}
