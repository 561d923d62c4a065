/*
 * Loads one page of notifications, passing limit and then page to the API, and posts the resulting
 * MessageBean into the caller's LiveData. Failures reach the inherited callback only when one is
 * set.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MessageBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 通知消息列表
 */
public class MessageRepository extends BaseViewModel2 {

    /**
     * 分页获取消息列表
     */
    public MutableLiveData<MessageBean> getMessageList(final MutableLiveData<MessageBean> liveData, int limit, int page) {
        addDisposable(apiService.listNotifications(limit, page).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<MessageBean>() {
            @Override
            public void onFailure(String msg, int code) {
                // The LiveData keeps its last value when a page fails.
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(MessageBean bean) {
                liveData.postValue(bean);
            }
        }));
        return liveData;
    }
}
