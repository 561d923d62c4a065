package com.valmelia.module.mine.ui.activity.about;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.config.CompanyInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import aboutdata.AboutRepository;

import inject.InjectApplication;

public class AboutViewModel extends BaseViewModel<AboutRepository> {

    public MutableLiveData<CompanyInfoBean> companyInfo;

    public AboutViewModel(@NonNull @InjectApplication Application application) {
        super(application);
        repository = new AboutRepository();
        companyInfo = new MutableLiveData<>();
    }

    public MutableLiveData<CompanyInfoBean> getCompanyInfo() {
        return companyInfo;
    }

    public void requestCompanyInfo() {
        repository.fetchCompanyInfo(companyInfo);
    }
}
