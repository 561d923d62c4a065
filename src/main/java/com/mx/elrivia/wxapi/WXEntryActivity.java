/*
 * WeChat callback activity whose handling all comes from its base class; setContentView only
 * delegates.
 */
package com.mx.elrivia.wxapi;

import android.view.View;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
	}
}
