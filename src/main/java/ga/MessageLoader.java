/*
 * Routes history loading to one static, shared HistoryLoader. With none set, the callback fails
 * with code 1, so the callback must not be null.
 */
package ga;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import com.netease.nimlib.sdk.RequestCallback;

/**
 * 用于加载消息列表的管理类
 */
public class MessageLoader {

    public static HistoryLoader loader;

    /**
     * 读取消息的配置信息
     */
    public static void loadHistory(List<IMMessage> msgList, boolean shouldEncrypt, RequestCallback callback){
        if(loader != null){
            loader.loadMessages(msgList, shouldEncrypt, callback);
        }else{
            callback.onFailed(1);
        }
    }

    public static void setLoader(HistoryLoader creator){
        loader = creator;
    }
}
