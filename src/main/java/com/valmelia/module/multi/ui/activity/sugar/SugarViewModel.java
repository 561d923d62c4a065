/*
 * Keeps one LiveData of SugarBean that SugarActivity observes, and passes each insert request to a
 * SugarRepository created in the constructor.
 */
package com.valmelia.module.multi.ui.activity.sugar;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.SugarBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.sugar.SugarRepository;

import org.jetbrains.annotations.NotNull;

public class SugarViewModel extends BaseViewModel<SugarRepository> {

    public MutableLiveData<SugarBean> sugarData;

    public SugarViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new SugarRepository();
        sugarData = new MutableLiveData<>();
    }


    public MutableLiveData<SugarBean> getSugarData() {
        return sugarData;
    }

    public void insertSugar(SugarBean body) {
        // The repository receives the LiveData with the bean, so any result reaches the screen
        // through observers rather than a return value.
        repository.querySugar(sugarData, body);
    }
}
