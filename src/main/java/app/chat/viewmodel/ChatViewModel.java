package app.chat.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.IMServiceMessageBean;
import com.valmelia.library.model.model.bean.RealtimeMessageListBean;

import java.util.List;

import app.base.BaseViewModel2;
import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

public class ChatViewModel extends BaseViewModel2 {

    /**
     * 加载历史消息
     */
    public MutableLiveData<RealtimeMessageListBean> loadRealtimeMessages(MutableLiveData<RealtimeMessageListBean> loadHistoryData,String sessionId) {
        addDisposable(ApiService.getRealtimeMessageList(sessionId).w0(RxSchedulers.ioToMainTransformer()).m6(new ResultSubscriber<RealtimeMessageListBean>() {
            @Override
            public void onFailure(String message, int code) {
                if (errorCallback != null) {
                    errorCallback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(RealtimeMessageListBean response) {
                loadHistoryData.postValue(response);
            }
        }));
        return loadHistoryData;
    }

    /**
     * 加载排班表医生历史聊天记录
     */
    public MutableLiveData<List<IMServiceMessageBean>> loadDutyMessages(MutableLiveData<List<IMServiceMessageBean>> loadDutyData, String userId, String timestampStar,String timestampEnd) {
        addDisposable(ApiService.getDutyMessageList(userId, timestampStar,timestampEnd).w0(RxSchedulers.ioToMainTransformer()).m6(new ResultSubscriber<List<IMServiceMessageBean>>() {
            @Override
            public void onFailure(String message, int code) {
                if (errorCallback != null) {
                    errorCallback.onError(message, code);
                }
            }

            @Override
            public void onSuccess(List<IMServiceMessageBean> response) {
                loadDutyData.postValue(response);
            }
        }));
        return loadDutyData;
    }
}
