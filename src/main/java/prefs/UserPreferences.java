/*
 * Reads and writes IM user settings in a private SharedPreferences file, looked up on every call
 * through the context NimCacheManager supplies. The flag kept here decides earpiece playback.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.nimkit.NimCacheManager;

/**
 * IM 用户偏好（保存在 SharedPreferences）
 */
public class UserPreferences {

    public static final String PREFS_NAME = "im_user_preferences";

    public static final String KEY_EARPHONE_MODE = "earphone_mode";

    public static SharedPreferences getPreferences() {
        return NimCacheManager.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 语音是否用听筒播放
     */
    public static boolean isEarPhoneModeEnable() {
        // Returns false until a value has been saved.
        return getPreferences().getBoolean(KEY_EARPHONE_MODE, false);
    }

    public static void setEarPhoneModeEnable(boolean enable) {
        getPreferences().edit().putBoolean(KEY_EARPHONE_MODE, enable).apply();
    }
}
