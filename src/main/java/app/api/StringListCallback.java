package app.api;

import java.util.List;

/**
 * 数据发生变化的通知。
 */
public interface StringListCallback {
    // 数据添加通知
    void onAccountsAdded(List<String> accounts);

    // 数据移除通知
    void onAccountsRemoved(List<String> accounts);

    // 数据变化通知(数据更新相关)
    void onAccountsChanged(List<String> accounts);

    // 数据清除通知
    void onAccountsCleared(List<String> accounts);
}
