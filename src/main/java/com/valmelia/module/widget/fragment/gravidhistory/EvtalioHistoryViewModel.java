package com.valmelia.module.widget.fragment.gravidhistory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MedicalHistoryBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import history.MedicalHistoryRepository;

import yn.c_2;

public class EvtalioHistoryViewModel extends BaseViewModel {
    private MedicalHistoryRepository medicalHistoryRepository = new MedicalHistoryRepository();

    private MutableLiveData<List<MedicalHistoryBean>> historyLiveData = new MutableLiveData<>();

    public EvtalioHistoryViewModel(@NonNull @c_2 Application application) {
        super(application);
    }

    public MutableLiveData<List<MedicalHistoryBean>> getHistoryLiveData() {
        return historyLiveData;
    }

    public void loadHistoryBySource(int userId) {
        medicalHistoryRepository.requestHistoryBySource(historyLiveData, userId);
    }

    public void loadHistoryByUser(int userId) {
        medicalHistoryRepository.requestHistoryByUser(historyLiveData, userId);
    }

}
