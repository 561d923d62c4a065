/*
 * Loads chat records from the API: paged service-session messages, and the realtime messages of
 * one monitoring record. Each call runs through the shared IO-to-main transformer, registers its
 * subscription with addDisposable, and returns the caller's LiveData at once. A success posts the
 * bean into it. A failure reaches the inherited callback only if one is set, and leaves the
 * LiveData untouched.
 */
package records;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.IMServiceMessageListBean;
import com.valmelia.library.model.model.bean.RealtimeMessageListBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 服务会话聊天记录
 */
public class SystemRecordRepository extends BaseViewModel2 {

    /**
     * 每页条数
     */
    public static final int PAGE_SIZE = 20;

    /**
     * 分页获取服务会话的聊天记录
     */
    public MutableLiveData<IMServiceMessageListBean> loadMessages(MutableLiveData<IMServiceMessageListBean> liveData, int pageIndex, int type, String userId) {
        // PAGE_SIZE goes first, then pageIndex; type and userId pass through unchanged.
        addDisposable(apiService.listServiceChatMessages(PAGE_SIZE, pageIndex, type, userId).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<IMServiceMessageListBean>() {
            @Override
            public void onFailure(String msg, int code) {
                // The null check means a missing callback silently drops the error.
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(IMServiceMessageListBean bean) {
                liveData.postValue(bean);
            }
        }));
        return liveData;
    }

    /**
     * 获取监护数据的实时聊天记录
     */
    public MutableLiveData<RealtimeMessageListBean> loadRealtimeMessage(MutableLiveData<RealtimeMessageListBean> liveData, String dataId) {
        addDisposable(apiService.listRealtimeMessageList(dataId).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<RealtimeMessageListBean>() {
            @Override
            public void onFailure(String msg, int code) {
                // Same rule as above: without a callback the error is lost.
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
