package ga;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息监听接口
 *
 */
public interface MessageHandler {

    /**
     * 消息是否处于活动状态（界面是否在前台）
     */
    boolean isActive();

    /**
     * 是否可以处理该消息
     */
    boolean canHandle(IMMessage message);

    /**
     * 消息刷新
     */
    void onRefresh();

    /**
     * 清空消息
     */
    void onReset();

    /**
     * 消息添加
     *
     * @param message 消息对象
     */
    void onMessageAdded(IMMessage message);

    /**
     * 消息删除
     *
     * @param message 消息对象
     */
    void onMessageRemoved(IMMessage message);
}
