/*
 * Adds nothing to PreferenceStore except its own lazily created singleton.
 */
package storage;

/**
 * 键值仓库，与 PreferenceStore 同一套 SharedPreferences 存取
 */
public class KeyValueStore extends PreferenceStore {

    private static volatile KeyValueStore instance;

    /**
     * This hides PreferenceStore.getInstance, so the two calls return two separate objects that
     * share the same files.
     */
    public static KeyValueStore getInstance() {
        if (instance == null) {
            synchronized (KeyValueStore.class) {
                if (instance == null) {
                    instance = new KeyValueStore();
                }
            }
        }
        return instance;
    }
}
