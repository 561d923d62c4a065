/*
 * Exposes one LiveData of medical history beans to MedicalHistoryActivity and forwards both load
 * requests to MedicalHistoryRepository. Each request passes that same LiveData along with the user
 * id, so both queries write into the one list the activity observes.
 */
package com.valmelia.module.evtalio.ui.activity.history;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MedicalHistoryBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import app.medicalhistory.MedicalHistoryRepository;

import org.jetbrains.annotations.NotNull;

public class MedicalHistoryViewModel extends BaseViewModel<MedicalHistoryRepository> {

    public MutableLiveData<List<MedicalHistoryBean>> historyList;

    public MedicalHistoryViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new MedicalHistoryRepository();
        // Created once, in the constructor, so the activity's observer stays attached across
        // repeated refreshes.
        historyList = new MutableLiveData<>();
    }

    public MutableLiveData<List<MedicalHistoryBean>> getHistoryList() {
        return historyList;
    }

    public void loadMedicalHistory(int userId) {
        repository.loadMedicalHistory(historyList, userId);
    }

    /**
     * Uses the repository's records query instead of the plain history query. The activity chooses
     * between the two by its state value, calling this one for any state other than 101.
     */
    public void loadMedicalHistoryByRecord(int userId) {
        repository.loadMedicalHistoryRecords(historyList, userId);
    }
}
