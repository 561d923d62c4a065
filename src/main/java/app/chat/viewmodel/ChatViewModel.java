package app.chat.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.IMServiceMessageBean;
import com.valmelia.library.model.model.bean.RealtimeMessageListBean;

import java.util.List;

import com.valmelia.module.base.base.BaseViewModel2;
import app.rx.ResultSubscriber;
import app.rx.RxSchedulers;

public class ChatViewModel extends BaseViewModel2 {

    /**
     * 加载历史消息
     */
    public MutableLiveData<RealtimeMessageListBean> loadRealtimeMessages(MutableLiveData<RealtimeMessageListBean> loadHistoryData,String sessionId) {
        addDisposable(apiService.listRealtimeMessageList(sessionId).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<RealtimeMessageListBean>() {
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
        addDisposable(apiService.listRealtimeMessageRecords(userId, timestampStar,timestampEnd).compose(RxSchedulers.ioToMainTransformer()).subscribeWith(new ResultSubscriber<List<IMServiceMessageBean>>() {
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
