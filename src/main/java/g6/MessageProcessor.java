package g6;

import android.content.Context;

import h6.MessageData;

/**
 * 消息处理接口
 *
 */
public interface MessageProcessor {

    /**
     * 消息解析处理
     * @param context   上下文对象
     * @param messageData 解析的消息bean对象
     */
    void processMessage(Context context, MessageData messageData);

}
