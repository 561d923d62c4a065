package ga;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * 消息历史加载器抽象接口
 *
 */
public interface HistoryLoader {

    /**
     * 加载消息
     */
    void loadMessages(List<IMMessage> msgList, boolean shouldEncrypt, RequestCallback callback);

}
