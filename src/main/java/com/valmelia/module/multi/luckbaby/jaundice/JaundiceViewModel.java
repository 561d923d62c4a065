/*
 * Keeps one LiveData per kind of result for the jaundice screens and forwards each fetch or upload
 * to a MultiRepository, passing in the matching LiveData so the repository can publish into it.
 * Screens observe these holders through the getters. fetchMultiList and fetchMultiListPage both
 * feed multiListData, so a single observer of it receives the results of both calls.
 */
package com.valmelia.module.multi.luckbaby.jaundice;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.MultiListBean;
import com.valmelia.library.model.model.body.MultiUploadBody;
import com.valmelia.library.room.bean.JaundiceBean;
import com.valmelia.module.base.base.BaseViewModel;

import multi.MultiRepository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class JaundiceViewModel extends BaseViewModel<MultiRepository> {

    private MutableLiveData<List<JaundiceBean>> jaundiceListData = new MutableLiveData<>();
    private MutableLiveData<MultiListBean> multiListData = new MutableLiveData<>();
    private MutableLiveData<List<MultiItemBean>> itemsData = new MutableLiveData<>();
    private MutableLiveData<Integer> resultData = new MutableLiveData<>();

    public MutableLiveData<List<MultiItemBean>> getItemsData() {
        return itemsData;
    }

    public MutableLiveData<Integer> getResultData() {
        return resultData;
    }

    public MutableLiveData<MultiListBean> getMultiListData() {
        return multiListData;
    }

    public MutableLiveData<List<JaundiceBean>> getJaundiceListData() {
        return jaundiceListData;
    }


    public JaundiceViewModel(@NonNull @NotNull Application application) {
        super(application);
        // Created here rather than passed in, so every view model instance gets its own
        // MultiRepository.
        repository = new MultiRepository();
    }

    public void fetchItems(int id) {
        repository.loadItemList(itemsData, id);
    }

    public void fetchResult(int childId, int type) {
        repository.loadCount(resultData, childId, type);
    }


    public void fetchMultiList(int userId, int childId, int type) {
        repository.loadUserMultiList(multiListData, userId, childId, type);
    }

    public void fetchMultiListPage(int userId, int childId, int type, int page) {
        repository.loadMultiListPage(multiListData, userId, childId, type, page);
    }

    public void uploadJaundiceData(MultiUploadBody body) {
        // The upload's result is delivered through jaundiceListData as a list of JaundiceBean, not
        // through resultData.
        repository.uploadJaundice(jaundiceListData, body);
    }

}
