/*
 * Adds nothing, so all payment callback handling is inherited from the base activity.
 */
package com.evvilio.edu.dev.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {

}
