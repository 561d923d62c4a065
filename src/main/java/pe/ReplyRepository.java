/*
 * Fetches paged reply records for doctors and for duty doctors and delivers them through a
 * LiveData the caller supplies. Both methods run the request through the shared IO-to-main
 * transformer and register the subscription with addDisposable. Results go to ListSubscriber,
 * which stamps each bean with the values it was requested with before posting it. Failures go to
 * the inherited callback, if one is set.
 */
package pe;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MultiListBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 多参数监测记录（医生 / 值班医生回复列表）
 */
public class ReplyRepository extends BaseViewModel2 {

    /**
     * 医生回复列表
     */
    public MutableLiveData<MultiListBean> getReplyList(final MutableLiveData<MultiListBean> liveData, int state, int pageState, String startTime, String endTime, String key,
                                                       int userId, int attributeValueId, int page, int limit) {
        // The same liveData is returned at once, before any response. Only onSuccess writes to it,
        // so after a failure it keeps its previous value.
        addDisposable(apiService.listDoctorReplyRecords(state, startTime, endTime, key, userId, attributeValueId, page, limit)
                .compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ListSubscriber(liveData, state, pageState)));
        return liveData;
    }

    /**
     * 值班医生回复列表
     */
    public MutableLiveData<MultiListBean> getDutyDoctorReplyList(final MutableLiveData<MultiListBean> liveData, int state, int pageState, String startTime, String endTime, String key,
                                                                 int userId, int attributeValueId, int page, int limit) {
        // Same flow as getReplyList; only the endpoint differs.
        addDisposable(apiService.listDutyDoctorRecords(state, startTime, endTime, key, userId, attributeValueId, page, limit)
                .compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ListSubscriber(liveData, state, pageState)));
        return liveData;
    }

    /**
     * 结果带上请求时的回复状态（pageType）和监测属性（pageState），以便页面区分
     */
    public class ListSubscriber extends ResultSubscriber<MultiListBean> {
        public final MutableLiveData<MultiListBean> liveData;
        public final int pageType;
        public final int pageState;

        /**
         * The caller's state argument is stored as pageType, so pageType holds the reply status of
         * the request, while pageState passes through unchanged.
         */
        public ListSubscriber(MutableLiveData<MultiListBean> liveData, int pageType, int pageState) {
            this.liveData = liveData;
            this.pageType = pageType;
            this.pageState = pageState;
        }

        @Override
        public void onFailure(String msg, int code) {
            // With no callback set, the failure is dropped and the page gets no signal.
            if (callback != null) {
                callback.onError(msg, code);
            }
        }

        @Override
        public void onSuccess(MultiListBean bean) {
            // The bean is changed in place before posting, so observers can tell which of several
            // list requests it answers.
            bean.setPageState(pageState);
            bean.setPageType(pageType);
            liveData.postValue(bean);
        }
    }
}
