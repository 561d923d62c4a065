package com.valmelia.module.multi.ui.activity.weightlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import weightlist.WeightListRepository;

import com.valmelia.library.model.model.bean.WeightListBean;
import com.valmelia.module.base.base.BaseViewModel;

import yn.c_2;

public class WeightManageViewModel extends BaseViewModel<WeightListRepository> {
    public MutableLiveData<WeightListBean> weightListData;


    public WeightManageViewModel(@NonNull @c_2 Application application) {
        super(application);

        repository = new WeightListRepository();
        weightListData = new MutableLiveData();
    }


    public MutableLiveData<WeightListBean> getWeightListData(){
        return weightListData;
    }

    public void requestWeightList(String beginTime, String endTime) {
        repository.loadWeights(weightListData,beginTime,endTime);
    }


}
