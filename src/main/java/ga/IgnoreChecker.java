package ga;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息检查
 *
 */
public interface IgnoreChecker {

    /**
     * 检查是否应该忽略该消息
     * @param message 消息
     * @return true 应该忽略、false不需要忽略
     */
    boolean shouldIgnore(IMMessage message);

}
