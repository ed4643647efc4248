/*
 * Stand-in for the app runtime's class of this name, which no registry serves: it reads WeChat's payment
 * answer with the WeChat OpenSDK and hands it to the waiting payment.
 */
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AbsWXPayCallbackActivity extends Activity {
	/** The waiting payment; the runtime's payment feature sets it. */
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
