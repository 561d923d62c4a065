/*
 * Forwards paged fetal movement record queries to SelriZoRepository. The repository posts
 * each page into recordListLiveData, which FetalMoveRecordActivity observes and merges according
 * to its own page counter.
 */
package com.valmelia.module.multi.ui.activity.fetalmoverecord;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.SelriZoRecordListBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.selrizo.SelriZoRepository;

import org.jetbrains.annotations.NotNull;

public class FetalMoveRecordViewModel extends BaseViewModel<SelriZoRepository> {

    public MutableLiveData<SelriZoRecordListBean> recordListLiveData;

    public MutableLiveData<SelriZoRecordListBean> getRecordListLiveData() {
        return recordListLiveData;
    }

    public FetalMoveRecordViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new SelriZoRepository();
        recordListLiveData = new MutableLiveData<>();
    }

    /**
     * currentPage is passed unchanged; its only shown caller counts from 1.
     */
    public void requestRecords(String startTime, String endTime, int currentPage) {
        repository.loadSelriZoRecords(recordListLiveData, startTime, endTime, currentPage);
    }

}
