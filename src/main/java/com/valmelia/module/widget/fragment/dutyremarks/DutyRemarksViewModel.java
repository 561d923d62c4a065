/*
 * Passes each request to WidgetRepository together with a LiveData made for that request type:
 * remark submission, remark list and category submission. The repository's response goes into that
 * LiveData, and the fragment's observers react to it. All three LiveData objects and the
 * repository are created in the constructor, so they exist before the fragment subscribes.
 */
package com.valmelia.module.widget.fragment.dutyremarks;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DutyRemarksListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.WorkRecordBody;
import com.valmelia.module.base.base.BaseViewModel;

import repository.WidgetRepository;

import org.jetbrains.annotations.NotNull;

public class DutyRemarksViewModel extends BaseViewModel<WidgetRepository> {

    public MutableLiveData<ResultBean> recordResult;
    public MutableLiveData<DutyRemarksListBean> remarkListResult;
    public MutableLiveData<ResultBean> categoryResult;

    public DutyRemarksViewModel(@NonNull @NotNull Application application) {
        super(application);

        // One repository instance serves every request from this view model.
        repository = new WidgetRepository();
        categoryResult = new MutableLiveData<>();
        recordResult = new MutableLiveData<>();
        remarkListResult = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getRecordResult() {

        return recordResult;
    }

    public MutableLiveData<DutyRemarksListBean> getRemarkListResult() {

        return remarkListResult;
    }

    public MutableLiveData<ResultBean> getCategoryResult() {

        return categoryResult;
    }

    /**
     * 提交评价记录
     */
    public void submitWorkRecord(WorkRecordBody bodyInfo) {

        repository.submitWorkRecord(recordResult, bodyInfo);
    }

    /**
     * 获取评价列表
     */
    public void getWorkRecordList(int userId, int page) {
        // The page is the one-based pageIndex kept by the fragment.
        repository.getWorkRecordList(remarkListResult, userId, page);
    }

    /**
     * 提交职称
     */
    public void submitDutyCategory(WorkRecordBody bodyInfo) {
        // Uses the same body type as remark submission, but with the category set instead of the
        // content.
        repository.submitDutyCategory(categoryResult, bodyInfo);
    }


}
