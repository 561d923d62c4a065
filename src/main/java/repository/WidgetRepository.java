/*
 * Submits duty-doctor remarks about a user and pages through them. The two submit methods, one
 * plain and one by category, send a WorkRecordBody and share newResultSubscriber. The list call
 * has its own subscriber for DutyRemarksListBean. All three run through the shared IO-to-main
 * transformer, register with addDisposable, and return the caller's LiveData at once. That
 * LiveData is filled later, and only on success.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DutyRemarksListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.WorkRecordBody;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 值班医生对用户的备注记录
 */
public class WidgetRepository extends BaseViewModel2 {
    /**
     * 每页条数
     */
    public static final int PAGE_SIZE = 10;

    /**
     * 提交备注
     */
    public MutableLiveData<ResultBean> submitWorkRecord(MutableLiveData<ResultBean> liveData, WorkRecordBody body) {
        addDisposable(apiService.saveDutyRecord(body).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(newResultSubscriber(liveData)));
        return liveData;
    }

    /**
     * 获取备注列表
     */
    public MutableLiveData<DutyRemarksListBean> getWorkRecordList(MutableLiveData<DutyRemarksListBean> liveData, int userId, int page) {
        // Requests PAGE_SIZE (10) remarks for userId on the given page. The LiveData gets one page
        // per success, not a growing list.
        addDisposable(apiService.listDutyRemarks(userId, page, PAGE_SIZE).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<DutyRemarksListBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(DutyRemarksListBean bean) {
                liveData.postValue(bean);
            }
        }));
        return liveData;
    }

    /**
     * 按分类提交备注
     */
    public MutableLiveData<ResultBean> submitDutyCategory(MutableLiveData<ResultBean> liveData, WorkRecordBody body) {
        addDisposable(apiService.saveDutyRecordCategory(body).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(newResultSubscriber(liveData)));
        return liveData;
    }

    /**
     * Returns a new subscriber for each submit, so every result lands in the LiveData that call
     * was given. Failures leave it untouched.
     */
    private ResultSubscriber<ResultBean> newResultSubscriber(MutableLiveData<ResultBean> liveData) {
        return new ResultSubscriber<ResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(ResultBean bean) {
                liveData.postValue(bean);
            }
        };
    }
}
