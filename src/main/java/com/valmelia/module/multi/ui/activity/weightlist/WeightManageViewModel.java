/*
 * View model for the weight-management screen that holds one LiveData for the weight list.
 * requestWeightList passes a begin and end time, together with that holder, to a repository of
 * type app.weight.WeightViewModel. The activity reads the results by observing getWeightListData.
 */
package com.valmelia.module.multi.ui.activity.weightlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.weight.WeightViewModel;

import com.valmelia.library.model.model.bean.WeightListBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class WeightManageViewModel extends BaseViewModel<WeightViewModel> {
    public MutableLiveData<WeightListBean> weightListData;


    public WeightManageViewModel(@NonNull @NotNull Application application) {
        super(application);

        // The repository is created here, so requestWeightList can be called as soon as the view
        // model exists.
        repository = new WeightViewModel();
        weightListData = new MutableLiveData();
    }


    public MutableLiveData<WeightListBean> getWeightListData(){
        return weightListData;
    }

    public void requestWeightList(String beginTime, String endTime) {
        // The same holder is passed on every request, so each new range updates the one LiveData
        // the activity already observes.
        repository.loadWeights(weightListData,beginTime,endTime);
    }


}
