/*
 * Holds the history list for EvtalioHistoryFragment and forwards its two load requests to
 * MedicalHistoryRepository. The repository writes into the LiveData that the fragment observes.
 */
package com.valmelia.module.widget.fragment.gravidhistory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MedicalHistoryBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import app.medicalhistory.MedicalHistoryRepository;

import org.jetbrains.annotations.NotNull;

public class EvtalioHistoryViewModel extends BaseViewModel {
    /**
     * One repository per view model instance; both load methods share it.
     */
    private MedicalHistoryRepository medicalHistoryRepository = new MedicalHistoryRepository();

    /**
     * Shared output of both queries, so whichever request finishes last decides what the list
     * shows.
     */
    private MutableLiveData<List<MedicalHistoryBean>> historyLiveData = new MutableLiveData<>();

    public EvtalioHistoryViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public MutableLiveData<List<MedicalHistoryBean>> getHistoryLiveData() {
        return historyLiveData;
    }

    /**
     * Passes the LiveData itself, so the repository posts the result instead of returning it.
     */
    public void loadHistoryBySource(int userId) {
        medicalHistoryRepository.loadMedicalHistory(historyLiveData, userId);
    }

    public void loadHistoryByUser(int userId) {
        medicalHistoryRepository.loadMedicalHistoryRecords(historyLiveData, userId);
    }

}
