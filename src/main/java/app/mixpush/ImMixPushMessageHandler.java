/*
 * Handles taps on, and clearing of, notifications that the IM SDK delivers through third-party
 * push channels. A tap reads a session ID and type from the payload and opens a one-to-one or team
 * session through SessionHelper; returning false hands the tap back to the SDK. Clearing cancels
 * the app's notifications, using the context stored by NimCacheManager.
 */
package app.mixpush;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.valmelia.library.im.demo.session.SessionHelper;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

import java.util.Map;

import app.nimkit.NimCacheManager;

/**
 * 云信第三方推送（小米/华为等）通知的点击与清除处理
 */
public class ImMixPushMessageHandler implements MixPushMessageHandler {

    public static final String PAYLOAD_SESSION_ID = "sessionID";

    public static final String PAYLOAD_SESSION_TYPE = "sessionType";

    /**
     * 点击通知：按推送内容里的会话ID和会话类型（0 单聊，1 群聊）打开会话；内容不全时交给 SDK 默认处理
     */
    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        if (payload == null) {
            return false;
        }
        String sessionId = payload.get(PAYLOAD_SESSION_ID);
        String sessionType = payload.get(PAYLOAD_SESSION_TYPE);
        // Both keys must be non-empty; for example a payload holding only sessionID "abc" returns
        // false.
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(sessionType)) {
            return false;
        }
        if ("0".equals(sessionType)) {
            SessionHelper.startP2PSession(context, sessionId);
            return true;
        } else if ("1".equals(sessionType)) {
            SessionHelper.startTeamSession(sessionId);
            return true;
        }
        // Any other type string, such as "2", is left to the SDK.
        return false;
    }

    /**
     * 清除通知栏上的推送通知
     */
    @Override
    public boolean cleanMixPushNotifications(int pushType) {
        Context context = NimCacheManager.getContext();
        // The context is null until NimCacheManager.init has run.
        if (context == null) {
            return false;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // cancelAll removes every notification this app has posted, whatever the pushType.
            manager.cancelAll();
        }
        return true;
    }
}
