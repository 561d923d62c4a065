/*
 * Loads one page of referral records for a data id, state and time range, posting the list into
 * the caller's LiveData and passing failures to resultCallback when it is set.
 */
package referral;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ReplyRecordListBean;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;
import com.valmelia.module.base.base.BaseViewModel2;

/**
 * description
 * <p>
 *     描述：转诊记录
 */
public class ReplyRecordViewModel extends BaseViewModel2{

    public MutableLiveData<ReplyRecordListBean> fetchReplyRecords(MutableLiveData<ReplyRecordListBean> liveData, int dataId, String referralState, String startTime, String endTime, int page){
        // The page size is fixed at 10, so page selects which block of ten records is returned;
        // the other filters are passed through unchanged.
        addDisposable(apiService.listReferrals(dataId, referralState, startTime, endTime, 10, page).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ReplyRecordListBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (resultCallback != null) {
                    resultCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(ReplyRecordListBean bean) {
                liveData.postValue(bean);
            }
        }));
        return liveData;
    }
}
