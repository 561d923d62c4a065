package ga;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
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

    /**
     * 发送消息（输入栏调用）；默认直接交给 SDK 发送
     *
     * @return 是否已发送
     */
    default boolean sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        return true;
    }

    /**
     * 输入栏状态变化后刷新所在界面；没有输入栏的界面无需处理
     */
    default void refreshPanel() {
    }

    /**
     * 收起输入栏（如点击消息列表时）；没有输入栏的界面无需处理
     */
    default void onCollapse() {
    }
}
