/*
 * Reports whether voice playback should use the earpiece, read from UserPreferences; isHandsetMode
 * returns the same value.
 */
package audio;

import prefs.UserPreferences;

/**
 * 语音播放线路：听筒或扬声器（按用户偏好）
 */
public class AudioRouteUtil {

    /**
     * 是否用听筒播放
     */
    public static boolean isEarphoneMode() {
        return UserPreferences.isEarPhoneModeEnable();
    }

    public static boolean isHandsetMode() {
        return isEarphoneMode();
    }
}
