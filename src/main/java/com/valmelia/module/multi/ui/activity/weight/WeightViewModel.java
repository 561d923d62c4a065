/*
 * View model for weight records that delegates saving, updating and fetching to a repository
 * object of type app.weight2.WeightViewModel. It keeps one LiveData holder per action and passes
 * that holder into the matching repository call. Callers observe the holder returned by the
 * matching getter. The repository gets the holder to fill and does not return a value.
 */
package com.valmelia.module.multi.ui.activity.weight;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.WeightBean;
import com.valmelia.library.model.model.bean.WeightInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public  class WeightViewModel extends BaseViewModel<app.weight2.WeightViewModel> {
    public MutableLiveData<WeightBean> weightData;
    public MutableLiveData<ResultBean> updateResult;
    public MutableLiveData<ResultBean> addResult;


    public WeightViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The repository must be assigned before any action method runs, or those calls fail on a
        // null field.
        repository = new app.weight2.WeightViewModel();
        // The holders start with no value, so observers get nothing until a repository call sets
        // one.
        weightData = new MutableLiveData();
        updateResult = new MutableLiveData();
        addResult = new MutableLiveData();

    }

    // 保存数据
    public void addWeight(WeightInfoBean data) {
        // Save results go to addResult and updates go to updateResult, so each action must be
        // observed through its own getter.
        repository.saveWeightInfo(addResult, data);
    }

    public MutableLiveData<ResultBean> getUpdateResult() {
        return updateResult;
    }
    public MutableLiveData<ResultBean> getAddResult() {
        return addResult;
    }

    public MutableLiveData<WeightBean> getWeightData(){
        return weightData;
    }

    // 修改数据
    public void updateWeight(WeightInfoBean weightInfo) {
        repository.updateWeightInfo(updateResult, weightInfo);
    }

    // 获取数据
    public void loadWeights() {
        repository.fetchWeights(weightData);
    }


}
