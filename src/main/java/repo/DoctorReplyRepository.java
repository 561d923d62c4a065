/*
 * Fetches the doctor replies for one monitoring record by its data id. The request runs through
 * the shared IO-to-main transformer and is registered with addDisposable. A successful bean is
 * posted into the caller's LiveData, which is returned before the response arrives.
 */
package repo;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DoctorReplayListBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 医生回复
 */
public class DoctorReplyRepository extends BaseViewModel2 {

    /**
     * 获取监护数据的医生回复列表
     */
    public MutableLiveData<DoctorReplayListBean> getDoctorReplies(MutableLiveData<DoctorReplayListBean> liveData, String dataId) {
        addDisposable(apiService.getDoctorReplyList(dataId).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<DoctorReplayListBean>() {
            @Override
            public void onFailure(String msg, int code) {
                // Errors are reported only through the callback, and are dropped if none is set.
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(DoctorReplayListBean bean) {
                liveData.postValue(bean);
            }
        }));
        return liveData;
    }
}
