/*
 * A lazily created singleton that holds one unread count, which callers set and read; it does no
 * counting of its own.
 */
package unread;

/**
 * IM 会话未读总数（由最近会话列表更新）
 */
public class UnreadCountManager {

    public static UnreadCountManager instance;

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public static synchronized UnreadCountManager getInstance() {
        if (instance == null) {
            instance = new UnreadCountManager();
        }
        return instance;
    }

    public int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
