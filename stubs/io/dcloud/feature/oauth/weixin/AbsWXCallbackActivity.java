/*
 * Stand-in for the app runtime's class of this name, which no registry serves: it reads WeChat's login
 * answer with the WeChat OpenSDK and hands it to the waiting login.
 */
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AbsWXCallbackActivity extends Activity {
	/** The waiting login; the runtime's login feature sets it. */
	public static IWXAPIEventHandler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (handler != null) {
			WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), handler);
		}
		finish();
	}
}
