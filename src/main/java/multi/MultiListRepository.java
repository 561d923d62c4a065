/*
 * Fetches one page of a user's records through apiService and publishes it into a LiveData
 * supplied by the caller. The request runs on an IO thread and results are delivered on the main
 * thread. Success posts the bean, failure goes to callback when one is set, and the subscription
 * is registered with addDisposable.
 */
package multi;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MultiListBean;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;
import com.valmelia.module.base.base.BaseViewModel2;

/**
 * 数据仓库 作为ViewModel的数据源 用于ViewModel的数据初始化
 */
public class MultiListRepository extends BaseViewModel2 {


    /**
     * 加载多体征列表
     */
    public MutableLiveData<MultiListBean> loadMultiList(final MutableLiveData<MultiListBean> data, int userId, int childId, int type, int page) {
        // The page size is fixed at 10.
        addDisposable(
                apiService.listUserIcterus(userId, childId, type, page, 10)
                        .compose(RxSchedulers.ioToMainTransformer())
                        .subscribeWith(new ResultSubscriber<MultiListBean>() {
                            @Override
                            public void onFailure(String msg, int code) {
                                if (null != callback)
                                    callback.onError(msg, code);
                            }

                            @Override
                            public void onSuccess(MultiListBean bean) {
                                data.postValue(bean);
                            }
                        })
        );
        // Returned at once, before the request completes; observers get the value when it is
        // posted.
        return data;
    }

}
