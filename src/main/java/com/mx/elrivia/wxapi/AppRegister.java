/*
 * Broadcast receiver that, on any intent, creates a WeChat API instance and registers the app id
 * with it; the intent itself is never read.
 */
package com.mx.elrivia.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
			api.registerApp("YOUR_WECHAT_APP_ID");
		}
	}
