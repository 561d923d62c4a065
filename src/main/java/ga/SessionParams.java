/*
 * Immutable arguments for opening a chat session: host activity, peer or group account, session
 * type, the MessageHandler used as proxy, and whether sending goes through that proxy.
 */
package ga;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 会话构造参数
 *
 */
public class SessionParams {
    public final Activity activity;                  // 会话宿主Activity
    public final String account;                     // 对方id 或 会话id（群、聊天室）
    public final SessionTypeEnum sessionType;        // 会话类型
    public final MessageHandler proxy;               // 消息处理代理
    public final boolean proxySend;                   // 是否由代理发送消息

    /**
     * Same as the five-argument form with proxySend fixed to false.
     */
    public SessionParams(Activity activity, String account, SessionTypeEnum sessionType, MessageHandler proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
        this.proxySend = false;
    }

    /**
     * proxySend is stored as given; nothing here checks for null in any argument.
     */
    public SessionParams(Activity activity, String account, SessionTypeEnum sessionType, MessageHandler proxy, boolean proxySend) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
        this.proxySend = proxySend;
    }
}
