/*
 * Loads service chat sessions and syncs service-group members from the API. Each method passes its
 * request through the shared RxSchedulers transformer, subscribes with a ResultSubscriber, and
 * hands the subscription to addDisposable. It then returns the caller's LiveData at once. A
 * success later posts the bean into that LiveData. A failure goes to the inherited callback when
 * one is set and leaves the LiveData unchanged.
 */
package session;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ChatMessageBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel2;

import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

/**
 * 描述: 服务会话（客服/售后服务群）
 */
public class ChatSessionRepository extends BaseViewModel2 {

    /**
     * 获取当前用户指定类型的服务会话
     */
    public MutableLiveData<ChatMessageBean> loadSession(MutableLiveData<ChatMessageBean> liveData, int type) {
        // The LiveData returned is the one passed in, and it gets a value only after the request
        // succeeds.
        addDisposable(apiService.getChatServiceByType(type).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(newSubscriber(liveData)));
        return liveData;
    }

    /**
     * 获取与指定用户的服务会话
     */
    public MutableLiveData<ChatMessageBean> loadSessionByEvtalio(MutableLiveData<ChatMessageBean> liveData, int type, String evtalioId) {
        addDisposable(apiService.getChatServiceMessages(type, evtalioId).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(newSubscriber(liveData)));
        return liveData;
    }

    /**
     * 同步服务群成员
     */
    public MutableLiveData<ResultBean> syncTeamUser(MutableLiveData<ResultBean> liveData, int type, String tid) {
        // This method builds its own subscriber because its result type is ResultBean, so
        // newSubscriber, which is typed for ChatMessageBean, cannot serve it.
        addDisposable(apiService.syncChatService(type, tid).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<ResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
                // With no callback set, the failure is dropped.
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(ResultBean bean) {
                // postValue can be called from any thread; observers receive the value on the main
                // thread.
                liveData.postValue(bean);
            }
        }));
        return liveData;
    }

    /**
     * Both session loads use this; each call builds a fresh subscriber bound to the given
     * LiveData.
     */
    public final ResultSubscriber<ChatMessageBean> newSubscriber(final MutableLiveData<ChatMessageBean> liveData) {
        return new ResultSubscriber<ChatMessageBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (callback != null) {
                    callback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(ChatMessageBean bean) {
                liveData.postValue(bean);
            }
        };
    }
}
