// Stand-in for the NIM SDK interface MixPushMessageHandler, written from the app's calls.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

public interface MixPushMessageHandler {
    /** Called when a vendor-push notification is tapped; true means the handler dealt with it. */
    boolean onNotificationClicked(Context context, Map<String, String> payload);

    /** Asks the handler to clear the notifications of the given push type; true when it did. */
    boolean cleanMixPushNotifications(int pushType);
}
