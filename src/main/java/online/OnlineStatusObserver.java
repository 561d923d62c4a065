package online;

import java.util.List;

/**
 * 在线状态变化观察者
 */
public interface OnlineStatusObserver {

    /**
     * @param accounts 在线状态发生变化的帐号
     */
    void onOnlineStatusChanged(List<String> accounts);
}
