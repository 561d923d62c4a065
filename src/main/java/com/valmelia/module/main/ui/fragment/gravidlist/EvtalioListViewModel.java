/*
 * Exposes a single LiveData that EvtalioListRepository fills with list results, and that the list
 * fragment observes. loadEvtalioList passes the fragment's filter values to the repository.
 */
package com.valmelia.module.main.ui.fragment.gravidlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.EvtalioListBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import gravidlist.EvtalioListRepository;

public class EvtalioListViewModel extends BaseViewModel<EvtalioListRepository> {

    public MutableLiveData<EvtalioListBean> evtalioLiveData;

    public EvtalioListViewModel(@NonNull @NotNull Application application) {
        super(application);
        // Each view model instance owns its own repository and LiveData.
        this.repository = new EvtalioListRepository();
        evtalioLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<EvtalioListBean> getEvtalioLiveData() {
        return evtalioLiveData;
    }


    /**
     * 获取列表数据
     */
    public void loadEvtalioList(int monitorState, int pageState, int doctorId, String name, String phone, int userId, String monitorAttributeId, int dutyDoctorCategory, String monitorQueryAttributeId) {
        // The repository takes pageState before monitorState and the query attribute id before the
        // duty doctor category. A category of 0 is sent as null; 2 becomes "2".
        repository.queryEvtalioList(evtalioLiveData, pageState, monitorState, doctorId, name, phone, userId, monitorAttributeId, monitorQueryAttributeId, dutyDoctorCategory == 0 ? null : dutyDoctorCategory + "");
    }

}
