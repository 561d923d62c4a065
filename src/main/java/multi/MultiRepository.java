/*
 * Issues the module's network requests through apiService and hands each result to a LiveData
 * passed in by the caller. Every method follows the same path: build the request, switch it to an
 * IO thread with main-thread delivery, subscribe with a ResultSubscriber, and register the
 * subscription through addDisposable. On success the payload is posted to the LiveData. On failure
 * the message and code go to callback only when it is non-null, and the LiveData is left
 * unchanged. Each method returns the same LiveData immediately, before the request finishes.
 */
package multi;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.MultiListBean;
import com.valmelia.library.model.model.body.MultiUploadBody;
import com.valmelia.library.room.bean.JaundiceBean;

import java.util.List;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;
import com.valmelia.module.base.base.BaseViewModel2;

/**
 * 数据仓库 作为ViewModel的数据源 用于ViewModel的数据初始化
 */
public class MultiRepository extends BaseViewModel2 {

    /**
     * 加载条目列表
     */
    public MutableLiveData<List<MultiItemBean>> loadItemList(final MutableLiveData<List<MultiItemBean>> data, int id) {
        // Requests the item list for one id and posts it whole on success.
        addDisposable(
                apiService.listIcterusItems(id)
                        .compose(RxSchedulers.ioToMainTransformer())
                        .subscribeWith(new ResultSubscriber<List<MultiItemBean>>() {
                            @Override
                            public void onFailure(String msg, int code) {
                                // With no callback set, a failure is dropped silently and
                                // observers see no new value.
                                if (null != callback)
                                    callback.onError(msg, code);
                            }

                            @Override
                            public void onSuccess(List<MultiItemBean> items) {
                                data.postValue(items);
                            }
                        })
        );
        // Returned at once; the value arrives later through postValue, which delivers on the main
        // thread.
        return data;
    }

    /**
     * 查询用户的条目列表
     */
    public MutableLiveData<MultiListBean> loadUserMultiList(final MutableLiveData<MultiListBean> data, int userId, int childId, int type) {
        // Unpaged query for a user and child by type, unlike loadMultiListPage, which asks for one
        // page.
        addDisposable(
                apiService.listIcterusRecords(userId, childId, type)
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
        return data;
    }

    /**
     * 加载多体征列表
     */
    public MutableLiveData<MultiListBean> loadMultiListPage(final MutableLiveData<MultiListBean> data, int userId, int childId, int type, int page) {
        // Fetches the given page with a fixed size of 10. This is the same request as
        // MultiListRepository.loadMultiList, so both post the same bean type.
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
                                // Each page replaces the LiveData value; pages are not merged
                                // here.
                                data.postValue(bean);
                            }
                        })
        );
        return data;
    }


    /**
     * 查询监测数据统计
     */
    public MutableLiveData<Integer> loadCount(final MutableLiveData<Integer> data, int childId, int type) {
        // Posts the count returned for the child and type; the request goes through
        // getUnreadConsultCount.
        addDisposable(
                apiService.getUnreadConsultCount(childId, type)
                        .compose(RxSchedulers.ioToMainTransformer())
                        .subscribeWith(new ResultSubscriber<Integer>() {
                            @Override
                            public void onFailure(String msg, int code) {
                                if (null != callback)
                                    callback.onError(msg, code);
                            }

                            @Override
                            public void onSuccess(Integer count) {
                                data.postValue(count);
                            }
                        })
        );
        return data;
    }

    /**
     * 上传黄疸仪数据
     */
    public MutableLiveData<List<JaundiceBean>> uploadJaundice(final MutableLiveData<List<JaundiceBean>> data, MultiUploadBody body) {
        // Uploads the body and posts the list of JaundiceBean that the request returns, not the
        // uploaded body.
        addDisposable(
                apiService.uploadIcterusData(body)
                        .compose(RxSchedulers.ioToMainTransformer())
                        .subscribeWith(new ResultSubscriber<List<JaundiceBean>>() {
                            @Override
                            public void onFailure(String msg, int code) {
                                if (null != callback)
                                    callback.onError(msg, code);
                            }

                            @Override
                            public void onSuccess(List<JaundiceBean> list) {
                                data.postValue(list);
                            }
                        })
        );
        return data;
    }

}
