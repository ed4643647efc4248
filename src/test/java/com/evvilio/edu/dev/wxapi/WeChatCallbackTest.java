/*
 * Drives the two WeChat callback activities under Robolectric the way WeChat would. A response is
 * packed into a bundle and sent through the OpenSDK's MMessageActV2, and the intent that send
 * starts is used to build the activity. Each test puts the recording handler into the matching
 * static field, then checks that the activity finished and what the handler received.
 */
package com.evvilio.edu.dev.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;
import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackTest {
	/**
	 * Filled by the handler's onResp; JUnit creates a fresh instance for each test, so the list
	 * starts empty each time.
	 */
	private final List<BaseResp> received = new ArrayList<>();
	private final IWXAPIEventHandler waiting = new IWXAPIEventHandler() {
		@Override
		public void onReq(BaseReq req) {
		}

		@Override
		public void onResp(BaseResp resp) {
			received.add(resp);
		}
	};

	/** Plays WeChat: sends the answer to the activity and starts it with the intent WeChat sends. */
	private Activity answer(BaseResp resp, Class<? extends Activity> activity) {
		Application app = RuntimeEnvironment.getApplication();
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		args.targetClassName = activity.getName();
		args.bundle = new Bundle();
		resp.toBundle(args.bundle);
		MMessageActV2.send(app, args);
		// Robolectric records the activity MMessageActV2.send started rather than launching it, so
		// the intent is taken from the shadow application.
		Intent intent = shadowOf(app).getNextStartedActivity();
		// Adds the token extra the OpenSDK checks before it reads a response; a plain intent, as
		// in intentNotFromWeChatHandsNothingOn, is not handed on.
		intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	private static SendAuth.Resp login() {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "c0de";
		resp.state = "st4te";
		return resp;
	}

	@Test
	public void loginAnswerReachesTheWaitingLogin() {
		// The field is static and outlives the test, so each test sets the handler it needs.
		AbsWXCallbackActivity.handler = waiting;
		assertTrue(answer(login(), WXEntryActivity.class).isFinishing());
		SendAuth.Resp got = (SendAuth.Resp) received.get(0);
		assertEquals("c0de", got.code);
		assertEquals("st4te", got.state);
	}

	@Test
	public void intentNotFromWeChatHandsNothingOn() {
		AbsWXCallbackActivity.handler = waiting;
		Bundle extras = new Bundle();
		login().toBundle(extras);
		Intent intent = new Intent().putExtras(extras);
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
		assertTrue(received.isEmpty());
	}

	@Test
	public void cancelledPaymentReachesTheWaitingPayment() {
		AbsWXPayCallbackActivity.handler = waiting;
		PayResp resp = new PayResp();
		resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
		resp.prepayId = "wx42";
		resp.extData = "order-7";
		assertTrue(answer(resp, WXPayEntryActivity.class).isFinishing());
		PayResp got = (PayResp) received.get(0);
		// ERR_USER_CANCEL arrives as -2 after the round trip through the bundle.
		assertEquals(-2, got.errCode);
		assertEquals("wx42", got.prepayId);
		assertEquals("order-7", got.extData);
	}
}
