/*
 * A lazily created singleton subclass of PreferenceStore; save forwards its arguments to put
 * unchanged.
 */
package storage;

/**
 * 数据仓库，save 即按文件名持久化到 SharedPreferences
 */
public class DataStore extends PreferenceStore {

    private static volatile DataStore instance;

    /**
     * This is double-checked locking; the volatile field makes the instance built inside the lock
     * visible to other threads.
     */
    public static DataStore getInstance() {
        if (instance == null) {
            synchronized (DataStore.class) {
                if (instance == null) {
                    instance = new DataStore();
                }
            }
        }
        return instance;
    }

    public void save(String key, Object value, Class<?> clazz, String fileName) {
        put(key, value, clazz, fileName);
    }
}
