/*
 * Wraps the list repository for the jaundice fragment, and the repository writes each requested
 * page into one shared LiveData that the fragment observes.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MultiListBean;
import com.valmelia.module.base.base.BaseViewModel;

import multi.MultiListRepository;

import org.jetbrains.annotations.NotNull;

/**
 * 黄疸 记录列表
 */
public class JaundiceRecordViewModel extends BaseViewModel<MultiListRepository> {

    public MutableLiveData<MultiListBean> listLiveData;

    /**
     * Creates the repository and LiveData up front, so both exist before any load call.
     */
    public JaundiceRecordViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new MultiListRepository();
        listLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<MultiListBean> getListLiveData() {
        return listLiveData;
    }

    /**
     * 获取列表数据
     */
    public void loadJaundiceList(int userId, int childId, int type, int page) {
        // The result is not returned here; the repository is handed listLiveData to fill.
        repository.loadMultiList(listLiveData, userId, childId, type, page);
    }
}
