/*
 * Fetches the realtime chat messages tied to one monitoring record id and posts them into the
 * caller's LiveData. The call runs through the shared IO-to-main transformer and is tracked with
 * addDisposable.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.RealtimeMessageListBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 监护实时聊天记录
 */
public class MonitorChatRepository extends BaseViewModel2 {

    /**
     * 获取监护数据的实时聊天记录
     */
    public MutableLiveData<RealtimeMessageListBean> getRealtimeMessageList(MutableLiveData<RealtimeMessageListBean> liveData, String dataId) {
        addDisposable(apiService.listRealtimeMessageList(dataId).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<RealtimeMessageListBean>() {
            @Override
            public void onFailure(String msg, int code) {
                // A failure reaches only the callback, and is dropped when no callback is set.
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(RealtimeMessageListBean bean) {
                liveData.postValue(bean);
            }
        }));
        return liveData;
    }
}
