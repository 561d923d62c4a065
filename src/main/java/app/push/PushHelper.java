/*
 * Connects the Umeng push agent to the app: pass-through messages and notification taps carrying
 * custom content are both handed to PushManager.receivePush with false, using 0 for a received
 * message and 1 for a tap. The handlers are set in every process that calls this, but the device
 * is registered only when mainProcess is true, and the registration result is only logged.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

/**
 * 友盟推送：注册设备并把收到的自定义消息、通知点击交给 PushManager 处理
 */
public class PushHelper {

    public static final String TAG = "kmlPush " + PushHelper.class.getSimpleName();

    /**
     * @param mainProcess 是否主进程；只在主进程注册设备
     */
    public static void init(final Context context, boolean mainProcess) {
        PushAgent pushAgent = PushAgent.getInstance(context);

        // 自定义消息（透传）
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context ctx, UMessage msg) {
                // The superclass handling runs first, then the custom text is forwarded.
                super.dealWithCustomMessage(ctx, msg);
                // Messages whose custom field is empty are not forwarded.
                if (!TextUtils.isEmpty(msg.custom)) {
                    PushManager.getInstance(ctx).receivePush(msg.custom, false, 0);
                }
            }
        });

        // 通知点击：有自定义内容时按推送类型分发，否则打开应用
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context ctx, UMessage msg) {
                // Taps without custom content get only the superclass behavior.
                super.dealWithCustomAction(ctx, msg);
                if (!TextUtils.isEmpty(msg.custom)) {
                    PushManager.getInstance(ctx).receivePush(msg.custom, false, 1);
                }
            }
        });

        // Registering in other processes as well would repeat the device registration, so it is
        // limited to the main process.
        if (mainProcess) {
            pushAgent.register(new IUmengRegisterCallback() {
                @Override
                public void onSuccess(String deviceToken) {
                    // The token is written to the log only; nothing here stores it.
                    Log.i(TAG, "register success, deviceToken: " + deviceToken);
                }

                @Override
                public void onFailure(String errCode, String errDesc) {
                    Log.e(TAG, "register failed: " + errCode + " " + errDesc);
                }
            });
        }
    }
}
