/*
 * Turns push payloads into EventBus events and keeps an app-wide badge count. receivePush parses
 * the JSON message, may add to the badge, then passes the bean to handlePush, which posts an event
 * chosen by the bean's type. addBadge, setBadge, clearBadge and bindAlias change the static count
 * and notify the BadgeListener if one is set.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.valmelia.library.share.model.bean.PushParamsBean;
import com.valmelia.library.share.model.event.LeaseEvent;
import com.valmelia.library.share.model.event.LoginEvent;
import com.valmelia.library.share.model.event.MessageEvent;
import com.valmelia.library.share.model.event.MonitorReplyEvent;
import com.valmelia.library.share.model.event.NoticeDeviceEvent;
import com.valmelia.library.share.model.event.NoticeOrderEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.library.share.model.event.ProhibitEvent;
import com.valmelia.library.share.model.event.SignEvent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import app.device.DeviceUtils;
import org.greenrobot.eventbus.EventBus;

public class PushManager {
    public static final String TAG = "kmlPush " + PushManager.class.getSimpleName();
    public static int badgeCount = 0;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile PushManager instance = null;
    public Context context;
    public BadgeListener listener;
    public String aliasId;
    public String aliasType;

    public PushManager(Context context) {
        this.context = context;
    }

    /**
     * Creates the singleton on the first call only. The context from that first call is kept, and
     * contexts passed later are ignored.
     */
    public static PushManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager(context);
                }
            }
        }

        return instance;
    }

    public static boolean isMainProcess(Context applicationContext) {
        return UMUtils.isMainProgress(applicationContext);
    }

    /**
     * A null bean is ignored; otherwise the bean's type picks the event. Types missing from the
     * switch post only the MessageEvent below, and only when msgType is 0.
     */
    public static void handlePush(Context context, PushParamsBean pushParamsBean, int msgType) {
        if (pushParamsBean == null)
            return;

        try {
            // Posted for msgType 0 whatever the bean's type.
            if (msgType == 0) {
                EventBus.getDefault().post(new MessageEvent(true));
            }
            switch (pushParamsBean.getType()) {
                case 1:
                    // 通知设备状态变更
                    EventBus.getDefault().post(new NoticeDeviceEvent(true));
                    break;
                case 2:
                    // 通知订单状态变更
                    EventBus.getDefault().post(new NoticeOrderEvent(true));
                    break;
                case 3:
                    // 通知退款
                    NoticeRefundEvent refundEvent = new NoticeRefundEvent();
                    refundEvent.setRefresh(true);
                    refundEvent.setSubType(pushParamsBean.getSubType());
                    EventBus.getDefault().post(refundEvent);
                    break;
                // Posts LoginEvent(false) only when extra is present and its device token differs
                // from this device's Android ID. TextUtils.equals treats two nulls as equal, so if
                // both are null nothing is posted.
                case 4:
                    // 顶号操作
                    if (pushParamsBean.getExtra() != null &&
                            !TextUtils.equals(pushParamsBean.getExtra().getDeviceToken(), DeviceUtils.getAndroidId(context))) {
                        EventBus.getDefault().post(new LoginEvent(false));
                    }
                    break;
                case 7:
                    EventBus.getDefault().post(new ProhibitEvent(true));
                    break;
                case 5:
                    // A missing extra gives the event a type of 0.
                    EventBus.getDefault().post(new MonitorReplyEvent(true, pushParamsBean.getExtra() != null ? pushParamsBean.getExtra().getType() : 0));
                    break;
                // Both codes post the same three-value LeaseEvent, and each value falls back to 0
                // without extra: type 101 with no extra posts LeaseEvent(0, 0, 0).
                case 100:
                case 101:
                    // 租赁状态变更
                    EventBus.getDefault().post(new LeaseEvent(pushParamsBean.getExtra() != null ? pushParamsBean.getExtra().getId() : 0,
                            pushParamsBean.getExtra() != null ? pushParamsBean.getExtra().getServiceState() : 0,
                            pushParamsBean.getExtra() != null ? pushParamsBean.getExtra().getMonitorType() : 0));
                    break;
                // As for 100/101, plus the fetal package type as a fourth value, which is also 0
                // without extra.
                case 6:
                    EventBus.getDefault().post(new LeaseEvent(pushParamsBean.getExtra() != null ? pushParamsBean.getExtra().getId() : 0,
                            pushParamsBean.getExtra() != null ? pushParamsBean.getExtra().getServiceState() : 0,
                            pushParamsBean.getExtra() != null ? pushParamsBean.getExtra().getMonitorType() : 0, pushParamsBean.getExtra() != null ? pushParamsBean.getExtra().getFetalPackageType() : 0));
                    break;
                case 11:
                    EventBus.getDefault().post(new SignEvent(true));
                    break;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a badge only for a P2P system notice with msgType 0: (json, true, 0) adds 1, while
     * (json, true, 1) or (json, false, 0) leave the count unchanged.
     */
    public void receivePush(String message, boolean isP2PSystemNotice, int msgType) {
        if (isP2PSystemNotice && msgType == 0) {
            addBadge(1);
        }

        Gson gson = new Gson();
        // Gson returns null for a null or empty message, which handlePush then ignores.
        PushParamsBean pushParamsBean = gson.fromJson(message, PushParamsBean.class);
        handlePush(instance.context, pushParamsBean, msgType);
    }

    public void bindAlias(String alias, String aliasType) {
        this.aliasId = alias;
        this.aliasType = aliasType;
        PushManager.getInstance(context).clearBadge();
    }

    /**
     * For example, a count of 3 plus addBadge(1) becomes 4, and the listener receives 4.
     */
    public void addBadge(int numb) {
        badgeCount = badgeCount + numb;
        if (listener != null) {
            listener.onBadgeChanged(badgeCount);
        }
    }

    public void clearBadge() {
        badgeCount = 0;
        if (listener != null) {
            listener.onBadgeChanged(badgeCount);
        }
    }

    public int getBadge() {
        return badgeCount;
    }

    public void initUMeng(Context context, String umAppKey, String umMessageSecret, String channelId) {
        // UMConfigure.init takes the channel before the device type and push secret, so the
        // arguments are reordered from this method's own order.
        UMConfigure.init(context, umAppKey, channelId, UMConfigure.DEVICE_TYPE_PHONE, umMessageSecret);
    }

    public void setBadge(int badgeCount) {
        // Qualified with the class name because the parameter shadows the static field.
        PushManager.badgeCount = badgeCount;
        if (listener != null) {
            listener.onBadgeChanged(PushManager.badgeCount);
        }
    }

    public void setListener(BadgeListener listener) {
        this.listener = listener;
    }

    public void postProhibit() {
        EventBus.getDefault().post(new ProhibitEvent(true));
    }

    public void initPush(String appKey, String messageSecret,String channel) {
        initUMeng(context, appKey, messageSecret,channel);
    }

    public interface BadgeListener {
        void onBadgeChanged(int badge);
    }
}
