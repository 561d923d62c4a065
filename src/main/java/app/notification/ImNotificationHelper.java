/*
 * Creates notification channels and forwards some incoming IM messages to PushManager. init stores
 * the application context and builds the channels; start registers incomingMessageObserver with
 * the SDK and stop unregisters it, with the started flag keeping either call from repeating. The
 * observer passes the content of each one-to-one message from a service account to PushManager as
 * a push with true and 0.
 */
package app.notification;

import android.content.Context;

import com.valmelia.library.im.utils.NimMessageHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import app.push.PushManager;

/**
 * IM 通知：建立通知渠道，并把系统通知帐号发来的单聊消息当作推送交给 PushManager 处理
 */
public class ImNotificationHelper {

    public static Context context;

    public static boolean started = false;

    public static void init(Context context) {
        // The observer later hands this context to PushManager, so init must run before messages
        // arrive.
        ImNotificationHelper.context = context.getApplicationContext();
        NotificationChannelManager.getInstance().createChannels(ImNotificationHelper.context);
    }

    /**
     * 开始监听收到的消息（重复调用只注册一次）
     */
    public static void start() {
        // A second start would register the same observer again; the flag prevents that.
        if (started) {
            return;
        }
        started = true;
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
    }

    public static void stop() {
        if (!started) {
            return;
        }
        started = false;
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
    }

    public static Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // A null batch is ignored.
            if (messages == null) {
                return;
            }
            for (IMMessage message : messages) {
                // Team messages and messages from ordinary accounts are skipped.
                if (message.getSessionType() == SessionTypeEnum.P2P
                        && NimMessageHelper.isServiceAccount(message.getFromAccount())) {
                    PushManager.getInstance(context).receivePush(message.getContent(), true, 0);
                }
            }
        }
    };
}
