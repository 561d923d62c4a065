/*
 * Holds the company-info LiveData for the about screen and starts its loading. The repository is
 * handed the LiveData itself, so results reach the observing activity through it rather than
 * through a return value.
 */
package com.valmelia.module.mine.ui.activity.about;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.config.CompanyInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.company.CompanyInfoRepository;

import org.jetbrains.annotations.NotNull;

public class AboutViewModel extends BaseViewModel<CompanyInfoRepository> {

    public MutableLiveData<CompanyInfoBean> companyInfo;

    public AboutViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new CompanyInfoRepository();
        companyInfo = new MutableLiveData<>();
    }

    public MutableLiveData<CompanyInfoBean> getCompanyInfo() {
        return companyInfo;
    }

    public void requestCompanyInfo() {
        repository.loadCompanyInfo(companyInfo);
    }
}
