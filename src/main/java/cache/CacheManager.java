/*
 * A process-wide PreferenceStore, created on the first getInstance call.
 */
package cache;

import storage.PreferenceStore;

/**
 * 配置缓存，按缓存名持久化到 SharedPreferences
 */
public class CacheManager extends PreferenceStore {

    private static volatile CacheManager instance;

    public static CacheManager getInstance() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the lock prevents a second creation.
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }
}
