/*
 * Keeps loaded chat messages in memory for the whole process, keyed by session id, behind a lazily
 * created singleton.
 */
package history;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 聊天记录内存缓存（按会话 id）；清空本地记录时一并清掉该会话的缓存
 */
public class ChatHistoryCache {

    public static ChatHistoryCache instance;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized ChatHistoryCache getInstance() {
        if (instance == null) {
            instance = new ChatHistoryCache();
        }
        return instance;
    }

    /**
     * 会话 id -> 已加载的消息
     */
    public Map<String, List<IMMessage>> historyMap = new ConcurrentHashMap<>();

    public void clearHistory(String sessionId) {
        // ConcurrentHashMap rejects null keys, so a null id is skipped rather than throwing.
        if (sessionId != null) {
            historyMap.remove(sessionId);
        }
    }
}
