package com.valmelia.module.multi.ui.activity.sugerlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.SugarListBean;
import com.valmelia.module.base.base.BaseViewModel;

import yn.c_2;

import repository.SugarRepository;

public class SugarManageViewModel extends BaseViewModel<SugarRepository> {

    public MutableLiveData<SugarListBean> sugarList;


    public SugarManageViewModel(@NonNull @c_2 Application application) {
        super(application);
        repository = new SugarRepository();
        sugarList = new MutableLiveData<>();
    }

    public MutableLiveData<SugarListBean> getSugarList() {
        return sugarList;
    }


    /**
     * 获取血糖列表
     */
    public void loadSugarList(String startDate, String endDate, int days) {
        repository.requestSugarList(sugarList, startDate, endDate, days);
    }
}
