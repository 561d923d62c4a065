/*
 * Fetches the whole filtered user list in one request and publishes it through the caller's
 * LiveData. The subscription is registered with the inherited addDisposable. Failures go to the
 * inherited callback, and a successful bean is tagged with the caller's pageState before it is
 * posted.
 */
package gravidlist;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.EvtalioListBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 孕妇列表（按分类、筛选条件查询，不分页）
 */
public class EvtalioListRepository extends BaseViewModel2 {

    /**
     * 查询孕妇列表，结果带上请求时的 pageState 以便页面区分
     */
    public MutableLiveData<EvtalioListBean> queryEvtalioList(final MutableLiveData<EvtalioListBean> liveData, final int pageState, int monitorState, int doctorId, String name, String phone, int userId,
                                                             String monitorAttributeId, String monitorQueryAttributeId, String dutyDoctorCategory) {
        // Page size 9999 with page 1 asks for everything as a single page;
        // RxSchedulers.ioToMainTransformer decides the threads for the request and the result.
        addDisposable(apiService.listEvtalioUsersFiltered(monitorState, doctorId, name, phone, userId, monitorAttributeId, monitorQueryAttributeId, dutyDoctorCategory, 9999, 1)
                .compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<EvtalioListBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(EvtalioListBean bean) {
                // Stamping pageState on the bean lets the observer tell which request produced the
                // value, since every call posts to the same LiveData.
                bean.setPageState(pageState);
                liveData.postValue(bean);
            }
        }));
        // The same LiveData is returned at once; its value is set later, when the request
        // succeeds.
        return liveData;
    }
}
