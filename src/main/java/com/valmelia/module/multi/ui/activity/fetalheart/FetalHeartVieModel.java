/*
 * Holds the fetal heart voice list for a screen as LiveData and lets it request that list by type.
 * The constructor creates the repository and the LiveData, and the getter returns that same
 * object, so observers must subscribe to it rather than expect a new one per load.
 */
package com.valmelia.module.multi.ui.activity.fetalheart;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;
import com.valmelia.module.base.base.BaseViewModel;

import data.FetalHeartRepository;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FetalHeartVieModel extends BaseViewModel<FetalHeartRepository> {

    public MutableLiveData<List<FetalHeartVoiceBean>> voiceList;


    public FetalHeartVieModel(@NonNull @NotNull Application application) {
        super(application);

        repository = new FetalHeartRepository();
        voiceList = new MutableLiveData<>();
    }

    public MutableLiveData<List<FetalHeartVoiceBean>> getVoiceList(){
        return voiceList;
    }


    /**
     * Passes the shared LiveData and the type to the repository's loadVoiceList, so observers of
     * getVoiceList see whatever value the repository sets on it.
     */
    public void loadVoices(int type){
        repository.loadVoiceList(voiceList,type);
    }
}
