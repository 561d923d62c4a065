/*
 * Submits one fetal movement record through RecordFetalMoveRepository and exposes the outcome as
 * LiveData. A screen observes getRecordLiveData and then calls submitRecord; the result arrives
 * through that LiveData, not as a return value.
 */
package com.valmelia.module.multi.ui.activity.fetalmove;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.SelriZoRecordBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

import fetalmove.RecordFetalMoveRepository;

import org.jetbrains.annotations.NotNull;

public class RecordFetalMoveViewModel extends BaseViewModel<RecordFetalMoveRepository> {

    public MutableLiveData<ResultBean> recordLiveData;

    public MutableLiveData<ResultBean> getRecordLiveData() {
        return recordLiveData;
    }

    public RecordFetalMoveViewModel(@NonNull @NotNull Application application) {
        super(application);
        // Repository and LiveData are both created here, so submitRecord may be called as soon as
        // the view model exists.
        repository = new RecordFetalMoveRepository();
        recordLiveData = new MutableLiveData<>();
    }

    public void submitRecord(SelriZoRecordBean body) {
        // The same LiveData instance is handed to the repository on every call, so each
        // submission's result reaches the existing observers.
        repository.submitFetalMoveRecord(recordLiveData, body);
    }

}
