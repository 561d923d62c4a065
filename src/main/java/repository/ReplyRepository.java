/*
 * Posts a reply to monitoring data through one of two endpoints, one for doctors and one for duty
 * staff. Both calls share a subscriber built by newSubscriber. It posts the ReplyResultBean into
 * the caller's LiveData on success and forwards failures to the inherited callback when one is
 * set.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ReplyResultBean;
import com.valmelia.library.model.model.body.ReplyBody;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 监护数据回复
 */
public class ReplyRepository extends BaseViewModel2 {

    /**
     * 医生回复
     */
    public MutableLiveData<ReplyResultBean> replyByDoctor(MutableLiveData<ReplyResultBean> liveData, ReplyBody body) {
        addDisposable(apiService.replyAsDoctor(body).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(newSubscriber(liveData)));
        return liveData;
    }

    /**
     * 非医生人员（值班）回复
     */
    public MutableLiveData<ReplyResultBean> replyByNurse(MutableLiveData<ReplyResultBean> liveData, ReplyBody body) {
        addDisposable(apiService.replyAsDutyDoctor(body).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(newSubscriber(liveData)));
        return liveData;
    }

    /**
     * A new subscriber is made for each call and captures only that call's LiveData.
     */
    private ResultSubscriber<ReplyResultBean> newSubscriber(MutableLiveData<ReplyResultBean> liveData) {
        return new ResultSubscriber<ReplyResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(ReplyResultBean bean) {
                liveData.postValue(bean);
            }
        };
    }
}
