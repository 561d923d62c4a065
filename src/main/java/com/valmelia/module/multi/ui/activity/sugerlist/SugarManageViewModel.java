/*
 * Holds the blood sugar list as LiveData for SugarManageActivity to observe, with
 * SugarListRepository doing the loading into it.
 */
package com.valmelia.module.multi.ui.activity.sugerlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.SugarListBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import app.sugar2.SugarListRepository;

public class SugarManageViewModel extends BaseViewModel<SugarListRepository> {

    public MutableLiveData<SugarListBean> sugarList;


    public SugarManageViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new SugarListRepository();
        sugarList = new MutableLiveData<>();
    }

    public MutableLiveData<SugarListBean> getSugarList() {
        return sugarList;
    }


    /**
     * 获取血糖列表
     */
    public void loadSugarList(String startDate, String endDate, int days) {
        // Hands the LiveData itself to the repository along with the range; the activity passes
        // its timePeriod (tab position plus one) as the days argument.
        repository.loadSugarList(sugarList, startDate, endDate, days);
    }
}
